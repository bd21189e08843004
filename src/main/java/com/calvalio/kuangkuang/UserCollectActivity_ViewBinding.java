/*
 * Connects UserCollectActivity's four view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * form takes any root. Utils.findRequiredViewAsType throws, naming the field, if a view is missing
 * or has the wrong type. Unbind nulls target before clearing fields, so a second call throws.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserCollectActivity_ViewBinding implements Unbinder {
  private UserCollectActivity target;

  @UiThread
  public UserCollectActivity_ViewBinding(UserCollectActivity target) {
    // The decor view is the root of the whole window, so every view in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCollectActivity_ViewBinding(UserCollectActivity target, View source) {
    this.target = target;

    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCoolectTitle = Utils.findRequiredViewAsType(source, R.id.tv_coolect_title, "field 'tvCoolectTitle'", TextView.class);
    target.tvNomore = Utils.findRequiredViewAsType(source, R.id.tv_nomore, "field 'tvNomore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCollectActivity target = this.target;
    // target is nulled first, so any second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goback = null;
    target.recyclerView = null;
    target.tvCoolectTitle = null;
    target.tvNomore = null;
  }
}
