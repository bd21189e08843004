/*
 * Wires ChangePhoneSendCodeAcitivity's annotated fields to views in its layout and forwards clicks
 * on bt_next and tv_contry_code to the activity's onClick. The one-argument constructor searches
 * the window's decor view, while the two-argument one takes any root view. Each lookup throws if
 * the id is missing or the view has the wrong type, naming the field in the message. unbind clears
 * the fields and listeners once and throws if called again.
 */
package com.calvalio.kuangkuang.mine;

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

public class ChangePhoneSendCodeAcitivity_ViewBinding implements Unbinder {
  private ChangePhoneSendCodeAcitivity target;

  /**
   * Held here so unbind can still detach the click listeners after it has nulled the activity's
   * own fields.
   */
  private View btNextView;

  private View tvContryCodeView;

  @UiThread
  public ChangePhoneSendCodeAcitivity_ViewBinding(ChangePhoneSendCodeAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneSendCodeAcitivity_ViewBinding(final ChangePhoneSendCodeAcitivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCurPhone = Utils.findRequiredViewAsType(source, R.id.tv_cur_phone, "field 'tvCurPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession, so a fast
    // double tap on bt_next reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCurrentPhone = Utils.findRequiredViewAsType(source, R.id.et_current_phone, "field 'etCurrentPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contry_code, "field 'tvContryCode' and method 'onClick'");
    target.tvContryCode = Utils.castView(view, R.id.tv_contry_code, "field 'tvContryCode'", TextView.class);
    tvContryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemaind = Utils.findRequiredViewAsType(source, R.id.tv_remaind, "field 'tvRemaind'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneSendCodeAcitivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails at
    // once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurPhone = null;
    target.btNext = null;
    target.etCurrentPhone = null;
    target.tvContryCode = null;
    target.tvRemaind = null;
    target.titleBar = null;

    btNextView.setOnClickListener(null);
    btNextView = null;
    tvContryCodeView.setOnClickListener(null);
    tvContryCodeView = null;
  }
}
