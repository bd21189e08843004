/*
 * Row view for a group, showing its name and member count.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.GroupProfile;

public class GroupListItemView extends BaseItemView<GroupProfile> {

    @BindView(R.id.avatar) CircleImageView avatar;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.member_count) TextView memberCount;

    public GroupListItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_list_item;
    }

    @Override
    public void bind(GroupProfile group) {
        name.setText(group.getName());
        // listenShortClick is called on every bind, as in the friend rows.
        listenShortClick();
        // The count is shown as a bare number; for example, 12 members gives "12".
        String summaryText = String.valueOf(group.getMemberCount());
        memberCount.setText(summaryText);
    }
}
