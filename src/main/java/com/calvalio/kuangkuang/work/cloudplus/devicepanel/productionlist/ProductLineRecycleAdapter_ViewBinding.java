/*
 * Attaches debounced click listeners for ProductLineRecycleAdapter to four views found under a
 * given root, each calling the adapter's onClick. No view is stored in the adapter's fields. The
 * only constructor takes the root from the caller. unbind drops the target and removes the four
 * listeners, and it throws if it runs twice.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ProductLineRecycleAdapter_ViewBinding implements Unbinder {
  private ProductLineRecycleAdapter target;

  private View ivUpView;

  private View tvChanxianView;

  private View tvProductLineView;

  private View recycleInView;

  @UiThread
  public ProductLineRecycleAdapter_ViewBinding(final ProductLineRecycleAdapter target,
      View source) {
    this.target = target;

    View view;
    // The id text names only the method, because this view is looked up just to receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_up, "method 'onClick'");
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four ids route to one onClick, which must tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chanxian, "method 'onClick'");
    tvChanxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_line, "method 'onClick'");
    tvProductLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycle_in, "method 'onClick'");
    recycleInView = view;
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
    // There are no target fields to clear, so unbind only checks and drops the target before
    // detaching the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The kept references let the listeners, which hold the adapter, be detached.
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    tvChanxianView.setOnClickListener(null);
    tvChanxianView = null;
    tvProductLineView.setOnClickListener(null);
    tvProductLineView = null;
    recycleInView.setOnClickListener(null);
    recycleInView = null;
  }
}
