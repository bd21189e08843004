// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvalio.kuangkuang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the two TextViews of ListVideoFragment and routes clicks on both to its onClick; unbind
 * removes the listeners.
 */
public class ListVideoFragment_ViewBinding implements Unbinder {
  private ListVideoFragment target;

  /**
   * Keeps the first clickable view so unbind can detach its listener; the next field does the same
   * for the other view.
   */
  private View view2131428027;

  private View view2131428028;

  @UiThread
  public ListVideoFragment_ViewBinding(final ListVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the view is missing, and castView throws
    // it when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cam_wifi_set, "field 'tvCamWifiSet' and method 'onClick'");
    target.tvCamWifiSet = Utils.castView(view, R.id.tv_cam_wifi_set, "field 'tvCamWifiSet'", TextView.class);
    view2131428027 = view;
    // DebouncingOnClickListener suppresses further clicks until the main thread has handled the
    // current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_camera, "field 'addCamera' and method 'onClick'");
    target.addCamera = Utils.castView(view, R.id.add_camera, "field 'addCamera'", TextView.class);
    view2131428028 = view;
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
    ListVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCamWifiSet = null;
    target.addCamera = null;

    // The listeners capture the fragment through target, so they are removed; otherwise the views
    // would keep the fragment reachable.
    view2131428027.setOnClickListener(null);
    view2131428027 = null;
    view2131428028.setOnClickListener(null);
    view2131428028 = null;
  }
}
