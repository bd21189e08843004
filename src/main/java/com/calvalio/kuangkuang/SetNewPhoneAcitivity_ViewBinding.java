// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of SetNewPhoneAcitivity to its fields, with unbind() as the reverse.
 */
public class SetNewPhoneAcitivity_ViewBinding implements Unbinder {
  private SetNewPhoneAcitivity target;

  @UiThread
  public SetNewPhoneAcitivity_ViewBinding(SetNewPhoneAcitivity target) {
    // Uses the decor view as the search root, so it works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPhoneAcitivity_ViewBinding(SetNewPhoneAcitivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or a view of a different class, stops binding with
    // IllegalStateException; fields assigned before that point stay set.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvCurPhone = Utils.findRequiredViewAsType(source, R.id.tv_cur_phone, "field 'tvCurPhone'", TextView.class);
    target.etCurrentPhone = Utils.findRequiredViewAsType(source, R.id.et_current_phone, "field 'etCurrentPhone'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNewPhoneAcitivity target = this.target;
    // Calling unbind() twice throws, because the first call nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any use of them after unbind() hits a
    // NullPointerException.
    target.goback = null;
    target.relativeLayout = null;
    target.tvCurPhone = null;
    target.etCurrentPhone = null;
    target.btNext = null;
  }
}
