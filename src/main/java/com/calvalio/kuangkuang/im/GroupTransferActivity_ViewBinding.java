/*
 * Butter Knife binding that fills the group-transfer activity's member list and title bar from its
 * layout and clears them again on unbind. Each lookup throws an IllegalStateException naming the
 * field if the view is missing or of another type.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class GroupTransferActivity_ViewBinding implements Unbinder {
  private GroupTransferActivity target;

  @UiThread
  public GroupTransferActivity_ViewBinding(GroupTransferActivity target) {
    // Activities bind against their window's decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupTransferActivity_ViewBinding(GroupTransferActivity target, View source) {
    this.target = target;

    target.contactsList = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'contactsList'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupTransferActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsList = null;
    target.titleBar = null;
  }
}
