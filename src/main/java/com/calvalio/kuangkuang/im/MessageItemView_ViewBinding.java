/*
 * Binds each public view field of a MessageItemView to the view with the matching id, and clears
 * the fields again on unbind. Each lookup uses Butter Knife's required-view helper, so a missing
 * id or a view of the wrong class fails at construction with a message naming the field. The
 * single-argument constructor searches the item view itself.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class MessageItemView_ViewBinding implements Unbinder {
  private MessageItemView target;

  @UiThread
  public MessageItemView_ViewBinding(MessageItemView target) {
    // The item view is both the object receiving the fields and the root searched for ids.
    this(target, target);
  }

  @UiThread
  public MessageItemView_ViewBinding(MessageItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or holds a different view
    // class; the string names the field in that error.
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.messageTime, "field 'messageTime'", TextView.class);
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.leftMessage, "field 'leftMessage'", RelativeLayout.class);
    target.leftPanel = Utils.findRequiredViewAsType(source, R.id.leftPanel, "field 'leftPanel'", RelativeLayout.class);
    target.leftAvatar = Utils.findRequiredViewAsType(source, R.id.leftAvatar, "field 'leftAvatar'", CircleImageView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.rightMessage, "field 'rightMessage'", RelativeLayout.class);
    target.rightPanel = Utils.findRequiredViewAsType(source, R.id.rightPanel, "field 'rightPanel'", RelativeLayout.class);
    target.rightAvatar = Utils.findRequiredViewAsType(source, R.id.rightAvatar, "field 'rightAvatar'", CircleImageView.class);
    target.sending = Utils.findRequiredViewAsType(source, R.id.sending, "field 'sending'", ProgressBar.class);
    target.sendFailed = Utils.findRequiredViewAsType(source, R.id.sendFailed, "field 'sendFailed'", ImageView.class);
    target.rightDesc = Utils.findRequiredViewAsType(source, R.id.rightDesc, "field 'rightDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemView target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops this row's references to its child views.
    target.messageTime = null;
    target.leftMessage = null;
    target.leftPanel = null;
    target.leftAvatar = null;
    target.sender = null;
    target.rightMessage = null;
    target.rightPanel = null;
    target.rightAvatar = null;
    target.sending = null;
    target.sendFailed = null;
    target.rightDesc = null;
  }
}
