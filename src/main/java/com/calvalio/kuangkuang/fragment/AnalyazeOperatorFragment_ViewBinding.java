/*
 * Binds the views of an AnalyazeOperatorFragment layout, including a CombinedChart, to that
 * fragment's fields and clears them again. The constructor assigns each typed view straight into
 * the fragment. The unbind method nulls the same fields, and it may be called only once.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calvalio.kuangkuang.R;

public class AnalyazeOperatorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and used to reject a repeated unbind.
   */
  private AnalyazeOperatorFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or has the wrong view class.
   * Fields assigned before the failure stay set.
   */
  @UiThread
  public AnalyazeOperatorFragment_ViewBinding(AnalyazeOperatorFragment target, View source) {
    this.target = target;

    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.ivYearLeft = Utils.findRequiredViewAsType(source, R.id.iv_year_left, "field 'ivYearLeft'", ImageView.class);
    target.tvCurrentYear = Utils.findRequiredViewAsType(source, R.id.tv_current_year, "field 'tvCurrentYear'", TextView.class);
    target.ivYearRight = Utils.findRequiredViewAsType(source, R.id.iv_year_right, "field 'ivYearRight'", ImageView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llPaofen = Utils.findRequiredViewAsType(source, R.id.ll_paofen, "field 'llPaofen'", LinearLayout.class);
    // The id names follow the field names exactly, so a layout rename must be repeated here and in
    // unbind.
    target.tvHuanbiDa = Utils.findRequiredViewAsType(source, R.id.tv_huanbi_da, "field 'tvHuanbiDa'", TextView.class);
    target.tvBasisDa = Utils.findRequiredViewAsType(source, R.id.tv_basis_da, "field 'tvBasisDa'", TextView.class);
    target.llDa = Utils.findRequiredViewAsType(source, R.id.ll_da, "field 'llDa'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
  }

  /**
   * Throws IllegalStateException if the bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The instance field is cleared before the per-field work, so a later unbind call is rejected.
    AnalyazeOperatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references lets the old view tree be collected while the fragment object
    // survives. Afterwards, its code sees null in every one of these fields.
    target.tvDays = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.linearLayout4 = null;
    target.ivYearLeft = null;
    target.tvCurrentYear = null;
    target.ivYearRight = null;
    target.llProduct = null;
    target.llContent = null;
    target.llPaofen = null;
    target.tvHuanbiDa = null;
    target.tvBasisDa = null;
    target.llDa = null;
    target.llTop = null;
    target.combinedChart = null;
  }
}
