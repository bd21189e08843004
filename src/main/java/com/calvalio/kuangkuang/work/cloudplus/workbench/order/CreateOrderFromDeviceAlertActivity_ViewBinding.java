/*
 * Binds an activity's views by resource id and wires six of them to the activity's single click
 * handler, then reverses both steps on unbind. The constructor looks up each required view in the
 * given root, assigns it to the matching activity field and, for clickable views, also keeps a
 * private reference and installs a listener. unbind clears the activity fields, detaches those
 * listeners and marks the binding as spent, so it works only once.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class CreateOrderFromDeviceAlertActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the "still bound" flag: it is non-null from construction until the first unbind
   * call.
   */
  private CreateOrderFromDeviceAlertActivity target;

  /**
   * Private copies of the six clickable views let unbind remove their listeners even after the
   * activity's own fields have been nulled.
   */
  private View uploadImageView;

  private View shrinkView;

  private View addSomeoneView;

  private View mscView;

  private View submitView;

  private View saveDraftView;

  @UiThread
  public CreateOrderFromDeviceAlertActivity_ViewBinding(CreateOrderFromDeviceAlertActivity target) {
    // The window's decor view is the root of the whole window, so every id lookup covers the
    // content set by setContentView; calling this earlier would make the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderFromDeviceAlertActivity_ViewBinding(CreateOrderFromDeviceAlertActivity target,
      View source) {
    // Each lookup below throws IllegalStateException carrying the quoted field description when
    // the id is absent from the layout or the view has a different type, so a layout change
    // surfaces here rather than as a later null.
    this.target = target;

    target.searchResults = Utils.findRequiredViewAsType(source, R.id.search_results, "field 'searchResults'", RecyclerView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvDevicename = Utils.findRequiredViewAsType(source, R.id.tv_devicename, "field 'tvDevicename'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'tvOperationTime'", TextView.class);
    target.tvProductLine = Utils.findRequiredViewAsType(source, R.id.tv_product_line, "field 'tvProductLine'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvQualityStart = Utils.findRequiredViewAsType(source, R.id.tv_quality_start, "field 'tvQualityStart'", TextView.class);
    target.tvQualityEnd = Utils.findRequiredViewAsType(source, R.id.tv_quality_end, "field 'tvQualityEnd'", TextView.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    target.rbFix = Utils.findRequiredViewAsType(source, R.id.rb_fix, "field 'rbFix'", RadioButton.class);
    target.rbKeep = Utils.findRequiredViewAsType(source, R.id.rb_keep, "field 'rbKeep'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.etOrderName = Utils.findRequiredViewAsType(source, R.id.et_order_name, "field 'etOrderName'", EditText.class);
    target.editVoice = Utils.findRequiredViewAsType(source, R.id.edit_voice, "field 'editVoice'", EditText.class);
    target.ivDeleteSome = Utils.findRequiredViewAsType(source, R.id.iv_delete_some, "field 'ivDeleteSome'", ImageView.class);
    target.rlImageLsit = Utils.findRequiredViewAsType(source, R.id.rl_image_lsit, "field 'rlImageLsit'", RecyclerView.class);
    target.ivAddPic = Utils.findRequiredViewAsType(source, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    target.ivDeletePic = Utils.findRequiredViewAsType(source, R.id.iv_delete_pic, "field 'ivDeletePic'", ImageView.class);
    // One local is reused for all six clickable views, so each one is copied into its private
    // field before the next lookup overwrites it.
    View view;
    // The description names both the field and the handler, so a failed lookup reports which click
    // binding broke.
    view = Utils.findRequiredView(source, R.id.tv_upload_image, "field 'tvUploadImage' and method 'onClick'");
    target.tvUploadImage = Utils.castView(view, R.id.tv_upload_image, "field 'tvUploadImage'", TextView.class);
    uploadImageView = view;
    // The debouncing listener drops a click that comes in before the previous click's re-enable
    // has run on the main thread, which keeps a rapid double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onClick, so the activity must tell them apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shrink, "field 'ivShrink' and method 'onClick'");
    target.ivShrink = Utils.castView(view, R.id.iv_shrink, "field 'ivShrink'", LinearLayout.class);
    shrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain views such as this list are bound between clickable ones; the order follows the
    // lookups and has no dependency between them.
    target.rlDeviceParams = Utils.findRequiredViewAsType(source, R.id.rl_device_params, "field 'rlDeviceParams'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_someone, "field 'ivAddSomeone' and method 'onClick'");
    target.ivAddSomeone = Utils.castView(view, R.id.iv_add_someone, "field 'ivAddSomeone'", ImageView.class);
    addSomeoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msc, "field 'ivMsc' and method 'onClick'");
    target.ivMsc = Utils.castView(view, R.id.iv_msc, "field 'ivMsc'", ImageView.class);
    mscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRelevant = Utils.findRequiredViewAsType(source, R.id.rl_relevant, "field 'rlRelevant'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_draft, "field 'tvSaveDraft' and method 'onClick'");
    target.tvSaveDraft = Utils.castView(view, R.id.tv_save_draft, "field 'tvSaveDraft'", TextView.class);
    saveDraftView = view;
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
    // The activity is read into a local before the field is nulled, so the clearing below still
    // reaches it.
    CreateOrderFromDeviceAlertActivity target = this.target;
    // A second call, or a call after the field was cleared, fails fast instead of running into
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the view tree the activity still points to after
    // its layout is gone.
    target.searchResults = null;
    target.tvOrderNumber = null;
    target.tvModel = null;
    target.tvDevicename = null;
    target.tvProductTime = null;
    target.tvOperationTime = null;
    target.tvProductLine = null;
    target.tvSite = null;
    target.tvFactory = null;
    target.tvQualityStart = null;
    target.tvQualityEnd = null;
    target.llDeviceInfo = null;
    target.rbFix = null;
    target.rbKeep = null;
    target.radioGroup = null;
    target.etOrderName = null;
    target.editVoice = null;
    target.ivMsc = null;
    target.rlImageLsit = null;
    target.ivAddPic = null;
    target.ivDeletePic = null;
    target.tvUploadImage = null;
    target.ivShrink = null;
    target.rlDeviceParams = null;
    target.ivAddSomeone = null;
    target.ivDeleteSome = null;
    target.rlRelevant = null;
    target.tvSubmit = null;
    target.tvSaveDraft = null;

    // The anonymous listeners capture the constructor's target parameter, not the field, so
    // removing them is what drops the views' last reference to the activity.
    uploadImageView.setOnClickListener(null);
    uploadImageView = null;
    shrinkView.setOnClickListener(null);
    shrinkView = null;
    addSomeoneView.setOnClickListener(null);
    addSomeoneView = null;
    mscView.setOnClickListener(null);
    mscView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    saveDraftView.setOnClickListener(null);
    saveDraftView = null;
  }
}
