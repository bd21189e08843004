// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that looks up nine views for ChangePhoneNumSMSActivity when it is
 * constructed and clears them when unbind is called.
 */
public class ChangePhoneNumSMSActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumSMSActivity target;

  @UiThread
  public ChangePhoneNumSMSActivity_ViewBinding(ChangePhoneNumSMSActivity target) {
    // Passes the decor view as the root, so views anywhere in the window can be found, not only
    // those in one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumSMSActivity_ViewBinding(ChangePhoneNumSMSActivity target, View source) {
    // target is stored before the lookups so that unbind can later reach the same activity.
    this.target = target;

    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    // The SMS code field must be an EditText; the lookup checks the class and throws with the
    // field name if it differs.
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // llSendMsm and llGoLogin are both LinearLayouts, and each is required to exist in the layout.
    target.llSendMsm = Utils.findRequiredViewAsType(source, R.id.ll_send_msm, "field 'llSendMsm'", LinearLayout.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.llGoLogin = Utils.findRequiredViewAsType(source, R.id.ll_go_login, "field 'llGoLogin'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumSMSActivity target = this.target;
    // unbind is single use: after the first call target is null and this line throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goback = null;
    target.tvPhoneNum = null;
    target.etSmsCode = null;
    target.btNext = null;
    target.tvRemind = null;
    target.llSendMsm = null;
    target.btLogin = null;
    target.llGoLogin = null;
    // relativeLayout is cleared last, matching the order in which it was bound.
    target.relativeLayout = null;
  }
}
