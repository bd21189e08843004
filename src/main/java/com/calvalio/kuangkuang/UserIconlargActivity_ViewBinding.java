/*
 * Connects UserIconlargActivity's image and layout fields to views found by id and clears them on
 * unbind. The one-argument constructor searches from the window's decor view. A missing or wrongly
 * typed view makes findRequiredViewAsType throw with the field's name. Because unbind nulls target
 * first, a second call throws.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserIconlargActivity_ViewBinding implements Unbinder {
  private UserIconlargActivity target;

  @UiThread
  public UserIconlargActivity_ViewBinding(UserIconlargActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIconlargActivity_ViewBinding(UserIconlargActivity target, View source) {
    this.target = target;

    target.imageviewHeadBig = Utils.findRequiredViewAsType(source, R.id.imageview_head_big, "field 'imageviewHeadBig'", ImageView.class);
    target.layoutMum = Utils.findRequiredViewAsType(source, R.id.layout_mum, "field 'layoutMum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIconlargActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewHeadBig = null;
    target.layoutMum = null;
  }
}
