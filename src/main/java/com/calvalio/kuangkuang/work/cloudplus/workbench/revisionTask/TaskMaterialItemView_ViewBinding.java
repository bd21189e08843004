/*
 * Finds four TextViews inside a TaskMaterialItemView by id and stores them in that view's fields;
 * unbind sets those fields back to null. Each lookup throws if the id is missing or the view is
 * not a TextView, and a second unbind throws IllegalStateException.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class TaskMaterialItemView_ViewBinding implements Unbinder {
  private TaskMaterialItemView target;

  @UiThread
  public TaskMaterialItemView_ViewBinding(TaskMaterialItemView target) {
    // The item view serves as both target and lookup source, so the ids are searched in its own
    // hierarchy, and its content must already be inflated.
    this(target, target);
  }

  @UiThread
  public TaskMaterialItemView_ViewBinding(TaskMaterialItemView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.specification = Utils.findRequiredViewAsType(source, R.id.specification, "field 'specification'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMaterialItemView target = this.target;
    // target being null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the item view's code gets a NullPointerException rather than a stale view if it
    // touches these fields.
    target.name = null;
    target.specification = null;
    target.amount = null;
    target.type = null;
  }
}
