/*
 * Ties a StartMeetingActivity to its layout. The constructor fills nine view fields from layout
 * ids and gives the start-time, end-time and add views a listener that forwards taps to the
 * activity's onClick; unbind undoes both. The binding must be built after the layout is in place
 * and unbound once, since a second unbind throws.
 */
package com.calvalio.kuangkuang.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class StartMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a repeated call.
   */
  private StartMeetingActivity target;

  /**
   * The three View fields keep the clickable views so unbind can still remove their listeners,
   * which capture the activity, after the activity's own fields are nulled.
   */
  private View textStartTimeView;

  private View textEndTimeView;

  private View imageAddView;

  @UiThread
  public StartMeetingActivity_ViewBinding(StartMeetingActivity target) {
    // Searches the whole window through its decor view, so every required id must already be
    // inflated, e.g. by setContentView, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartMeetingActivity_ViewBinding(final StartMeetingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has a different class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.meetingTitle = Utils.findRequiredViewAsType(source, R.id.meeting_title, "field 'meetingTitle'", EditText.class);
    target.meetingLocation = Utils.findRequiredViewAsType(source, R.id.meeting_location, "field 'meetingLocation'", EditText.class);
    // Looked up once, then cast into the field and given a listener, so the field and the click
    // source are the same view.
    view = Utils.findRequiredView(source, R.id.text_start_time, "field 'textStartTime' and method 'onClick'");
    target.textStartTime = Utils.castView(view, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    textStartTimeView = view;
    // All three listeners call the same onClick with the clicked view, so that argument is the
    // only sign of whether start time, end time or add was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_time, "field 'textEndTime' and method 'onClick'");
    target.textEndTime = Utils.castView(view, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    textEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remindSpinner = Utils.findRequiredViewAsType(source, R.id.remind_spinner, "field 'remindSpinner'", Spinner.class);
    target.textContactNum = Utils.findRequiredViewAsType(source, R.id.text_contact_num, "field 'textContactNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onClick'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlContacts = Utils.findRequiredViewAsType(source, R.id.rl_contacts, "field 'rlContacts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartMeetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.meetingTitle = null;
    target.meetingLocation = null;
    target.textStartTime = null;
    target.textEndTime = null;
    target.remindSpinner = null;
    target.textContactNum = null;
    target.imageAdd = null;
    target.rlContacts = null;

    // Removing each listener drops the reference to the activity that the anonymous listener keeps
    // on the view.
    textStartTimeView.setOnClickListener(null);
    textStartTimeView = null;
    textEndTimeView.setOnClickListener(null);
    textEndTimeView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
  }
}
