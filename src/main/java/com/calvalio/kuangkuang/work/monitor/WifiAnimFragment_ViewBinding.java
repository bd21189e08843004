/*
 * Binds the fragment's four views by id and clears them again. unbind can run only once for each
 * binding.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class WifiAnimFragment_ViewBinding implements Unbinder {
  private WifiAnimFragment target;

  @UiThread
  public WifiAnimFragment_ViewBinding(WifiAnimFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has a different type, and
    // the message names the field.
    target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'ivAnim'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSending = Utils.findRequiredViewAsType(source, R.id.tv_sending, "field 'tvSending'", TextView.class);
    target.tvTryAgain = Utils.findRequiredViewAsType(source, R.id.tv_tryAgain, "field 'tvTryAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiAnimFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields removes the fragment's references to its views.
    target.ivAnim = null;
    target.ivBack = null;
    target.tvSending = null;
    target.tvTryAgain = null;
  }
}
