/*
 * Connects a TitleBar to its inflated children: the constructor finds each of the five views by id
 * in source, casts it to the field's type, assigns it to the TitleBar field and installs a
 * debouncing click listener that forwards to onTitleBarClick. It keeps its own reference to each
 * view so unbind can detach those listeners. unbind clears the fields and listeners and may run
 * only once; a second call throws IllegalStateException.
 */
package com.calvalio.kuangkuang.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class TitleBar_ViewBinding implements Unbinder {
  private TitleBar target;

  private View btnLeftView;
  private View titleView;
  private View subtitleView;
  private View btnRightView;

  private View imageLeftView;
  @UiThread
  public TitleBar_ViewBinding(TitleBar target) {
    // Uses the bar itself as the root to search, matching ButterKnife.bind(this) in TitleBar.
    this(target, target);
  }

  @UiThread
  public TitleBar_ViewBinding(final TitleBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onTitleBarClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    // The debouncing listener drops clicks that come in rapid succession, so a double tap reaches
    // onTitleBarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleBarClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle, "field 'subtitle' and method 'onTitleBarClick'");
    target.subtitle = Utils.castView(view, R.id.subtitle, "field 'subtitle'", TextView.class);
    subtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onTitleBarClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_left, "field 'imageViewLeft' and method 'onTitleBarClick'");
    target.imageViewLeft = Utils.castView(view, R.id.image_left, "field 'imageViewLeft'", ImageView.class);
    imageLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBarClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, so a repeated unbind fails the check
    // above.
    this.target = null;

    target.btnLeft = null;
    target.title = null;
    target.subtitle = null;
    target.btnRight = null;
    target.imageViewLeft = null;

    // Listeners are removed through the stored view references, because the TitleBar fields were
    // already nulled above.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    subtitleView.setOnClickListener(null);
    subtitleView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    imageLeftView.setOnClickListener(null);
    imageLeftView = null;
  }
}
