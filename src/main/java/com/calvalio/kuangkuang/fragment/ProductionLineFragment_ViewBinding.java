/*
 * Binds ProductionLineFragment's recycleContent field to the recycle_content view, failing at bind
 * time if that view is missing or not a RecyclerView, and clears the field on unbind.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ProductionLineFragment_ViewBinding implements Unbinder {
  private ProductionLineFragment target;

  @UiThread
  public ProductionLineFragment_ViewBinding(ProductionLineFragment target, View source) {
    this.target = target;

    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionLineFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleContent = null;
  }
}
