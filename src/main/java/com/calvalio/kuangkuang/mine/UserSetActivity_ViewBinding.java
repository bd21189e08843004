/*
 * Binds four clickable views, goback, change_phone, change_password and uc_out, to the activity's
 * onClick(View), which switches on the view id. The activity has no bound fields, so these views
 * are held only here. unbind detaches their listeners and refuses a second call.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class UserSetActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound, which also makes it the already-unbound flag.
   */
  private UserSetActivity target;

  private View view2131690679;

  private View view2131691058;

  private View view2131691059;

  private View view2131691060;

  @UiThread
  public UserSetActivity_ViewBinding(UserSetActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetActivity_ViewBinding(final UserSetActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method, since none of these views is a field on the activity.
    view = Utils.findRequiredView(source, R.id.goback, "method 'onClick'");
    view2131690679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the activity can tell the four apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone, "method 'onClick'");
    view2131691058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "method 'onClick'");
    view2131691059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uc_out, "method 'onClick'");
    view2131691060 = view;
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
    // Checks and clears the field directly: with no activity fields to null, no local copy is
    // needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener drops its reference to the activity.
    view2131690679.setOnClickListener(null);
    view2131690679 = null;
    view2131691058.setOnClickListener(null);
    view2131691058 = null;
    view2131691059.setOnClickListener(null);
    view2131691059 = null;
    view2131691060.setOnClickListener(null);
    view2131691060 = null;
  }
}
