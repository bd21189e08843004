/*
 * Butter Knife binding for the SMS code step of a phone change: it fills the title bar, reminder
 * text, code input, send-code row, go-to-login row, phone number text and two buttons from the
 * decor view. Taps on the login and next buttons both go to the activity's onClick(View), which
 * receives the tapped view. unbind clears every field, detaches both listeners and forgets the
 * stored views.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ChangePhoneCheckSMSActivity_ViewBinding implements Unbinder {
  private ChangePhoneCheckSMSActivity target;

  /**
   * These two views are held only to detach their listeners in unbind.
   */
  private View btLoginView;

  private View btNextView;

  @UiThread
  public ChangePhoneCheckSMSActivity_ViewBinding(ChangePhoneCheckSMSActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneCheckSMSActivity_ViewBinding(final ChangePhoneCheckSMSActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.llSendMsm = Utils.findRequiredViewAsType(source, R.id.ll_send_msm, "field 'llSendMsm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    // Debounced: a quick second tap does not reach onClick.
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
    target.llGoLogin = Utils.findRequiredViewAsType(source, R.id.ll_go_login, "field 'llGoLogin'", LinearLayout.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneCheckSMSActivity target = this.target;
    // A second unbind throws; the binding works only once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvRemind = null;
    target.etSmsCode = null;
    target.llSendMsm = null;
    target.btLogin = null;
    target.btNext = null;
    target.llGoLogin = null;
    target.tvPhoneNum = null;

    // Listeners are removed only after the fields are nulled, through the separately stored views.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
