// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for RegisterPassWordAcitivity: the constructor fills seven view fields of
 * the activity and unbind() empties them.
 */
public class RegisterPassWordAcitivity_ViewBinding implements Unbinder {
  private RegisterPassWordAcitivity target;

  @UiThread
  public RegisterPassWordAcitivity_ViewBinding(RegisterPassWordAcitivity target) {
    // Lookups search the window's decor view, so setContentView must already have run, or every
    // required view is reported missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPassWordAcitivity_ViewBinding(RegisterPassWordAcitivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is of another
    // class; the field is assigned directly, so it must not be private.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.etFirst = Utils.findRequiredViewAsType(source, R.id.et_first, "field 'etFirst'", EditText.class);
    target.ivCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'ivCheck1'", ImageView.class);
    target.etSure = Utils.findRequiredViewAsType(source, R.id.et_sure, "field 'etSure'", EditText.class);
    target.ivCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPassWordAcitivity target = this.target;
    // target doubles as the bound flag, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views after unbinding.
    target.goback = null;
    target.relativeLayout = null;
    target.etFirst = null;
    target.ivCheck1 = null;
    target.etSure = null;
    target.ivCheck2 = null;
    target.btOk = null;
  }
}
