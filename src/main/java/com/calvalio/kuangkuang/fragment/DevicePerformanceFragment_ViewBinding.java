/*
 * Connects a DevicePerformanceFragment to its layout. The constructor finds fourteen views by ID
 * in the given root and stores them in the fragment's fields: six ImageView icons, six TextViews
 * and two LineCharts. unbind nulls the same fields and drops the fragment reference. The fragment
 * calls ButterKnife.bind on every onCreateView, so each new binding refills the same fields.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.calvalio.kuangkuang.R;

public class DevicePerformanceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means this binding has already been
   * released.
   */
  private DevicePerformanceFragment target;

  @UiThread
  public DevicePerformanceFragment_ViewBinding(DevicePerformanceFragment target, View source) {
    this.target = target;

    // Every lookup is required. A layout that lacks one of these IDs, or holds a view of another
    // class under it, makes ButterKnife throw while the fragment binds, with the quoted field name
    // in the message.
    target.setSpeedIcon = Utils.findRequiredViewAsType(source, R.id.set_speed_icon, "field 'setSpeedIcon'", ImageView.class);
    target.setSpeed = Utils.findRequiredViewAsType(source, R.id.set_speed, "field 'setSpeed'", TextView.class);
    target.jobTimesIcon = Utils.findRequiredViewAsType(source, R.id.job_times_icon, "field 'jobTimesIcon'", ImageView.class);
    target.jobTimes = Utils.findRequiredViewAsType(source, R.id.job_times, "field 'jobTimes'", TextView.class);
    target.totleRunTimesIcon = Utils.findRequiredViewAsType(source, R.id.totle_run_times_icon, "field 'totleRunTimesIcon'", ImageView.class);
    target.totleRunTimes = Utils.findRequiredViewAsType(source, R.id.totle_run_times, "field 'totleRunTimes'", TextView.class);
    target.totlePauseTimesIcon = Utils.findRequiredViewAsType(source, R.id.totle_pause_times_icon, "field 'totlePauseTimesIcon'", ImageView.class);
    target.totlePauseTimes = Utils.findRequiredViewAsType(source, R.id.totle_pause_times, "field 'totlePauseTimes'", TextView.class);
    target.totleRunIcon = Utils.findRequiredViewAsType(source, R.id.totle_run_icon, "field 'totleRunIcon'", ImageView.class);
    target.totleRun = Utils.findRequiredViewAsType(source, R.id.totle_run, "field 'totleRun'", TextView.class);
    target.averageRunIcon = Utils.findRequiredViewAsType(source, R.id.average_run_icon, "field 'averageRunIcon'", ImageView.class);
    target.averageRun = Utils.findRequiredViewAsType(source, R.id.average_run, "field 'averageRun'", TextView.class);
    // The fragment configures these two charts in initLinchart and fills them in
    // updateChartValues, so they must be bound before either call runs.
    target.linchartRuntimeDuration = Utils.findRequiredViewAsType(source, R.id.linchart_runtime_duration, "field 'linchartRuntimeDuration'", LineChart.class);
    target.linchartRunDuration = Utils.findRequiredViewAsType(source, R.id.linchart_run_duration, "field 'linchartRunDuration'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicePerformanceFragment target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setSpeedIcon = null;
    target.setSpeed = null;
    target.jobTimesIcon = null;
    target.jobTimes = null;
    target.totleRunTimesIcon = null;
    target.totleRunTimes = null;
    target.totlePauseTimesIcon = null;
    target.totlePauseTimes = null;
    target.totleRunIcon = null;
    target.totleRun = null;
    target.averageRunIcon = null;
    target.averageRun = null;
    target.linchartRuntimeDuration = null;
    target.linchartRunDuration = null;
  }
}
