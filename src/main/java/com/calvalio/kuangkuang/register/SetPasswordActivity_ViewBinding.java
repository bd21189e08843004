/*
 * Binds a SetPasswordActivity's two password inputs, its back image and its next button. Only the
 * back image and the next button forward clicks to the activity's onClick. Lookups are required
 * and type-checked, so a missing id or a wrong widget throws while binding. unbind clears all four
 * fields and both listeners and is valid once.
 */
package com.calvalio.kuangkuang.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Held so unbind can clear the click listener independently of the activity's field.
   */
  private View backView;

  private View btNextView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The password fields are bound before the clickable views; order only matters for which
    // missing id is reported first.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.passwordAgain = Utils.findRequiredViewAsType(source, R.id.password_again, "field 'passwordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws, because the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.passwordAgain = null;
    target.back = null;
    target.btNext = null;

    // Only two listeners exist to remove; the password fields never had one.
    backView.setOnClickListener(null);
    backView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
