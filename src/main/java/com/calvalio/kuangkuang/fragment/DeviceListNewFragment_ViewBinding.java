/*
 * Connects a DeviceListNewFragment to the views inside an inflated layout, and later disconnects
 * it. The constructor looks up ten views by ID in the given root view and stores them in the
 * fragment's fields: four LinearLayout buttons, a RecyclerView, a VpSwipeRefreshLayout and four
 * TextViews. unbind sets the same fields back to null and drops the fragment reference, so the
 * binding cannot be released twice.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.VpSwipeRefreshLayout;

public class DeviceListNewFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null once unbind has run, and that null is what marks this
   * binding as spent.
   */
  private DeviceListNewFragment target;

  @UiThread
  public DeviceListNewFragment_ViewBinding(DeviceListNewFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the ID is missing from source, or the view is not of the given
    // class, ButterKnife throws, and the quoted field text names the field in that error.
    target.btRun = Utils.findRequiredViewAsType(source, R.id.bt_run, "field 'btRun'", LinearLayout.class);
    target.btShutDown = Utils.findRequiredViewAsType(source, R.id.bt_shut_down, "field 'btShutDown'", LinearLayout.class);
    target.btStatus = Utils.findRequiredViewAsType(source, R.id.bt_status, "field 'btStatus'", LinearLayout.class);
    target.btError = Utils.findRequiredViewAsType(source, R.id.bt_error, "field 'btError'", LinearLayout.class);
    target.recycleAll = Utils.findRequiredViewAsType(source, R.id.recycle_all, "field 'recycleAll'", RecyclerView.class);
    target.swprefresh = Utils.findRequiredViewAsType(source, R.id.swprefresh, "field 'swprefresh'", VpSwipeRefreshLayout.class);
    target.tvRuning = Utils.findRequiredViewAsType(source, R.id.tv_runing, "field 'tvRuning'", TextView.class);
    target.tvStandby = Utils.findRequiredViewAsType(source, R.id.tv_standby, "field 'tvStandby'", TextView.class);
    target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
    target.tvShutDown = Utils.findRequiredViewAsType(source, R.id.tv_shut_down, "field 'tvShutDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListNewFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the nulling below, even though the field is
    // cleared first.
    this.target = null;

    target.btRun = null;
    target.btShutDown = null;
    target.btStatus = null;
    target.btError = null;
    target.recycleAll = null;
    target.swprefresh = null;
    target.tvRuning = null;
    target.tvStandby = null;
    target.tvAlarm = null;
    target.tvShutDown = null;
  }
}
