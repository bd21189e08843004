/*
 * Binds the fragment's history_list view to mHistoryList from the inflated root and clears it on
 * unbind. Unbinding a second time throws, because the first unbind sets target to null.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class TaskHistoryFragment_ViewBinding implements Unbinder {
  private TaskHistoryFragment target;

  @UiThread
  public TaskHistoryFragment_ViewBinding(TaskHistoryFragment target, View source) {
    this.target = target;

    // Throws if the layout has no history_list view, or if that view is not a RecyclerView.
    target.mHistoryList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'mHistoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryList = null;
  }
}
