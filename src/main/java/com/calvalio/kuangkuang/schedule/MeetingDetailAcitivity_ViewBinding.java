/*
 * Binds a MeetingDetailAcitivity's title bar and four text views into its fields. No clicks are
 * handled here. unbind nulls the same five fields and throws if it has already run.
 */
package com.calvalio.kuangkuang.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class MeetingDetailAcitivity_ViewBinding implements Unbinder {
  private MeetingDetailAcitivity target;

  @UiThread
  public MeetingDetailAcitivity_ViewBinding(MeetingDetailAcitivity target) {
    // Binding against the decor view requires the layout to have been set on the activity first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingDetailAcitivity_ViewBinding(MeetingDetailAcitivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.calendarText = Utils.findRequiredViewAsType(source, R.id.calendar_text, "field 'calendarText'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.remindTime = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'remindTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailAcitivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.calendarText = null;
    target.startTime = null;
    target.remark = null;
    target.remindTime = null;
  }
}
