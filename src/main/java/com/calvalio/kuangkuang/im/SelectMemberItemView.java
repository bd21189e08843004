/*
 * Row view for a group member with a checkbox, used where members are picked. bind shows the
 * member's avatar, name and selection state. A tap on the row and a direct tap on the checkbox
 * both write the new state back into the GroupMemberProfile, so the selection lives in the profile
 * objects rather than in the views.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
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
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;

public class SelectMemberItemView extends BaseItemView<GroupMemberProfile> {
  @BindView(R.id.avatar)
  CircleImageView avatar;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.selected)
  CheckBox selected;

  public SelectMemberItemView(Context context) {
     super(context);
   }

  @Override
  public int getLayoutId() {
    return R.layout.select_contacts_item;
  }

  @Override
  public void bind(final GroupMemberProfile info) {
    listenShortClick(info);
    // Restores the saved selection from the profile, so a recycled row shows this member's state
    // rather than the previous one's.
    selected.setOnCheckedChangeListener(null);
    selected.setChecked(info.isSelected());
    // With no avatar URL the view is reset to the placeholder image.
    if (EmptyUtils.isNotEmpty(info.getAvatarUrl())) {
      loadAvatar(info.getAvatarUrl());
    } else {
      loadAvatar(null);
    }
    name.setText(info.getName());

    listenCheckedChange(info);
   }

  private void listenShortClick(final GroupMemberProfile info) {
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggling the checkbox also fires the listener from listenCheckedChange, so setSelected
        // runs twice with the same value and both writes agree.
        selected.setChecked(! selected.isChecked());
        info.setSelected(selected.isChecked());
       }
     });
   }

  private void listenCheckedChange(final GroupMemberProfile info) {
    selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Covers taps that land directly on the checkbox, which do not reach the row's click
        // listener.
        info.setSelected(isChecked);
       }
     });
   }

  private void loadAvatar(Object model) {
    GlideApp.with(getContext())
      .load(model)
      .placeholder(R.drawable.avatar_friend_default)
      .into(avatar);
   }
 }
