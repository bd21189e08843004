/*
 * Same row layout and binding as EmployeeItemView but for ContactsInfo; EmployeeListActivity uses
 * it for its employees.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

public class EmployeeItemViewContact extends BaseItemView<ContactsInfo> {

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;

    public EmployeeItemViewContact(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.employee_list_item;
    }

    @Override
    public void bind(ContactsInfo contactsInfo) {
        // Click reporting through the base class is set up again on every bind, so
        // EmployeeListActivity receives the taps.
        listenShortClick();
        // The avatar is requested only when a URL is present; the default placeholder shows while
        // Glide loads it.
        if (EmptyUtils.isNotEmpty(contactsInfo.getAvatarUrl())) {
            loadAvatar(contactsInfo.getAvatarUrl());
        } else {
            GlideApp.with(getContext()).clear(avatar);
            avatar.setImageResource(R.drawable.avatar_friend_default);
        }
        name.setText(contactsInfo.getName());
    }

    private void loadAvatar(Object path) {
        GlideApp.with(getContext())
                .load(path)
                .placeholder(R.drawable.avatar_friend_default)
                .into(avatar);
    }
}
