/*
 * Binds the introduce screen's views to the activity. The two-argument constructor looks up the
 * web view and the back image by id, and taps on the back image go to the activity's no-argument
 * onClick. The one-argument constructor uses the window's decor view as the search root. unbind
 * clears the activity's fields and the listener, and it may run only once.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class IntroduceActivity_ViewBinding implements Unbinder {
  private IntroduceActivity target;

  private View gobackView;

  @UiThread
  public IntroduceActivity_ViewBinding(IntroduceActivity target) {
    // The decor view makes each lookup search the whole window, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.webIntroduce = Utils.findRequiredViewAsType(source, R.id.web_introduce, "field 'webIntroduce'", WebView.class);
    view = Utils.findRequiredView(source, R.id.goback, "field 'goback' and method 'onClick'");
    target.goback = Utils.castView(view, R.id.goback, "field 'goback'", ImageView.class);
    // Kept so unbind can detach the listener without looking the view up again.
    gobackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceActivity target = this.target;
    // A second call throws instead of doing nothing, so each binding is unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webIntroduce = null;
    target.goback = null;

    gobackView.setOnClickListener(null);
    gobackView = null;
  }
}
