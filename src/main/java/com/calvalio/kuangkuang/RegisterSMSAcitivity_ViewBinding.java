/*
 * ButterKnife binding for RegisterSMSAcitivity. The constructor finds each view by id under a root
 * view and stores it in the activity's matching package-private field, and unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as the root.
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

public class RegisterSMSAcitivity_ViewBinding implements Unbinder {
  private RegisterSMSAcitivity target;

  @UiThread
  public RegisterSMSAcitivity_ViewBinding(RegisterSMSAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSMSAcitivity_ViewBinding(RegisterSMSAcitivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, and the
    // quoted field name appears in that error.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.etSecurity = Utils.findRequiredViewAsType(source, R.id.et_security, "field 'etSecurity'", EditText.class);
    target.tvGetsecurity = Utils.findRequiredViewAsType(source, R.id.tv_getsecurity, "field 'tvGetsecurity'", TextView.class);
    target.btSecurityNext = Utils.findRequiredViewAsType(source, R.id.bt_security_next, "field 'btSecurityNext'", Button.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSMSAcitivity target = this.target;
    // Only one unbind is allowed, because the first call sets target to null and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be freed even while the activity object lives on.
    target.goback = null;
    target.relativeLayout = null;
    target.tvPhonenum = null;
    target.etSecurity = null;
    target.tvGetsecurity = null;
    target.btSecurityNext = null;
    target.tvService = null;
  }
}
