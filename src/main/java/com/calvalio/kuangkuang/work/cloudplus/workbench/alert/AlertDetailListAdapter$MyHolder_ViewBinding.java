/*
 * Binding for the alarm row holder: the constructor copies four TextViews from the row view into
 * the holder's fields, and unbind clears them again. One instance serves one target, and unbind
 * may run only once.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class AlertDetailListAdapter$MyHolder_ViewBinding implements Unbinder {
  private AlertDetailListAdapter.MyHolder target;

  @UiThread
  public AlertDetailListAdapter$MyHolder_ViewBinding(AlertDetailListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, so a layout
    // without these ids fails at binding time.
    target.tvAlertTime = Utils.findRequiredViewAsType(source, R.id.tv_alert_time, "field 'tvAlertTime'", TextView.class);
    target.tvAlertReason = Utils.findRequiredViewAsType(source, R.id.tv_alert_reason, "field 'tvAlertReason'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAlertHandle = Utils.findRequiredViewAsType(source, R.id.tv_alert_handle, "field 'tvAlertHandle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDetailListAdapter.MyHolder target = this.target;
    // The target reference is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlertTime = null;
    target.tvAlertReason = null;
    target.tvStatus = null;
    target.tvAlertHandle = null;
  }
}
