/*
 * Butter Knife binding for the activity. The constructor looks up the list by id under a root view
 * and assigns it to the activity's field. unbind clears both that field and the target reference.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class FriendshipMessageActivity_ViewBinding implements Unbinder {
  private FriendshipMessageActivity target;

  @UiThread
  public FriendshipMessageActivity_ViewBinding(FriendshipMessageActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendshipMessageActivity_ViewBinding(FriendshipMessageActivity target, View source) {
    this.target = target;

    target.mFriendshipMessageList = Utils.findRequiredViewAsType(source, R.id.friendship_message_list, "field 'mFriendshipMessageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendshipMessageActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendshipMessageList = null;
  }
}
