/*
 * Binds the refresh layout, warning text, device icon, status and time texts and the RecyclerView
 * of a ProductionOnStartFragment, looking each up by id under a given root view. unbind sets all
 * seven fields back to null. No click handling is wired, and no one-argument constructor exists,
 * so the caller supplies the root. Missing ids or wrong view types make construction throw, and a
 * repeated unbind throws too.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ProductionOnStartFragment_ViewBinding implements Unbinder {
  private ProductionOnStartFragment target;

  @UiThread
  public ProductionOnStartFragment_ViewBinding(ProductionOnStartFragment target, View source) {
    // Held only so unbind can reach the fragment and tell whether it has already run.
    this.target = target;

    // Each typed lookup fails with an exception quoting the field name, instead of leaving the
    // field null.
    target.swprefresh = Utils.findRequiredViewAsType(source, R.id.swprefresh, "field 'swprefresh'", SwipeRefreshLayout.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", ImageView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.rlUnstart = Utils.findRequiredViewAsType(source, R.id.rl_unstart, "field 'rlUnstart'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionOnStartFragment target = this.target;
    // The null check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard stays in force for every later call.
    this.target = null;

    // The fragment should not read these fields after unbind; they hold null until it binds again.
    target.swprefresh = null;
    target.tvWarning = null;
    target.ivDeviceIcon = null;
    target.tvDeviceStatus = null;
    target.tvTime = null;
    target.tvCurrentTime = null;
    target.rlUnstart = null;
  }
}
