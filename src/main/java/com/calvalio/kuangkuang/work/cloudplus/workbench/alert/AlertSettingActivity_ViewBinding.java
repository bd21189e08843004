/*
 * Binds AlertSettingActivity's title bar and three clickable views, sending each click to the
 * activity's single onClick method. The activity receives the clicked view and must tell the three
 * apart by view id. Lookups and listener setup happen once in the constructor. unbind() reverses
 * both, and calling it a second time throws.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class AlertSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind(); a null here marks the bindings as already
   * cleared.
   */
  private AlertSettingActivity target;

  /**
   * Each clickable view is also kept here, so unbind() can remove its listener after the
   * activity's fields are cleared.
   */
  private View rlAlertHistoryListView;

  private View ivMessageSettingView;

  private View rlIgnoreView;

  @UiThread
  public AlertSettingActivity_ViewBinding(AlertSettingActivity target) {
    // Searches the activity's decor view, so this constructor needs the content view to be in
    // place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertSettingActivity_ViewBinding(final AlertSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The same lookup both fills the field and provides the view for the click listener. castView
    // fails with an exception if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_alert_history_list, "field 'rlAlertHistoryList' and method 'onClick'");
    target.rlAlertHistoryList = Utils.castView(view, R.id.rl_alert_history_list, "field 'rlAlertHistoryList'", RelativeLayout.class);
    rlAlertHistoryListView = view;
    // Repeat clicks that come before the previous click finishes are dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_setting, "field 'ivMessageSetting' and method 'onClick'");
    target.ivMessageSetting = Utils.castView(view, R.id.iv_message_setting, "field 'ivMessageSetting'", ImageView.class);
    ivMessageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the two views above: look up the view, cast it, remember it, attach a
    // listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.rl_ignore, "field 'rlIgnore' and method 'onClick'");
    target.rlIgnore = Utils.castView(view, R.id.rl_ignore, "field 'rlIgnore'", RelativeLayout.class);
    rlIgnoreView = view;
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
    AlertSettingActivity target = this.target;
    // Clearing target first means a later call throws, even though the rest of this method runs
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlAlertHistoryList = null;
    target.ivMessageSetting = null;
    target.rlIgnore = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous listener classes.
    rlAlertHistoryListView.setOnClickListener(null);
    rlAlertHistoryListView = null;
    ivMessageSettingView.setOnClickListener(null);
    ivMessageSettingView = null;
    rlIgnoreView.setOnClickListener(null);
    rlIgnoreView = null;
  }
}
