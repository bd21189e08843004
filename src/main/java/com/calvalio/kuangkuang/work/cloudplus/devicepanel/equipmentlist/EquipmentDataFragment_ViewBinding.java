/*
 * Connects the fragment's annotated view fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each id in source and assigns the typed view to the
 * matching field on the fragment; unbind sets every one of those fields back to null. The binding
 * keeps the fragment as target only between those two calls, and a second unbind is rejected.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.calvalio.kuangkuang.R;

public class EquipmentDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  private EquipmentDataFragment target;

  @UiThread
  public EquipmentDataFragment_ViewBinding(EquipmentDataFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and the view to be of the given class, or it
    // throws; the quoted field name identifies which binding failed.
    target.setSpeedIcon = Utils.findRequiredViewAsType(source, R.id.set_speed_icon, "field 'setSpeedIcon'", ImageView.class);
    target.setSpeedText = Utils.findRequiredViewAsType(source, R.id.set_speed_text, "field 'setSpeedText'", TextView.class);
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
    target.linchartRuntimeDuration = Utils.findRequiredViewAsType(source, R.id.linchart_runtime_duration, "field 'linchartRuntimeDuration'", LineChart.class);
    target.linchartRunDuration = Utils.findRequiredViewAsType(source, R.id.linchart_run_duration, "field 'linchartRunDuration'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentDataFragment target = this.target;
    // A second call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, after unbinding, this object no longer references the
    // fragment.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new binding has to be added in
    // both places.
    target.setSpeedIcon = null;
    target.setSpeedText = null;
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
