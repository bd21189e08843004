/*
 * Binds the five child views of ConversationItemView (avatar, unread count, time, name and latest
 * message) into its fields. The one-argument constructor passes the item as both target and
 * source, so the ids are looked up inside the item itself. Unbind nulls all five fields and marks
 * the binding cleared.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class ConversationItemView_ViewBinding implements Unbinder {
  private ConversationItemView target;

  @UiThread
  public ConversationItemView_ViewBinding(ConversationItemView target) {
    // Searching the item itself means its layout must already be inflated into it when this runs.
    // Otherwise the first required lookup, avatar, throws IllegalStateException.
    this(target, target);
  }

  @UiThread
  public ConversationItemView_ViewBinding(ConversationItemView target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unreadCount'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.latestMessage = Utils.findRequiredViewAsType(source, R.id.latest_message, "field 'latestMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationItemView target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.unreadCount = null;
    target.messageTime = null;
    target.name = null;
    target.latestMessage = null;
  }
}
