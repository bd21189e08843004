/*
 * Row view for any IMProfile, showing its name and an avatar loaded with Glide. Because it is
 * generic, it serves friend lists and any other list whose items extend IMProfile.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.IMProfile;

public class FriendListItemView<T extends IMProfile> extends BaseItemView<T> {

    @BindView(R.id.avatar) CircleImageView avatar;
    @BindView(R.id.name) TextView name;

    public FriendListItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.friend_list_item;
    }

    @Override
    public void bind(T friend) {
        name.setText(friend.getName());
        // listenShortClick runs on every bind, for every item.
        listenShortClick();
        loadAvatar(friend.getAvatarUrl());
    }

    /**
     * Takes Object so that any model Glide can load is accepted. The default friend avatar shows
     * while the image loads.
     */
    private void loadAvatar(Object model) {
        GlideApp
                .with(getContext())
                .load(model)
                .placeholder(R.drawable.avatar_friend_default)
                .into(avatar);
    }
}
