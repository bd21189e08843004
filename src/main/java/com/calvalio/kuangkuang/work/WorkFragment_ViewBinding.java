/*
 * Connects a WorkFragment to the views under a root view it is given. The constructor fills the
 * fragment's 22 view fields from layout ids and puts a listener on eighteen views that forwards
 * every tap to the fragment's single onClick, with the tapped view as argument. Only two of those
 * clickable views, flOther and flCamera, also land in a fragment field; the other sixteen are held
 * only by this binder. unbind reverses both halves, after which the fragment's fields are null and
 * a second unbind throws.
 */
package com.calvalio.kuangkuang.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

import me.relex.circleindicator.CircleIndicator;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; its null state is the only guard against a
   * second unbind.
   */
  private WorkFragment target;

  /**
   * Kept so unbind can detach this view's listener; otherwise the listener, which captures the
   * fragment, would stay on the view after unbind.
   */
  private View flOtherView;

  private View flCameraView;

  /**
   * The sixteen fields from here to taskCompleteView back views that get a listener but no
   * fragment field, so these are the only references unbind has to detach them.
   */
  private View workOtherView;

  private View workOrderView;

  private View workRankingView;

  private View equipmentListView;

  private View workTaskView;

  private View productionListView;

  private View qualityAnalysisView;

  private View equipmentAnalysisView;

  private View taskPlanView;

  private View productAnalysisView;

  private View diaryView;

  private View monitorView;

  private View unExamineView;

  private View taskUnstartView;

  private View taskRunningView;

  private View taskCompleteView;

  /**
   * No one-argument form takes a window's decor view here; the caller passes the root to search,
   * and every id below must exist under it or the constructor throws IllegalStateException naming
   * the field or method.
   */
  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts it; a missing id or a
    // view of another class throws IllegalStateException quoting the description, e.g. field
    // 'adViewpager'.
    target.adViewpager = Utils.findRequiredViewAsType(source, R.id.ad_viewpager, "field 'adViewpager'", ViewPager.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The fl_ ids from here to fl_production_analysis become plain FrameLayout fields and get no
    // listener from this binder.
    target.flOrder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOrder'", FrameLayout.class);
    target.flMonitor = Utils.findRequiredViewAsType(source, R.id.fl_monitor, "field 'flMonitor'", FrameLayout.class);
    target.flProList = Utils.findRequiredViewAsType(source, R.id.fl_pro_list, "field 'flProList'", FrameLayout.class);
    target.flEquipmentList = Utils.findRequiredViewAsType(source, R.id.fl_equipment_list, "field 'flEquipmentList'", FrameLayout.class);
    target.flTask = Utils.findRequiredViewAsType(source, R.id.fl_task, "field 'flTask'", FrameLayout.class);
    // Field flOeee is bound to id fl_oee, so the field name and the id do not match letter for
    // letter.
    target.flOeee = Utils.findRequiredViewAsType(source, R.id.fl_oee, "field 'flOeee'", FrameLayout.class);
    target.flQuality = Utils.findRequiredViewAsType(source, R.id.fl_quality, "field 'flQuality'", FrameLayout.class);
    target.flProductionAnalysis = Utils.findRequiredViewAsType(source, R.id.fl_production_analysis, "field 'flProductionAnalysis'", FrameLayout.class);
    // fl_other is looked up once and used twice: cast into flOther and given the listener, with
    // the same view remembered in flOtherView for unbind.
    view = Utils.findRequiredView(source, R.id.fl_other, "field 'flOther' and method 'onClick'");
    target.flOther = Utils.castView(view, R.id.fl_other, "field 'flOther'", FrameLayout.class);
    flOtherView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a tap on any
    // bound view before the main thread runs the posted re-enable is dropped; e.g. tapping
    // work_order and then diary within that window delivers only work_order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flTaskPlan = Utils.findRequiredViewAsType(source, R.id.fl_task_plan, "field 'flTaskPlan'", FrameLayout.class);
    // flunexamine maps to fl_un_examine; un_examine further down is a different id that only gets
    // a listener.
    target.flunexamine = Utils.findRequiredViewAsType(source, R.id.fl_un_examine, "field 'flunexamine'", FrameLayout.class);
    target.flTaskUnstart = Utils.findRequiredViewAsType(source, R.id.fl_task_unstart, "field 'flTaskUnstart'", FrameLayout.class);
    target.flTaskRunning = Utils.findRequiredViewAsType(source, R.id.fl_task_running, "field 'flTaskRunning'", FrameLayout.class);
    target.flTaskComplete = Utils.findRequiredViewAsType(source, R.id.fl_task_complete, "field 'flTaskComplete'", FrameLayout.class);
    // Same lookup-once pattern as fl_other: flCamera is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.fl_camera, "field 'flCamera' and method 'onClick'");
    target.flCamera = Utils.castView(view, R.id.fl_camera, "field 'flCamera'", FrameLayout.class);
    flCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.image_view_icon, "field 'imageViewIcon'", ImageView.class);
    target.textItem = Utils.findRequiredViewAsType(source, R.id.text_item, "field 'textItem'", TextView.class);
    target.ciSplash = Utils.findRequiredViewAsType(source, R.id.ci_splash, "field 'ciSplash'", CircleIndicator.class);
    // From here on, each id is found with findRequiredView alone because no field receives it; the
    // description names method 'onClick', so a missing view still fails with a message naming the
    // handler.
    view = Utils.findRequiredView(source, R.id.work_other, "method 'onClick'");
    workOtherView = view;
    // Every listener calls the same target.onClick with the tapped view, so that view is the only
    // hint of which tile was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // work_order is a separate id from fl_order above: fl_order is only a field, and work_order is
    // only a click source.
    view = Utils.findRequiredView(source, R.id.work_order, "method 'onClick'");
    workOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_ranking, "method 'onClick'");
    workRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_list, "method 'onClick'");
    equipmentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_task, "method 'onClick'");
    workTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_list, "method 'onClick'");
    productionListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quality_analysis, "method 'onClick'");
    qualityAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_analysis, "method 'onClick'");
    equipmentAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_plan, "method 'onClick'");
    taskPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_analysis, "method 'onClick'");
    productAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diary, "method 'onClick'");
    diaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // monitor and fl_monitor are likewise distinct ids, one clickable and one a field.
    view = Utils.findRequiredView(source, R.id.monitor, "method 'onClick'");
    monitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_examine, "method 'onClick'");
    unExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // task_unstart, task_running and task_complete sit beside the fl_task_unstart, fl_task_running
    // and fl_task_complete fields bound earlier; as distinct ids, each side gets only one
    // treatment.
    view = Utils.findRequiredView(source, R.id.task_unstart, "method 'onClick'");
    taskUnstartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_running, "method 'onClick'");
    taskRunningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_complete, "method 'onClick'");
    taskCompleteView = view;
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
    WorkFragment target = this.target;
    // Throws on a second call, because the first call nulled target; each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets, so if a later line fails, a retry hits the guard above
    // rather than running again.
    this.target = null;

    // Nulls all 22 fields set in the constructor, so the fragment holds no view references
    // afterwards; fragment code that reads them later gets null.
    target.adViewpager = null;
    target.llIndicator = null;
    target.titleBar = null;
    target.flOrder = null;
    target.flMonitor = null;
    target.flProList = null;
    target.flEquipmentList = null;
    target.flTask = null;
    target.flOeee = null;
    target.flQuality = null;
    target.flProductionAnalysis = null;
    target.flOther = null;
    target.flTaskPlan = null;
    target.flunexamine = null;
    target.flTaskUnstart = null;
    target.flTaskRunning = null;
    target.flTaskComplete = null;
    target.flCamera = null;
    target.llCamera = null;
    target.imageViewIcon = null;
    target.textItem = null;
    target.ciSplash = null;

    // Each listener is removed before its reference is dropped, so the views stop forwarding taps
    // to the fragment and no longer hold it through the listener.
    flOtherView.setOnClickListener(null);
    flOtherView = null;
    flCameraView.setOnClickListener(null);
    flCameraView = null;
    workOtherView.setOnClickListener(null);
    workOtherView = null;
    workOrderView.setOnClickListener(null);
    workOrderView = null;
    workRankingView.setOnClickListener(null);
    workRankingView = null;
    equipmentListView.setOnClickListener(null);
    equipmentListView = null;
    workTaskView.setOnClickListener(null);
    workTaskView = null;
    productionListView.setOnClickListener(null);
    productionListView = null;
    qualityAnalysisView.setOnClickListener(null);
    qualityAnalysisView = null;
    equipmentAnalysisView.setOnClickListener(null);
    equipmentAnalysisView = null;
    taskPlanView.setOnClickListener(null);
    taskPlanView = null;
    productAnalysisView.setOnClickListener(null);
    productAnalysisView = null;
    diaryView.setOnClickListener(null);
    diaryView = null;
    monitorView.setOnClickListener(null);
    monitorView = null;
    unExamineView.setOnClickListener(null);
    unExamineView = null;
    taskUnstartView.setOnClickListener(null);
    taskUnstartView = null;
    taskRunningView.setOnClickListener(null);
    taskRunningView = null;
    taskCompleteView.setOnClickListener(null);
    taskCompleteView = null;
  }
}
