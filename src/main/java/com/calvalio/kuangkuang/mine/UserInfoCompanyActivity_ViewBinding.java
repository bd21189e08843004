/*
 * Binds the company-profile screen. A title bar, an icon and text views for company, user name,
 * level, department, phone, email and manager are assigned to the activity. The company info row
 * is the only clickable view, and its taps call the activity's no-argument onClick. Unbinding
 * clears the ten fields and that listener, and it may happen only once.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class UserInfoCompanyActivity_ViewBinding implements Unbinder {
  private UserInfoCompanyActivity target;

  /**
   * Kept only so that unbind can detach the row's listener.
   */
  private View companyInfoView;

  @UiThread
  public UserInfoCompanyActivity_ViewBinding(UserInfoCompanyActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoCompanyActivity_ViewBinding(final UserInfoCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    // Fetched as a plain View before the cast because the same view also receives the listener.
    view = Utils.findRequiredView(source, R.id.company_info, "field 'companyInfo' and method 'onClick'");
    target.companyInfo = Utils.castView(view, R.id.company_info, "field 'companyInfo'", RelativeLayout.class);
    companyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed, since this row is the only view that triggers this
        // handler.
        target.onClick();
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.manager = Utils.findRequiredViewAsType(source, R.id.manager, "field 'manager'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoCompanyActivity target = this.target;
    // A second call throws rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.icon = null;
    target.companyName = null;
    target.companyInfo = null;
    target.userName = null;
    target.level = null;
    target.department = null;
    target.phone = null;
    target.email = null;
    target.manager = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    companyInfoView.setOnClickListener(null);
    companyInfoView = null;
  }
}
