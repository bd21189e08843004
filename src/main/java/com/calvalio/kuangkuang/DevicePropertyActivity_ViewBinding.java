/*
 * Looks up each view that DevicePropertyActivity shows by its layout id, stores it in the matching
 * field of the activity, and later clears those fields again. The constructor does all lookups at
 * once, so a missing or mistyped view fails as soon as the binding is created rather than at first
 * use. unbind must follow, once, when the views are no longer needed; after it runs, the
 * activity's view fields are all null.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the activity between binding and unbinding. It also serves as the flag that tells whether
 * unbind has already run.
 */
public class DevicePropertyActivity_ViewBinding implements Unbinder {
  private DevicePropertyActivity target;

  /**
   * Binds against the activity's whole window decor view, so any view in the activity's content
   * can be found. The content view must be set before this runs, or the lookups find nothing and
   * throw.
   */
  @UiThread
  public DevicePropertyActivity_ViewBinding(DevicePropertyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicePropertyActivity_ViewBinding(DevicePropertyActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. It throws with the quoted
    // field name in the message when the id is absent or the view has another type, so the layout
    // and these classes must change together.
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
    // Bound as a LinearLayout, so the layout item with this id must be a LinearLayout or a
    // subclass of it.
    target.lineChartTartget = Utils.findRequiredViewAsType(source, R.id.lineChart_tartget, "field 'lineChartTartget'", LinearLayout.class);
    // The layout must use the chart library's PieChart class for this id, or the type check fails.
    target.piechartProperty = Utils.findRequiredViewAsType(source, R.id.piechart_property, "field 'piechartProperty'", PieChart.class);
    target.tvAvgSpeed = Utils.findRequiredViewAsType(source, R.id.tv_avg_speed, "field 'tvAvgSpeed'", TextView.class);
    target.tvTargetPercent = Utils.findRequiredViewAsType(source, R.id.tv_target_percent, "field 'tvTargetPercent'", TextView.class);
    target.tvPerformance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'tvPerformance'", TextView.class);
    target.tvRemaind = Utils.findRequiredViewAsType(source, R.id.tv_remaind, "field 'tvRemaind'", TextView.class);
    target.tvRepairs = Utils.findRequiredViewAsType(source, R.id.tv_repairs, "field 'tvRepairs'", TextView.class);
    target.tvMySubmit = Utils.findRequiredViewAsType(source, R.id.tv_my_submit, "field 'tvMySubmit'", TextView.class);
    target.ivAnalyaze = Utils.findRequiredViewAsType(source, R.id.iv_analyaze, "field 'ivAnalyaze'", ImageView.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvProductionTime = Utils.findRequiredViewAsType(source, R.id.tv_production_time, "field 'tvProductionTime'", TextView.class);
    target.tvPositionDes = Utils.findRequiredViewAsType(source, R.id.tv_position_des, "field 'tvPositionDes'", TextView.class);
    target.tvGuaranteeEnd = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_end, "field 'tvGuaranteeEnd'", TextView.class);
    target.llBaseinfo = Utils.findRequiredViewAsType(source, R.id.ll_baseinfo, "field 'llBaseinfo'", LinearLayout.class);
    // Both RecyclerView fields use the support library class from the import; a layout using
    // another RecyclerView class fails the type check.
    target.recycleFix = Utils.findRequiredViewAsType(source, R.id.recycle_fix, "field 'recycleFix'", RecyclerView.class);
    target.llFixinfo = Utils.findRequiredViewAsType(source, R.id.ll_fixinfo, "field 'llFixinfo'", LinearLayout.class);
    target.recycleKeep = Utils.findRequiredViewAsType(source, R.id.recycle_keep, "field 'recycleKeep'", RecyclerView.class);
    target.llKeepInfo = Utils.findRequiredViewAsType(source, R.id.ll_keep_info, "field 'llKeepInfo'", LinearLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvStatusStart = Utils.findRequiredViewAsType(source, R.id.tv_status_start, "field 'tvStatusStart'", TextView.class);
  }

  /**
   * Overrides must call this method. It is meant to run once, when the activity's views are no
   * longer in use.
   */
  @Override
  @CallSuper
  public void unbind() {
    DevicePropertyActivity target = this.target;
    // A second call throws instead of silently doing nothing, which exposes duplicate unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer keeps the activity alive, and it
    // marks the binding as used for any later call.
    this.target = null;

    // Every field set in the constructor is cleared here, so adding a binding above needs a
    // matching null assignment. Code that touches these fields after unbind sees null.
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
    target.tvRemaind = null;
    target.tvRepairs = null;
    target.tvMySubmit = null;
    target.ivAnalyaze = null;
    target.ivDevice = null;
    target.ivRanking = null;
    target.tvDeviceType = null;
    target.tvTime = null;
    target.tvProductionTime = null;
    target.tvPositionDes = null;
    target.tvGuaranteeEnd = null;
    target.llBaseinfo = null;
    target.recycleFix = null;
    target.llFixinfo = null;
    target.recycleKeep = null;
    target.llKeepInfo = null;
    target.tvHistory = null;
    target.tvDeviceName = null;
    target.tvStatusStart = null;
  }
}
