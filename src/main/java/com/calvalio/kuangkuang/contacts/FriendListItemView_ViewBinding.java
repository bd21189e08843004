/*
 * Binds a FriendListItemView's avatar and name views, and unbind nulls both fields again; unbind
 * can be called only once per binding.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class FriendListItemView_ViewBinding implements Unbinder {
  private FriendListItemView target;

  @UiThread
  public FriendListItemView_ViewBinding(FriendListItemView target) {
    // The item view is its own search root, so both ids must be found within it.
    this(target, target);
  }

  @UiThread
  public FriendListItemView_ViewBinding(FriendListItemView target, View source) {
    this.target = target;

    // Throws if an id is absent or the found view is not of the requested type, such as a plain
    // ImageView where a CircleImageView is needed.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListItemView target = this.target;
    // Repeated unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
  }
}
