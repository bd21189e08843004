/*
 * Binds the detail screen's views by id and routes clicks on the start-time, end-time and
 * add-contact views to the activity's onClick. The one-argument constructor binds against the
 * window's decor view, so the layout must already be set. Each clickable view is kept in a field
 * so that unbind can remove its listener. unbind nulls the activity's view fields and may run only
 * once.
 */
package com.calvalio.kuangkuang.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ScheduleDetailAcitivity_ViewBinding implements Unbinder {
  private ScheduleDetailAcitivity target;

  /**
   * Holds the start-time view so that unbind can clear its click listener.
   */
  private View view2131690176;

  /**
   * Holds the end-time view so that unbind can clear its click listener.
   */
  private View view2131690177;

  /**
   * Holds the add-contact view so that unbind can clear its click listener.
   */
  private View view2131690179;

  @UiThread
  public ScheduleDetailAcitivity_ViewBinding(ScheduleDetailAcitivity target) {
    // Binding against the decor view covers the whole window content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleDetailAcitivity_ViewBinding(final ScheduleDetailAcitivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.scheduleTitle = Utils.findRequiredViewAsType(source, R.id.schedule_title, "field 'scheduleTitle'", EditText.class);
    // findRequiredView throws with this description if the id is missing, and castView then throws
    // if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.text_start_time, "field 'textStartTime' and method 'onClick'");
    target.textStartTime = Utils.castView(view, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    view2131690176 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_time, "field 'textEndTime' and method 'onClick'");
    target.textEndTime = Utils.castView(view, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    view2131690177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textContact = Utils.findRequiredViewAsType(source, R.id.text_contact, "field 'textContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onClick'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    view2131690179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'imageDelete'", ImageView.class);
    target.textContactNum = Utils.findRequiredViewAsType(source, R.id.text_contact_num, "field 'textContactNum'", TextView.class);
    target.rlImageLsit = Utils.findRequiredViewAsType(source, R.id.rl_image_lsit, "field 'rlImageLsit'", RecyclerView.class);
    target.scheduleMemorandum = Utils.findRequiredViewAsType(source, R.id.schedule_memorandum, "field 'scheduleMemorandum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleDetailAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before any cleanup, so a repeated unbind throws instead of clearing
    // listeners twice.
    this.target = null;

    target.titleBar = null;
    target.scheduleTitle = null;
    target.textStartTime = null;
    target.textEndTime = null;
    target.textContact = null;
    target.imageAdd = null;
    target.imageDelete = null;
    target.textContactNum = null;
    target.rlImageLsit = null;
    target.scheduleMemorandum = null;

    // Removing the listeners drops the anonymous objects that still point at the activity.
    view2131690176.setOnClickListener(null);
    view2131690176 = null;
    view2131690177.setOnClickListener(null);
    view2131690177 = null;
    view2131690179.setOnClickListener(null);
    view2131690179 = null;
  }
}
