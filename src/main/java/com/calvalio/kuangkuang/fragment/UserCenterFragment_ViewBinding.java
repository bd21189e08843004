/*
 * Connects UserCenterFragment's @BindView fields to the views of an inflated layout and clears
 * them again. The constructor looks up each id under the given root view, casts the view to the
 * field's type and stores it directly in the fragment's package-visible field. unbind then sets
 * every one of those fields to null and drops the fragment reference, so it can succeed only once
 * per binding.
 */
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

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UserCenterFragment target;

  @UiThread
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    // Each lookup needs a view with this id under source, and that view must be of the stated
    // class; otherwise it fails with an exception whose message uses the quoted field description.
    // The layout and these ids must therefore stay in step.
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", CircleImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.companyNameTitle = Utils.findRequiredViewAsType(source, R.id.company_name_title, "field 'companyNameTitle'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.companyLevel = Utils.findRequiredViewAsType(source, R.id.company_level, "field 'companyLevel'", TextView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.companySet = Utils.findRequiredViewAsType(source, R.id.company_set, "field 'companySet'", RelativeLayout.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.ucCenter = Utils.findRequiredViewAsType(source, R.id.uc_center, "field 'ucCenter'", RelativeLayout.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.ucColect = Utils.findRequiredViewAsType(source, R.id.uc_colect, "field 'ucColect'", RelativeLayout.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    target.ucServer = Utils.findRequiredViewAsType(source, R.id.uc_server, "field 'ucServer'", RelativeLayout.class);
    target.settting = Utils.findRequiredViewAsType(source, R.id.settting, "field 'settting'", ImageView.class);
    target.ucSetting = Utils.findRequiredViewAsType(source, R.id.uc_setting, "field 'ucSetting'", RelativeLayout.class);
    target.ucAboutUs = Utils.findRequiredViewAsType(source, R.id.uc_about_us, "field 'ucAboutUs'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the fields still be cleared after the reference is dropped.
    UserCenterFragment target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets the fragment outlive its layout without holding on to it; any later
    // use of these fields sees null.
    target.imageView5 = null;
    target.touxiang = null;
    target.imageView7 = null;
    target.tvGender = null;
    target.userName = null;
    target.companyNameTitle = null;
    target.imageView6 = null;
    target.companyName = null;
    target.textView13 = null;
    target.companyLevel = null;
    target.imageView8 = null;
    target.companySet = null;
    target.imageView9 = null;
    target.ucCenter = null;
    target.imageView10 = null;
    target.ucColect = null;
    target.imageView11 = null;
    target.ucServer = null;
    target.settting = null;
    target.ucSetting = null;
    target.ucAboutUs = null;
  }
}
