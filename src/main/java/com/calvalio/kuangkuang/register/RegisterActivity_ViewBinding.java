/*
 * Binds a RegisterActivity to its layout. The views are found by id, type-checked and written into
 * the activity's fields. Four of them (back, next, service text and code text) are wired so that a
 * click reaches the activity's shared onClick. Binding throws if an id is absent or has the wrong
 * widget type. unbind reverses everything exactly once and throws if it is called a second time.
 */
package com.calvalio.kuangkuang.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each clickable view is also held here, separate from the activity's field, so its listener can
   * be removed during unbind.
   */
  private View backView;

  private View btNextView;

  private View textServiceView;

  private View textCodeView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Defaults the root to the decor view; use the two-argument form to bind against some other
    // inflated view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone number field is bound only as a field; any text handling for it happens in the
    // activity.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_service, "field 'textService' and method 'onClick'");
    target.textService = Utils.castView(view, R.id.text_service, "field 'textService'", TextView.class);
    textServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textPrivacy gets a field but no listener, unlike textService, so tapping it does not reach
    // onClick.
    target.textPrivacy = Utils.findRequiredViewAsType(source, R.id.text_privacy, "field 'textPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_code, "field 'textCode' and method 'onClick'");
    target.textCode = Utils.castView(view, R.id.text_code, "field 'textCode'", TextView.class);
    textCodeView = view;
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
    RegisterActivity target = this.target;
    // A null target means unbind already ran; throwing here keeps the code below from
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.phoneNumber = null;
    target.btNext = null;
    target.textService = null;
    target.textPrivacy = null;
    target.textCode = null;

    // The count matches the four setOnClickListener calls in the constructor; adding a clickable
    // view means adding a pair of lines here.
    backView.setOnClickListener(null);
    backView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    textServiceView.setOnClickListener(null);
    textServiceView = null;
    textCodeView.setOnClickListener(null);
    textCodeView = null;
  }
}
