/*
 * Finds the views of DeviceStatusAcitivity by layout id, stores them in the activity's fields, and
 * nulls them again in unbind. The constructor does every lookup at once, so an id missing from the
 * layout, or bound to a view of another class, stops binding with an exception that names the
 * field. unbind must be called at most once, after which all seventeen fields are null.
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

import com.github.mikephil.charting.charts.BarChart;

public class DeviceStatusAcitivity_ViewBinding implements Unbinder {
  private DeviceStatusAcitivity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public DeviceStatusAcitivity_ViewBinding(DeviceStatusAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceStatusAcitivity_ViewBinding(DeviceStatusAcitivity target, View source) {
    this.target = target;

    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.btDemand = Utils.findRequiredViewAsType(source, R.id.bt_demand, "field 'btDemand'", Button.class);
    target.llMalfunction = Utils.findRequiredViewAsType(source, R.id.ll_malfunction, "field 'llMalfunction'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Here the field name and the id differ: runbarchart is filled from the view whose id is
    // barchart, so renaming either side must keep this pairing.
    target.runbarchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'runbarchart'", BarChart.class);
    target.tvDaysBi = Utils.findRequiredViewAsType(source, R.id.tv_days_bi, "field 'tvDaysBi'", TextView.class);
    target.tvMonthBi = Utils.findRequiredViewAsType(source, R.id.tv_month_bi, "field 'tvMonthBi'", TextView.class);
    target.tvYearBi = Utils.findRequiredViewAsType(source, R.id.tv_year_bi, "field 'tvYearBi'", TextView.class);
    target.linearLayoutbi = Utils.findRequiredViewAsType(source, R.id.linearLayoutbi, "field 'linearLayoutbi'", LinearLayout.class);
    target.ivYearLeftBi = Utils.findRequiredViewAsType(source, R.id.iv_year_left_bi, "field 'ivYearLeftBi'", ImageView.class);
    target.tvCurrentTimeBi = Utils.findRequiredViewAsType(source, R.id.tv_current_time_bi, "field 'tvCurrentTimeBi'", TextView.class);
    target.ivYearRightBi = Utils.findRequiredViewAsType(source, R.id.iv_year_right_bi, "field 'ivYearRightBi'", ImageView.class);
    // Both chart fields need the chart library's BarChart type at their ids.
    target.biBarchart = Utils.findRequiredViewAsType(source, R.id.bi_barchart, "field 'biBarchart'", BarChart.class);
    target.tvCurBi = Utils.findRequiredViewAsType(source, R.id.tv_cur_bi, "field 'tvCurBi'", TextView.class);
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceStatusAcitivity target = this.target;
    // A repeated call fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor has a matching line here, so keep both lists in step
    // when adding or removing a view.
    target.tvProductLine = null;
    target.tvDevice = null;
    target.btDemand = null;
    target.llMalfunction = null;
    target.tvTitle = null;
    target.runbarchart = null;
    target.tvDaysBi = null;
    target.tvMonthBi = null;
    target.tvYearBi = null;
    target.linearLayoutbi = null;
    target.ivYearLeftBi = null;
    target.tvCurrentTimeBi = null;
    target.ivYearRightBi = null;
    target.biBarchart = null;
    target.tvCurBi = null;
    target.goback = null;
    target.textTitle = null;
  }
}
