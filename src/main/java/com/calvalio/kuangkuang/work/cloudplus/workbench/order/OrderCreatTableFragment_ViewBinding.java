/*
 * Binds the order-form views of an OrderCreatTableFragment and wires its clickable views to the
 * fragment's single onClick handler. The constructor looks up each view by id in the source view
 * and stores it in a field on the fragment, throwing if any required view is missing or of the
 * wrong type. Views that get a click listener are also kept in this object's own fields, so unbind
 * can later null the fragment's fields and detach those listeners. The constructor must run before
 * unbind, and unbind may run only once.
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

public class OrderCreatTableFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * already cleared.
   */
  private OrderCreatTableFragment target;

  /**
   * This and the six View fields below keep the views given a click listener, so unbind can detach
   * exactly those listeners.
   */
  private View view2131689745;

  private View view2131689746;

  private View view2131689742;

  private View view2131690008;

  private View view2131689743;

  private View view2131689748;

  private View view2131689749;

  @UiThread
  public OrderCreatTableFragment_ViewBinding(final OrderCreatTableFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is not the requested class.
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
    // Clickable views are found first as plain Views, so one reference serves both the typed
    // fragment field and the listener field kept here.
    view = Utils.findRequiredView(source, R.id.iv_add_someone, "field 'ivAddSomeone' and method 'onClick'");
    target.ivAddSomeone = Utils.castView(view, R.id.iv_add_someone, "field 'ivAddSomeone'", ImageView.class);
    view2131689745 = view;
    // Butter Knife's DebouncingOnClickListener drops clicks arriving right after another accepted
    // click, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so the fragment must branch on p0's id
        // to tell a submit from a save-draft or search cancel.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_some, "field 'ivDeleteSome' and method 'onClick'");
    target.ivDeleteSome = Utils.castView(view, R.id.iv_delete_some, "field 'ivDeleteSome'", ImageView.class);
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDeviceParams = Utils.findRequiredViewAsType(source, R.id.rl_device_params, "field 'rlDeviceParams'", RecyclerView.class);
    target.rlRelevant = Utils.findRequiredViewAsType(source, R.id.rl_relevant, "field 'rlRelevant'", RecyclerView.class);
    target.ivMsc = Utils.findRequiredViewAsType(source, R.id.iv_msc, "field 'ivMsc'", ImageView.class);
    target.editVoice = Utils.findRequiredViewAsType(source, R.id.edit_voice, "field 'editVoice'", EditText.class);
    target.ivAddPic = Utils.findRequiredViewAsType(source, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    target.ivDeletePic = Utils.findRequiredViewAsType(source, R.id.iv_delete_pic, "field 'ivDeletePic'", ImageView.class);
    target.rlImageLsit = Utils.findRequiredViewAsType(source, R.id.rl_image_lsit, "field 'rlImageLsit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_image, "field 'tvUploadImage' and method 'onClick'");
    target.tvUploadImage = Utils.castView(view, R.id.tv_upload_image, "field 'tvUploadImage'", TextView.class);
    view2131689742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deviceInput = Utils.findRequiredViewAsType(source, R.id.device_input, "field 'deviceInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'onClick'");
    target.cancelSearch = Utils.castView(view, R.id.cancel_search, "field 'cancelSearch'", TextView.class);
    view2131690008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shrink, "field 'ivShrink' and method 'onClick'");
    // ivShrink is cast to LinearLayout here, so the fragment field must be declared with a type
    // that accepts a LinearLayout.
    target.ivShrink = Utils.castView(view, R.id.iv_shrink, "field 'ivShrink'", LinearLayout.class);
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchResults = Utils.findRequiredViewAsType(source, R.id.search_results, "field 'searchResults'", RecyclerView.class);
    target.rbFix = Utils.findRequiredViewAsType(source, R.id.rb_fix, "field 'rbFix'", RadioButton.class);
    target.rbKeep = Utils.findRequiredViewAsType(source, R.id.rb_keep, "field 'rbKeep'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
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
    target.etOrderName = Utils.findRequiredViewAsType(source, R.id.et_order_name, "field 'etOrderName'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCreatTableFragment target = this.target;
    // A second unbind call fails here instead of nulling the fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later unbind call is rejected even if a step further
    // down throws.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding on to
    // the old views.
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
    target.ivAddSomeone = null;
    target.ivDeleteSome = null;
    target.rlDeviceParams = null;
    target.rlRelevant = null;
    target.ivMsc = null;
    target.editVoice = null;
    target.ivAddPic = null;
    target.ivDeletePic = null;
    target.rlImageLsit = null;
    target.tvUploadImage = null;
    target.deviceInput = null;
    target.cancelSearch = null;
    target.ivShrink = null;
    target.searchResults = null;
    target.rbFix = null;
    target.rbKeep = null;
    target.radioGroup = null;
    target.tvSubmit = null;
    target.tvSaveDraft = null;
    target.etOrderName = null;
    target.llSearch = null;

    // Listeners are removed because each anonymous listener holds the fragment; leaving them would
    // keep the fragment reachable from the views.
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689742.setOnClickListener(null);
    view2131689742 = null;
    view2131690008.setOnClickListener(null);
    view2131690008 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689748.setOnClickListener(null);
    view2131689748 = null;
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
  }
}
