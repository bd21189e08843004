// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvalio.kuangkuang.View.CustomViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ProtertyNewActivity that fills nine view fields and routes clicks on
 * four of them to target.onClick. It keeps those four views so that unbind can detach their
 * listeners.
 */
public class ProtertyNewActivity_ViewBinding implements Unbinder {
  private ProtertyNewActivity target;

  /**
   * The goback view, kept only so that unbind can remove its listener.
   */
  private View view2131427511;

  /**
   * Same role for the tv_product_detail view.
   */
  private View view2131427726;

  private View view2131427727;

  private View view2131427728;

  @UiThread
  public ProtertyNewActivity_ViewBinding(ProtertyNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtertyNewActivity_ViewBinding(final ProtertyNewActivity target, View source) {
    this.target = target;

    View view;
    // Views that carry a click handler are found and cast in two steps, since the raw View is also
    // kept in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.goback, "field 'goback' and method 'onClick'");
    target.goback = Utils.castView(view, R.id.goback, "field 'goback'", ImageView.class);
    view2131427511 = view;
    // The debouncing listener filters rapid repeat clicks, then calls target.onClick with the
    // clicked view, so one onClick serves all four views and can tell them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle has no click handler, so it uses the single-step typed lookup.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_detail, "field 'tvProductDetail' and method 'onClick'");
    target.tvProductDetail = Utils.castView(view, R.id.tv_product_detail, "field 'tvProductDetail'", TextView.class);
    view2131427726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_data, "field 'tvDeviceData' and method 'onClick'");
    target.tvDeviceData = Utils.castView(view, R.id.tv_device_data, "field 'tvDeviceData'", TextView.class);
    view2131427727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_data, "field 'tvTaskData' and method 'onClick'");
    target.tvTaskData = Utils.castView(view, R.id.tv_task_data, "field 'tvTaskData'", TextView.class);
    view2131427728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and the three icons are bound without listeners and need no cleanup beyond being
    // set to null.
    target.customContent = Utils.findRequiredViewAsType(source, R.id.custom_content, "field 'customContent'", CustomViewPager.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.ivPerformance = Utils.findRequiredViewAsType(source, R.id.iv_performance, "field 'ivPerformance'", ImageView.class);
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtertyNewActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null first, then the listeners are removed from the four kept views.
    target.goback = null;
    target.tvTitle = null;
    target.tvProductDetail = null;
    target.tvDeviceData = null;
    target.tvTaskData = null;
    target.customContent = null;
    target.ivDevice = null;
    target.ivPerformance = null;
    target.ivTarget = null;

    // Removing the listener breaks the view's link to the anonymous class, which holds target, so
    // the activity can be released.
    view2131427511.setOnClickListener(null);
    view2131427511 = null;
    view2131427726.setOnClickListener(null);
    view2131427726 = null;
    view2131427727.setOnClickListener(null);
    view2131427727 = null;
    view2131427728.setOnClickListener(null);
    view2131427728 = null;
  }
}
