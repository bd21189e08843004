/*
 * Binds PropertyActivity's view fields and clears them again. The constructor looks up each view
 * by id in the source view and assigns it to the matching activity field; with the one-argument
 * constructor, the source is the window's decor view. Utils.findRequiredViewAsType fails with an
 * exception naming the field when a view is missing or has the wrong type. unbind nulls every
 * field and can succeed only once.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

public class PropertyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private PropertyActivity target;

  /**
   * Uses the activity's decor view as the root, so every id below must be in the activity's
   * current layout.
   */
  @UiThread
  public PropertyActivity_ViewBinding(PropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread after the layout is set. Each lookup checks both that the id exists
   * and that the view is of the stated class, and the quoted field name appears in the error
   * message.
   */
  @UiThread
  public PropertyActivity_ViewBinding(PropertyActivity target, View source) {
    this.target = target;

    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.ivYearLeft = Utils.findRequiredViewAsType(source, R.id.iv_year_left, "field 'ivYearLeft'", ImageView.class);
    target.tvCurrentYear = Utils.findRequiredViewAsType(source, R.id.tv_current_year, "field 'tvCurrentYear'", TextView.class);
    target.ivYearRight = Utils.findRequiredViewAsType(source, R.id.iv_year_right, "field 'ivYearRight'", ImageView.class);
    target.btTarget = Utils.findRequiredViewAsType(source, R.id.bt_target, "field 'btTarget'", Button.class);
    target.btProperty = Utils.findRequiredViewAsType(source, R.id.bt_property, "field 'btProperty'", Button.class);
    // By class, lineChart_tartget and barchart_itme are bound as plain LinearLayout containers,
    // piechart_property as a PieChart, and barchart as a HorizontalBarChart.
    target.lineChartTartget = Utils.findRequiredViewAsType(source, R.id.lineChart_tartget, "field 'lineChartTartget'", LinearLayout.class);
    target.piechartProperty = Utils.findRequiredViewAsType(source, R.id.piechart_property, "field 'piechartProperty'", PieChart.class);
    target.tvAvgSpeed = Utils.findRequiredViewAsType(source, R.id.tv_avg_speed, "field 'tvAvgSpeed'", TextView.class);
    target.tvTargetPercent = Utils.findRequiredViewAsType(source, R.id.tv_target_percent, "field 'tvTargetPercent'", TextView.class);
    target.tvPerformance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'tvPerformance'", TextView.class);
    target.tvCurrentTask = Utils.findRequiredViewAsType(source, R.id.tv_current_task, "field 'tvCurrentTask'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvNextTask = Utils.findRequiredViewAsType(source, R.id.tv_next_task, "field 'tvNextTask'", TextView.class);
    target.ivNextTask = Utils.findRequiredViewAsType(source, R.id.iv_next_task, "field 'ivNextTask'", ImageView.class);
    target.tvUpTask = Utils.findRequiredViewAsType(source, R.id.tv_up_task, "field 'tvUpTask'", TextView.class);
    target.ivUpTask = Utils.findRequiredViewAsType(source, R.id.iv_up_task, "field 'ivUpTask'", ImageView.class);
    target.llCurrentTask = Utils.findRequiredViewAsType(source, R.id.ll_current_task, "field 'llCurrentTask'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", HorizontalBarChart.class);
    target.llDevicePer = Utils.findRequiredViewAsType(source, R.id.ll_device_per, "field 'llDevicePer'", LinearLayout.class);
    target.barchartItme = Utils.findRequiredViewAsType(source, R.id.barchart_itme, "field 'barchartItme'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so the activity is released even if later
    // lines are reached by another caller.
    this.target = null;

    // Every field set in the constructor is nulled here, and the two lists must stay in step when
    // a binding is added or removed.
    target.goback = null;
    target.tvTitle = null;
    target.tvDays = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.linearLayout4 = null;
    target.ivYearLeft = null;
    target.tvCurrentYear = null;
    target.ivYearRight = null;
    target.btTarget = null;
    target.btProperty = null;
    target.lineChartTartget = null;
    target.piechartProperty = null;
    target.tvAvgSpeed = null;
    target.tvTargetPercent = null;
    target.tvPerformance = null;
    target.tvCurrentTask = null;
    target.tvCheck = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvNextTask = null;
    target.ivNextTask = null;
    target.tvUpTask = null;
    target.ivUpTask = null;
    target.llCurrentTask = null;
    target.tvTop = null;
    target.barchart = null;
    target.llDevicePer = null;
    target.barchartItme = null;
  }
}
