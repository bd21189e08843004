/*
 * Butter Knife binding for the password change screen: it fills the title bar, the phone number
 * and code inputs, the check area, the warning text and two buttons from the decor view. Clicks on
 * the code button and the next button go to the activity's one onClick(View). unbind clears all
 * fields, then detaches both listeners and forgets the stored views.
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

public class ChangePassWordActivity_ViewBinding implements Unbinder {
  private ChangePassWordActivity target;

  /**
   * The two clicked views are remembered only so unbind can remove their listeners.
   */
  private View btCheckNumView;

  private View btNextView;

  @UiThread
  public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.etPhonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'etPhonenum'", EditText.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.etCheckNum = Utils.findRequiredViewAsType(source, R.id.et_check_num, "field 'etCheckNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_check_num, "field 'btCheckNum' and method 'onClick'");
    // The code button is typed as a TextView, though it takes clicks like a button. The field type
    // in the activity must match, or castView throws.
    target.btCheckNum = Utils.castView(view, R.id.bt_check_num, "field 'btCheckNum'", TextView.class);
    btCheckNumView = view;
    // Debounced listener: rapid repeat taps do not reach onClick, which receives the tapped view
    // to tell the two buttons apart.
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
    target.tvWaring = Utils.findRequiredViewAsType(source, R.id.tv_waring, "field 'tvWaring'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassWordActivity target = this.target;
    // A second call throws here. The listeners are removed through the stored views, which stay
    // valid after the activity's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvText = null;
    target.etPhonenum = null;
    target.llCheck = null;
    target.etCheckNum = null;
    target.btCheckNum = null;
    target.btNext = null;
    target.tvWaring = null;

    btCheckNumView.setOnClickListener(null);
    btCheckNumView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
