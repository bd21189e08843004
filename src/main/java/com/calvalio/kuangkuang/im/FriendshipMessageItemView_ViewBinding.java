/*
 * Binds FriendshipMessageItemView's avatar, name, description and status views, looking inside the
 * item itself when built from it alone. It then resolves the secondary_text color into
 * colorStatus. Unbind clears the four view fields but leaves colorStatus, an int that holds no
 * view.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class FriendshipMessageItemView_ViewBinding implements Unbinder {
  private FriendshipMessageItemView target;

  @UiThread
  public FriendshipMessageItemView_ViewBinding(FriendshipMessageItemView target) {
    this(target, target);
  }

  @UiThread
  public FriendshipMessageItemView_ViewBinding(FriendshipMessageItemView target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);

    Context context = source.getContext();
    // ContextCompat.getColor resolves the resource with the context's theme where the platform
    // supports that, and returns a packed ARGB int.
    target.colorStatus = ContextCompat.getColor(context, R.color.secondary_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendshipMessageItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.description = null;
    target.status = null;
  }
}
