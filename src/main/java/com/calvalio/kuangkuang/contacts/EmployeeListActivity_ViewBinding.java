/*
 * Binds an EmployeeListActivity to its layout: the constructor finds the department panel and the
 * employee RecyclerView under a root view and reads the accent color from resources. unbind then
 * clears the two view fields, and it can succeed only once for each binding object.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class EmployeeListActivity_ViewBinding implements Unbinder {
  private EmployeeListActivity target;

  @UiThread
  public EmployeeListActivity_ViewBinding(EmployeeListActivity target) {
    // When only the activity is given, the search root is the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeListActivity_ViewBinding(EmployeeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mDepartmentPanel = Utils.findRequiredViewAsType(source, R.id.department_panel, "field 'mDepartmentPanel'", LinearLayout.class);
    target.mEmployeeList = Utils.findRequiredViewAsType(source, R.id.employee_list, "field 'mEmployeeList'", RecyclerView.class);

    Context context = source.getContext();
    target.colorAccent = ContextCompat.getColor(context, R.color.accent);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeListActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // colorAccent is an int, so unbind leaves it in place.
    target.mDepartmentPanel = null;
    target.mEmployeeList = null;
  }
}
