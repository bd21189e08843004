/*
 * Connects a FixRemindreminFragment to its layout. The constructor looks up eight views by id in
 * the given root view and stores them in the fragment's fields. unbind later nulls those same
 * fields, so the fragment stops holding the views. Both calls are made once each, in that order,
 * on the UI thread.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class FixRemindreminFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private FixRemindreminFragment target;

  @UiThread
  public FixRemindreminFragment_ViewBinding(FixRemindreminFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing from source
    // or the view has another class, so a layout change fails here.
    target.tvMi = Utils.findRequiredViewAsType(source, R.id.tv_mi, "field 'tvMi'", TextView.class);
    target.ivIn = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'ivIn'", ImageView.class);
    target.llKuangmi = Utils.findRequiredViewAsType(source, R.id.ll_kuangmi, "field 'llKuangmi'", LinearLayout.class);
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    target.tvUnusual = Utils.findRequiredViewAsType(source, R.id.tv_unusual, "field 'tvUnusual'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.llZhi = Utils.findRequiredViewAsType(source, R.id.ll_zhi, "field 'llZhi'", LinearLayout.class);
    target.tvRemaind = Utils.findRequiredViewAsType(source, R.id.tv_remaind, "field 'tvRemaind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixRemindreminFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMi = null;
    target.ivIn = null;
    target.llKuangmi = null;
    target.tvZhi = null;
    target.tvUnusual = null;
    target.ivNext = null;
    target.llZhi = null;
    target.tvRemaind = null;
  }
}
