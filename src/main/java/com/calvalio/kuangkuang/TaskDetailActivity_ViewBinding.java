// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for TaskDetailActivity that assigns fifteen views, from the header and
 * status icon through the time list to the two text inputs, and clears them on unbind().
 */
public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null state is what makes a repeated unbind()
   * throw.
   */
  private TaskDetailActivity target;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // The decor view is the root of the search, so this constructor is only usable once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets a caller pick another root view; every id below must occur
   * somewhere inside it.
   */
  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    this.target = target;

    // All lookups are required: the first absent id or wrong view class throws
    // IllegalStateException and leaves later fields unassigned.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.taskInfo = Utils.findRequiredViewAsType(source, R.id.task_info, "field 'taskInfo'", RelativeLayout.class);
    target.ivTaskStatus = Utils.findRequiredViewAsType(source, R.id.iv_task_status, "field 'ivTaskStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
    target.tvTaskStart = Utils.findRequiredViewAsType(source, R.id.tv_task_start, "field 'tvTaskStart'", TextView.class);
    target.tvTaskEndTime = Utils.findRequiredViewAsType(source, R.id.tv_task_end_time, "field 'tvTaskEndTime'", TextView.class);
    target.tvTimeline = Utils.findRequiredViewAsType(source, R.id.tv_timeline, "field 'tvTimeline'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    // Only the view is found here; this binding sets no layout manager or adapter on the
    // RecyclerView.
    target.recycleTime = Utils.findRequiredViewAsType(source, R.id.recycle_time, "field 'recycleTime'", RecyclerView.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // A second unbind() throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's hold on the view tree.
    target.goback = null;
    target.taskInfo = null;
    target.ivTaskStatus = null;
    target.tvName = null;
    target.tvPrincipal = null;
    target.tvTaskStart = null;
    target.tvTaskEndTime = null;
    target.tvTimeline = null;
    target.tvEndtime = null;
    target.recycleTime = null;
    target.tvStop = null;
    target.tvTo = null;
    target.etComment = null;
    target.llComment = null;
    target.etDetail = null;
  }
}
