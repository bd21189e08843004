/*
 * One row of the chat list, with a time label, left and right message layouts and panels, avatars,
 * sender name, sending progress, failure icon and a right-side description. Its layout is
 * message_item, and its fields are bound by view id. bind has no layout logic of its own: it hands
 * the row to the message, whose showMessage decides what to fill and show.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.IMMessage;

/**
 * Description:  会话消息项
 */

public class MessageItemView extends BaseItemView<IMMessage> {
    @BindView(R.id.messageTime)
    public TextView messageTime;
    @BindView(R.id.leftMessage)
    public RelativeLayout leftMessage;
    @BindView(R.id.leftPanel)
    public RelativeLayout leftPanel;
    @BindView(R.id.leftAvatar)
    public CircleImageView leftAvatar;
    @BindView(R.id.sender)
    public TextView sender;
    @BindView(R.id.rightMessage)
    public RelativeLayout rightMessage;
    @BindView(R.id.rightPanel)
    public RelativeLayout rightPanel;
    @BindView(R.id.rightAvatar)
    public CircleImageView rightAvatar;
    @BindView(R.id.sending)
    public ProgressBar sending;
    @BindView(R.id.sendFailed)
    public ImageView sendFailed;
    @BindView(R.id.rightDesc)
    public TextView rightDesc;

    public MessageItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_item;
    }

    @Override
    public void bind(IMMessage msg) {
        // Each IMMessage subtype from MessageFactory renders itself into this row's public fields.
        msg.showMessage(this);
    }
}
