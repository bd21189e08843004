/*
 * Wires the six views of a progress-circle task row into TaskAdapter.CircleHolder's fields and
 * clears them on unbind. The constructor looks up each id in the row view and checks its type.
 * Unbind drops the reference to the holder first and then nulls each field, so the holder no
 * longer points at the row's views. One binding object serves one holder, and it can be unbound
 * once.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class TaskAdapter$CircleHolder_ViewBinding implements Unbinder {
  private TaskAdapter.CircleHolder target;

  @UiThread
  public TaskAdapter$CircleHolder_ViewBinding(TaskAdapter.CircleHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the row layout must contain all six ids.
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project_name, "field 'ivProject'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvChargePeople = Utils.findRequiredViewAsType(source, R.id.tv_chargePeople, "field 'tvChargePeople'", TextView.class);
    target.tvProjectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_project_start_time, "field 'tvProjectStartTime'", TextView.class);
    target.tvProjectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_project_end_time, "field 'tvProjectEndTime'", TextView.class);
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAdapter.CircleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProject = null;
    target.tvProjectName = null;
    target.tvChargePeople = null;
    target.tvProjectStartTime = null;
    target.tvProjectEndTime = null;
    target.circleProgressView = null;
  }
}
