/*
 * Copies the layout's views, colors and strings into the activity's bound fields, and clears the
 * view fields again on unbind. The one-argument constructor searches from the window's decor view,
 * so it must run after the content view is set. Each view is looked up by id and checked against
 * its expected type, and the quoted field name appears in the error for a missing or wrong-typed
 * view.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.KKViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  private TaskDetailsActivity target;

  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. A layout
    // change must keep these ids and types.
    target.mTaskStatusIcon = Utils.findRequiredViewAsType(source, R.id.task_status_icon, "field 'mTaskStatusIcon'", ImageView.class);
    target.mTaskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'mTaskName'", TextView.class);
    target.mTaskLeader = Utils.findRequiredViewAsType(source, R.id.task_leader, "field 'mTaskLeader'", TextView.class);
    target.mTaskDuration = Utils.findRequiredViewAsType(source, R.id.task_duration, "field 'mTaskDuration'", TextView.class);
    target.mTaskDueDate = Utils.findRequiredViewAsType(source, R.id.task_due_date, "field 'mTaskDueDate'", TextView.class);
    target.mStatusPanel = Utils.findRequiredViewAsType(source, R.id.task_status_panel, "field 'mStatusPanel'", LinearLayout.class);
    target.mDetailsIndicator = Utils.findRequiredViewAsType(source, R.id.task_details_indicator, "field 'mDetailsIndicator'", SmartTabLayout.class);
    target.mDetailsPager = Utils.findRequiredViewAsType(source, R.id.task_details_pager, "field 'mDetailsPager'", KKViewPager.class);
    target.mActionPanel = Utils.findRequiredViewAsType(source, R.id.task_action_panel, "field 'mActionPanel'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors are resolved through ContextCompat and strings through plain Resources. Both are read
    // once, when binding runs.
    target.colorPrimaryText = ContextCompat.getColor(context, R.color.primary_text);
    target.colorAccent = ContextCompat.getColor(context, R.color.accent);
    target.colorRed = ContextCompat.getColor(context, R.color.task_status_paused);
    target.strTaskName = res.getString(R.string.task_details_name_formation);
    target.strTaskLeader = res.getString(R.string.task_details_leader_formation);
    target.strTaskDuration = res.getString(R.string.task_details_duration_formation);
    target.strDueDate = res.getString(R.string.task_details_due_date);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the color ints and strings keep their values after unbind.
    target.mTaskStatusIcon = null;
    target.mTaskName = null;
    target.mTaskLeader = null;
    target.mTaskDuration = null;
    target.mTaskDueDate = null;
    target.mStatusPanel = null;
    target.mDetailsIndicator = null;
    target.mDetailsPager = null;
    target.mActionPanel = null;
  }
}
