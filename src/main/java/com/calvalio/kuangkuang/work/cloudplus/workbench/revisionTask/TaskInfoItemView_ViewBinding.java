/*
 * Binds the label and value TextViews of a TaskInfoItemView and clears both on unbind. The
 * single-argument constructor searches inside the item view itself.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class TaskInfoItemView_ViewBinding implements Unbinder {
  private TaskInfoItemView target;

  @UiThread
  public TaskInfoItemView_ViewBinding(TaskInfoItemView target) {
    // The item view serves as both the object whose fields are set and the root that is searched.
    this(target, target);
  }

  @UiThread
  public TaskInfoItemView_ViewBinding(TaskInfoItemView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found is not a TextView.
    target.label = Utils.findRequiredViewAsType(source, R.id.info_label, "field 'label'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.info_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInfoItemView target = this.target;
    // Unbinding the same binding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
  }
}
