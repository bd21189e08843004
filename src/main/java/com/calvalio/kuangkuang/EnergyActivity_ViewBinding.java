// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import at.grabner.circleprogress.CircleProgressView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.BarChart;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills EnergyActivity's nineteen view fields, from labels and arrows to
 * a circular progress view and a bar chart, and clears them on unbind.
 */
public class EnergyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private EnergyActivity target;

  @UiThread
  public EnergyActivity_ViewBinding(EnergyActivity target) {
    // Uses the decor view as the lookup root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnergyActivity_ViewBinding(EnergyActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing ID throws rather than leaving the field null.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    // The day, month and year tabs are plain TextViews, as are the time label and the count and
    // money labels below.
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    // The left and right arrows are ImageViews; this binding attaches no click listeners to any of
    // these views.
    target.ivYearLeft = Utils.findRequiredViewAsType(source, R.id.iv_year_left, "field 'ivYearLeft'", ImageView.class);
    target.ivYearRight = Utils.findRequiredViewAsType(source, R.id.iv_year_right, "field 'ivYearRight'", ImageView.class);
    target.tvNorCounts = Utils.findRequiredViewAsType(source, R.id.tv_nor_counts, "field 'tvNorCounts'", TextView.class);
    target.tvNullCounts = Utils.findRequiredViewAsType(source, R.id.tv_null_counts, "field 'tvNullCounts'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tvCounts'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvNorMoney = Utils.findRequiredViewAsType(source, R.id.tv_nor_money, "field 'tvNorMoney'", TextView.class);
    target.tvNullMoney = Utils.findRequiredViewAsType(source, R.id.tv_null_money, "field 'tvNullMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    // The progress view and the chart come from outside libraries, and the class check ensures the
    // layout uses those types or their subclasses.
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
    // barchart is the last field bound; if it is missing, the fields set above are already filled
    // when the exception is thrown.
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyActivity target = this.target;
    // Calling unbind a second time throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields are set to null in the same order they were bound.
    target.goback = null;
    target.tvDays = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvCurrentTime = null;
    target.ivYearLeft = null;
    target.ivYearRight = null;
    target.tvNorCounts = null;
    target.tvNullCounts = null;
    target.tvCount = null;
    target.tvCounts = null;
    target.tvAll = null;
    target.tvNorMoney = null;
    target.tvNullMoney = null;
    target.tvUnit = null;
    target.tvCharge = null;
    target.linearLayout4 = null;
    target.circleProgressView = null;
    target.barchart = null;
  }
}
