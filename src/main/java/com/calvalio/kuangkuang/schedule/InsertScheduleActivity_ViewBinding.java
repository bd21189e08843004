/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * clicks on the start and end time fields to the activity's onClick. The one-argument constructor
 * uses the window's decor view as that root. unbind clears every field and click listener set
 * here, and may run only once per binding.
 */
package com.calvalio.kuangkuang.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class InsertScheduleActivity_ViewBinding implements Unbinder {
  private InsertScheduleActivity target;

  private View view2131296333;

  private View view2131296322;

  @UiThread
  public InsertScheduleActivity_ViewBinding(InsertScheduleActivity target) {
    // The decor view holds the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertScheduleActivity_ViewBinding(final InsertScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.scheduleTitle = Utils.findRequiredViewAsType(source, R.id.schedule_title, "field 'scheduleTitle'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.text_start_time, "field 'textStartTime' and method 'onClick'");
    target.textStartTime = Utils.castView(view, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    // Kept so that unbind can remove the click listener later.
    view2131296333 = view;
    // Debouncing drops repeated clicks that arrive in quick succession, so one tap opens only one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_time, "field 'textEndTime' and method 'onClick'");
    target.textEndTime = Utils.castView(view, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scheduleMemorandum = Utils.findRequiredViewAsType(source, R.id.schedule_memorandum, "field 'scheduleMemorandum'", EditText.class);
    target.remindSpinner = Utils.findRequiredViewAsType(source, R.id.remind_spinner, "field 'remindSpinner'", Spinner.class);
    target.repeatText = Utils.findRequiredViewAsType(source, R.id.repeat_text, "field 'repeatText'", TextView.class);
    target.repeat = Utils.findRequiredViewAsType(source, R.id.repeat, "field 'repeat'", SwitchCompat.class);
    target.switchAllDay = Utils.findRequiredViewAsType(source, R.id.switch_all_day, "field 'switchAllDay'", SwitchCompat.class);
    target.startHour = Utils.findRequiredViewAsType(source, R.id.start_hour, "field 'startHour'", TextView.class);
    target.endHour = Utils.findRequiredViewAsType(source, R.id.end_hour, "field 'endHour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertScheduleActivity target = this.target;
    // target doubles as the bound flag; a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleTitle = null;
    target.titleBar = null;
    target.textStartTime = null;
    target.textEndTime = null;
    target.scheduleMemorandum = null;
    target.remindSpinner = null;
    target.repeatText = null;
    target.repeat = null;
    target.switchAllDay = null;
    target.startHour = null;
    target.endHour = null;

    // Detaching the listeners drops their references to the activity.
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
  }
}
