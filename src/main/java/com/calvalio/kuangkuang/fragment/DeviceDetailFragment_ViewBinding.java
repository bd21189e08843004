/*
 * Wires the device-detail fragment's fields to views in its inflated layout, and later lets go of
 * them. The constructor looks up sixteen views by resource id in the given source view. It casts
 * each one to the declared type and assigns it to the matching field on the fragment. If an id is
 * missing or a view has the wrong type, it throws at once, with the quoted field name in the
 * message. unbind() reverses this by setting the same sixteen fields to null and dropping the
 * fragment reference, so a second call throws IllegalStateException.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.VpSwipeRefreshLayout;

public class DeviceDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is held only between construction and unbind(). A null here means the bindings
   * were already cleared.
   */
  private DeviceDetailFragment target;

  /**
   * Must run on the main thread. Source is the root view the fragment inflated, and every id below
   * must exist somewhere inside it.
   */
  @UiThread
  public DeviceDetailFragment_ViewBinding(DeviceDetailFragment target, View source) {
    this.target = target;

    target.ivDeviceActual = Utils.findRequiredViewAsType(source, R.id.iv_device_actual, "field 'ivDeviceActual'", ImageView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'tvOperationTime'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvQualityStart = Utils.findRequiredViewAsType(source, R.id.tv_quality_start, "field 'tvQualityStart'", TextView.class);
    target.tvQualityEnd = Utils.findRequiredViewAsType(source, R.id.tv_quality_end, "field 'tvQualityEnd'", TextView.class);
    target.rlParameter = Utils.findRequiredViewAsType(source, R.id.rl_parameter, "field 'rlParameter'", RecyclerView.class);
    target.swprefresh = Utils.findRequiredViewAsType(source, R.id.swprefresh, "field 'swprefresh'", VpSwipeRefreshLayout.class);
    target.tvDevicename = Utils.findRequiredViewAsType(source, R.id.tv_devicename, "field 'tvDevicename'", TextView.class);
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.tvCurTask = Utils.findRequiredViewAsType(source, R.id.tv_cur_task, "field 'tvCurTask'", TextView.class);
    target.taskSumIcon = Utils.findRequiredViewAsType(source, R.id.task_sum_icon, "field 'taskSumIcon'", ImageView.class);
    target.taskSumDate = Utils.findRequiredViewAsType(source, R.id.task_sum_date, "field 'taskSumDate'", TextView.class);
    target.rlTaskRemind = Utils.findRequiredViewAsType(source, R.id.rl_task_remind, "field 'rlTaskRemind'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailFragment target = this.target;
    // Guards against a second unbind. The first call sets target to null before clearing any
    // field, so later calls land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches any repeat call even if
    // clearing the fields is interrupted.
    this.target = null;

    // Nulling the fields releases the view hierarchy from the fragment. Code that reads these
    // fields after unbind sees null, not a stale view.
    target.ivDeviceActual = null;
    target.tvModel = null;
    target.tvFactory = null;
    target.tvProductTime = null;
    target.tvOperationTime = null;
    target.tvSite = null;
    target.tvQualityStart = null;
    target.tvQualityEnd = null;
    target.rlParameter = null;
    target.swprefresh = null;
    target.tvDevicename = null;
    target.tvProductLine = null;
    target.tvCurTask = null;
    target.taskSumIcon = null;
    target.taskSumDate = null;
    target.rlTaskRemind = null;
  }
}
