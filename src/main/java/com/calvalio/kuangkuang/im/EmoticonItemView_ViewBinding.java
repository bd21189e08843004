/*
 * Butter Knife binding that fills EmoticonItemView's emoticon field from its view tree and clears
 * it on unbind. The one-argument constructor searches from the item view itself.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class EmoticonItemView_ViewBinding implements Unbinder {
  private EmoticonItemView target;

  @UiThread
  public EmoticonItemView_ViewBinding(EmoticonItemView target) {
    this(target, target);
  }

  @UiThread
  public EmoticonItemView_ViewBinding(EmoticonItemView target, View source) {
    this.target = target;

    // Throws when R.id.emoticon is missing or is not an ImageView, naming the field in the
    // message.
    target.emoticon = Utils.findRequiredViewAsType(source, R.id.emoticon, "field 'emoticon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmoticonItemView target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes only one unbind allowed.
    this.target = null;

    target.emoticon = null;
  }
}
