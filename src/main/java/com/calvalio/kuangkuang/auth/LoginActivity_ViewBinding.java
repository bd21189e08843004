/*
 * Binds LoginActivity's username, password, info text, forgot-password link and register button by
 * id. The link, the register button and the host switch route clicks to target.onClick, while the
 * login button calls target.onLoginClick; every listener is debouncing. The login and host views
 * have no activity field, so only their saved references keep them for unbind. unbind clears
 * fields and listeners and throws if called twice.
 */
package com.calvalio.kuangkuang.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View textMissPasswordView;

  private View registerView;

  private View btnLoginView;

  private View changHostView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Username and password are bound as TextView, so the activity reads them through that type.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextView.class);
    target.loginInfo = Utils.findRequiredViewAsType(source, R.id.login_info, "field 'loginInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_miss_password, "field 'textMissPassword' and method 'onClick'");
    target.textMissPassword = Utils.castView(view, R.id.text_miss_password, "field 'textMissPassword'", TextView.class);
    textMissPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onLoginClick takes no argument, so the clicked view is not passed on.
        target.onLoginClick();
      }
    });
    // The host switch is also click-only and shares onClick with the link and register button.
    view = Utils.findRequiredView(source, R.id.chang_host, "method 'onClick'");
    changHostView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsername = null;
    target.mPassword = null;
    target.loginInfo = null;
    target.textMissPassword = null;
    target.register = null;

    // All four saved views are detached, including the two with no activity field.
    textMissPasswordView.setOnClickListener(null);
    textMissPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    changHostView.setOnClickListener(null);
    changHostView = null;
  }
}
