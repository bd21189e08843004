/*
 * Connects each view field of ProductionLineDetailFragment to its view in the inflated layout, and
 * lets the fragment clear them again. The constructor looks up each bound ID in the source view
 * and assigns it to the matching field. unbind sets all eleven fields back to null and can run
 * only once.
 */
package com.calvalio.kuangkuang.ProductionLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.VpSwipeRefreshLayout;

public class ProductionLineDetailFragment_ViewBinding implements Unbinder {
  private ProductionLineDetailFragment target;

  @UiThread
  public ProductionLineDetailFragment_ViewBinding(ProductionLineDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an ID is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.ivDeviceActual = Utils.findRequiredViewAsType(source, R.id.iv_device_actual, "field 'ivDeviceActual'", ImageView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.rlParameter = Utils.findRequiredViewAsType(source, R.id.rl_parameter, "field 'rlParameter'", RecyclerView.class);
    target.swprefresh = Utils.findRequiredViewAsType(source, R.id.swprefresh, "field 'swprefresh'", VpSwipeRefreshLayout.class);
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.tvChargeMan = Utils.findRequiredViewAsType(source, R.id.tv_charge_man, "field 'tvChargeMan'", TextView.class);
    target.tvMainDevice = Utils.findRequiredViewAsType(source, R.id.tv_main_device, "field 'tvMainDevice'", TextView.class);
    target.tvCurTask = Utils.findRequiredViewAsType(source, R.id.tv_cur_task, "field 'tvCurTask'", TextView.class);
    target.taskSumDate = Utils.findRequiredViewAsType(source, R.id.task_sum_date, "field 'taskSumDate'", TextView.class);
    target.rlTaskRemind = Utils.findRequiredViewAsType(source, R.id.rl_task_remind, "field 'rlTaskRemind'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionLineDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a destroyed layout.
    target.ivDeviceActual = null;
    target.tvFactory = null;
    target.tvSite = null;
    target.rlParameter = null;
    target.swprefresh = null;
    target.tvProductLine = null;
    target.tvChargeMan = null;
    target.tvMainDevice = null;
    target.tvCurTask = null;
    target.taskSumDate = null;
    target.rlTaskRemind = null;
  }
}
