/*
 * Assigns ProductionListActivity's titleBar, img1 and recycleContent from the layout by id, with
 * no click handling, and clears those fields on a single unbind.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ProductionListActivity_ViewBinding implements Unbinder {
  private ProductionListActivity target;

  @UiThread
  public ProductionListActivity_ViewBinding(ProductionListActivity target) {
    // Uses the decor view as root, so it must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionListActivity_ViewBinding(ProductionListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", LinearLayout.class);
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionListActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.img1 = null;
    target.recycleContent = null;
  }
}
