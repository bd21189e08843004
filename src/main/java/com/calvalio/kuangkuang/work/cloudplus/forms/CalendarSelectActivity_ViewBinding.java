/*
 * Wires CalendarSelectActivity's views to its fields and routes its two clickable images to its
 * onClick, where a switch on the view id separates them. The constructor runs once, after the
 * activity's content view is set. unbind() undoes it: it clears the activity's fields and detaches
 * both listeners.
 */
package com.calvalio.kuangkuang.work.cloudplus.forms;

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

public class CalendarSelectActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; unbind() uses this to detect a second call.
   */
  private CalendarSelectActivity target;

  private View riliCloseView;

  private View ivOkView;

  /**
   * Used when the activity itself is the root: every lookup searches the window's decor view, so
   * setContentView must already have been called.
   */
  @UiThread
  public CalendarSelectActivity_ViewBinding(CalendarSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarSelectActivity_ViewBinding(final CalendarSelectActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", MaterialCalendarView.class);
    // findRequiredView throws IllegalStateException, naming this field and method, if the layout
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.rili_close, "field 'riliClose' and method 'onClick'");
    target.riliClose = Utils.castView(view, R.id.rili_close, "field 'riliClose'", ImageView.class);
    riliCloseView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap on OK posts only one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    CalendarSelectActivity target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.calendar = null;
    target.riliClose = null;
    target.ivOk = null;

    // Clearing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    riliCloseView.setOnClickListener(null);
    riliCloseView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
  }
}
