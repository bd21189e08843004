/*
 * Binds the quality-analysis screen's layout views to fields of the activity and sends clicks on
 * seven of them to the activity's single onClick method. The constructor looks up each view by
 * resource id under the source view and stores it in the matching target field. A required view
 * that is missing or has the wrong type makes the lookup throw, with a message naming the field.
 * The clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind may run only once: it nulls every view field on the activity, and a second call throws.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.qualityAnalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class QualityAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private QualityAnalysisActivity target;

  /**
   * The clickable views are kept here so that unbind can still reach them and remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View tvDaysBiView;
  private View tvMonthBiView;
  private View tvYearBiView;
  private View ivYearLeftBiView;
  private View ivYearRightBiView;
  private View tvHuanbiView;
  private View tvBasisView;

  @UiThread
  public QualityAnalysisActivity_ViewBinding(QualityAnalysisActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityAnalysisActivity_ViewBinding(final QualityAnalysisActivity target, View source) {
    this.target = target;

    // Each clickable view is found as a plain View, cast to its field type, stored for unbind, and
    // then given a listener; this variable is reused for each one in turn.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_days_bi, "field 'tvDaysBi' and method 'onClick'");
    target.tvDaysBi = Utils.castView(view, R.id.tv_days_bi, "field 'tvDaysBi'", TextView.class);
    tvDaysBiView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, which has to tell the views
        // apart by their id.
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
    target.linearLayoutbi = Utils.findRequiredViewAsType(source, R.id.linearLayoutbi, "field 'linearLayoutbi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_year_left_bi, "field 'ivYearLeftBi' and method 'onClick'");
    target.ivYearLeftBi = Utils.castView(view, R.id.iv_year_left_bi, "field 'ivYearLeftBi'", ImageView.class);
    ivYearLeftBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrentTimeBi = Utils.findRequiredViewAsType(source, R.id.tv_current_time_bi, "field 'tvCurrentTimeBi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_year_right_bi, "field 'ivYearRightBi' and method 'onClick'");
    target.ivYearRightBi = Utils.castView(view, R.id.iv_year_right_bi, "field 'ivYearRightBi'", ImageView.class);
    ivYearRightBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The CombinedChart comes from MPAndroidChart and is only bound here; it is filled elsewhere.
    target.combinedchart = Utils.findRequiredViewAsType(source, R.id.combinedchart, "field 'combinedchart'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.tv_huanbi, "field 'tvHuanbi' and method 'onClick'");
    target.tvHuanbi = Utils.castView(view, R.id.tv_huanbi, "field 'tvHuanbi'", TextView.class);
    tvHuanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basis, "field 'tvBasis' and method 'onClick'");
    target.tvBasis = Utils.castView(view, R.id.tv_basis, "field 'tvBasis'", TextView.class);
    tvBasisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGoodActual = Utils.findRequiredViewAsType(source, R.id.tv_good_actual, "field 'tvGoodActual'", TextView.class);
    target.ivBad = Utils.findRequiredViewAsType(source, R.id.iv_bad, "field 'ivBad'", ImageView.class);
    target.tvBadActual = Utils.findRequiredViewAsType(source, R.id.tv_bad_actual, "field 'tvBadActual'", TextView.class);
    target.tvListDate = Utils.findRequiredViewAsType(source, R.id.tv_list_date, "field 'tvListDate'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    // Despite their names, img1 is bound as a LinearLayout and img2 as a ScrollView.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", LinearLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityAnalysisActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so this binding no longer points at the activity even
    // if a later step throws.
    this.target = null;

    target.titleBar = null;
    target.tvDaysBi = null;
    target.tvMonthBi = null;
    target.tvYearBi = null;
    target.linearLayoutbi = null;
    target.ivYearLeftBi = null;
    target.tvCurrentTimeBi = null;
    target.ivYearRightBi = null;
    target.combinedchart = null;
    target.tvHuanbi = null;
    target.tvBasis = null;
    target.ivGood = null;
    target.tvGoodActual = null;
    target.ivBad = null;
    target.tvBadActual = null;
    target.tvListDate = null;
    target.rlList = null;
    target.img1 = null;
    target.img2 = null;

    // Clearing each listener drops the anonymous listener, which holds a reference to the
    // activity, before the stored view reference is nulled.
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
    tvHuanbiView.setOnClickListener(null);
    tvHuanbiView = null;
    tvBasisView.setOnClickListener(null);
    tvBasisView = null;
  }
}
