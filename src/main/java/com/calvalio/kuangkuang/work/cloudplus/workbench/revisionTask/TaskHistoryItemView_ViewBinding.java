/*
 * Looks up the three text views of a history row and reads the two dialog titles from string
 * resources. On unbind it nulls only the views and leaves the strings set.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class TaskHistoryItemView_ViewBinding implements Unbinder {
  private TaskHistoryItemView target;

  /**
   * The item view is its own view root, so it serves as both target and source.
   */
  @UiThread
  public TaskHistoryItemView_ViewBinding(TaskHistoryItemView target) {
    this(target, target);
  }

  @UiThread
  public TaskHistoryItemView_ViewBinding(TaskHistoryItemView target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or the view found is not a TextView.
    target.timeOperator = Utils.findRequiredViewAsType(source, R.id.time_operator, "field 'timeOperator'", TextView.class);
    target.operatingEnd = Utils.findRequiredViewAsType(source, R.id.operating_end, "field 'operatingEnd'", TextView.class);
    target.taskStatus = Utils.findRequiredViewAsType(source, R.id.task_status, "field 'taskStatus'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strPassFailedTitle = res.getString(R.string.task_history_task_pass_failed_title);
    target.strPausedTitle = res.getString(R.string.task_history_task_paused_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHistoryItemView target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeOperator = null;
    target.operatingEnd = null;
    target.taskStatus = null;
  }
}
