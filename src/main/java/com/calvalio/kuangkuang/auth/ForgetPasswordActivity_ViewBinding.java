/*
 * Binds ForgetPasswordActivity's title bar, username and code fields, next button and countdown
 * text by id. The next button and the countdown text both route clicks to target.onClick through
 * debouncing listeners. unbind nulls the bound fields and detaches both listeners, and throws if
 * it is called again.
 */
package com.calvalio.kuangkuang.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View btNextView;

  private View textCountdownView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has another type, so layout mismatches
    // surface when binding.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // Both clickable views share target.onClick, which must use the passed view to decide what to
    // do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The countdown text is clickable as well as displayed, for example to request a new code.
    view = Utils.findRequiredView(source, R.id.text_countdown, "field 'textCountdown' and method 'onClick'");
    target.textCountdown = Utils.castView(view, R.id.text_countdown, "field 'textCountdown'", TextView.class);
    textCountdownView = view;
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
    ForgetPasswordActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.username = null;
    target.code = null;
    target.btNext = null;
    target.textCountdown = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
    textCountdownView.setOnClickListener(null);
    textCountdownView = null;
  }
}
