/*
 * Finds the material list RecyclerView inside the fragment's root view and stores it in the
 * fragment. unbind() clears it and succeeds only once per binding.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class TaskMaterialFragment_ViewBinding implements Unbinder {
  private TaskMaterialFragment target;

  @UiThread
  public TaskMaterialFragment_ViewBinding(TaskMaterialFragment target, View source) {
    this.target = target;

    // Throws if material_list is absent or is not a RecyclerView.
    target.mMaterialList = Utils.findRequiredViewAsType(source, R.id.material_list, "field 'mMaterialList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMaterialFragment target = this.target;
    // A repeated unbind() ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaterialList = null;
  }
}
