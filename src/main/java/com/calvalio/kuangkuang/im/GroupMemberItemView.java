/*
 * Renders one entry of the group member grid. The add and delete placeholders show their icons and
 * set no name, while real members show their avatar URL and name. Every image loads through Glide
 * into a circular view, with a default avatar as the placeholder.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;

public class GroupMemberItemView extends BaseItemView<GroupMemberProfile> {

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;

    public GroupMemberItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_member_item;
    }

    @Override
    public void bind(GroupMemberProfile member) {
        listenShortClick();
        // Placeholders are recognised by identity through GroupChatInfoPresenter, and the name
        // text is left untouched for them.
        if (GroupChatInfoPresenter.isAddMember(member)) {
            loadAvatar(R.drawable.ic_add_member);
        } else if (GroupChatInfoPresenter.isDelMember(member)) {
            loadAvatar(R.drawable.ic_del_member);
        } else {
            loadAvatar(member.getAvatarUrl());
            name.setText(member.getName());
        }
    }

    /**
     * The model is a drawable resource id for placeholders or a URL for members; Glide accepts
     * both and shows the default avatar while loading.
     */
    private void loadAvatar(Object model) {
        GlideApp.with(getContext())
                .load(model)
                .placeholder(R.drawable.avatar_friend_default)
                .into(avatar);
    }
}
