/*
 * Connects LiveFragment's @BindView fields to views in an inflated layout and later clears them.
 * The constructor looks up each id in source and casts the view to the field's type, except
 * viewDevice, which stays a plain View. unbind nulls every field and detaches from the fragment,
 * so a second unbind throws.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.calvalio.kuangkuang.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    // The findRequired lookups throw if an id is absent from source or, for the AsType variant, if
    // the view has another class. The quoted string names the field in that error message.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'mChart'", PieChart.class);
    target.ivAnalyaze = Utils.findRequiredViewAsType(source, R.id.iv_analyaze, "field 'ivAnalyaze'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.viewDevice = Utils.findRequiredView(source, R.id.view_device, "field 'viewDevice'");
    target.ivDeviceList = Utils.findRequiredViewAsType(source, R.id.iv_device_list, "field 'ivDeviceList'", ImageView.class);
    target.ivProductionList = Utils.findRequiredViewAsType(source, R.id.iv_production_list, "field 'ivProductionList'", ImageView.class);
    target.llPiechartItem = Utils.findRequiredViewAsType(source, R.id.ll_piechart_item, "field 'llPiechartItem'", LinearLayout.class);
    target.ivCharacter = Utils.findRequiredViewAsType(source, R.id.iv_character, "field 'ivCharacter'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.ivFix = Utils.findRequiredViewAsType(source, R.id.iv_fix, "field 'ivFix'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // target doubles as the "already unbound" flag. It is cleared before the fields, so only the
    // first call does work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.ivAnalyaze = null;
    target.ivScan = null;
    target.ivManage = null;
    target.viewDevice = null;
    target.ivDeviceList = null;
    target.ivProductionList = null;
    target.llPiechartItem = null;
    target.ivCharacter = null;
    target.ivStatus = null;
    target.ivRanking = null;
    target.ivFix = null;
  }
}
