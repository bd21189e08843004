/*
 * Connects ContentFragment's view fields to a view hierarchy in the ButterKnife style. The
 * constructor looks up 29 views by id in source, casts each to its field type and stores it in the
 * target. unbind sets the same 29 fields back to null and drops the target. The two calls must
 * pair up: unbind works once per binding, and the fields are usable only between construction and
 * unbind.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.ContriTextView;
import com.calvalio.kuangkuang.View.MarqueeTextView;
import com.calvalio.kuangkuang.common.widget.TasksCompletedView;

public class ContentFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private ContentFragment target;

  /**
   * Must run on the UI thread, and source must be the inflated fragment layout.
   */
  @UiThread
  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent from
    // source or the view is not of the given class, so a layout change that drops or retypes a
    // view shows up here.
    target.backToday = Utils.findRequiredViewAsType(source, R.id.back_today, "field 'backToday'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.kedu = Utils.findRequiredViewAsType(source, R.id.kedu, "field 'kedu'", ImageView.class);
    target.pointer = Utils.findRequiredViewAsType(source, R.id.pointer, "field 'pointer'", ImageView.class);
    target.deviceNum = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'deviceNum'", TextView.class);
    target.kuangzai = Utils.findRequiredViewAsType(source, R.id.kuangzai, "field 'kuangzai'", ImageView.class);
    target.factoryState = Utils.findRequiredViewAsType(source, R.id.factory_state, "field 'factoryState'", MarqueeTextView.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", RelativeLayout.class);
    target.donutYieldNum = Utils.findRequiredViewAsType(source, R.id.donut_yield_num, "field 'donutYieldNum'", DonutProgress.class);
    target.tasksView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'tasksView'", TasksCompletedView.class);
    target.tasksView2 = Utils.findRequiredViewAsType(source, R.id.tasks_view2, "field 'tasksView2'", TasksCompletedView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.scores = Utils.findRequiredViewAsType(source, R.id.scores, "field 'scores'", ContriTextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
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
  }

  /**
   * Subclasses that override this must call it, or the fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContentFragment target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the fragment before clearing the fields.
    this.target = null;

    // After this point every bound field on the fragment is null, so any later code that reads
    // them must first bind again through ButterKnife.bind.
    target.backToday = null;
    target.textView6 = null;
    target.textView7 = null;
    target.back = null;
    target.kedu = null;
    target.pointer = null;
    target.deviceNum = null;
    target.kuangzai = null;
    target.factoryState = null;
    target.yuan = null;
    target.donutYieldNum = null;
    target.tasksView = null;
    target.tasksView2 = null;
    target.company = null;
    target.textView10 = null;
    target.textView11 = null;
    target.scores = null;
    target.week = null;
    target.textView8 = null;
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
  }
}
