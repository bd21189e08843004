/*
 * Fills FixMySubmitFragment's recycleMySubmit field from the source view and clears it in unbind.
 * A missing or wrongly typed view makes the constructor fail.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class FixMySubmitFragment_ViewBinding implements Unbinder {
  private FixMySubmitFragment target;

  @UiThread
  public FixMySubmitFragment_ViewBinding(FixMySubmitFragment target, View source) {
    this.target = target;

    target.recycleMySubmit = Utils.findRequiredViewAsType(source, R.id.recycle_my_submit, "field 'recycleMySubmit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixMySubmitFragment target = this.target;
    // A second unbind throws here, because the target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleMySubmit = null;
  }
}
