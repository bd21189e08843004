/*
 * Fills a MonitorAdapter row holder's cameraName and cameraNo from the row view handed in by
 * ButterKnife.bind, and clears both once on unbind.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class MonitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonitorAdapter.ViewHolder target;

  /**
   * Only a source-view constructor exists: a row holder has no window, so lookups run in the
   * inflated row view.
   */
  @UiThread
  public MonitorAdapter$ViewHolder_ViewBinding(MonitorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cameraName = Utils.findRequiredViewAsType(source, R.id.camera_name, "field 'cameraName'", TextView.class);
    target.cameraNo = Utils.findRequiredViewAsType(source, R.id.camera_no, "field 'cameraNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorAdapter.ViewHolder target = this.target;
    // A second call throws, so the holder's fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraName = null;
    target.cameraNo = null;
  }
}
