/*
 * Connects a DepartmentItemView to its own child views. Three typed children are set as fields,
 * and a click on the inferior_department child calls the view's getInferiorDepartment. unbind
 * clears these, and it may run only once.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class DepartmentItemView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private DepartmentItemView target;

  private View inferiorDepartmentView;

  @UiThread
  public DepartmentItemView_ViewBinding(DepartmentItemView target) {
    // The item is a view itself, so it is also the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public DepartmentItemView_ViewBinding(final DepartmentItemView target, View source) {
    this.target = target;

    View view;
    // Throws if inferior_department_layout is missing or is not a LinearLayout.
    target.inferiorLayout = Utils.findRequiredViewAsType(source, R.id.inferior_department_layout, "field 'inferiorLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    // This child is bound only for its click. The method it calls takes no view argument.
    view = Utils.findRequiredView(source, R.id.inferior_department, "method 'getInferiorDepartment'");
    inferiorDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; the call goes to the target item.
        target.getInferiorDepartment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the item's fields can still be cleared after the target reference is
    // dropped.
    DepartmentItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inferiorLayout = null;
    target.name = null;
    target.itemLayout = null;

    // Removing the listener drops the listener's reference back to the item.
    inferiorDepartmentView.setOnClickListener(null);
    inferiorDepartmentView = null;
  }
}
