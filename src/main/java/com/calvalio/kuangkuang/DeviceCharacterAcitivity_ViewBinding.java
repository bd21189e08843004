/*
 * Connects DeviceCharacterAcitivity's view fields to the views in its layout, and later
 * disconnects them. The two-argument constructor looks up each view by resource ID under a source
 * view, checks its class, and stores it directly in the activity's package-visible field. The
 * one-argument constructor uses the window's decor view as that source. unbind() must come after
 * construction and may run only once: it drops the activity reference and sets every bound field
 * back to null.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;

public class DeviceCharacterAcitivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(). Its nullness also serves as the "already unbound" flag.
   */
  private DeviceCharacterAcitivity target;

  @UiThread
  public DeviceCharacterAcitivity_ViewBinding(DeviceCharacterAcitivity target) {
    // getDecorView() is the root of the whole window, so lookups also cover the content set by
    // setContentView. The layout must already be inflated before this runs, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceCharacterAcitivity_ViewBinding(DeviceCharacterAcitivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under source or the view is not of the given class.
    // The quoted text names the field in that error. Lines are independent of one another, so
    // their order does not matter.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tvCurBi = Utils.findRequiredViewAsType(source, R.id.tv_cur_bi, "field 'tvCurBi'", TextView.class);
    target.tvDaysBi = Utils.findRequiredViewAsType(source, R.id.tv_days_bi, "field 'tvDaysBi'", TextView.class);
    target.tvMonthBi = Utils.findRequiredViewAsType(source, R.id.tv_month_bi, "field 'tvMonthBi'", TextView.class);
    target.tvYearBi = Utils.findRequiredViewAsType(source, R.id.tv_year_bi, "field 'tvYearBi'", TextView.class);
    target.linearLayoutbi = Utils.findRequiredViewAsType(source, R.id.linearLayoutbi, "field 'linearLayoutbi'", LinearLayout.class);
    target.ivYearLeftBi = Utils.findRequiredViewAsType(source, R.id.iv_year_left_bi, "field 'ivYearLeftBi'", ImageView.class);
    target.tvCurrentTimeBi = Utils.findRequiredViewAsType(source, R.id.tv_current_time_bi, "field 'tvCurrentTimeBi'", TextView.class);
    target.ivYearRightBi = Utils.findRequiredViewAsType(source, R.id.iv_year_right_bi, "field 'ivYearRightBi'", ImageView.class);
    target.tvHuanbi = Utils.findRequiredViewAsType(source, R.id.tv_huanbi, "field 'tvHuanbi'", TextView.class);
    target.tvBasis = Utils.findRequiredViewAsType(source, R.id.tv_basis, "field 'tvBasis'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGoodActual = Utils.findRequiredViewAsType(source, R.id.tv_good_actual, "field 'tvGoodActual'", TextView.class);
    target.ivBad = Utils.findRequiredViewAsType(source, R.id.iv_bad, "field 'ivBad'", ImageView.class);
    target.tvBadActual = Utils.findRequiredViewAsType(source, R.id.tv_bad_actual, "field 'tvBadActual'", TextView.class);
    target.tvListDate = Utils.findRequiredViewAsType(source, R.id.tv_list_date, "field 'tvListDate'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.combinedchart = Utils.findRequiredViewAsType(source, R.id.combinedchart, "field 'combinedchart'", CombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceCharacterAcitivity target = this.target;
    // A second unbind() call lands here, because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be reclaimed even while the activity object is still
    // referenced. It also makes later use of a field fail with a NullPointerException instead of
    // touching a stale view.
    target.goback = null;
    target.relativeLayout = null;
    target.tvCurBi = null;
    target.tvDaysBi = null;
    target.tvMonthBi = null;
    target.tvYearBi = null;
    target.linearLayoutbi = null;
    target.ivYearLeftBi = null;
    target.tvCurrentTimeBi = null;
    target.ivYearRightBi = null;
    target.tvHuanbi = null;
    target.tvBasis = null;
    target.ivGood = null;
    target.tvGoodActual = null;
    target.ivBad = null;
    target.tvBadActual = null;
    target.tvListDate = null;
    target.rlList = null;
    target.combinedchart = null;
  }
}
