/*
 * Binds EquipmentListActivity's views for ButterKnife. The constructor finds the list, two
 * layouts, the title bar, four status text views and the swipe-refresh layout by id and assigns
 * them to the activity's fields. Each status view gets a debounced click listener that calls the
 * activity's single onClick. unbind clears those fields and listeners and throws if called a
 * second time, so the activity binds once after setting its content and unbinds once when done.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class EquipmentListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the binding as spent.
   */
  private EquipmentListActivity target;

  /**
   * The binding's own reference to the running view, used by unbind to detach the listener after
   * target.textRunning is nulled.
   */
  private View textRunningView;

  private View textStandbyView;

  private View textAlarmView;

  private View textShutdownView;

  @UiThread
  public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
    // Searches from the decor view, so it finds ids anywhere in the window, including the title
    // bar. If it runs before the content view is set, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentListActivity_ViewBinding(final EquipmentListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the constructor throw, leaving any fields
    // assigned before that point still set on the activity.
    target.equipmentList = Utils.findRequiredViewAsType(source, R.id.equipment_list, "field 'equipmentList'", RecyclerView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", LinearLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.text_running, "field 'textRunning' and method 'onClick'");
    target.textRunning = Utils.castView(view, R.id.text_running, "field 'textRunning'", TextView.class);
    textRunningView = view;
    // Each status view gets its own listener instance, but all of them call the same onClick,
    // which must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on unchanged.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_standby, "field 'textStandby' and method 'onClick'");
    target.textStandby = Utils.castView(view, R.id.text_standby, "field 'textStandby'", TextView.class);
    textStandbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_alarm, "field 'textAlarm' and method 'onClick'");
    target.textAlarm = Utils.castView(view, R.id.text_alarm, "field 'textAlarm'", TextView.class);
    textAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_shutdown, "field 'textShutdown' and method 'onClick'");
    target.textShutdown = Utils.castView(view, R.id.text_shutdown, "field 'textShutdown'", TextView.class);
    textShutdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last, and this binding sets no listener on it.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentListActivity target = this.target;
    // Without this check a second call would fail with a NullPointerException on target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipmentList = null;
    target.img1 = null;
    target.img2 = null;
    target.titleBar = null;
    target.textRunning = null;
    target.textStandby = null;
    target.textAlarm = null;
    target.textShutdown = null;
    target.refresh = null;

    // All four listener fields are non-null here, because the constructor sets them before it
    // returns and a failed constructor leaves no binding to unbind.
    textRunningView.setOnClickListener(null);
    textRunningView = null;
    textStandbyView.setOnClickListener(null);
    textStandbyView = null;
    textAlarmView.setOnClickListener(null);
    textAlarmView = null;
    textShutdownView.setOnClickListener(null);
    textShutdownView = null;
  }
}
