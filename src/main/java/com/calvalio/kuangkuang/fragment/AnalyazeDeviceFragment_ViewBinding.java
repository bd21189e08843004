/*
 * Binds the views of an AnalyazeDeviceFragment layout to that fragment's fields, then releases
 * them on request. The constructor looks up each id under the given root view and writes the typed
 * view straight into the fragment, so those fields must be visible from this package. The unbind
 * method clears the same fields, and it may run only once for each binding object.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.calvalio.kuangkuang.R;

/**
 * Implements Butter Knife's Unbinder, so the owner can keep one handle and release every binding
 * through it.
 */
public class AnalyazeDeviceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live. It is null afterwards, which is how unbind
   * detects a repeated call.
   */
  private AnalyazeDeviceFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if source lacks the id or the view is
   * not the requested class. The string only names the field in that error message. Because the
   * assignments run in order, a failure part way through leaves the earlier fields set and the
   * later ones untouched.
   */
  @UiThread
  public AnalyazeDeviceFragment_ViewBinding(AnalyazeDeviceFragment target, View source) {
    this.target = target;

    // Field and id names correspond one to one, except runbarchart below. Renaming a layout id
    // requires changing the matching line here and in unbind.
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.btDemand = Utils.findRequiredViewAsType(source, R.id.bt_demand, "field 'btDemand'", Button.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.ivYearLeft = Utils.findRequiredViewAsType(source, R.id.iv_year_left, "field 'ivYearLeft'", ImageView.class);
    target.ivYearRight = Utils.findRequiredViewAsType(source, R.id.iv_year_right, "field 'ivYearRight'", ImageView.class);
    // Fields ending in Err are bound to their own ids, separate from the plain day, month and year
    // views above.
    target.tvMonthErr = Utils.findRequiredViewAsType(source, R.id.tv_month_err, "field 'tvMonthErr'", TextView.class);
    target.tvYearErr = Utils.findRequiredViewAsType(source, R.id.tv_year_err, "field 'tvYearErr'", TextView.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.ivYearLeftErr = Utils.findRequiredViewAsType(source, R.id.iv_year_left_err, "field 'ivYearLeftErr'", ImageView.class);
    target.tvCurrentYearErr = Utils.findRequiredViewAsType(source, R.id.tv_current_year_err, "field 'tvCurrentYearErr'", TextView.class);
    target.ivYearRightErr = Utils.findRequiredViewAsType(source, R.id.iv_year_right_err, "field 'ivYearRightErr'", ImageView.class);
    target.llMalfunction = Utils.findRequiredViewAsType(source, R.id.ll_malfunction, "field 'llMalfunction'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    // The field runbarchart is bound to the id barchart, so searching for either name alone misses
    // this line.
    target.runbarchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'runbarchart'", BarChart.class);
    // Fields ending in Bi form another separate group, with its own chart, biBarchart.
    target.tvDaysErr = Utils.findRequiredViewAsType(source, R.id.tv_days_err, "field 'tvDaysErr'", TextView.class);
    target.tvDaysBi = Utils.findRequiredViewAsType(source, R.id.tv_days_bi, "field 'tvDaysBi'", TextView.class);
    target.tvMonthBi = Utils.findRequiredViewAsType(source, R.id.tv_month_bi, "field 'tvMonthBi'", TextView.class);
    target.tvYearBi = Utils.findRequiredViewAsType(source, R.id.tv_year_bi, "field 'tvYearBi'", TextView.class);
    target.linearLayoutbi = Utils.findRequiredViewAsType(source, R.id.linearLayoutbi, "field 'linearLayoutbi'", LinearLayout.class);
    target.ivYearLeftBi = Utils.findRequiredViewAsType(source, R.id.iv_year_left_bi, "field 'ivYearLeftBi'", ImageView.class);
    target.tvCurrentTimeBi = Utils.findRequiredViewAsType(source, R.id.tv_current_time_bi, "field 'tvCurrentTimeBi'", TextView.class);
    target.ivYearRightBi = Utils.findRequiredViewAsType(source, R.id.iv_year_right_bi, "field 'ivYearRightBi'", ImageView.class);
    target.biBarchart = Utils.findRequiredViewAsType(source, R.id.bi_barchart, "field 'biBarchart'", BarChart.class);
    target.tvCurBi = Utils.findRequiredViewAsType(source, R.id.tv_cur_bi, "field 'tvCurBi'", TextView.class);
    target.tvCur = Utils.findRequiredViewAsType(source, R.id.tv_cur, "field 'tvCur'", TextView.class);
    target.tvCurErr = Utils.findRequiredViewAsType(source, R.id.tv_cur_err, "field 'tvCurErr'", TextView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException instead of doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the fragment to a local so the instance field can be cleared before the fields are
    // released.
    AnalyazeDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree. The fragment object
    // can outlive that tree, and any of its code that reads these fields after unbind gets null.
    target.tvProductLine = null;
    target.tvDevice = null;
    target.btDemand = null;
    target.tvDays = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.linearLayout4 = null;
    target.ivYearLeft = null;
    target.ivYearRight = null;
    target.tvMonthErr = null;
    target.tvYearErr = null;
    target.linearLayout3 = null;
    target.ivYearLeftErr = null;
    target.tvCurrentYearErr = null;
    target.ivYearRightErr = null;
    target.llMalfunction = null;
    target.tvTitle = null;
    target.tvCurrentTime = null;
    target.runbarchart = null;
    target.tvDaysErr = null;
    target.tvDaysBi = null;
    target.tvMonthBi = null;
    target.tvYearBi = null;
    target.linearLayoutbi = null;
    target.ivYearLeftBi = null;
    target.tvCurrentTimeBi = null;
    target.ivYearRightBi = null;
    target.biBarchart = null;
    target.tvCurBi = null;
    target.tvCur = null;
    target.tvCurErr = null;
  }
}
