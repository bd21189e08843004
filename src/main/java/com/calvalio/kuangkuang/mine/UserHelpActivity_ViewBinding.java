/*
 * Binds the help screen. A title bar and the icon and text views for website, address and phone
 * are assigned to the activity. The website row is the only view given a click listener, and it
 * passes the row to the activity's onClick(View). The one-argument constructor searches the whole
 * window, so the layout must be set first. unbind nulls all eleven fields, removes the single
 * listener and throws if called twice.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class UserHelpActivity_ViewBinding implements Unbinder {
  private UserHelpActivity target;

  /**
   * The website row is the only clickable view, so it is the one view kept for listener removal.
   */
  private View rlWebsiteView;

  @UiThread
  public UserHelpActivity_ViewBinding(UserHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHelpActivity_ViewBinding(final UserHelpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class, with the
    // field named in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivWeb = Utils.findRequiredViewAsType(source, R.id.iv_web, "field 'ivWeb'", ImageView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.tvWangzhi = Utils.findRequiredViewAsType(source, R.id.tv_wangzhi, "field 'tvWangzhi'", TextView.class);
    // Fetched as a plain View first because both the activity field and the listener need it.
    view = Utils.findRequiredView(source, R.id.rl_website, "field 'rlWebsite' and method 'onClick'");
    target.rlWebsite = Utils.castView(view, R.id.rl_website, "field 'rlWebsite'", RelativeLayout.class);
    rlWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvWenzi = Utils.findRequiredViewAsType(source, R.id.tv_wenzi, "field 'tvWenzi'", TextView.class);
    target.serverNumber = Utils.findRequiredViewAsType(source, R.id.server_number, "field 'serverNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHelpActivity target = this.target;
    // A second call throws, so the activity's fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivWeb = null;
    target.tvWebsite = null;
    target.tvWangzhi = null;
    target.rlWebsite = null;
    target.ivAddress = null;
    target.tvDizhi = null;
    target.location = null;
    target.ivPhone = null;
    target.tvWenzi = null;
    target.serverNumber = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    rlWebsiteView.setOnClickListener(null);
    rlWebsiteView = null;
  }
}
