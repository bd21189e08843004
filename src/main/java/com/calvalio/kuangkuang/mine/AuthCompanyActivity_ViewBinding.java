/*
 * Connects AuthCompanyActivity's annotated fields to views in its layout and routes clicks on the
 * upload and save buttons to the activity's onClick. The constructor looks up each required view
 * by id and fails if one is missing or has the wrong type. unbind reverses this by clearing the
 * fields and listeners, and it may be called only once.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class AuthCompanyActivity_ViewBinding implements Unbinder {
  private AuthCompanyActivity target;

  /**
   * Kept so that unbind can remove the click listeners later.
   */
  private View buttonUploadView;
  private View saveImageView;

  @UiThread
  public AuthCompanyActivity_ViewBinding(AuthCompanyActivity target) {
    // Binds against the whole window decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCompanyActivity_ViewBinding(final AuthCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivZhizao = Utils.findRequiredViewAsType(source, R.id.iv_zhizao, "field 'ivZhizao'", ImageView.class);
    target.ivCompanyLizi = Utils.findRequiredViewAsType(source, R.id.iv_company_lizi, "field 'ivCompanyLizi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_upload, "field 'buttonUpload' and method 'onClick'");
    target.buttonUpload = Utils.castView(view, R.id.button_upload, "field 'buttonUpload'", Button.class);
    buttonUploadView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContant = Utils.findRequiredViewAsType(source, R.id.ll_contant, "field 'llContant'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_image, "field 'saveImage' and method 'onClick'");
    target.saveImage = Utils.castView(view, R.id.save_image, "field 'saveImage'", Button.class);
    saveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCompanyActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivZhizao = null;
    target.ivCompanyLizi = null;
    target.buttonUpload = null;
    target.llContant = null;
    target.saveImage = null;

    // Removing the listeners drops the references back to the activity that the anonymous classes
    // hold.
    buttonUploadView.setOnClickListener(null);
    buttonUploadView = null;
    saveImageView.setOnClickListener(null);
    saveImageView = null;
  }
}
