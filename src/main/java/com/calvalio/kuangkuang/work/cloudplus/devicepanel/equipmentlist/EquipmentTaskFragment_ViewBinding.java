/*
 * Copies views from a fragment's inflated layout into the fragment's fields and routes clicks on
 * the open-task button to the fragment's onClick(). The constructor does all lookups at once, and
 * unbind() undoes them. The binding holds the fragment in target from construction until unbind(),
 * and a null target means the bindings are already cleared. Construct it once per inflated view
 * and call unbind() exactly once when those views go away.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class EquipmentTaskFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind() sets it to null and uses that null as its
   * already-cleared flag.
   */
  private EquipmentTaskFragment target;

  /**
   * The button is kept here as well as in the fragment field, so unbind() can still detach its
   * listener after the fragment's field has been nulled.
   */
  private View buttonOpenTaskView;

  /**
   * Must run on the main thread, with source being the root view that contains every id looked up
   * below.
   */
  @UiThread
  public EquipmentTaskFragment_ViewBinding(final EquipmentTaskFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType looks up the id under source and throws if the view is missing
    // or is not the requested class; the quoted description names the field in that error.
    target.notData = Utils.findRequiredViewAsType(source, R.id.not_data, "field 'notData'", LinearLayout.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.llStartTask = Utils.findRequiredViewAsType(source, R.id.ll_start_task, "field 'llStartTask'", LinearLayout.class);
    target.taskSumIcon = Utils.findRequiredViewAsType(source, R.id.task_sum_icon, "field 'taskSumIcon'", ImageView.class);
    target.taskSum = Utils.findRequiredViewAsType(source, R.id.task_sum, "field 'taskSum'", TextView.class);
    target.taskSumDate = Utils.findRequiredViewAsType(source, R.id.task_sum_date, "field 'taskSumDate'", TextView.class);
    target.completeTask = Utils.findRequiredViewAsType(source, R.id.complete_task, "field 'completeTask'", TextView.class);
    target.taskPunctualityRateIcon = Utils.findRequiredViewAsType(source, R.id.task_punctuality_rate_icon, "field 'taskPunctualityRateIcon'", ImageView.class);
    target.taskPunctualityRate = Utils.findRequiredViewAsType(source, R.id.task_punctuality_rate, "field 'taskPunctualityRate'", TextView.class);
    target.taskCompletionRateIcon = Utils.findRequiredViewAsType(source, R.id.task_completion_rate_icon, "field 'taskCompletionRateIcon'", ImageView.class);
    target.taskCompletionRate = Utils.findRequiredViewAsType(source, R.id.task_completion_rate, "field 'taskCompletionRate'", TextView.class);
    target.textCurrentTask = Utils.findRequiredViewAsType(source, R.id.text_current_task, "field 'textCurrentTask'", TextView.class);
    target.taskPlannedProductionIcon = Utils.findRequiredViewAsType(source, R.id.task_planned_production_icon, "field 'taskPlannedProductionIcon'", ImageView.class);
    target.taskPlannedProduction = Utils.findRequiredViewAsType(source, R.id.task_planned_production, "field 'taskPlannedProduction'", TextView.class);
    target.taskOutputIcon = Utils.findRequiredViewAsType(source, R.id.task_output_icon, "field 'taskOutputIcon'", ImageView.class);
    target.taskOutput = Utils.findRequiredViewAsType(source, R.id.task_output, "field 'taskOutput'", TextView.class);
    target.taskGoodProductIcon = Utils.findRequiredViewAsType(source, R.id.task_good_product_icon, "field 'taskGoodProductIcon'", ImageView.class);
    target.taskGoodProduct = Utils.findRequiredViewAsType(source, R.id.task_good_product, "field 'taskGoodProduct'", TextView.class);
    target.taskBadProductIcon = Utils.findRequiredViewAsType(source, R.id.task_bad_product_icon, "field 'taskBadProductIcon'", ImageView.class);
    target.taskBadProduct = Utils.findRequiredViewAsType(source, R.id.task_bad_product, "field 'taskBadProduct'", TextView.class);
    target.taskStandardOutputIcon = Utils.findRequiredViewAsType(source, R.id.task_standard_output_icon, "field 'taskStandardOutputIcon'", ImageView.class);
    target.taskStandardOutput = Utils.findRequiredViewAsType(source, R.id.task_standard_output, "field 'taskStandardOutput'", TextView.class);
    target.taskTimesIcon = Utils.findRequiredViewAsType(source, R.id.task_times_icon, "field 'taskTimesIcon'", ImageView.class);
    target.taskTimes = Utils.findRequiredViewAsType(source, R.id.task_times, "field 'taskTimes'", TextView.class);
    target.taskCapacityIcon = Utils.findRequiredViewAsType(source, R.id.task_capacity_icon, "field 'taskCapacityIcon'", ImageView.class);
    target.taskCapacity = Utils.findRequiredViewAsType(source, R.id.task_capacity, "field 'taskCapacity'", TextView.class);
    target.rlTaskList = Utils.findRequiredViewAsType(source, R.id.rl_task_list, "field 'rlTaskList'", RecyclerView.class);
    target.showData = Utils.findRequiredViewAsType(source, R.id.show_data, "field 'showData'", ScrollView.class);
    // The view is looked up and cast in two steps because the same view is stored in a field and
    // also gets the click listener.
    View view = Utils.findRequiredView(source, R.id.button_open_task, "field 'buttonOpenTask' and method 'onClick'");
    target.buttonOpenTask = Utils.castView(view, R.id.button_open_task, "field 'buttonOpenTask'", Button.class);
    buttonOpenTaskView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured fragment directly; unbind() removes this listener, so it cannot fire
        // after the bindings are cleared.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentTaskFragment target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a nested or repeated call also hits the check
    // above.
    this.target = null;

    // Every field that the constructor bound is set back to null, though in a different order, so
    // the fragment holds no views after unbinding.
    target.notData = null;
    target.buttonOpenTask = null;
    target.llStartTask = null;
    target.taskSumIcon = null;
    target.taskSum = null;
    target.taskSumDate = null;
    target.completeTask = null;
    target.taskPunctualityRateIcon = null;
    target.taskPunctualityRate = null;
    target.taskCompletionRateIcon = null;
    target.taskCompletionRate = null;
    target.textCurrentTask = null;
    target.taskPlannedProductionIcon = null;
    target.taskPlannedProduction = null;
    target.taskOutputIcon = null;
    target.taskOutput = null;
    target.taskGoodProductIcon = null;
    target.taskGoodProduct = null;
    target.taskBadProductIcon = null;
    target.taskBadProduct = null;
    target.taskStandardOutputIcon = null;
    target.taskStandardOutput = null;
    target.taskTimesIcon = null;
    target.taskTimes = null;
    target.taskCapacityIcon = null;
    target.taskCapacity = null;
    target.rlTaskList = null;
    target.showData = null;
    target.ivRefresh = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the
    // button no longer keeps the fragment alive.
    buttonOpenTaskView.setOnClickListener(null);
    buttonOpenTaskView = null;
  }
}
