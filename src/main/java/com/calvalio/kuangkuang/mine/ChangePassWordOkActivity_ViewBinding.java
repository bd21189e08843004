/*
 * Butter Knife binding for the new password screen: it fills the title bar, the two password
 * inputs with their check icons, the change area and the OK button. Taps on that button go to the
 * activity's onClick(). unbind nulls those fields and removes the button's listener.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ChangePassWordOkActivity_ViewBinding implements Unbinder {
  private ChangePassWordOkActivity target;

  /**
   * Kept only so unbind can detach the OK button's listener.
   */
  private View btOkView;

  @UiThread
  public ChangePassWordOkActivity_ViewBinding(ChangePassWordOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassWordOkActivity_ViewBinding(final ChangePassWordOkActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etFirst = Utils.findRequiredViewAsType(source, R.id.et_first, "field 'etFirst'", EditText.class);
    target.ivCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'ivCheck1'", ImageView.class);
    target.etSure = Utils.findRequiredViewAsType(source, R.id.et_sure, "field 'etSure'", EditText.class);
    target.ivCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onClick'");
    // castView throws if the found view is not a Button, naming the field in the message.
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument, so the tapped view is not passed on. Only this
        // button calls it here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassWordOkActivity target = this.target;
    // A second unbind throws. Otherwise the activity reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etFirst = null;
    target.ivCheck1 = null;
    target.etSure = null;
    target.ivCheck2 = null;
    target.llChange = null;
    target.btOk = null;

    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
