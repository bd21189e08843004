/*
 * Binds HandAddAcitivity's title bar, its camera id and name inputs and its add button to the
 * activity's fields. A button tap calls the activity's no-argument onClick, so that handler reads
 * what it needs from etCameraId and etCameraName itself. unbind clears the fields and the button
 * listener, and may run only once.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class HandAddAcitivity_ViewBinding implements Unbinder {
  private HandAddAcitivity target;

  private View btCameraAddView;

  @UiThread
  public HandAddAcitivity_ViewBinding(HandAddAcitivity target) {
    // Searches the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandAddAcitivity_ViewBinding(final HandAddAcitivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etCameraId = Utils.findRequiredViewAsType(source, R.id.et_CameraId, "field 'etCameraId'", EditText.class);
    target.etCameraName = Utils.findRequiredViewAsType(source, R.id.et_CameraName, "field 'etCameraName'", EditText.class);
    // Throws if bt_Camera_add is missing from source; the label names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.bt_Camera_add, "field 'btCameraAdd' and method 'onClick'");
    target.btCameraAdd = Utils.castView(view, R.id.bt_Camera_add, "field 'btCameraAdd'", Button.class);
    btCameraAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on to the activity.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandAddAcitivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a target already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etCameraId = null;
    target.etCameraName = null;
    target.btCameraAdd = null;

    btCameraAddView.setOnClickListener(null);
    btCameraAddView = null;
  }
}
