/*
 * Binds DeviceAlertDetailActivity's 21 view fields and attaches click listeners to six of them,
 * all calling the activity's single onClick. The other fields only display data. The constructor
 * looks up every view in one pass, and the order of lookups does not matter because each one
 * searches the same source. unbind() nulls all 21 fields, then removes the six listeners through
 * the views it kept, and throws if it runs a second time.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class DeviceAlertDetailActivity_ViewBinding implements Unbinder {
  private DeviceAlertDetailActivity target;

  /**
   * These six fields hold the clickable views, so unbind() can reach them after the activity's own
   * fields are set to null.
   */
  private View tvIgnoreView;

  private View tvShowDetailView;

  private View tvAlertHistoryView;

  private View tvAlertSameView;

  private View rlAlertSameHistoryListView;

  private View tvRepairView;

  @UiThread
  public DeviceAlertDetailActivity_ViewBinding(DeviceAlertDetailActivity target) {
    // Searches the window's decor view, so this constructor must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAlertDetailActivity_ViewBinding(final DeviceAlertDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call. Any missing id, or a view of another
    // type, throws and names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvQualityStart = Utils.findRequiredViewAsType(source, R.id.tv_quality_start, "field 'tvQualityStart'", TextView.class);
    target.tvQualityEnd = Utils.findRequiredViewAsType(source, R.id.tv_quality_end, "field 'tvQualityEnd'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.ivDeviceActual = Utils.findRequiredViewAsType(source, R.id.iv_device_actual, "field 'ivDeviceActual'", ImageView.class);
    target.tvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'tvOperationTime'", TextView.class);
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvDevicename = Utils.findRequiredViewAsType(source, R.id.tv_devicename, "field 'tvDevicename'", TextView.class);
    // In this layout rl_alert_history_list is a RecyclerView, while AlertSettingActivity's binding
    // casts the same id to RelativeLayout. Each binding searches only its own screen's layout.
    target.rlAlertHistoryList = Utils.findRequiredViewAsType(source, R.id.rl_alert_history_list, "field 'rlAlertHistoryList'", RecyclerView.class);
    target.swipeRefreshHistory = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_history, "field 'swipeRefreshHistory'", SwipeRefreshLayout.class);
    // Clickable views use two steps, findRequiredView then castView, because the uncast view is
    // also kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_ignore, "field 'tvIgnore' and method 'onClick'");
    target.tvIgnore = Utils.castView(view, R.id.tv_ignore, "field 'tvIgnore'", TextView.class);
    tvIgnoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This list is display-only and gets no listener, even though it sits between clickable views.
    target.alertParam = Utils.findRequiredViewAsType(source, R.id.alert_param, "field 'alertParam'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_detail, "field 'tvShowDetail' and method 'onClick'");
    target.tvShowDetail = Utils.castView(view, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    tvShowDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alert_history, "field 'tvAlertHistory' and method 'onClick'");
    target.tvAlertHistory = Utils.castView(view, R.id.tv_alert_history, "field 'tvAlertHistory'", TextView.class);
    tvAlertHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alert_same, "field 'tvAlertSame' and method 'onClick'");
    target.tvAlertSame = Utils.castView(view, R.id.tv_alert_same, "field 'tvAlertSame'", TextView.class);
    tvAlertSameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The click listener is set on the list view itself.
    view = Utils.findRequiredView(source, R.id.rl_alert_same_history_list, "field 'rlAlertSameHistoryList' and method 'onClick'");
    target.rlAlertSameHistoryList = Utils.castView(view, R.id.rl_alert_same_history_list, "field 'rlAlertSameHistoryList'", RecyclerView.class);
    rlAlertSameHistoryListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up as a SwipeRefreshLayout, whatever its name suggests.
    target.sameVp = Utils.findRequiredViewAsType(source, R.id.same_vp, "field 'sameVp'", SwipeRefreshLayout.class);
    // The last of the six clickable views; its click reaches the same onClick as the others.
    view = Utils.findRequiredView(source, R.id.tv_repair, "field 'tvRepair' and method 'onClick'");
    target.tvRepair = Utils.castView(view, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    tvRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. Fields are cleared first, then listeners, and neither step depends
   * on the other.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceAlertDetailActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvProductTime = null;
    target.tvQualityStart = null;
    target.tvQualityEnd = null;
    target.tvModel = null;
    target.ivDeviceActual = null;
    target.tvOperationTime = null;
    target.tvProductLine = null;
    target.tvSite = null;
    target.tvFactory = null;
    target.tvDevicename = null;
    target.rlAlertHistoryList = null;
    target.swipeRefreshHistory = null;
    target.tvIgnore = null;
    target.alertParam = null;
    target.tvShowDetail = null;
    target.tvAlertHistory = null;
    target.tvAlertSame = null;
    target.rlAlertSameHistoryList = null;
    target.sameVp = null;
    target.tvRepair = null;

    // Each of the six kept views loses its listener, and the listener's hold on the activity with
    // it, before the reference to the view is dropped.
    tvIgnoreView.setOnClickListener(null);
    tvIgnoreView = null;
    tvShowDetailView.setOnClickListener(null);
    tvShowDetailView = null;
    tvAlertHistoryView.setOnClickListener(null);
    tvAlertHistoryView = null;
    tvAlertSameView.setOnClickListener(null);
    tvAlertSameView = null;
    rlAlertSameHistoryListView.setOnClickListener(null);
    rlAlertSameHistoryListView = null;
    tvRepairView.setOnClickListener(null);
    tvRepairView = null;
  }
}
