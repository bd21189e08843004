/*
 * Wires one schedule row's views into its holder by resource id, and later clears them. The
 * constructor must run before the holder's fields are used, and unbind may run only once per
 * binding.
 */
package com.calvalio.kuangkuang.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ScheduleAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.ScheduleViewHolder target;

  @UiThread
  public ScheduleAdapter$ScheduleViewHolder_ViewBinding(ScheduleAdapter.ScheduleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the row layout, and the quoted text names
    // the field in that error. scheduleColor stays a plain View, while the others are cast to
    // their widget types.
    target.scheduleColor = Utils.findRequiredView(source, R.id.schedule_color, "field 'scheduleColor'");
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.scheduleContent = Utils.findRequiredViewAsType(source, R.id.schedule_content, "field 'scheduleContent'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.meeting_location, "field 'location'", TextView.class);
    target.imageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'imageType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAdapter.ScheduleViewHolder target = this.target;
    // The target is cleared before any field is touched, so a second unbind finds it null and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleColor = null;
    target.startTime = null;
    target.endTime = null;
    target.scheduleContent = null;
    target.location = null;
    target.imageType = null;
  }
}
