/*
 * Connects a ProductionTaskFragmet to its layout: a page indicator, six status labels, a
 * ViewPager, a horizontal scroll view, a "more" image and a data text. Seven of those views, the
 * six labels and the "more" image, forward clicks to the fragment's single onClick. The
 * constructor needs the root view, and each id must exist with the stated type, or it throws. The
 * clickable views are also kept in fields of this binding so unbind can detach their listeners
 * after nulling the fragment's fields. A repeated unbind throws.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

import me.relex.circleindicator.CircleIndicator;

public class ProductionTaskFragmet_ViewBinding implements Unbinder {
  private ProductionTaskFragmet target;

  /**
   * This field and the six after it hold the clickable views; unbind needs them because the
   * fragment's own fields are nulled first.
   */
  private View tvUnstartView;

  private View tvPrepareView;

  private View tvOnstartView;

  private View tvFixView;

  private View tvPauseView;

  private View tvFinishView;

  private View taskMoreView;

  @UiThread
  public ProductionTaskFragmet_ViewBinding(final ProductionTaskFragmet target, View source) {
    // Set before any lookup, so unbind has the fragment even if the caller only keeps this
    // binding.
    this.target = target;

    View view;
    // The indicator has no click handling, so it uses the one-step typed lookup and is not kept
    // here.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // Clickable views are found untyped, cast separately, and then stored, so one View reference
    // serves the field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.tv_unstart, "field 'tvUnstart' and method 'onClick'");
    target.tvUnstart = Utils.castView(view, R.id.tv_unstart, "field 'tvUnstart'", TextView.class);
    tvUnstartView = view;
    // The debouncing wrapper drops rapid repeat taps, so several quick taps on a label can reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The six labels and taskMore all share this one onClick, so the fragment must branch on
        // the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prepare, "field 'tvPrepare' and method 'onClick'");
    target.tvPrepare = Utils.castView(view, R.id.tv_prepare, "field 'tvPrepare'", TextView.class);
    tvPrepareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onstart, "field 'tvOnstart' and method 'onClick'");
    target.tvOnstart = Utils.castView(view, R.id.tv_onstart, "field 'tvOnstart'", TextView.class);
    tvOnstartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fix, "field 'tvFix' and method 'onClick'");
    target.tvFix = Utils.castView(view, R.id.tv_fix, "field 'tvFix'", TextView.class);
    tvFixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'onClick'");
    target.tvPause = Utils.castView(view, R.id.tv_pause, "field 'tvPause'", TextView.class);
    tvPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // taskView and scrollview are plain typed lookups with no listener.
    target.taskView = Utils.findRequiredViewAsType(source, R.id.task_view, "field 'taskView'", ViewPager.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HorizontalScrollView.class);
    // taskMore is cast to ImageView rather than TextView; a layout with another view type under
    // this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.task_more, "field 'taskMore' and method 'onClick'");
    target.taskMore = Utils.castView(view, R.id.task_more, "field 'taskMore'", ImageView.class);
    taskMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvShowData is read-only here: it is bound without a listener and cleared in unbind.
    target.tvShowData = Utils.findRequiredViewAsType(source, R.id.tv_show_data, "field 'tvShowData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionTaskFragmet target = this.target;
    // A second unbind throws IllegalStateException because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's references are cleared first; the views themselves stay reachable through the
    // kept fields until the steps below.
    target.indicator = null;
    target.tvUnstart = null;
    target.tvPrepare = null;
    target.tvOnstart = null;
    target.tvFix = null;
    target.tvPause = null;
    target.tvFinish = null;
    target.taskView = null;
    target.scrollview = null;
    target.taskMore = null;
    target.tvShowData = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // it; each kept view is then dropped.
    tvUnstartView.setOnClickListener(null);
    tvUnstartView = null;
    tvPrepareView.setOnClickListener(null);
    tvPrepareView = null;
    tvOnstartView.setOnClickListener(null);
    tvOnstartView = null;
    tvFixView.setOnClickListener(null);
    tvFixView = null;
    tvPauseView.setOnClickListener(null);
    tvPauseView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    taskMoreView.setOnClickListener(null);
    taskMoreView = null;
  }
}
