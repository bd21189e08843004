/*
 * Butter Knife binding for MyCommitOrderFragment. The constructor finds each required view under
 * source, stores it in the fragment's fields and sends clicks on the three order tabs to the
 * fragment's single onClick. It keeps those three views so that unbind can detach their listeners.
 * unbind may run only once; it nulls every field it set, after which the fragment must not use
 * these views.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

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

public class MyCommitOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private MyCommitOrderFragment target;

  private View tvApplyingOrderView;

  private View tvEndingOrderView;

  private View tvAllOrderView;

  @UiThread
  public MyCommitOrderFragment_ViewBinding(final MyCommitOrderFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout has no such id; the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_applying_order, "field 'tvApplyingOrder' and method 'onClick'");
    target.tvApplyingOrder = Utils.castView(view, R.id.tv_applying_order, "field 'tvApplyingOrder'", TextView.class);
    tvApplyingOrderView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs share onClick, so the fragment tells them apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ending_order, "field 'tvEndingOrder' and method 'onClick'");
    target.tvEndingOrder = Utils.castView(view, R.id.tv_ending_order, "field 'tvEndingOrder'", TextView.class);
    tvEndingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onClick'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no listener, so no reference to them is kept for unbind.
    target.rlOrderCommit = Utils.findRequiredViewAsType(source, R.id.rl_order_commit, "field 'rlOrderCommit'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommitOrderFragment target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyingOrder = null;
    target.tvEndingOrder = null;
    target.tvAllOrder = null;
    target.rlOrderCommit = null;
    target.swipeRefresh = null;

    // Each listener captures the fragment, so detaching it stops the view from keeping the
    // fragment reachable.
    tvApplyingOrderView.setOnClickListener(null);
    tvApplyingOrderView = null;
    tvEndingOrderView.setOnClickListener(null);
    tvEndingOrderView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
  }
}
