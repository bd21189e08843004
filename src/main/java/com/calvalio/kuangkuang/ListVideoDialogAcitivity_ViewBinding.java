/*
 * Finds the RecyclerView of ListVideoDialogAcitivity by id under the given root, defaulting to the
 * window's decor view, and assigns it to rvCameraList; unbind clears that field.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListVideoDialogAcitivity_ViewBinding implements Unbinder {
  private ListVideoDialogAcitivity target;

  @UiThread
  public ListVideoDialogAcitivity_ViewBinding(ListVideoDialogAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListVideoDialogAcitivity_ViewBinding(ListVideoDialogAcitivity target, View source) {
    this.target = target;

    // Throws if rv_camera_list is absent or is not a RecyclerView.
    target.rvCameraList = Utils.findRequiredViewAsType(source, R.id.rv_camera_list, "field 'rvCameraList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListVideoDialogAcitivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCameraList = null;
  }
}
