/*
 * Connects the views of an inflated layout to the widget fields of a
 * ProductionLineDeviceDataFragment, and routes clicks on three of them to its onClick method. The
 * constructor finds each view by id inside the given root, checks its type and stores it in the
 * matching field. For the three clickable views it also keeps its own reference and attaches a
 * listener. unbind may be called only once; it clears every field and detaches those listeners, so
 * the views no longer call into the fragment.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.calvalio.kuangkuang.R;

public class ProductionLineDeviceDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind resets it to null and uses that to detect a repeated call.
   */
  private ProductionLineDeviceDataFragment target;

  /**
   * References to the three clickable views, kept only so that unbind can remove their listeners.
   */
  private View view2131690047;
  private View view2131690048;
  private View view2131690049;

  @UiThread
  public ProductionLineDeviceDataFragment_ViewBinding(final ProductionLineDeviceDataFragment target,
                                                      View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing from source or
    // the view has a different type.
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
    target.linchartRuntimeDuration = Utils.findRequiredViewAsType(source, R.id.linchart_runtime_duration, "field 'linchartRuntimeDuration'", LineChart.class);
    target.linchartRunDuration = Utils.findRequiredViewAsType(source, R.id.linchart_run_duration, "field 'linchartRunDuration'", LineChart.class);
    // Clickable views are first looked up as plain views, so the same reference can be both cast
    // into the field and given a listener; the description names both the field and the onClick
    // method.
    view2131690047 = Utils.findRequiredView(source, R.id.tv_data_all, "field 'tvDataAll' and method 'onClick'");
    target.tvDataAll = Utils.castView(view2131690047, R.id.tv_data_all, "field 'tvDataAll'", TextView.class);
    // The debouncing listener lets Butter Knife drop a rapid repeat click, and doClick passes the
    // view on so that onClick can tell the three buttons apart by id.
    view2131690047.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131690048 = Utils.findRequiredView(source, R.id.tv_data_avg, "field 'tvDataAvg' and method 'onClick'");
    target.tvDataAvg = Utils.castView(view2131690048, R.id.tv_data_avg, "field 'tvDataAvg'", TextView.class);
    view2131690048.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131690049 = Utils.findRequiredView(source, R.id.tv_data_main, "field 'tvDataMain' and method 'onClick'");
    target.tvDataMain = Utils.castView(view2131690049, R.id.tv_data_main, "field 'tvDataMain'", TextView.class);
    view2131690049.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionLineDeviceDataFragment target = this.target;
    // Calling unbind a second time fails here, since the first call already reset target.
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
    target.tvDataAll = null;
    target.tvDataAvg = null;
    target.tvDataMain = null;

    // Listeners are removed before the references are dropped, so a later click on a view that
    // still exists cannot reach the fragment.
    view2131690047.setOnClickListener(null);
    view2131690047 = null;
    view2131690048.setOnClickListener(null);
    view2131690048 = null;
    view2131690049.setOnClickListener(null);
    view2131690049 = null;
  }
}
