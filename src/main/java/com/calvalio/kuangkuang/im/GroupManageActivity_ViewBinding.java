/*
 * Binds GroupManageActivity's title bar, three FrameLayouts and an owner Switch. Clicks on the
 * dissolution layout, the transfer layout and the switch all go to the single onClick, which
 * receives the clicked view and so can tell them apart. Each clickable view is also kept in a
 * private field here so unbind can remove its listener. Unbind clears the activity's fields first,
 * then the listeners.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class GroupManageActivity_ViewBinding implements Unbinder {
  private GroupManageActivity target;

  private View groupDissolutionLayoutView;

  private View groupTransferLayoutView;

  private View ownerSwitchView;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The view is found untyped first so the same reference can serve both the field and the
    // listener. castView then throws IllegalStateException if that view is not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.group_dissolution_layout, "field 'groupDissolutionLayout' and method 'onClick'");
    target.groupDissolutionLayout = Utils.castView(view, R.id.group_dissolution_layout, "field 'groupDissolutionLayout'", FrameLayout.class);
    groupDissolutionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupManageLayout = Utils.findRequiredViewAsType(source, R.id.group_manage_layout, "field 'groupManageLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.group_transfer_layout, "field 'groupTransferLayout' and method 'onClick'");
    target.groupTransferLayout = Utils.castView(view, R.id.group_transfer_layout, "field 'groupTransferLayout'", FrameLayout.class);
    groupTransferLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch gets a click listener, not a checked-change listener. Its state has already
    // toggled when onClick runs, and a programmatic setChecked does not reach onClick.
    view = Utils.findRequiredView(source, R.id.owner_switch, "field 'ownerSwitch' and method 'onClick'");
    target.ownerSwitch = Utils.castView(view, R.id.owner_switch, "field 'ownerSwitch'", Switch.class);
    ownerSwitchView = view;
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
    GroupManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.groupDissolutionLayout = null;
    target.groupManageLayout = null;
    target.groupTransferLayout = null;
    target.ownerSwitch = null;

    // Each listener captures the activity through target, so it is removed before the view
    // reference is dropped.
    groupDissolutionLayoutView.setOnClickListener(null);
    groupDissolutionLayoutView = null;
    groupTransferLayoutView.setOnClickListener(null);
    groupTransferLayoutView = null;
    ownerSwitchView.setOnClickListener(null);
    ownerSwitchView = null;
  }
}
