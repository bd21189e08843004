/*
 * Wires GroupChatInfoActivity's fields to views found under a root view and routes the sticky
 * switch's check changes to the activity's onCheckedChanged. It also routes taps on five layouts
 * to the activity's single onClick. Each view that gets a listener is kept in a private field, so
 * unbind can detach every listener and clear the activity's view fields. Binding happens once in a
 * constructor, and unbind may run only once after it.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.AutoFitRecyclerView;

public class GroupChatInfoActivity_ViewBinding implements Unbinder {
  private GroupChatInfoActivity target;

  @UiThread
  public GroupChatInfoActivity_ViewBinding(GroupChatInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChatInfoActivity_ViewBinding(final GroupChatInfoActivity target, View source) {
    this.target = target;

    target.mGroupMemberCount = Utils.findRequiredViewAsType(source, R.id.group_member_count, "field 'mGroupMemberCount'", TextView.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupName'", TextView.class);
    target.mGroupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'mGroupType'", TextView.class);
    target.mNameCard = Utils.findRequiredViewAsType(source, R.id.name_card, "field 'mNameCard'", TextView.class);
    // One lookup serves both the mChatSticky field and the check listener, so the description
    // names both for the error message if the view is absent.
    View view = Utils.findRequiredView(source, R.id.chat_sticky_state, "field 'mChatSticky' and method 'onCheckedChanged'");
    target.mChatSticky = Utils.castView(view, R.id.chat_sticky_state, "field 'mChatSticky'", Switch.class);
    // Kept so unbind can remove the check listener, since the activity field is cleared
    // separately.
    chatStickyStateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mGroupMemberList = Utils.findRequiredViewAsType(source, R.id.group_member_list, "field 'mGroupMemberList'", AutoFitRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.group_album_layout, "method 'onClick'");
    groupAlbumLayoutView = view;
    // The debouncing listener drops repeated taps that arrive before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five layouts call the same onClick, so the activity must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_group, "method 'onClick'");
    quitGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_card_layout, "method 'onClick'");
    nameCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_name_layout, "method 'onClick'");
    groupNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.group_manage_layout, "method 'onClick'");
    groupManageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupMemberCount = null;
    target.mGroupName = null;
    target.mGroupType = null;
    target.mNameCard = null;
    target.mChatSticky = null;
    target.mGroupMemberList = null;

    ((CompoundButton) chatStickyStateView).setOnCheckedChangeListener(null);
    chatStickyStateView = null;
    groupAlbumLayoutView.setOnClickListener(null);
    groupAlbumLayoutView = null;
    quitGroupView.setOnClickListener(null);
    quitGroupView = null;
    nameCardLayoutView.setOnClickListener(null);
    nameCardLayoutView = null;
    groupNameLayoutView.setOnClickListener(null);
    groupNameLayoutView = null;

    groupManageLayoutView.setOnClickListener(null);
    groupManageLayoutView = null;
  }

  /**
   * Listened views, set in the constructor and used only by unbind; they are null after unbinding.
   */
  private View chatStickyStateView;
  private View groupAlbumLayoutView;
  private View quitGroupView;
  private View nameCardLayoutView;
  private View groupNameLayoutView;

  private View groupManageLayoutView;
}
