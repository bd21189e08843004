/*
 * Butter Knife binding for OrderDetailActivity's detail screen. The constructor fills the
 * activity's fields with the order header, device information, reply, parameter, repair, image,
 * related and message sections plus two status buttons. Eight of these views route clicks to the
 * activity's single onClick, and they are kept separately so that unbind can detach their
 * listeners. Every lookup is required, so the layout must contain all of these ids with the
 * matching view types. unbind may run only once; it nulls every field and listener it set.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private OrderDetailActivity target;

  /**
   * The eight fields below hold exactly the views that got click listeners, so unbind can remove
   * those listeners later.
   */
  private View ivReplyShrinkView;

  private View rlReplyView;

  private View rlParamsSnapView;

  private View rlFixView;

  private View btAlreadyHandleView;

  private View ivFixShrinkView;

  private View tvStatusOneView;

  private View tvStatusTwoView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The source is the window's decor view, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Read-only display views come first; each lookup throws if the id is absent or of another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvDevicename = Utils.findRequiredViewAsType(source, R.id.tv_devicename, "field 'tvDevicename'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'tvOperationTime'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    // The two radio buttons and their group are bound separately, so the activity can read either
    // a button's or the group's state.
    target.rbKeep = Utils.findRequiredViewAsType(source, R.id.rb_keep, "field 'rbKeep'", RadioButton.class);
    target.rbFix = Utils.findRequiredViewAsType(source, R.id.rb_fix, "field 'rbFix'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvQualityStart = Utils.findRequiredViewAsType(source, R.id.tv_quality_start, "field 'tvQualityStart'", TextView.class);
    target.tvQualityEnd = Utils.findRequiredViewAsType(source, R.id.tv_quality_end, "field 'tvQualityEnd'", TextView.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Clickable views use findRequiredView then castView so the same view can both fill the field
    // and receive a listener.
    view = Utils.findRequiredView(source, R.id.iv_reply_shrink, "field 'ivReplyShrink' and method 'onClick'");
    target.ivReplyShrink = Utils.castView(view, R.id.iv_reply_shrink, "field 'ivReplyShrink'", ImageView.class);
    ivReplyShrinkView = view;
    // Each debounced listener ignores taps that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the activity must branch on the view it
        // receives.
        target.onClick(p0);
      }
    });
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    // A whole row layout is made clickable here, not just an icon inside it.
    view = Utils.findRequiredView(source, R.id.rl_reply, "field 'rlReply' and method 'onClick'");
    target.rlReply = Utils.castView(view, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    rlReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_params_snap, "field 'rlParamsSnap' and method 'onClick'");
    target.rlParamsSnap = Utils.castView(view, R.id.rl_params_snap, "field 'rlParamsSnap'", RelativeLayout.class);
    rlParamsSnapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lists get no listener here; any item clicks must be wired by the activity through
    // their adapters.
    target.rlDeviceParams = Utils.findRequiredViewAsType(source, R.id.rl_device_params, "field 'rlDeviceParams'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_fix, "field 'rlFix' and method 'onClick'");
    target.rlFix = Utils.castView(view, R.id.rl_fix, "field 'rlFix'", RelativeLayout.class);
    rlFixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFixDetail = Utils.findRequiredViewAsType(source, R.id.rl_fix_detail, "field 'rlFixDetail'", RecyclerView.class);
    // The button's clicks go through the same onClick as the other seven views.
    view = Utils.findRequiredView(source, R.id.bt_already_handle, "field 'btAlreadyHandle' and method 'onClick'");
    target.btAlreadyHandle = Utils.castView(view, R.id.bt_already_handle, "field 'btAlreadyHandle'", Button.class);
    btAlreadyHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound under its id as it stands, with no listener.
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fix_shrink, "field 'ivFixShrink' and method 'onClick'");
    target.ivFixShrink = Utils.castView(view, R.id.iv_fix_shrink, "field 'ivFixShrink'", ImageView.class);
    ivFixShrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    // This icon only gets a field; its click is not bound here, unlike the reply and repair icons.
    target.ivParamShrink = Utils.findRequiredViewAsType(source, R.id.iv_param_shrink, "field 'ivParamShrink'", ImageView.class);
    target.rlImageDetail = Utils.findRequiredViewAsType(source, R.id.rl_image_detail, "field 'rlImageDetail'", RecyclerView.class);
    target.rlRelevant = Utils.findRequiredViewAsType(source, R.id.rl_relevant, "field 'rlRelevant'", RecyclerView.class);
    // Bound as a RecyclerView, so the view with this id in the layout must be a RecyclerView or
    // the cast fails.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", RecyclerView.class);
    // The two status labels are both clickable and share onClick with the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_status_one, "field 'tvStatusOne' and method 'onClick'");
    target.tvStatusOne = Utils.castView(view, R.id.tv_status_one, "field 'tvStatusOne'", TextView.class);
    tvStatusOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_two, "field 'tvStatusTwo' and method 'onClick'");
    target.tvStatusTwo = Utils.castView(view, R.id.tv_status_two, "field 'tvStatusTwo'", TextView.class);
    tvStatusTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of the view tree; any code that reads them after
    // unbind sees null.
    target.titleBar = null;
    target.tvOrderNumber = null;
    target.tvModel = null;
    target.tvDevicename = null;
    target.tvFactory = null;
    target.tvOperationTime = null;
    target.tvProductTime = null;
    target.tvProductLine = null;
    target.tvSite = null;
    target.rbKeep = null;
    target.rbFix = null;
    target.radioGroup = null;
    target.tvQualityStart = null;
    target.tvQualityEnd = null;
    target.llDeviceInfo = null;
    target.tvContent = null;
    target.ivReplyShrink = null;
    target.tvReply = null;
    target.rlReply = null;
    target.rlParamsSnap = null;
    target.rlDeviceParams = null;
    target.rlFix = null;
    target.rlFixDetail = null;
    target.btAlreadyHandle = null;
    target.textView22 = null;
    target.ivFixShrink = null;
    target.tvOpen = null;
    target.ivParamShrink = null;
    target.rlImageDetail = null;
    target.rlRelevant = null;
    target.tvMessage = null;
    target.tvStatusOne = null;
    target.tvStatusTwo = null;

    // Listeners are removed after the fields are nulled, using the copies this class kept, since
    // the activity's fields are already null by then.
    ivReplyShrinkView.setOnClickListener(null);
    ivReplyShrinkView = null;
    rlReplyView.setOnClickListener(null);
    rlReplyView = null;
    rlParamsSnapView.setOnClickListener(null);
    rlParamsSnapView = null;
    rlFixView.setOnClickListener(null);
    rlFixView = null;
    btAlreadyHandleView.setOnClickListener(null);
    btAlreadyHandleView = null;
    ivFixShrinkView.setOnClickListener(null);
    ivFixShrinkView = null;
    tvStatusOneView.setOnClickListener(null);
    tvStatusOneView = null;
    tvStatusTwoView.setOnClickListener(null);
    tvStatusTwoView = null;
  }
}
