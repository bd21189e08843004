/*
 * Binds CalendarDeviceAlertActivity's title bar and calendar, and sends taps on the OK image to
 * the activity's onClick. There is one clickable view, so only one listener is attached and only
 * one is removed in unbind(). unbind() may run once; a second call throws.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarDeviceAlertActivity_ViewBinding implements Unbinder {
  private CalendarDeviceAlertActivity target;

  /**
   * Kept only so unbind() can detach the listener.
   */
  private View ivOkView;

  @UiThread
  public CalendarDeviceAlertActivity_ViewBinding(CalendarDeviceAlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarDeviceAlertActivity_ViewBinding(final CalendarDeviceAlertActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", MaterialCalendarView.class);
    // Throws if the layout has no iv_ok view, and fails on the cast if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'ivOk' and method 'onClick'");
    target.ivOk = Utils.castView(view, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    ivOkView = view;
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
    CalendarDeviceAlertActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.calendar = null;
    target.ivOk = null;

    // The view may outlive the activity; dropping its listener drops the listener's reference to
    // the activity.
    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
