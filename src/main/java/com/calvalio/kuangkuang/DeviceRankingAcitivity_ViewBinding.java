/*
 * Finds the nine views that DeviceRankingAcitivity uses by id, assigns them to its @BindView
 * fields, and clears them on unbind. The binding must be created after the activity's layout is
 * set, since every lookup is required and throws when an id or view type does not match. unbind
 * may run only once.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeviceRankingAcitivity_ViewBinding implements Unbinder {
  private DeviceRankingAcitivity target;

  @UiThread
  public DeviceRankingAcitivity_ViewBinding(DeviceRankingAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceRankingAcitivity_ViewBinding(DeviceRankingAcitivity target, View source) {
    this.target = target;

    // The order of lookups does not matter. goback is bound last, yet it is ready before
    // setListener registers click handlers, because all lookups finish in this constructor.
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.ivYearLeft = Utils.findRequiredViewAsType(source, R.id.iv_year_left, "field 'ivYearLeft'", ImageView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.ivYearRight = Utils.findRequiredViewAsType(source, R.id.iv_year_right, "field 'ivYearRight'", ImageView.class);
    target.rlRanking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'rlRanking'", RecyclerView.class);
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRankingAcitivity target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The adapter field is not a view and is left alone; only the nine bound fields are nulled.
    target.tvDays = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.linearLayout4 = null;
    target.ivYearLeft = null;
    target.tvCurrentTime = null;
    target.ivYearRight = null;
    target.rlRanking = null;
    target.goback = null;
  }
}
