// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calvalio.kuangkuang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the view fields of AnalyazeRankingFragment to the views of an inflated layout, and clears
 * them again on unbind.
 */
public class AnalyazeRankingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null so that a second unbind can be detected.
   */
  private AnalyazeRankingFragment target;

  /**
   * Each lookup below throws IllegalStateException when the view is absent or of another type, and
   * the quoted field name goes into the message. All eight views must be present.
   */
  @UiThread
  public AnalyazeRankingFragment_ViewBinding(AnalyazeRankingFragment target, View source) {
    this.target = target;

    target.rlRanking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'rlRanking'", RecyclerView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.ivYearLeft = Utils.findRequiredViewAsType(source, R.id.iv_year_left, "field 'ivYearLeft'", ImageView.class);
    target.ivYearRight = Utils.findRequiredViewAsType(source, R.id.iv_year_right, "field 'ivYearRight'", ImageView.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyazeRankingFragment target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the detached views be garbage-collected while the fragment
    // instance lives on.
    target.rlRanking = null;
    target.tvCurrentTime = null;
    target.tvDays = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.ivYearLeft = null;
    target.ivYearRight = null;
    target.linearLayout4 = null;
  }
}
