/*
 * Connects a CheckCodeActivity to its layout. Each view is looked up by id, checked against its
 * widget type and stored in the activity's field. Four of these views get a click listener that
 * forwards to the activity's single onClick, which must tell them apart by view id. A missing id
 * or wrong widget type throws during binding, and the field name appears in the message. unbind
 * clears every field and listener; after that the binding is spent, and calling unbind again
 * throws.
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

public class CheckCodeActivity_ViewBinding implements Unbinder {
  private CheckCodeActivity target;

  /**
   * One of these is kept for each clickable view, so unbind can still reach it to remove the
   * listener after the activity's own field has been nulled.
   */
  private View backView;

  private View textCountdownView;

  private View btNextView;

  private View noCodeView;

  @UiThread
  public CheckCodeActivity_ViewBinding(CheckCodeActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCodeActivity_ViewBinding(final CheckCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so no separate view reference is kept for it.
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_countdown, "field 'textCountdown' and method 'onClick'");
    target.textCountdown = Utils.castView(view, R.id.text_countdown, "field 'textCountdown'", TextView.class);
    textCountdownView = view;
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
    // The typed lookup combines find and cast in one step for views that only need a field.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.no_code, "field 'noCode' and method 'onClick'");
    target.noCode = Utils.castView(view, R.id.no_code, "field 'noCode'", TextView.class);
    noCodeView = view;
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
    CheckCodeActivity target = this.target;
    // Guards against a second unbind, because the click views below would already be null and
    // would throw a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.phoneText = null;
    target.textCountdown = null;
    target.btNext = null;
    target.code = null;
    target.noCode = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold on to it.
    backView.setOnClickListener(null);
    backView = null;
    textCountdownView.setOnClickListener(null);
    textCountdownView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    noCodeView.setOnClickListener(null);
    noCodeView = null;
  }
}
