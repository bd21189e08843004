/*
 * Fills a WifiSearchAdapter.ViewHolder's two text fields from the device_Id and device_Name views
 * of a row, and clears them on unbind. findRequiredViewAsType throws when a view is missing or has
 * another type, so the row must contain both ids. unbind may run only once, because target is
 * nulled on the first call.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class WifiSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WifiSearchAdapter.ViewHolder target;

  @UiThread
  public WifiSearchAdapter$ViewHolder_ViewBinding(WifiSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_Id, "field 'deviceId'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_Name, "field 'deviceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceId = null;
    target.deviceName = null;
  }
}
