/*
 * Wires CreateGroupActivity's annotated fields and its create_group click handler to the views in
 * the activity's layout, and undoes all of it in unbind.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.AutoFitRecyclerView;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  private View createGroupView;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    target.mMemberList = Utils.findRequiredViewAsType(source, R.id.member_list, "field 'mMemberList'", AutoFitRecyclerView.class);
    target.mGroupMemberCount = Utils.findRequiredViewAsType(source, R.id.group_member_count, "field 'mGroupMemberCount'", TextView.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupName'", EditText.class);
    // The button is kept in a field only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.create_group, "method 'onCreateGroupClick'");
    createGroupView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onCreateGroupClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateGroupClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemberList = null;
    target.mGroupMemberCount = null;
    target.mGroupName = null;

    createGroupView.setOnClickListener(null);
    createGroupView = null;
  }
}
