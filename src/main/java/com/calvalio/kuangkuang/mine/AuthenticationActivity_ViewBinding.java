/*
 * Connects AuthenticationActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up every id, casts it to the field's type and assigns it, then attaches
 * listeners to the four clickable views. References to those four views are kept here because
 * unbind needs them to remove the listeners after the activity's own fields have been nulled.
 * Construction must happen after the layout is set, and unbind may run only once; a second call
 * throws.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

/**
 * Holds the target from construction until unbind; a null value marks the bindings as cleared.
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * These are kept apart from the target's fields, so unbind can still remove the listeners after
   * those fields are set to null.
   */
  private View llPersonView;
  private View llNormalView;
  private View llVipView;
  private View authenticationView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast for the field, stored for
    // unbind and given a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    // The message names both the field and onClick because this one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onClick'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    llPersonView = view;
    // DebouncingOnClickListener drops rapid repeated clicks. doClick then forwards the view to the
    // activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "field 'llNormal' and method 'onClick'");
    target.llNormal = Utils.castView(view, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    llNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onClick'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title markers are needed only as plain View for visibility and background changes, so no
    // cast is done.
    target.personal_title = Utils.findRequiredView(source, R.id.personal_title, "field 'personal_title'");
    target.normal_title = Utils.findRequiredView(source, R.id.normal_title, "field 'normal_title'");
    target.vip_title = Utils.findRequiredView(source, R.id.vip_title, "field 'vip_title'");
    view = Utils.findRequiredView(source, R.id.authentication, "field 'authentication' and method 'onClick'");
    target.authentication = Utils.castView(view, R.id.authentication, "field 'authentication'", Button.class);
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are views with no click handler. Each is looked up and cast in the same
    // way and throws if its id is missing.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.iconRight7 = Utils.findRequiredViewAsType(source, R.id.icon_right7, "field 'iconRight7'", ImageView.class);
    target.textRightName7 = Utils.findRequiredViewAsType(source, R.id.text_right_name7, "field 'textRightName7'", TextView.class);
    target.textRight7 = Utils.findRequiredViewAsType(source, R.id.text_right7, "field 'textRight7'", TextView.class);
    target.iconRight8 = Utils.findRequiredViewAsType(source, R.id.icon_right8, "field 'iconRight8'", ImageView.class);
    target.textRightName8 = Utils.findRequiredViewAsType(source, R.id.text_right_name8, "field 'textRightName8'", TextView.class);
    target.textRight8 = Utils.findRequiredViewAsType(source, R.id.text_right8, "field 'textRight8'", TextView.class);
    target.iconRight = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'iconRight'", ImageView.class);
    target.textRightName = Utils.findRequiredViewAsType(source, R.id.text_right_name, "field 'textRightName'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.iconRight4 = Utils.findRequiredViewAsType(source, R.id.icon_right4, "field 'iconRight4'", ImageView.class);
    target.textRightName4 = Utils.findRequiredViewAsType(source, R.id.text_right_name4, "field 'textRightName4'", TextView.class);
    target.textRight4 = Utils.findRequiredViewAsType(source, R.id.text_right4, "field 'textRight4'", TextView.class);
    target.iconRight5 = Utils.findRequiredViewAsType(source, R.id.icon_right5, "field 'iconRight5'", ImageView.class);
    target.textRightName5 = Utils.findRequiredViewAsType(source, R.id.text_right_name5, "field 'textRightName5'", TextView.class);
    target.textRight5 = Utils.findRequiredViewAsType(source, R.id.text_right5, "field 'textRight5'", TextView.class);
    target.iconRight6 = Utils.findRequiredViewAsType(source, R.id.icon_right6, "field 'iconRight6'", ImageView.class);
    target.textRightName6 = Utils.findRequiredViewAsType(source, R.id.text_right_name6, "field 'textRightName6'", TextView.class);
    target.textRight6 = Utils.findRequiredViewAsType(source, R.id.text_right6, "field 'textRight6'", TextView.class);
    target.iconRight1 = Utils.findRequiredViewAsType(source, R.id.icon_right1, "field 'iconRight1'", ImageView.class);
    target.textRightName1 = Utils.findRequiredViewAsType(source, R.id.text_right_name1, "field 'textRightName1'", TextView.class);
    target.textRight1 = Utils.findRequiredViewAsType(source, R.id.text_right1, "field 'textRight1'", TextView.class);
    target.iconRight2 = Utils.findRequiredViewAsType(source, R.id.icon_right2, "field 'iconRight2'", ImageView.class);
    target.textRightName2 = Utils.findRequiredViewAsType(source, R.id.text_right_name2, "field 'textRightName2'", TextView.class);
    target.textRight2 = Utils.findRequiredViewAsType(source, R.id.text_right2, "field 'textRight2'", TextView.class);
    target.iconRight9 = Utils.findRequiredViewAsType(source, R.id.icon_right9, "field 'iconRight9'", ImageView.class);
    target.textRightName9 = Utils.findRequiredViewAsType(source, R.id.text_right_name9, "field 'textRightName9'", TextView.class);
    target.textRight9 = Utils.findRequiredViewAsType(source, R.id.text_right9, "field 'textRight9'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so a second unbind finds null and
    // throws instead of clearing twice.
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer holds the views once the binding is
    // released.
    target.titleBar = null;
    target.companyName = null;
    target.llPerson = null;
    target.llNormal = null;
    target.llVip = null;
    target.personal_title = null;
    target.normal_title = null;
    target.vip_title = null;
    target.authentication = null;
    target.llTitle = null;
    target.iconRight7 = null;
    target.textRightName7 = null;
    target.textRight7 = null;
    target.iconRight8 = null;
    target.textRightName8 = null;
    target.textRight8 = null;
    target.iconRight = null;
    target.textRightName = null;
    target.textRight = null;
    target.iconRight4 = null;
    target.textRightName4 = null;
    target.textRight4 = null;
    target.iconRight5 = null;
    target.textRightName5 = null;
    target.textRight5 = null;
    target.iconRight6 = null;
    target.textRightName6 = null;
    target.textRight6 = null;
    target.iconRight1 = null;
    target.textRightName1 = null;
    target.textRight1 = null;
    target.iconRight2 = null;
    target.textRightName2 = null;
    target.textRight2 = null;
    target.iconRight9 = null;
    target.textRightName9 = null;
    target.textRight9 = null;
    target.ivAuth = null;

    // Detaches each listener before dropping the reference, so the views stop calling back into
    // the activity.
    llPersonView.setOnClickListener(null);
    llPersonView = null;
    llNormalView.setOnClickListener(null);
    llNormalView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
  }
}
