/*
 * Binds WifiLoginFragment's Wi-Fi name and password inputs, an ImageView, two plain views
 * (view_line, view_line2), a reminder text and the login button to the fragment's fields. No
 * listener is set here, and unbind clears the fields once.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class WifiLoginFragment_ViewBinding implements Unbinder {
  private WifiLoginFragment target;

  /**
   * Only a source-view constructor exists: a fragment has no window of its own, so lookups run in
   * the view handed in.
   */
  @UiThread
  public WifiLoginFragment_ViewBinding(WifiLoginFragment target, View source) {
    this.target = target;

    target.etWifiUser = Utils.findRequiredViewAsType(source, R.id.et_wifi_user, "field 'etWifiUser'", EditText.class);
    // Uses findRequiredView without a class check, because the field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.etWifiPassword = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'etWifiPassword'", EditText.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.etReminder = Utils.findRequiredViewAsType(source, R.id.et_reminder, "field 'etReminder'", TextView.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiLoginFragment target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWifiUser = null;
    target.viewLine = null;
    target.etWifiPassword = null;
    target.ivCheck = null;
    target.viewLine2 = null;
    target.etReminder = null;
    target.btLogin = null;
  }
}
