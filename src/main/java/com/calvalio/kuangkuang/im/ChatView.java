/*
 * Callbacks ChatPresenter uses to show a saved draft, replace or redraw the message list, scroll
 * to a position, and close the page.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.IMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.List;

interface ChatView extends AbstractView {
    void showDraft(TIMMessageDraft draft);

    void onMessagesChanged(List<IMMessage> messages);

    void scrollListToPosition(int position);

    void notifyMessagesChanged();
}
