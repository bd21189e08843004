/*
 * Connects the fragment's annotated fields to views in its inflated layout. The constructor looks
 * up each id in the source view, casts it to the field's type and assigns it. It also makes the
 * reminder row call the fragment's onClick. unbind reverses all of this and may run only once per
 * binding, so the fragment must not use its views after unbind.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class EquipmentDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private EquipmentDetailFragment target;

  /**
   * Holds the clickable row so unbind can remove the listener that points back at the fragment.
   */
  private View view2131690068;

  @UiThread
  public EquipmentDetailFragment_ViewBinding(final EquipmentDetailFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is missing from the layout or the view has
    // another type.
    target.ivDeviceActual = Utils.findRequiredViewAsType(source, R.id.iv_device_actual, "field 'ivDeviceActual'", ImageView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvDevicename = Utils.findRequiredViewAsType(source, R.id.tv_devicename, "field 'tvDevicename'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'tvOperationTime'", TextView.class);
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvQualityStart = Utils.findRequiredViewAsType(source, R.id.tv_quality_start, "field 'tvQualityStart'", TextView.class);
    target.tvQualityEnd = Utils.findRequiredViewAsType(source, R.id.tv_quality_end, "field 'tvQualityEnd'", TextView.class);
    target.tvCurTask = Utils.findRequiredViewAsType(source, R.id.tv_cur_task, "field 'tvCurTask'", TextView.class);
    target.taskSumIcon = Utils.findRequiredViewAsType(source, R.id.task_sum_icon, "field 'taskSumIcon'", ImageView.class);
    target.taskSumDate = Utils.findRequiredViewAsType(source, R.id.task_sum_date, "field 'taskSumDate'", TextView.class);
    // A single lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.rl_task_remind, "field 'rlTaskRemind' and method 'onClick'");
    target.rlTaskRemind = Utils.castView(view, R.id.rl_task_remind, "field 'rlTaskRemind'", RelativeLayout.class);
    view2131690068 = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap opens
    // one popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlParameter = Utils.findRequiredViewAsType(source, R.id.rl_parameter, "field 'rlParameter'", RecyclerView.class);
    target.swprefresh = Utils.findRequiredViewAsType(source, R.id.swprefresh, "field 'swprefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentDetailFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceActual = null;
    target.tvModel = null;
    target.tvDevicename = null;
    target.tvProductTime = null;
    target.tvOperationTime = null;
    target.tvProductLine = null;
    target.tvSite = null;
    target.tvFactory = null;
    target.tvQualityStart = null;
    target.tvQualityEnd = null;
    target.tvCurTask = null;
    target.taskSumIcon = null;
    target.taskSumDate = null;
    target.rlTaskRemind = null;
    target.rlParameter = null;
    target.swprefresh = null;

    // Removing the listener breaks the reference that the row's listener holds to the fragment.
    view2131690068.setOnClickListener(null);
    view2131690068 = null;
  }
}
