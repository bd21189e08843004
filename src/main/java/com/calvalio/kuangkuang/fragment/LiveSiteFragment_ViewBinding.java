/*
 * Assigns LiveSiteFragment's five bound fields from views found by id in the inflated layout, each
 * cast to its declared type, and throws if an id is missing or of another class. unbind nulls
 * those fields and clears target, so calling it a second time throws IllegalStateException.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class LiveSiteFragment_ViewBinding implements Unbinder {
  private LiveSiteFragment target;

  @UiThread
  public LiveSiteFragment_ViewBinding(LiveSiteFragment target, View source) {
    this.target = target;

    target.llDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
    target.llLiveCamera = Utils.findRequiredViewAsType(source, R.id.ll_live_camera, "field 'llLiveCamera'", LinearLayout.class);
    target.vpSite = Utils.findRequiredViewAsType(source, R.id.vp_site, "field 'vpSite'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvShowData = Utils.findRequiredViewAsType(source, R.id.tv_show_data, "field 'tvShowData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSiteFragment target = this.target;
    // target is set to null before the fields are cleared, which marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDevice = null;
    target.llLiveCamera = null;
    target.vpSite = null;
    target.llTitle = null;
    target.tvShowData = null;
  }
}
