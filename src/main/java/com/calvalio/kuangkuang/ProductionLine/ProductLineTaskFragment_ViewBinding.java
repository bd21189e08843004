/*
 * Connects ProductLineTaskFragment's annotated fields to views under a given root and routes the
 * open-task button to the fragment's onClick. The constructor looks up each id with
 * findRequiredView or findRequiredViewAsType, which fail when a view is missing or has the wrong
 * type. unbind nulls every field and removes the click listener, and it can succeed only once per
 * binding.
 */
package com.calvalio.kuangkuang.ProductionLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ProductLineTaskFragment_ViewBinding implements Unbinder {
  private ProductLineTaskFragment target;

  /**
   * Kept separately so unbind can still remove the listener after the fragment's buttonOpenTask
   * field has been cleared.
   */
  private View buttonOpenTaskView;

  @UiThread
  public ProductLineTaskFragment_ViewBinding(final ProductLineTaskFragment target, View source) {
    this.target = target;

    View view;
    target.taskSum = Utils.findRequiredViewAsType(source, R.id.task_sum, "field 'taskSum'", TextView.class);
    target.taskSumDate = Utils.findRequiredViewAsType(source, R.id.task_sum_date, "field 'taskSumDate'", TextView.class);
    target.completeTask = Utils.findRequiredViewAsType(source, R.id.complete_task, "field 'completeTask'", TextView.class);
    target.taskPunctualityRate = Utils.findRequiredViewAsType(source, R.id.task_punctuality_rate, "field 'taskPunctualityRate'", TextView.class);
    target.taskCompletionRate = Utils.findRequiredViewAsType(source, R.id.task_completion_rate, "field 'taskCompletionRate'", TextView.class);
    target.taskPlannedProduction = Utils.findRequiredViewAsType(source, R.id.task_planned_production, "field 'taskPlannedProduction'", TextView.class);
    target.taskOutput = Utils.findRequiredViewAsType(source, R.id.task_output, "field 'taskOutput'", TextView.class);
    target.taskGoodProduct = Utils.findRequiredViewAsType(source, R.id.task_good_product, "field 'taskGoodProduct'", TextView.class);
    target.taskBadProduct = Utils.findRequiredViewAsType(source, R.id.task_bad_product, "field 'taskBadProduct'", TextView.class);
    target.taskStandardOutput = Utils.findRequiredViewAsType(source, R.id.task_standard_output, "field 'taskStandardOutput'", TextView.class);
    target.taskTimes = Utils.findRequiredViewAsType(source, R.id.task_times, "field 'taskTimes'", TextView.class);
    target.taskCapacity = Utils.findRequiredViewAsType(source, R.id.task_capacity, "field 'taskCapacity'", TextView.class);
    target.notData = Utils.findRequiredViewAsType(source, R.id.not_data, "field 'notData'", LinearLayout.class);
    target.llStartTask = Utils.findRequiredViewAsType(source, R.id.ll_start_task, "field 'llStartTask'", LinearLayout.class);
    target.showData = Utils.findRequiredViewAsType(source, R.id.show_data, "field 'showData'", ScrollView.class);
    target.rlTaskList = Utils.findRequiredViewAsType(source, R.id.rl_task_list, "field 'rlTaskList'", RecyclerView.class);
    // The button is looked up once as a plain View and then used both for the typed field and as
    // the listener target.
    view = Utils.findRequiredView(source, R.id.button_open_task, "field 'buttonOpenTask' and method 'onClick'");
    target.buttonOpenTask = Utils.castView(view, R.id.button_open_task, "field 'buttonOpenTask'", Button.class);
    buttonOpenTaskView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick. castParam
    // casts the clicked view to Button for the fragment's onClick(Button) signature.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.<Button>castParam(p0, "doClick", 0, "onClick", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLineTaskFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment, even after this
    // method returns.
    this.target = null;

    target.taskSum = null;
    target.taskSumDate = null;
    target.completeTask = null;
    target.taskPunctualityRate = null;
    target.taskCompletionRate = null;
    target.taskPlannedProduction = null;
    target.taskOutput = null;
    target.taskGoodProduct = null;
    target.taskBadProduct = null;
    target.taskStandardOutput = null;
    target.taskTimes = null;
    target.taskCapacity = null;
    target.notData = null;
    target.llStartTask = null;
    target.showData = null;
    target.rlTaskList = null;
    target.buttonOpenTask = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    buttonOpenTaskView.setOnClickListener(null);
    buttonOpenTaskView = null;
  }
}
