/*
 * Butter Knife binding for the change-phone screen: it fills the title bar, phone icon, phone
 * text, phone number row and change button. Debounced taps on the button go to the activity's
 * onClick(View). unbind clears the fields and the button's listener.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ChangePhoneAcitivity_ViewBinding implements Unbinder {
  private ChangePhoneAcitivity target;

  private View btChangephoneView;

  @UiThread
  public ChangePhoneAcitivity_ViewBinding(ChangePhoneAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneAcitivity_ViewBinding(final ChangePhoneAcitivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // One lookup serves both the button field and the click listener. The description names both,
    // so a missing view reports them together.
    view = Utils.findRequiredView(source, R.id.bt_changephone, "field 'btChangephone' and method 'onClick'");
    target.btChangephone = Utils.castView(view, R.id.bt_changephone, "field 'btChangephone'", Button.class);
    btChangephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through to the activity unchanged.
        target.onClick(p0);
      }
    });
    target.ivPhne = Utils.findRequiredViewAsType(source, R.id.iv_phne, "field 'ivPhne'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhoneNum = Utils.findRequiredViewAsType(source, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneAcitivity target = this.target;
    // Throws on a second unbind; the target is nulled first so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btChangephone = null;
    target.ivPhne = null;
    target.tvPhone = null;
    target.llPhoneNum = null;

    // Removing the listener lets the view drop its reference to the binding and, through it, to
    // the activity.
    btChangephoneView.setOnClickListener(null);
    btChangephoneView = null;
  }
}
