// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calvalio.kuangkuang.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the five view fields of HomeFragment from an inflated layout and clears them on unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the field, if a view is missing or
   * is not of the expected class.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.dateYear = Utils.findRequiredViewAsType(source, R.id.date_year, "field 'dateYear'", TextView.class);
    target.preRight = Utils.findRequiredViewAsType(source, R.id.pre_right, "field 'preRight'", ImageView.class);
    target.preLeft = Utils.findRequiredViewAsType(source, R.id.pre_left, "field 'preLeft'", ImageView.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'currentDate'", RelativeLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Each instance can unbind only once: the first call nulls target, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding these fields are null, so fragment code must not touch them until a new
    // binding is made.
    target.dateYear = null;
    target.preRight = null;
    target.preLeft = null;
    target.currentDate = null;
    target.flContent = null;
  }
}
