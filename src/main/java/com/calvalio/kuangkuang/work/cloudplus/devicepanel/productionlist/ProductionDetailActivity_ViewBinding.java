/*
 * Connects a ProductionDetailActivity to its views. The constructor finds each bound view by id,
 * assigns it to the activity's field and routes taps on the three tab labels to the activity's
 * onClick. The one-argument constructor binds against the window's decor view. unbind nulls the
 * fields and detaches the listeners, and it may run only once.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ProductionDetailActivity_ViewBinding implements Unbinder {
  private ProductionDetailActivity target;

  /**
   * The three tab views are kept here so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View tvProductDetailView;

  private View tvDeviceDataView;

  private View tvTaskDataView;

  @UiThread
  public ProductionDetailActivity_ViewBinding(ProductionDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionDetailActivity_ViewBinding(final ProductionDetailActivity target,
                                              View source) {
    this.target = target;

    View view;
    // Each tab view is found as a plain View and cast to TextView for the field. It then gets a
    // listener that forwards the raw view, so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_product_detail, "field 'tvProductDetail' and method 'onClick'");
    target.tvProductDetail = Utils.castView(view, R.id.tv_product_detail, "field 'tvProductDetail'", TextView.class);
    tvProductDetailView = view;
    // Debounced listener: repeat taps that arrive before it re-enables itself on the main thread
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_data, "field 'tvDeviceData' and method 'onClick'");
    target.tvDeviceData = Utils.castView(view, R.id.tv_device_data, "field 'tvDeviceData'", TextView.class);
    tvDeviceDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_data, "field 'tvTaskData' and method 'onClick'");
    target.tvTaskData = Utils.castView(view, R.id.tv_task_data, "field 'tvTaskData'", TextView.class);
    tvTaskDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no listener, so each is looked up and cast in a single call that throws if
    // the id is missing or the type differs.
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.ivPerformance = Utils.findRequiredViewAsType(source, R.id.iv_performance, "field 'ivPerformance'", ImageView.class);
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ImageView.class);
    target.customContent = Utils.findRequiredViewAsType(source, R.id.custom_content, "field 'customContent'", ViewPager.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", LinearLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionDetailActivity target = this.target;
    // A second call to unbind throws instead of repeating the cleanup on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductDetail = null;
    target.tvDeviceData = null;
    target.tvTaskData = null;
    target.ivDevice = null;
    target.ivPerformance = null;
    target.ivTarget = null;
    target.customContent = null;
    target.img2 = null;
    target.img3 = null;
    target.img1 = null;

    // Clearing each listener removes that view's path back to the activity through the anonymous
    // listener.
    tvProductDetailView.setOnClickListener(null);
    tvProductDetailView = null;
    tvDeviceDataView.setOnClickListener(null);
    tvDeviceDataView = null;
    tvTaskDataView.setOnClickListener(null);
    tvTaskDataView = null;
  }
}
