/*
 * Connects ProductAnalysisActivity to its layout. The constructor resolves every required id under
 * the given root, stores each view in the matching activity field, and attaches debounced click
 * listeners to eight of them, all forwarding to the activity's onClick. Three of the fields are
 * CombinedChart views, which the activity can draw into once the constructor returns. unbind nulls
 * all bound fields and removes the eight listeners, using the binding's own copies of those eight
 * views, and a repeated unbind throws IllegalStateException.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionAnalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.github.mikephil.charting.charts.CombinedChart;

public class ProductAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, and its null state is the only record that
   * unbind has run.
   */
  private ProductAnalysisActivity target;

  /**
   * This and the next seven View fields mirror the clickable activity fields, so unbind can detach
   * listeners whatever state the activity's fields are in.
   */
  private View tvDaysView;

  private View tvMonthView;

  private View tvYearView;

  private View ivYearLeftView;

  private View tvCurrentYearView;

  private View ivYearRightView;

  private View tvHuanbiDaView;

  private View tvBasisDaView;

  @UiThread
  public ProductAnalysisActivity_ViewBinding(ProductAnalysisActivity target) {
    // The decor view is the root of the whole window, so this form needs the activity's content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAnalysisActivity_ViewBinding(final ProductAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handling are found and cast in one step, and a missing id or wrong class
    // throws with the quoted field name.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // img2 is bound as a ScrollView, so the layout view with this id must be a ScrollView or the
    // lookup throws.
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ScrollView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", LinearLayout.class);
    // Needs the charting library's CombinedChart at this id, and the same holds for the two chart
    // fields bound last.
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combinedChart, "field 'combinedChart'", CombinedChart.class);
    // A clickable view is found first as a plain View and then cast, so the uncast reference can
    // be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_days, "field 'tvDays' and method 'onClick'");
    target.tvDays = Utils.castView(view, R.id.tv_days, "field 'tvDays'", TextView.class);
    tvDaysView = view;
    // The debounced listener lets one click through and ignores others until the main thread has
    // processed it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three period views, the two ImageViews, tvCurrentYear, tvHuanbiDa and tvBasisDa all
        // reach this same handler, so onClick must switch on the view passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    // This clickable view is cast to ImageView rather than TextView, so the layout must use an
    // ImageView here.
    view = Utils.findRequiredView(source, R.id.iv_year_left, "field 'ivYearLeft' and method 'onClick'");
    target.ivYearLeft = Utils.castView(view, R.id.iv_year_left, "field 'ivYearLeft'", ImageView.class);
    ivYearLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_year, "field 'tvCurrentYear' and method 'onClick'");
    target.tvCurrentYear = Utils.castView(view, R.id.tv_current_year, "field 'tvCurrentYear'", TextView.class);
    tvCurrentYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_year_right, "field 'ivYearRight' and method 'onClick'");
    target.ivYearRight = Utils.castView(view, R.id.iv_year_right, "field 'ivYearRight'", ImageView.class);
    ivYearRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huanbi_da, "field 'tvHuanbiDa' and method 'onClick'");
    target.tvHuanbiDa = Utils.castView(view, R.id.tv_huanbi_da, "field 'tvHuanbiDa'", TextView.class);
    tvHuanbiDaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basis_da, "field 'tvBasisDa' and method 'onClick'");
    target.tvBasisDa = Utils.castView(view, R.id.tv_basis_da, "field 'tvBasisDa'", TextView.class);
    tvBasisDaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup order does not matter, because each lookup searches the whole root independently.
    target.combindProductionChart = Utils.findRequiredViewAsType(source, R.id.combindProductionChart, "field 'combindProductionChart'", CombinedChart.class);
    target.combindRateChart = Utils.findRequiredViewAsType(source, R.id.combindRateChart, "field 'combindRateChart'", CombinedChart.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAnalysisActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that runs after unbind must not
    // read them unchecked.
    target.titleBar = null;
    target.img2 = null;
    target.llTop = null;
    target.img3 = null;
    target.combinedChart = null;
    target.tvDays = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.llProduct = null;
    target.ivYearLeft = null;
    target.tvCurrentYear = null;
    target.ivYearRight = null;
    target.tvHuanbiDa = null;
    target.tvBasisDa = null;
    target.combindProductionChart = null;
    target.combindRateChart = null;
    target.linearLayout4 = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity.
    tvDaysView.setOnClickListener(null);
    tvDaysView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    ivYearLeftView.setOnClickListener(null);
    ivYearLeftView = null;
    tvCurrentYearView.setOnClickListener(null);
    tvCurrentYearView = null;
    ivYearRightView.setOnClickListener(null);
    ivYearRightView = null;
    tvHuanbiDaView.setOnClickListener(null);
    tvHuanbiDaView = null;
    tvBasisDaView.setOnClickListener(null);
    tvBasisDaView = null;
  }
}
