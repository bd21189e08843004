/*
 * Binds a PhoneBookItemView's name and number TextViews, and unbind nulls both; a binding can be
 * unbound only once.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class PhoneBookItemView_ViewBinding implements Unbinder {
  private PhoneBookItemView target;

  @UiThread
  public PhoneBookItemView_ViewBinding(PhoneBookItemView target) {
    // The item view itself is the search root, so both ids must be inside it.
    this(target, target);
  }

  @UiThread
  public PhoneBookItemView_ViewBinding(PhoneBookItemView target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBookItemView target = this.target;
    // Calling unbind again throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.number = null;
  }
}
