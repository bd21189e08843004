/*
 * Binds RegisterAcitivity's six annotated view fields by id, and sets them back to null on unbind.
 * Each lookup goes through findRequiredViewAsType, which fails with an exception naming the field
 * if the id is missing or the view has the wrong type.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterAcitivity_ViewBinding implements Unbinder {
  private RegisterAcitivity target;

  @UiThread
  public RegisterAcitivity_ViewBinding(RegisterAcitivity target) {
    // Searches from the window's decor view, so the activity must call setContentView before
    // binding; RegisterAcitivity.onCreate does so.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAcitivity_ViewBinding(RegisterAcitivity target, View source) {
    this.target = target;

    // The quoted text describes the field and is used only in the error message when the lookup
    // fails.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'ivRead'", ImageView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.btPhoneNext = Utils.findRequiredViewAsType(source, R.id.bt_phone_next, "field 'btPhoneNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAcitivity target = this.target;
    // A second unbind throws. target is cleared before the fields, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goback = null;
    target.relativeLayout = null;
    target.etNum = null;
    target.ivRead = null;
    target.tvServer = null;
    target.btPhoneNext = null;
  }
}
