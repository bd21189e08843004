// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for LoginaActivity covering its ten views, among them two EditText inputs,
 * two Buttons and four ImageViews.
 */
public class LoginaActivity_ViewBinding implements Unbinder {
  private LoginaActivity target;

  @UiThread
  public LoginaActivity_ViewBinding(LoginaActivity target) {
    // Binds against the decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginaActivity_ViewBinding(LoginaActivity target, View source) {
    this.target = target;

    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.btRegister = Utils.findRequiredViewAsType(source, R.id.bt_register, "field 'btRegister'", Button.class);
    // Both inputs must be EditText views; a type mismatch throws during binding.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivArr = Utils.findRequiredViewAsType(source, R.id.iv_arr, "field 'ivArr'", ImageView.class);
    // etReminder is typed TextView, so the view at et_reminder may be any TextView, editable or
    // not.
    target.etReminder = Utils.findRequiredViewAsType(source, R.id.et_reminder, "field 'etReminder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginaActivity target = this.target;
    // Throws if the bindings were already cleared, which makes unbind single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Fields are cleared one by one; the views stay attached to the window.
    target.tvForget = null;
    target.btRegister = null;
    target.etUser = null;
    target.etPassword = null;
    target.ivCheck = null;
    target.btLogin = null;
    target.ivLogo = null;
    target.ivBack = null;
    target.ivArr = null;
    target.etReminder = null;
  }
}
