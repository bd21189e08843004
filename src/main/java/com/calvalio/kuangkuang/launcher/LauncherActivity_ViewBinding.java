/*
 * Butter Knife binding for the launcher activity: it fills the view pager and tab layout fields
 * from the decor view. It also loads the tab color selector as a ColorStateList into the activity.
 */
package com.calvalio.kuangkuang.launcher;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.KKViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", KKViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SmartTabLayout.class);

    Context context = source.getContext();
    // Resolved through the source view's context, so it follows that context's theme and
    // configuration.
    target.colorTab = ContextCompat.getColorStateList(context, R.color.selector_launcher_tab);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // unbind nulls only the two view fields; colorTab is a resource value and stays set.
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
