/*
 * Connects DefaultMenuPageActivity's webview field to the web_content view and clears that field
 * on unbind. The one-argument constructor searches under the window's decor view.
 * findRequiredViewAsType fails when the view is missing or is not a WebView.
 */
package com.calvalio.kuangkuang.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class DefaultMenuPageActivity_ViewBinding implements Unbinder {
  private DefaultMenuPageActivity target;

  @UiThread
  public DefaultMenuPageActivity_ViewBinding(DefaultMenuPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultMenuPageActivity_ViewBinding(DefaultMenuPageActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultMenuPageActivity target = this.target;
    // unbind works only once: target is nulled here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
