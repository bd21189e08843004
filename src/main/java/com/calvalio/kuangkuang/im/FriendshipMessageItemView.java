/*
 * Renders one friend-request row: avatar, name, description, and a status label whose look and
 * click behaviour depend on the request type. bind resets the status before applying the type
 * because row views are reused. Without the reset, colour, background, text or the agree action
 * left by an earlier item would stay. For incoming requests the label becomes a button. Tapping it marks the
 * item decided, raises action 1000 through notifyItemAction, which the activity handles as an
 * accept, and switches the label to the accepted style.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.FriendshipMessageItem;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;

public class FriendshipMessageItemView extends BaseItemView<FriendshipMessageItem> {
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.status)
    TextView status;
    @BindColor(R.color.secondary_text)
    int colorStatus;

    public FriendshipMessageItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.friendship_message_item;
    }

    @Override
    public void bind(final FriendshipMessageItem item) {
        loadAvatar(item.getAvatar());

        name.setText(item.getName());

        description.setText(item.getDescription());

        // A recycled row that last showed an incoming request would otherwise keep the white text
        // and button background.
        resetStatus();
        setMessageStatus(item);
    }

    private void setMessageStatus(final FriendshipMessageItem item) {
        switch (item.getType()) {
            case TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE:
                status.setTextColor(Color.WHITE);
                status.setBackgroundResource(R.drawable.bg_button);
                status.setText(R.string.new_friend_agree);
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the item's type in place means a later rebind of this row shows
                        // the accepted label rather than the agree button again.
                        item.setType(TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE);
                        notifyItemAction(1000);
                        resetStatus();
                        status.setText(R.string.new_friend_accept);
                    }
                });
                break;
            case TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE:
                status.setText(R.string.new_friend_wait);
                break;
            case TIM_FUTURE_FRIEND_DECIDE_TYPE:
                status.setText(R.string.new_friend_accept);
                break;
            default:
                break;
        }
    }

    private void loadAvatar(Object model) {
        // Glide loads whatever model the item provides and shows the default friend avatar while
        // it loads.
        GlideApp.with(getContext())
                .load(model)
                .placeholder(R.drawable.avatar_friend_default)
                .into(avatar);
    }

    private void resetStatus() {
        status.setOnClickListener(null);
        status.setText(R.string.new_friend_accept);
        status.setTextColor(colorStatus);
        // A resource id of 0 removes the button background set by the incoming-request branch.
        status.setBackgroundResource(0);
    }

    private String getName(TIMFriendFutureItem item) {
        String name = item.getProfile().getNickName();
        if (EmptyUtils.isEmpty(name)) {
            name = item.getIdentifier();
        }
        return name;
    }
}
