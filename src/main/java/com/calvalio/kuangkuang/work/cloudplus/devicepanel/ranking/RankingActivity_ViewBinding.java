/*
 * Binds RankingActivity's views by id under a root view, storing eleven of them in its fields.
 * Five of them, ivYearLeft, ivYearRight and the three period text views, get debounced listeners
 * that all call the activity's onClick. unbind nulls the eleven fields, detaches the five
 * listeners through the binding's own references, and throws if it has already run.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class RankingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private RankingActivity target;

  /**
   * This and the next four fields keep the clickable views so their listeners can be removed after
   * the activity's fields are cleared.
   */
  private View ivYearLeftView;

  private View ivYearRightView;

  private View tvDaysView;

  private View tvMonthView;

  private View tvYearView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Takes the decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched class here throws at once, naming the quoted field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // tvCurrentTime is bound without a listener, so clicks on it never reach onClick.
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    // The view is found as a plain View first, so the uncast reference can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_year_left, "field 'ivYearLeft' and method 'onClick'");
    target.ivYearLeft = Utils.castView(view, R.id.iv_year_left, "field 'ivYearLeft'", ImageView.class);
    ivYearLeftView = view;
    // Extra clicks are ignored until the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this one handler, which must branch on the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_year_right, "field 'ivYearRight' and method 'onClick'");
    target.ivYearRight = Utils.castView(view, R.id.iv_year_right, "field 'ivYearRight'", ImageView.class);
    ivYearRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without click handling, so any item clicks must be handled by the list's own adapter.
    target.rlRanking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'rlRanking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_days, "field 'tvDays' and method 'onClick'");
    target.tvDays = Utils.castView(view, R.id.tv_days, "field 'tvDays'", TextView.class);
    tvDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img1 is a RelativeLayout here, so the view with this id in this layout must be of that
    // class.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", RelativeLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", LinearLayout.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // Throws on a repeated call instead of reaching target with a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and must not be read without a check.
    target.titleBar = null;
    target.tvCurrentTime = null;
    target.ivYearLeft = null;
    target.ivYearRight = null;
    target.rlRanking = null;
    target.tvDays = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.img1 = null;
    target.img2 = null;
    target.linearLayout4 = null;

    // Listeners go before the references, because each anonymous listener holds the activity.
    ivYearLeftView.setOnClickListener(null);
    ivYearLeftView = null;
    ivYearRightView.setOnClickListener(null);
    ivYearRightView = null;
    tvDaysView.setOnClickListener(null);
    tvDaysView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
