/*
 * Connects the four views of a ProductLineRecycleAdapter row to the holder's fields and clears
 * them again. The constructor looks up each id in the row view and casts it, failing if any is
 * missing. unbind nulls the fields and may be called only once.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ProductLineRecycleAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProductLineRecycleAdapter.MyHolder target;

  @UiThread
  public ProductLineRecycleAdapter$MyHolder_ViewBinding(ProductLineRecycleAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when an id is absent or its view has
    // another type.
    target.tvChanxian = Utils.findRequiredViewAsType(source, R.id.tv_chanxian, "field 'tvChanxian'", TextView.class);
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.recycleIn = Utils.findRequiredViewAsType(source, R.id.recycle_in, "field 'recycleIn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLineRecycleAdapter.MyHolder target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChanxian = null;
    target.tvProductLine = null;
    target.ivUp = null;
    target.recycleIn = null;
  }
}
