/*
 * Connects a ScheduleFragment to the views under a given root. It stores eighteen views in the
 * fragment's fields. Five of them (add, the IM text, the date text, the switch text and the
 * add-schedule text) forward clicks to the fragment's onClick. Each lookup is required and
 * type-checked, so a layout missing one of these ids throws during binding. unbind nulls all
 * eighteen fields and detaches the five listeners, and must be called once. A repeat call throws.
 */
package com.calvalio.kuangkuang.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  /**
   * This binding's addView holds the R.id.add image for unbinding. It is not the fragment's
   * addView field, which is the R.id.add_view layout.
   */
  private View addView;

  private View textScheduleImView;

  private View textDataView;

  private View textSwitchView;

  private View textAddScheduleView;

  /**
   * Only the root-view form exists, with no window to fall back on, so the caller must pass the
   * fragment's inflated view.
   */
  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binds the fragment's own addView field, which is a separate view from the add image kept
    // above.
    target.addView = Utils.findRequiredViewAsType(source, R.id.add_view, "field 'addView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_schedule_im, "field 'textScheduleIm' and method 'onClick'");
    target.textScheduleIm = Utils.castView(view, R.id.text_schedule_im, "field 'textScheduleIm'", TextView.class);
    textScheduleImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The untyped lookup fits here because the field is a plain View, so no cast is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.text_data, "field 'textData' and method 'onClick'");
    target.textData = Utils.castView(view, R.id.text_data, "field 'textData'", TextView.class);
    textDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_switch, "field 'textSwitch' and method 'onClick'");
    target.textSwitch = Utils.castView(view, R.id.text_switch, "field 'textSwitch'", TextView.class);
    textSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    // viewLine is also a plain View, so like view above it skips the type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.text_add_schedule, "field 'textAddSchedule' and method 'onClick'");
    target.textAddSchedule = Utils.castView(view, R.id.text_add_schedule, "field 'textAddSchedule'", TextView.class);
    textAddScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second add-schedule text is bound without a listener, unlike the first.
    target.textAddSchedule2 = Utils.findRequiredViewAsType(source, R.id.text_add_schedule2, "field 'textAddSchedule2'", TextView.class);
    target.linearlayoutBottom = Utils.findRequiredViewAsType(source, R.id.linearlayout_bottom, "field 'linearlayoutBottom'", LinearLayout.class);
    target.scheduleList = Utils.findRequiredViewAsType(source, R.id.schedule_list, "field 'scheduleList'", RecyclerView.class);
    target.layer = Utils.findRequiredViewAsType(source, R.id.layer, "field 'layer'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // The field name and the id differ here: calendarView is found under R.id.calendar, and the
    // layout must use that id.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", MaterialCalendarView.class);
    target.NoSchedule = Utils.findRequiredViewAsType(source, R.id.no_schedule, "field 'NoSchedule'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.choseDay = Utils.findRequiredViewAsType(source, R.id.chose_day, "field 'choseDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment target = this.target;
    // A null target means the bindings were already cleared; throwing stops the listener views
    // below from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eighteen assignments, one for each field set in the constructor; a newly bound field needs a
    // matching line here.
    target.add = null;
    target.addView = null;
    target.textScheduleIm = null;
    target.view = null;
    target.textData = null;
    target.textSwitch = null;
    target.rlDate = null;
    target.viewLine = null;
    target.textAddSchedule = null;
    target.textAddSchedule2 = null;
    target.linearlayoutBottom = null;
    target.scheduleList = null;
    target.layer = null;
    target.refresh = null;
    target.calendarView = null;
    target.NoSchedule = null;
    target.titleBar = null;
    target.choseDay = null;

    // Five listener removals, matching the five setOnClickListener calls in the constructor.
    addView.setOnClickListener(null);
    addView = null;
    textScheduleImView.setOnClickListener(null);
    textScheduleImView = null;
    textDataView.setOnClickListener(null);
    textDataView = null;
    textSwitchView.setOnClickListener(null);
    textSwitchView = null;
    textAddScheduleView.setOnClickListener(null);
    textAddScheduleView = null;
  }
}
