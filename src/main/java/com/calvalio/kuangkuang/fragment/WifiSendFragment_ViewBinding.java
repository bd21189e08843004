/*
 * Fills and clears the five view fields of WifiSendFragment: the constructor finds each view by id
 * in the source layout and checks its type, and unbind nulls them. The constructor must run before
 * unbind, and unbind works only once.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class WifiSendFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; null means unbind has already run.
   */
  private WifiSendFragment target;

  @UiThread
  public WifiSendFragment_ViewBinding(WifiSendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted field
    // name appears in that error.
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.tvPowerOk = Utils.findRequiredViewAsType(source, R.id.tv_power_ok, "field 'tvPowerOk'", TextView.class);
    target.llPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiSendFragment target = this.target;
    // A repeated unbind throws here because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView20 = null;
    target.tvPowerOk = null;
    target.llPower = null;
    target.tvSend = null;
    target.llSend = null;
  }
}
