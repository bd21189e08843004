// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up UserChangPasswordAcitivity's back icon, three password inputs, save button and relative
 * layout by id and stores them in its fields; unbind() reverses that.
 */
public class UserChangPasswordAcitivity_ViewBinding implements Unbinder {
  private UserChangPasswordAcitivity target;

  @UiThread
  public UserChangPasswordAcitivity_ViewBinding(UserChangPasswordAcitivity target) {
    // Needs the activity's content view already set, since the lookup starts at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserChangPasswordAcitivity_ViewBinding(UserChangPasswordAcitivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException, naming the field, when the id is not found or the
    // view cannot be cast; direct assignment needs non-private fields.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etCheckNewPassword = Utils.findRequiredViewAsType(source, R.id.et_check_new_password, "field 'etCheckNewPassword'", EditText.class);
    target.btSavePassword = Utils.findRequiredViewAsType(source, R.id.bt_save_password, "field 'btSavePassword'", Button.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChangPasswordAcitivity target = this.target;
    // A null stored target means unbind() already ran, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fields are null, and the activity must not use them past this point.
    target.goback = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etCheckNewPassword = null;
    target.btSavePassword = null;
    target.relativeLayout = null;
  }
}
