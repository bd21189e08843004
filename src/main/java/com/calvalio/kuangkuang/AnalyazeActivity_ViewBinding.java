/*
 * Copies views from the layout into the activity's annotated fields and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches whatever root it is given. unbind works only once: it drops target first, so a second
 * call throws IllegalStateException.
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

public class AnalyazeActivity_ViewBinding implements Unbinder {
  private AnalyazeActivity target;

  @UiThread
  public AnalyazeActivity_ViewBinding(AnalyazeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalyazeActivity_ViewBinding(AnalyazeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with that id or the view is not
    // of the requested type, so a layout that drops one of these ids fails when ButterKnife.bind
    // runs in onCreate.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivAnalyaze = Utils.findRequiredViewAsType(source, R.id.iv_analyaze, "field 'ivAnalyaze'", ImageView.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.customContent = Utils.findRequiredViewAsType(source, R.id.custom_content, "field 'customContent'", CustomViewPager.class);
  }

  /**
   * A subclass that overrides this must call it, so that these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnalyazeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goback = null;
    target.tvOperator = null;
    target.tvDevice = null;
    target.tvRanking = null;
    target.ivAnalyaze = null;
    target.ivDevice = null;
    target.customContent = null;
  }
}
