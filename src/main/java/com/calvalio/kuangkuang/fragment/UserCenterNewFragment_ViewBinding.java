// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for UserCenterNewFragment. It fills 27 view fields from the layout: plain
 * ImageViews and TextViews, two CircleImageViews and seven RelativeLayouts, each type checked as
 * it is looked up.
 */
public class UserCenterNewFragment_ViewBinding implements Unbinder {
  /**
   * Held only while bound. It is null after unbind, and the second-call check relies on that.
   */
  private UserCenterNewFragment target;

  /**
   * This binding only assigns fields and attaches no listeners, so taps on these views are handled
   * only if listeners are attached elsewhere. source must be the fragment's inflated root, and
   * binding must run on the UI thread.
   */
  @UiThread
  public UserCenterNewFragment_ViewBinding(UserCenterNewFragment target, View source) {
    this.target = target;

    target.settting = Utils.findRequiredViewAsType(source, R.id.settting, "field 'settting'", ImageView.class);
    // touxiang and circleImageView must both be CircleImageView in the layout. A plain ImageView
    // under either id fails the type check and throws IllegalStateException naming the field.
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", CircleImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.companyNameTitle = Utils.findRequiredViewAsType(source, R.id.company_name_title, "field 'companyNameTitle'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.companyLevel = Utils.findRequiredViewAsType(source, R.id.company_level, "field 'companyLevel'", TextView.class);
    // The field name and the id differ here: llGoin is read from R.id.ll_go, so trace this view in
    // the layout by the id, not by the field name.
    target.llGoin = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'llGoin'", RelativeLayout.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.companySet = Utils.findRequiredViewAsType(source, R.id.company_set, "field 'companySet'", RelativeLayout.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.ucCenter = Utils.findRequiredViewAsType(source, R.id.uc_center, "field 'ucCenter'", RelativeLayout.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.ucColect = Utils.findRequiredViewAsType(source, R.id.uc_colect, "field 'ucColect'", RelativeLayout.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    target.ucServer = Utils.findRequiredViewAsType(source, R.id.uc_server, "field 'ucServer'", RelativeLayout.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.ucSetting = Utils.findRequiredViewAsType(source, R.id.uc_setting, "field 'ucSetting'", RelativeLayout.class);
    // This is the last lookup. A missing uc_about_us still aborts the whole binding after the 26
    // earlier fields are already assigned, which leaves the fragment half bound when the exception
    // escapes.
    target.ucAboutUs = Utils.findRequiredViewAsType(source, R.id.uc_about_us, "field 'ucAboutUs'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind hit the throw above.
    this.target = null;

    // Clears each of the 27 fields assigned in the constructor, so no view of the old layout stays
    // reachable through the fragment after its view is gone.
    target.settting = null;
    target.touxiang = null;
    target.imageView7 = null;
    target.tvGender = null;
    target.userName = null;
    target.companyNameTitle = null;
    target.imageView6 = null;
    target.circleImageView = null;
    target.goback = null;
    target.companyName = null;
    target.tvUserName = null;
    target.textView13 = null;
    target.companyLevel = null;
    target.llGoin = null;
    target.imageView8 = null;
    target.tvTitle = null;
    target.ivDetail = null;
    target.companySet = null;
    target.imageView9 = null;
    target.ucCenter = null;
    target.imageView10 = null;
    target.ucColect = null;
    target.imageView11 = null;
    target.ucServer = null;
    target.imageView5 = null;
    target.ucSetting = null;
    target.ucAboutUs = null;
  }
}
