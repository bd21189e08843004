/*
 * Binds MonitorActivity's title bar, its two action texts (tv_cam_wifi_set and add_camera), its
 * camera RecyclerView and a SwipeRefreshLayout to the activity's fields. Taps on either text go to
 * the activity's onClick with the tapped view, which tells the two apart. unbind, allowed once,
 * nulls the fields and removes both listeners.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class MonitorActivity_ViewBinding implements Unbinder {
  private MonitorActivity target;

  private View tvCamWifiSetView;

  private View addCameraView;

  @UiThread
  public MonitorActivity_ViewBinding(MonitorActivity target) {
    // Uses the decor view, so setContentView must have run before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorActivity_ViewBinding(final MonitorActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // A missing id throws, and the error names the field and method from this label.
    view = Utils.findRequiredView(source, R.id.tv_cam_wifi_set, "field 'tvCamWifiSet' and method 'onClick'");
    target.tvCamWifiSet = Utils.castView(view, R.id.tv_cam_wifi_set, "field 'tvCamWifiSet'", TextView.class);
    // Held so unbind can remove the listener, since the activity's field is nulled before that.
    tvCamWifiSetView = view;
    // Debounced: clicks following each other too quickly are dropped, so onClick is not run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_camera, "field 'addCamera' and method 'onClick'");
    target.addCamera = Utils.castView(view, R.id.add_camera, "field 'addCamera'", TextView.class);
    addCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups with a class check; no listener is attached to the list or the refresh layout.
    target.cameraList = Utils.findRequiredViewAsType(source, R.id.camera_list, "field 'cameraList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCamWifiSet = null;
    target.addCamera = null;
    target.cameraList = null;
    target.swipeRefresh = null;

    tvCamWifiSetView.setOnClickListener(null);
    tvCamWifiSetView = null;
    addCameraView.setOnClickListener(null);
    addCameraView = null;
  }
}
