/*
 * Connects a TaskCommonActivity to views in its layout. The constructor finds each view by id,
 * writes it into the activity's fields, and routes clicks on the four buttons to the activity's
 * single onClick. unbind reverses this by clearing the fields and detaching the listeners. Lookups
 * go through ButterKnife's Utils, which throws when a required id is missing or has the wrong
 * type, so the layout must contain every id listed here. unbind works only once: a second call
 * throws.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class TaskCommonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private TaskCommonActivity target;

  /**
   * The four button views are kept here, apart from the activity's fields, so unbind can remove
   * their click listeners.
   */
  private View leftButtonView;

  private View rightButtonView;

  private View thirdButtonView;

  private View fourthButtonView;

  @UiThread
  public TaskCommonActivity_ViewBinding(TaskCommonActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set;
    // otherwise the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCommonActivity_ViewBinding(final TaskCommonActivity target, View source) {
    // Stored before any lookup, so unbind has the target even though the fields are filled one by
    // one.
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.taskList = Utils.findRequiredViewAsType(source, R.id.task_list, "field 'taskList'", RecyclerView.class);
    // findRequiredView followed by castView is used here, rather than the typed lookup, because
    // the same View is also kept in leftButtonView and given a listener.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", TextView.class);
    leftButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so onClick may run fewer times than
    // the button is tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share this one onClick, so the activity must tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_button, "field 'thirdButton' and method 'onClick'");
    target.thirdButton = Utils.castView(view, R.id.third_button, "field 'thirdButton'", TextView.class);
    thirdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_button, "field 'fourthButton' and method 'onClick'");
    target.fourthButton = Utils.castView(view, R.id.fourth_button, "field 'fourthButton'", TextView.class);
    fourthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // refresh and prompt get no click handling and are therefore not kept as separate views.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCommonActivity target = this.target;
    // Throws IllegalStateException on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if a step below fails.
    this.target = null;

    target.titleBar = null;
    target.taskList = null;
    target.leftButton = null;
    target.rightButton = null;
    target.thirdButton = null;
    target.fourthButton = null;
    target.refresh = null;
    target.prompt = null;

    // The listeners capture the target, so detaching them stops the views from holding the
    // activity; nulling the kept views releases them from this binding.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    thirdButtonView.setOnClickListener(null);
    thirdButtonView = null;
    fourthButtonView.setOnClickListener(null);
    fourthButtonView = null;
  }
}
