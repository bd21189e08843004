/*
 * Connects BriefingActivity's @BindView fields and its @OnClick handler to views in the layout.
 * The constructor looks up each view by id, checks its type and assigns it to the matching
 * activity field, and it gives the calendar view a click listener that forwards to onClick. unbind
 * reverses all of this and can run only once, because it clears target as its marker.
 */
package com.calvalio.kuangkuang.work.cloudplus.forms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.ContriTextView;
import com.calvalio.kuangkuang.common.widget.TasksCompletedView;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class BriefingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings have already been cleared.
   */
  private BriefingActivity target;

  /**
   * Keeps the calendar view separately so unbind can still remove its listener after
   * target.calendar has been nulled.
   */
  private View view2131689714;

  @UiThread
  public BriefingActivity_ViewBinding(BriefingActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView. Otherwise the required lookups fail because the ids are not present.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BriefingActivity_ViewBinding(final BriefingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.backToday = Utils.findRequiredViewAsType(source, R.id.back_today, "field 'backToday'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.kedu = Utils.findRequiredViewAsType(source, R.id.kedu, "field 'kedu'", ImageView.class);
    target.pointer = Utils.findRequiredViewAsType(source, R.id.pointer, "field 'pointer'", ImageView.class);
    target.deviceNum = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'deviceNum'", TextView.class);
    target.donutYieldNum = Utils.findRequiredViewAsType(source, R.id.donut_yield_num, "field 'donutYieldNum'", DonutProgress.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.scores = Utils.findRequiredViewAsType(source, R.id.scores, "field 'scores'", ContriTextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.tasksView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'tasksView'", TasksCompletedView.class);
    target.tasksView2 = Utils.findRequiredViewAsType(source, R.id.tasks_view2, "field 'tasksView2'", TasksCompletedView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tvSelf'", TextView.class);
    target.llSelf = Utils.findRequiredViewAsType(source, R.id.ll_self, "field 'llSelf'", LinearLayout.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.llCountries = Utils.findRequiredViewAsType(source, R.id.ll_countries, "field 'llCountries'", LinearLayout.class);
    target.tvCompanyAll = Utils.findRequiredViewAsType(source, R.id.tv_company_all, "field 'tvCompanyAll'", TextView.class);
    target.llPerformans = Utils.findRequiredViewAsType(source, R.id.ll_performans, "field 'llPerformans'", RelativeLayout.class);
    target.ivKuangkuang = Utils.findRequiredViewAsType(source, R.id.iv_kuangkuang, "field 'ivKuangkuang'", ImageView.class);
    target.tvRunStatus = Utils.findRequiredViewAsType(source, R.id.tv_run_status, "field 'tvRunStatus'", TextView.class);
    target.llRun = Utils.findRequiredViewAsType(source, R.id.ll_run, "field 'llRun'", LinearLayout.class);
    target.llKuangkuang = Utils.findRequiredViewAsType(source, R.id.ll_kuangkuang, "field 'llKuangkuang'", RelativeLayout.class);
    target.selectionDate = Utils.findRequiredViewAsType(source, R.id.selection_date, "field 'selectionDate'", TextView.class);
    // Found once and then cast, because the same view serves both as the calendar field and as the
    // click source. The description therefore names both.
    view = Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onClick'");
    target.calendar = Utils.castView(view, R.id.calendar, "field 'calendar'", RelativeLayout.class);
    view2131689714 = view;
    // The debouncing listener drops clicks that follow a handled click in quick succession, so a
    // double tap does not open the calendar screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every reference the constructor set. A second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BriefingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later unbind call hits the already-cleared check.
    this.target = null;

    // Releasing the fields stops the activity from holding views after it is torn down.
    target.titleBar = null;
    target.backToday = null;
    target.textView6 = null;
    target.textView7 = null;
    target.back = null;
    target.kedu = null;
    target.pointer = null;
    target.deviceNum = null;
    target.donutYieldNum = null;
    target.textView10 = null;
    target.textView11 = null;
    target.scores = null;
    target.week = null;
    target.textView8 = null;
    target.tasksView = null;
    target.tasksView2 = null;
    target.tvSelf = null;
    target.llSelf = null;
    target.tvOther = null;
    target.llCountries = null;
    target.tvCompanyAll = null;
    target.llPerformans = null;
    target.ivKuangkuang = null;
    target.tvRunStatus = null;
    target.llRun = null;
    target.llKuangkuang = null;
    target.selectionDate = null;
    target.calendar = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
  }
}
