/*
 * Looks up each view field of FixRemindActivity by id under a root view and stores it on the
 * activity, then clears those fields again on unbind.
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

public class FixRemindActivity_ViewBinding implements Unbinder {
  private FixRemindActivity target;

  @UiThread
  public FixRemindActivity_ViewBinding(FixRemindActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixRemindActivity_ViewBinding(FixRemindActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view is not of the requested type.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.tvRemaind = Utils.findRequiredViewAsType(source, R.id.tv_remaind, "field 'tvRemaind'", TextView.class);
    target.tvRepairs = Utils.findRequiredViewAsType(source, R.id.tv_repairs, "field 'tvRepairs'", TextView.class);
    target.tvMySubmit = Utils.findRequiredViewAsType(source, R.id.tv_my_submit, "field 'tvMySubmit'", TextView.class);
    target.ivAnalyaze = Utils.findRequiredViewAsType(source, R.id.iv_analyaze, "field 'ivAnalyaze'", ImageView.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.customContent = Utils.findRequiredViewAsType(source, R.id.custom_content, "field 'customContent'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixRemindActivity target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goback = null;
    target.tvRemaind = null;
    target.tvRepairs = null;
    target.tvMySubmit = null;
    target.ivAnalyaze = null;
    target.ivDevice = null;
    target.ivRanking = null;
    target.customContent = null;
  }
}
