/*
 * Connects DeviceNewPropertyActivity's nine view fields to the views in its layout and clears them
 * again. The two-argument constructor finds each view by ID under source, checks its class, and
 * assigns it to the activity field. The one-argument form uses the window's decor view. unbind()
 * may run once after construction, and a second call throws.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.View.CustomViewPager;

public class DeviceNewPropertyActivity_ViewBinding implements Unbinder {
  private DeviceNewPropertyActivity target;

  @UiThread
  public DeviceNewPropertyActivity_ViewBinding(DeviceNewPropertyActivity target) {
    // Uses the whole window as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceNewPropertyActivity_ViewBinding(DeviceNewPropertyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under source or the view has another class. The
    // quoted field name appears in that error.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.tvRunDuration = Utils.findRequiredViewAsType(source, R.id.tv_run_duration, "field 'tvRunDuration'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.ivPerformance = Utils.findRequiredViewAsType(source, R.id.iv_performance, "field 'ivPerformance'", ImageView.class);
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ImageView.class);
    // The pager is looked up as the app's CustomViewPager class, so the layout must declare that
    // class for custom_content or the lookup throws.
    target.customContent = Utils.findRequiredViewAsType(source, R.id.custom_content, "field 'customContent'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceNewPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind() fail at the check above.
    this.target = null;

    // Nulling every field keeps the activity from holding views after unbinding, and makes stale
    // use fail with a NullPointerException.
    target.goback = null;
    target.tvTitle = null;
    target.tvDevice = null;
    target.tvRunDuration = null;
    target.tvTarget = null;
    target.ivDevice = null;
    target.ivPerformance = null;
    target.ivTarget = null;
    target.customContent = null;
  }
}
