/*
 * Binds a SelectContactsItemView's avatar, name and selection CheckBox, and unbind nulls all
 * three; it can run once per binding.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class SelectContactsItemView_ViewBinding implements Unbinder {
  private SelectContactsItemView target;

  @UiThread
  public SelectContactsItemView_ViewBinding(SelectContactsItemView target) {
    // The view is its own search root, so avatar, name and selected must be inside it.
    this(target, target);
  }

  @UiThread
  public SelectContactsItemView_ViewBinding(SelectContactsItemView target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Throws unless the view under the selected id is a CheckBox.
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactsItemView target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.selected = null;
  }
}
