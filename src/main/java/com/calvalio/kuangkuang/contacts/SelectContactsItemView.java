/*
 * Checkable row for one ContactsInfo in the picker. bind sets the checkbox from the model, loads
 * an avatar when a URL exists, and shows the nickname, falling back to the name. Both the row
 * click and the checkbox write the checked state back into the model. The presenter later reads
 * that state to build the selection.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.module.GlideApp;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

public class SelectContactsItemView extends BaseItemView<ContactsInfo> {

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.selected)
    CheckBox selected;

    public SelectContactsItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_contacts_item;
    }

    @Override
    public void bind(final ContactsInfo info) {
        // A click anywhere on the row toggles the checkbox and copies its new state into info.
        listenShortClick(info);

        selected.setOnCheckedChangeListener(null);
        selected.setChecked(info.isSelected());
        if (EmptyUtils.isNotEmpty(info.getAvatarUrl())) {
            loadAvatar(info.getAvatarUrl());
        } else {
            loadAvatar(null);
        }

        // TextUtils.isEmpty treats null and "" alike, so either falls back to getName.
        if (TextUtils.isEmpty(info.getNickname())) {
            name.setText(info.getName());
        } else {
            name.setText(info.getNickname());
        }

        // This item's listener is attached after the initial setChecked, so loading from the model
        // does not write back into this item.
        listenCheckedChange(info);
    }

    private void listenShortClick(final ContactsInfo info) {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked-change listener already copies the new state into info, and the next
                // line sets the same value again.
                selected.setChecked(!selected.isChecked());
                info.setSelected(selected.isChecked());
            }
        });
    }

    private void listenCheckedChange(final ContactsInfo info) {
        selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                info.setSelected(isChecked);
            }
        });
    }

    /**
     * The URL goes to Glide as given, and the default friend avatar is shown until the image
     * loads.
     */
    private void loadAvatar(Object model) {
        GlideApp.with(getContext())
                .load(model)
                .placeholder(R.drawable.avatar_friend_default)
                .into(avatar);
    }

}
