/*
 * Binds a GroupListItemView's avatar, name and member count views, and unbind nulls all three
 * fields; a second unbind call throws.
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

public class GroupListItemView_ViewBinding implements Unbinder {
  private GroupListItemView target;

  @UiThread
  public GroupListItemView_ViewBinding(GroupListItemView target) {
    // The view is its own root, so all three ids must lie within it.
    this(target, target);
  }

  @UiThread
  public GroupListItemView_ViewBinding(GroupListItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so the item layout must
    // contain avatar, name and member_count.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.memberCount = Utils.findRequiredViewAsType(source, R.id.member_count, "field 'memberCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListItemView target = this.target;
    // Guards against a repeated unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.memberCount = null;
  }
}
