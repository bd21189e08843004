/*
 * Binds the task detail screen's widgets to TaskDetailActivity fields, wires four of them to the
 * activity's onClick, and undoes it all on unbind. The constructor looks up each view by id in the
 * source view, casts it to the field's type and stores it on the activity. The four clickable
 * views are also kept here so unbind can detach their listeners. unbind must run once, after
 * construction, and a second call throws. Any required lookup throws if the layout lacks the id or
 * holds the wrong widget type.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and uses that null to detect a repeated unbind.
   */
  private TaskDetailActivity target;

  /**
   * Kept only so unbind can clear the click listener set on the timeline view. The other three
   * View fields below do the same for their views.
   */
  private View tvTimelineView;

  private View tvCommentView;

  private View tvByPeopleView;

  private View buttonCommitView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Searches the whole window from the decor view, so the activity's content must already be
    // set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup before the cast so that the same
    // object can get a listener and be saved for unbind.
    View view;
    // Each findRequiredViewAsType throws when source lacks the id or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivTaskStatus = Utils.findRequiredViewAsType(source, R.id.iv_task_status, "field 'ivTaskStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
    target.tvTaskStart = Utils.findRequiredViewAsType(source, R.id.tv_task_start, "field 'tvTaskStart'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvTaskEndTime = Utils.findRequiredViewAsType(source, R.id.tv_task_end_time, "field 'tvTaskEndTime'", TextView.class);
    target.llZhi = Utils.findRequiredViewAsType(source, R.id.ll_zhi, "field 'llZhi'", LinearLayout.class);
    target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.taskInfo = Utils.findRequiredViewAsType(source, R.id.task_info, "field 'taskInfo'", RelativeLayout.class);
    target.tvCurrentTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_current_task_time, "field 'tvCurrentTaskTime'", TextView.class);
    target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
    target.sopButton = Utils.findRequiredViewAsType(source, R.id.sop_button, "field 'sopButton'", ScrollView.class);
    // Clickable views are first looked up untyped: the listener and the saved reference need the
    // plain View, while the field needs the cast TextView.
    view = Utils.findRequiredView(source, R.id.tv_timeline, "field 'tvTimeline' and method 'onClick'");
    target.tvTimeline = Utils.castView(view, R.id.tv_timeline, "field 'tvTimeline'", TextView.class);
    tvTimelineView = view;
    // DebouncingOnClickListener drops a quick repeated click, so one tap fires onClick once. The
    // anonymous class captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward the clicked view to the same onClick, so the activity must
        // tell them apart, for example by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_people, "field 'tvByPeople' and method 'onClick'");
    target.tvByPeople = Utils.castView(view, R.id.tv_by_people, "field 'tvByPeople'", TextView.class);
    tvByPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTimeAndComment = Utils.findRequiredViewAsType(source, R.id.ll_time_and_comment, "field 'llTimeAndComment'", LinearLayout.class);
    target.recycleTime = Utils.findRequiredViewAsType(source, R.id.recycle_time, "field 'recycleTime'", RecyclerView.class);
    target.llNoTask = Utils.findRequiredViewAsType(source, R.id.ll_no_task, "field 'llNoTask'", LinearLayout.class);
    target.llTaskHistory = Utils.findRequiredViewAsType(source, R.id.ll_task_history, "field 'llTaskHistory'", LinearLayout.class);
    target.recycleComment = Utils.findRequiredViewAsType(source, R.id.recycle_comment, "field 'recycleComment'", RecyclerView.class);
    target.llAllComment = Utils.findRequiredViewAsType(source, R.id.ll_all_comment, "field 'llAllComment'", LinearLayout.class);
    target.tvProductText = Utils.findRequiredViewAsType(source, R.id.tv_product_text, "field 'tvProductText'", TextView.class);
    target.editActualProduct = Utils.findRequiredViewAsType(source, R.id.edit_actual_product, "field 'editActualProduct'", EditText.class);
    target.tvGoodText = Utils.findRequiredViewAsType(source, R.id.tv_good_text, "field 'tvGoodText'", TextView.class);
    target.editGoodActual = Utils.findRequiredViewAsType(source, R.id.edit_good_actual, "field 'editGoodActual'", EditText.class);
    target.tvActualBad = Utils.findRequiredViewAsType(source, R.id.tv_actual_bad, "field 'tvActualBad'", TextView.class);
    target.editActualBad = Utils.findRequiredViewAsType(source, R.id.edit_actual_bad, "field 'editActualBad'", EditText.class);
    // The commit button goes through the same steps as the three text views above but is cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.button_commit, "field 'buttonCommit' and method 'onClick'");
    target.buttonCommit = Utils.castView(view, R.id.button_commit, "field 'buttonCommit'", Button.class);
    buttonCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderByPeople = Utils.findRequiredViewAsType(source, R.id.ll_order_by_people, "field 'llOrderByPeople'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // Guards against a second unbind. The first call nulls this.target, so a repeat throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds its views. After this, the
    // activity's view fields read null.
    target.titleBar = null;
    target.ivTaskStatus = null;
    target.tvName = null;
    target.tvPrincipal = null;
    target.tvTaskStart = null;
    target.tvTo = null;
    target.tvTaskEndTime = null;
    target.llZhi = null;
    target.tvStop = null;
    target.tvEndtime = null;
    target.taskInfo = null;
    target.tvCurrentTaskTime = null;
    target.llButtonContainer = null;
    target.sopButton = null;
    target.tvTimeline = null;
    target.tvComment = null;
    target.tvByPeople = null;
    target.llTimeAndComment = null;
    target.recycleTime = null;
    target.llNoTask = null;
    target.llTaskHistory = null;
    target.recycleComment = null;
    target.llAllComment = null;
    target.tvProductText = null;
    target.editActualProduct = null;
    target.tvGoodText = null;
    target.editGoodActual = null;
    target.tvActualBad = null;
    target.editActualBad = null;
    target.buttonCommit = null;
    target.llOrderByPeople = null;
    target.etComment = null;
    target.llComment = null;
    target.progressLoading = null;

    // Listeners are removed from the saved views, since each anonymous listener still refers to
    // the activity through its captured target.
    tvTimelineView.setOnClickListener(null);
    tvTimelineView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvByPeopleView.setOnClickListener(null);
    tvByPeopleView = null;
    buttonCommitView.setOnClickListener(null);
    buttonCommitView = null;
  }
}
