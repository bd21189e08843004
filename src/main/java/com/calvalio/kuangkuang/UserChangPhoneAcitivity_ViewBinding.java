// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six views of UserChangPhoneAcitivity, among them the phone text and the change button, and
 * unbinds them.
 */
public class UserChangPhoneAcitivity_ViewBinding implements Unbinder {
  private UserChangPhoneAcitivity target;

  @UiThread
  public UserChangPhoneAcitivity_ViewBinding(UserChangPhoneAcitivity target) {
    // Convenience form rooted at the decor view; call it only after the layout has been inflated
    // into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserChangPhoneAcitivity_ViewBinding(UserChangPhoneAcitivity target, View source) {
    this.target = target;

    // Required lookups: an absent id or a mismatched widget class throws IllegalStateException,
    // naming the field.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    // The id and the field both keep the spelling ivPhne; renaming either side alone breaks the
    // match with the layout or the activity.
    target.ivPhne = Utils.findRequiredViewAsType(source, R.id.iv_phne, "field 'ivPhne'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhoneNum = Utils.findRequiredViewAsType(source, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    target.btChangephone = Utils.findRequiredViewAsType(source, R.id.bt_changephone, "field 'btChangephone'", Button.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChangPhoneAcitivity target = this.target;
    // Throws if unbind() is called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goback = null;
    target.ivPhne = null;
    target.tvPhone = null;
    target.llPhoneNum = null;
    target.btChangephone = null;
    target.relativeLayout = null;
  }
}
