/*
 * Wires the CreateOrderFromDraftsActivity's view fields to the views in its layout, and routes
 * clicks on six of those views to the activity's single onClick method. The constructor looks up
 * every view by id and stores it in the matching activity field. For each clickable view it also
 * keeps the view in a field of this class, so the listener can be removed later. unbind reverses
 * both steps and may be called only once; after that this object no longer refers to the activity.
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
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class CreateOrderFromDraftsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and a second unbind call
   * detects that null.
   */
  private CreateOrderFromDraftsActivity target;

  /**
   * Clickable views are kept only so unbind can remove their click listeners. Each field holds the
   * view found for one click-bound id.
   */
  private View view2131689742;

  private View view2131689743;

  private View view2131689745;

  private View view2131689746;

  private View view2131689748;

  private View view2131689749;

  @UiThread
  public CreateOrderFromDraftsActivity_ViewBinding(CreateOrderFromDraftsActivity target) {
    // Binds against the window's decor view, so every id is searched for in the whole activity
    // window. The content view must already be set, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source. Each required lookup throws an exception if the id is absent
   * or the view has a different type, and the quoted field description is part of that exception's
   * message.
   */
  @UiThread
  public CreateOrderFromDraftsActivity_ViewBinding(final CreateOrderFromDraftsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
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
    target.ivMsc = Utils.findRequiredViewAsType(source, R.id.iv_msc, "field 'ivMsc'", ImageView.class);
    target.rlImageLsit = Utils.findRequiredViewAsType(source, R.id.rl_image_lsit, "field 'rlImageLsit'", RecyclerView.class);
    target.ivDeleteSome = Utils.findRequiredViewAsType(source, R.id.iv_delete_some, "field 'ivDeleteSome'", ImageView.class);
    target.ivDeletePic = Utils.findRequiredViewAsType(source, R.id.iv_delete_pic, "field 'ivDeletePic'", ImageView.class);
    // A click-bound view takes two steps. The untyped view is found first and then cast, so the
    // same instance can be stored in the field, kept here and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_upload_image, "field 'tvUploadImage' and method 'onClick'");
    target.tvUploadImage = Utils.castView(view, R.id.tv_upload_image, "field 'tvUploadImage'", TextView.class);
    view2131689742 = view;
    // Every listener forwards the clicked view to target.onClick, so the activity tells the six
    // views apart by their ids. The debouncing base class drops repeat clicks that arrive before
    // the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shrink, "field 'ivShrink' and method 'onClick'");
    // Bound as a LinearLayout, so the layout entry for this id must be a LinearLayout or the cast
    // fails.
    target.ivShrink = Utils.castView(view, R.id.iv_shrink, "field 'ivShrink'", LinearLayout.class);
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields are mixed in among the click-bound views. Each id is resolved on its own, so
    // the lookup order does not change the result.
    target.rlDeviceParams = Utils.findRequiredViewAsType(source, R.id.rl_device_params, "field 'rlDeviceParams'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_someone, "field 'ivAddSomeone' and method 'onClick'");
    target.ivAddSomeone = Utils.castView(view, R.id.iv_add_someone, "field 'ivAddSomeone'", ImageView.class);
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onClick'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRelevant = Utils.findRequiredViewAsType(source, R.id.rl_relevant, "field 'rlRelevant'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131689748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_draft, "field 'tvSaveDraft' and method 'onClick'");
    target.tvSaveDraft = Utils.castView(view, R.id.tv_save_draft, "field 'tvSaveDraft'", TextView.class);
    view2131689749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A subclass that overrides this must call through to it, because only this method clears the
   * activity fields and the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateOrderFromDraftsActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so even if a later step fails, the binding still
    // counts as used.
    this.target = null;

    // Nulling every bound field lets the activity outlive its views without keeping the view tree
    // reachable through those fields.
    target.titleBar = null;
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

    // Removing each listener detaches from the view the anonymous listener that captures target.
    // The stored view references are cleared afterwards.
    view2131689742.setOnClickListener(null);
    view2131689742 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689748.setOnClickListener(null);
    view2131689748 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
  }
}
