/*
 * Binds SetWifiActivity's back arrow, a text view and the fragment container to the activity's
 * fields, and clears them once on unbind; no listener is wired here, because the activity sets the
 * arrow's listener itself.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class SetWifiActivity_ViewBinding implements Unbinder {
  private SetWifiActivity target;

  @UiThread
  public SetWifiActivity_ViewBinding(SetWifiActivity target) {
    // Uses the decor view, so the layout must be set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWifiActivity_ViewBinding(SetWifiActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class.
    target.wifiPrevious = Utils.findRequiredViewAsType(source, R.id.wifi_previous, "field 'wifiPrevious'", ImageView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWifiActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiPrevious = null;
    target.textView19 = null;
    target.flContainer = null;
  }
}
