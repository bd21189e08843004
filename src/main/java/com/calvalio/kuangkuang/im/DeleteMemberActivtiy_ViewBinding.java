/*
 * Binds DeleteMemberActivtiy's TitleBar and contacts RecyclerView by id. Unbind marks the binding
 * cleared and sets both fields back to null.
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

public class DeleteMemberActivtiy_ViewBinding implements Unbinder {
  private DeleteMemberActivtiy target;

  @UiThread
  public DeleteMemberActivtiy_ViewBinding(DeleteMemberActivtiy target) {
    // Binding from the window's decor view needs the content view to be set first, or the
    // title_bar lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteMemberActivtiy_ViewBinding(DeleteMemberActivtiy target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.contactsList = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'contactsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteMemberActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.contactsList = null;
  }
}
