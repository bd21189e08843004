/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields by looking up their ids in the
 * inflated view with a type check, and nulls them again on unbind.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class RemindListFragment_ViewBinding implements Unbinder {
  private RemindListFragment target;

  @UiThread
  public RemindListFragment_ViewBinding(RemindListFragment target, View source) {
    this.target = target;

    target.rlOrderRemind = Utils.findRequiredViewAsType(source, R.id.rl_order_remind, "field 'rlOrderRemind'", RecyclerView.class);
    target.remindFresh = Utils.findRequiredViewAsType(source, R.id.remind_fresh, "field 'remindFresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindListFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOrderRemind = null;
    target.remindFresh = null;
  }
}
