/*
 * Wires the device-list fragment's seventeen view fields to views in its inflated layout, and
 * clears them again later. The constructor looks up each id in the given source view, casts the
 * view to the declared type and assigns it to the matching fragment field. A missing id or a
 * mismatched type throws an exception that names the field. The fragment's onCreateView needs this
 * to run before setListener reads the buttons. unbind() sets the same fields to null and drops the
 * fragment reference, so it can only be called once.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class DeviceListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null afterwards marks the bindings as cleared.
   */
  private DeviceListFragment target;

  /**
   * Runs on the main thread. Source must be the fragment's inflated root, and all seventeen ids
   * must be found within it, or construction stops at the first missing one.
   */
  @UiThread
  public DeviceListFragment_ViewBinding(DeviceListFragment target, View source) {
    this.target = target;

    target.tvRun = Utils.findRequiredViewAsType(source, R.id.tv_run, "field 'tvRun'", TextView.class);
    target.recycleRunOn = Utils.findRequiredViewAsType(source, R.id.recycle_runon, "field 'recycleRunOn'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.recycleStatus = Utils.findRequiredViewAsType(source, R.id.recycle_status, "field 'recycleStatus'", RecyclerView.class);
    target.tvShutDown = Utils.findRequiredViewAsType(source, R.id.tv_shut_down, "field 'tvShutDown'", TextView.class);
    target.recycleShutDown = Utils.findRequiredViewAsType(source, R.id.recycle_shut_down, "field 'recycleShutDown'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.llRun = Utils.findRequiredViewAsType(source, R.id.ll_run, "field 'llRun'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.llShutDown = Utils.findRequiredViewAsType(source, R.id.ll_shut_down, "field 'llShutDown'", LinearLayout.class);
    target.btRun = Utils.findRequiredViewAsType(source, R.id.bt_run, "field 'btRun'", Button.class);
    target.btShutDown = Utils.findRequiredViewAsType(source, R.id.bt_shut_down, "field 'btShutDown'", Button.class);
    target.btStatus = Utils.findRequiredViewAsType(source, R.id.bt_status, "field 'btStatus'", Button.class);
    target.btError = Utils.findRequiredViewAsType(source, R.id.bt_error, "field 'btError'", Button.class);
    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
    target.recycleErr = Utils.findRequiredViewAsType(source, R.id.recycle_err, "field 'recycleErr'", RecyclerView.class);
    target.llErr = Utils.findRequiredViewAsType(source, R.id.ll_err, "field 'llErr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListFragment target = this.target;
    // Rejects a second call. The first unbind sets target to null before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    // After this, every bound field on the fragment reads null, and its button, list and header
    // references no longer hold the old view tree.
    target.tvRun = null;
    target.recycleRunOn = null;
    target.tvStatus = null;
    target.recycleStatus = null;
    target.tvShutDown = null;
    target.recycleShutDown = null;
    target.scrollview = null;
    target.llRun = null;
    target.llStatus = null;
    target.llShutDown = null;
    target.btRun = null;
    target.btShutDown = null;
    target.btStatus = null;
    target.btError = null;
    target.tvErr = null;
    target.recycleErr = null;
    target.llErr = null;
  }
}
