/*
 * Connects a TaskInfoFragment to its inflated layout. The constructor finds the info list
 * RecyclerView under the given root view and copies eight label strings from resources into the
 * fragment's fields. unbind() releases the view reference and works once per binding.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class TaskInfoFragment_ViewBinding implements Unbinder {
  private TaskInfoFragment target;

  @UiThread
  public TaskInfoFragment_ViewBinding(TaskInfoFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a RecyclerView, so the
    // fragment layout must contain info_list.
    target.mInfoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'mInfoList'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strEquipmentName = res.getString(R.string.task_info_equipment_name);
    target.strProductName = res.getString(R.string.task_info_product_name);
    target.strOrderAmount = res.getString(R.string.task_info_order_amount);
    target.strPlannedProduction = res.getString(R.string.task_info_planned_production);
    target.strProductionTech = res.getString(R.string.task_info_production_technology);
    target.strStandCapacity = res.getString(R.string.task_info_standard_capacity);
    target.strDebuggingDuration = res.getString(R.string.task_info_debugging_duration);
    target.strMinutes = res.getString(R.string.task_info_minutes_formation);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInfoFragment target = this.target;
    // A second unbind() fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view is cleared. The string fields keep their values because they hold no reference
    // into the layout.
    target.mInfoList = null;
  }
}
