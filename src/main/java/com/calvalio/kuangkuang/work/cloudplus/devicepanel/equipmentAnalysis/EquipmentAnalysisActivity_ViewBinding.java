/*
 * Binds an EquipmentAnalysisActivity to its window. Eighteen fields receive charts, text views,
 * image views and layouts looked up by id, and nine of those views, from product line and device
 * through the period tabs to the two arrow icons, also forward taps to the activity's single
 * onClick. Each clickable view is also held here so unbind can detach its listener, after which
 * every field is null and a second unbind throws.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentAnalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class EquipmentAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the binding as already released.
   */
  private EquipmentAnalysisActivity target;

  /**
   * The nine View fields mirror the nine clickable activity fields, so unbind can still reach each
   * view after the activity's own fields are nulled.
   */
  private View tvProductLineView;

  private View tvDeviceView;

  private View btDemandView;

  private View tvCurBiView;

  private View tvDaysBiView;

  private View tvMonthBiView;

  private View tvYearBiView;

  private View ivYearLeftBiView;

  private View ivYearRightBiView;

  @UiThread
  public EquipmentAnalysisActivity_ViewBinding(EquipmentAnalysisActivity target) {
    // The decor view covers the whole window, so the content layout must be set before this binder
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentAnalysisActivity_ViewBinding(final EquipmentAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // Two BarCharts and a LineChart are cast by class, so a different chart type at these ids
    // makes the constructor throw IllegalStateException.
    target.biBarchart = Utils.findRequiredViewAsType(source, R.id.bi_barchart, "field 'biBarchart'", BarChart.class);
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
    target.errorChart = Utils.findRequiredViewAsType(source, R.id.error_chart, "field 'errorChart'", LineChart.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // img1 is cast to LinearLayout and img2 to ScrollView; the layout must use those classes, or
    // subclasses, at these ids.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", LinearLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ScrollView.class);
    // The description names both the field and onClick, so a lookup failure points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_product_line, "field 'tvProductLine' and method 'onClick'");
    target.tvProductLine = Utils.castView(view, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    tvProductLineView = view;
    // The anonymous listener captures the final target parameter, which is why unbind has to
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device, "field 'tvDevice' and method 'onClick'");
    target.tvDevice = Utils.castView(view, R.id.tv_device, "field 'tvDevice'", TextView.class);
    tvDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btDemand is a Button, but its taps still go through the shared onClick rather than a handler
    // of their own.
    view = Utils.findRequiredView(source, R.id.bt_demand, "field 'btDemand' and method 'onClick'");
    target.btDemand = Utils.castView(view, R.id.bt_demand, "field 'btDemand'", Button.class);
    btDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleBar is bound without a listener, so this binder adds no tap handling to it.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // tvCurBi, tvDaysBi, tvMonthBi and tvYearBi follow one pattern and share onClick, so the view
    // passed in is the only sign of which tab was tapped.
    view = Utils.findRequiredView(source, R.id.tv_cur_bi, "field 'tvCurBi' and method 'onClick'");
    target.tvCurBi = Utils.castView(view, R.id.tv_cur_bi, "field 'tvCurBi'", TextView.class);
    tvCurBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_bi, "field 'tvDaysBi' and method 'onClick'");
    target.tvDaysBi = Utils.castView(view, R.id.tv_days_bi, "field 'tvDaysBi'", TextView.class);
    tvDaysBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_bi, "field 'tvMonthBi' and method 'onClick'");
    target.tvMonthBi = Utils.castView(view, R.id.tv_month_bi, "field 'tvMonthBi'", TextView.class);
    tvMonthBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_bi, "field 'tvYearBi' and method 'onClick'");
    target.tvYearBi = Utils.castView(view, R.id.tv_year_bi, "field 'tvYearBi'", TextView.class);
    tvYearBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvCurrentTimeBi sits between the tabs and the arrows but gets no listener.
    target.tvCurrentTimeBi = Utils.findRequiredViewAsType(source, R.id.tv_current_time_bi, "field 'tvCurrentTimeBi'", TextView.class);
    // The left and right arrow icons are clickable ImageViews handled by the same onClick as the
    // text tabs.
    view = Utils.findRequiredView(source, R.id.iv_year_left_bi, "field 'ivYearLeftBi' and method 'onClick'");
    target.ivYearLeftBi = Utils.castView(view, R.id.iv_year_left_bi, "field 'ivYearLeftBi'", ImageView.class);
    ivYearLeftBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_year_right_bi, "field 'ivYearRightBi' and method 'onClick'");
    target.ivYearRightBi = Utils.castView(view, R.id.iv_year_right_bi, "field 'ivYearRightBi'", ImageView.class);
    ivYearRightBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linearLayoutbi is the last lookup; if it is missing, the constructor throws after all nine
    // listeners are already attached.
    target.linearLayoutbi = Utils.findRequiredViewAsType(source, R.id.linearLayoutbi, "field 'linearLayoutbi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentAnalysisActivity target = this.target;
    // Reached on any second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen activity fields are nulled before any listener is removed; this order works
    // because the binder's own View fields still hold the clickable views.
    target.biBarchart = null;
    target.barchart = null;
    target.errorChart = null;
    target.tvTitle = null;
    target.img1 = null;
    target.img2 = null;
    target.tvProductLine = null;
    target.tvDevice = null;
    target.btDemand = null;
    target.titleBar = null;
    target.tvCurBi = null;
    target.tvDaysBi = null;
    target.tvMonthBi = null;
    target.tvYearBi = null;
    target.tvCurrentTimeBi = null;
    target.ivYearLeftBi = null;
    target.ivYearRightBi = null;
    target.linearLayoutbi = null;

    // Clearing each listener before dropping the reference ends the view's hold on the activity
    // through that listener.
    tvProductLineView.setOnClickListener(null);
    tvProductLineView = null;
    tvDeviceView.setOnClickListener(null);
    tvDeviceView = null;
    btDemandView.setOnClickListener(null);
    btDemandView = null;
    tvCurBiView.setOnClickListener(null);
    tvCurBiView = null;
    tvDaysBiView.setOnClickListener(null);
    tvDaysBiView = null;
    tvMonthBiView.setOnClickListener(null);
    tvMonthBiView = null;
    tvYearBiView.setOnClickListener(null);
    tvYearBiView = null;
    ivYearLeftBiView.setOnClickListener(null);
    ivYearLeftBiView = null;
    ivYearRightBiView.setOnClickListener(null);
    ivYearRightBiView = null;
  }
}
