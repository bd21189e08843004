/*
 * Butter Knife binding that fills the avatar, name and check box fields of a member row view from
 * its own children, and nulls them on unbind.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class SelectMemberItemView_ViewBinding implements Unbinder {
  private SelectMemberItemView target;

  @UiThread
  public SelectMemberItemView_ViewBinding(SelectMemberItemView target) {
    // The view is its own source, so the three lookups search its children. Those children must
    // exist before this runs, or the lookup throws.
    this(target, target);
  }

  @UiThread
  public SelectMemberItemView_ViewBinding(SelectMemberItemView target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberItemView target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.selected = null;
  }
}
