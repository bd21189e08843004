/*
 * Looks up the three child views of a contact row by id and stores them in the holder's fields,
 * then nulls those fields on unbind. findRequiredViewAsType fails when an id is absent or the view
 * has another type, and the quoted string names the field in that error.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class ContactsListAdapter$MyHolder_ViewBinding implements Unbinder {
  private ContactsListAdapter.MyHolder target;

  @UiThread
  public ContactsListAdapter$MyHolder_ViewBinding(ContactsListAdapter.MyHolder target, View source) {
    this.target = target;

    target.choseSomeone = Utils.findRequiredViewAsType(source, R.id.chose_someone, "field 'choseSomeone'", CheckBox.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvDispalyName = Utils.findRequiredViewAsType(source, R.id.tv_dispaly_name, "field 'tvDispalyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsListAdapter.MyHolder target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choseSomeone = null;
    target.ivIcon = null;
    target.tvDispalyName = null;
  }
}
