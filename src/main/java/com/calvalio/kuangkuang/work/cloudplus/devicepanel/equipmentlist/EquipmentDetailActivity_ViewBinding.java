/*
 * Wires an EquipmentDetailActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id, casts it and stores it in the activity's fields,
 * and gives three text views a debounced click listener that forwards to the activity's onClick.
 * unbind reverses this by nulling the activity's fields and detaching the listeners, and it may
 * run only once. The binding keeps its own references to the clickable views so it can still
 * remove their listeners after the activity's fields are cleared.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class EquipmentDetailActivity_ViewBinding implements Unbinder {
  private EquipmentDetailActivity target;

  /**
   * Kept apart from target.tvDevice so unbind can detach this view's listener after that field is
   * nulled.
   */
  private View tvDeviceView;

  private View tvRunDurationView;

  private View tvTargetView;

  @UiThread
  public EquipmentDetailActivity_ViewBinding(EquipmentDetailActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's
    // content. This form must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentDetailActivity_ViewBinding(final EquipmentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another class, and the quoted text names the
    // field in that error.
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    // A clickable view is found as a plain View before the cast so the raw reference can be kept
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'tvDevice' and method 'onClick'");
    target.tvDevice = Utils.castView(view, R.id.tv_device, "field 'tvDevice'", TextView.class);
    tvDeviceView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the one it
    // took, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share target.onClick, which must tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    target.ivPerformance = Utils.findRequiredViewAsType(source, R.id.iv_performance, "field 'ivPerformance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_run_duration, "field 'tvRunDuration' and method 'onClick'");
    target.tvRunDuration = Utils.castView(view, R.id.tv_run_duration, "field 'tvRunDuration'", TextView.class);
    tvRunDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_target, "field 'tvTarget' and method 'onClick'");
    target.tvTarget = Utils.castView(view, R.id.tv_target, "field 'tvTarget'", TextView.class);
    tvTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, so each binding needs exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDevice = null;
    target.tvDevice = null;
    target.ivPerformance = null;
    target.tvRunDuration = null;
    target.ivTarget = null;
    target.tvTarget = null;
    target.viewPager = null;
    target.titleBar = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity as target.
    tvDeviceView.setOnClickListener(null);
    tvDeviceView = null;
    tvRunDurationView.setOnClickListener(null);
    tvRunDurationView = null;
    tvTargetView.setOnClickListener(null);
    tvTargetView = null;
  }
}
