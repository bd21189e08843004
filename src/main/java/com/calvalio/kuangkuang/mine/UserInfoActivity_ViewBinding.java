/*
 * Binds a read-only profile screen. Nine views are looked up by id and assigned straight to the
 * activity, with no click listeners. So unbind only has to clear the activity reference and those
 * nine fields. The one-argument constructor uses the window's decor view as the search root.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The only state kept here: no views are stored, because none has a listener to remove.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // setContentView must have run before this, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each requested class must match the view inflated under that id; otherwise the call throws
    // an exception naming the field.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", RelativeLayout.class);
    target.rlImageLsit = Utils.findRequiredViewAsType(source, R.id.rl_image_lsit, "field 'rlImageLsit'", CircleImageView.class);
    target.textNickName = Utils.findRequiredViewAsType(source, R.id.text_nick_name, "field 'textNickName'", TextView.class);
    target.textTelephone = Utils.findRequiredViewAsType(source, R.id.text_telephone, "field 'textTelephone'", TextView.class);
    target.textBirthday = Utils.findRequiredViewAsType(source, R.id.text_birthday, "field 'textBirthday'", TextView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textUserLevel = Utils.findRequiredViewAsType(source, R.id.text_user_level, "field 'textUserLevel'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.textGender = Utils.findRequiredViewAsType(source, R.id.text_gender, "field 'textGender'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Throws on a second call, since the reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be collected even while the activity object lives on.
    target.userIcon = null;
    target.rlImageLsit = null;
    target.textNickName = null;
    target.textTelephone = null;
    target.textBirthday = null;
    target.textCompanyName = null;
    target.textUserLevel = null;
    target.titleBar = null;
    target.textGender = null;
  }
}
