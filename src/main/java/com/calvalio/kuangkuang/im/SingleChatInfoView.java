/*
 * Callbacks the single-chat info presenter uses to show sticky state, friend status and contact
 * details.
 */
package com.calvalio.kuangkuang.im;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

public interface SingleChatInfoView extends AbstractView {
    void setStickyState(boolean isSticky);

    void showAddOrDelButton(boolean isFriend);

    void setContactsInfo(ContactsInfo contactsInfo);
}
