/*
 * Looks up each of CompanyPageActivity's annotated views by id and stores it in the matching
 * field, then nulls them all in unbind. The one-argument constructor uses the window's decor view
 * as the root, so the activity's content view must already be set. A lookup throws if an id is
 * absent or the view has another type. unbind throws on a second call because target is cleared
 * the first time.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class CompanyPageActivity_ViewBinding implements Unbinder {
  private CompanyPageActivity target;

  @UiThread
  public CompanyPageActivity_ViewBinding(CompanyPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyPageActivity_ViewBinding(CompanyPageActivity target, View source) {
    this.target = target;

    // No listeners are set, since the activity declares no click handlers, so unbind only has
    // fields to clear.
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textUserLevel = Utils.findRequiredViewAsType(source, R.id.text_user_level, "field 'textUserLevel'", TextView.class);
    target.textIntroduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'textIntroduction'", TextView.class);
    target.textIndustry = Utils.findRequiredViewAsType(source, R.id.text_industry, "field 'textIndustry'", TextView.class);
    target.textTelephone = Utils.findRequiredViewAsType(source, R.id.text_telephone, "field 'textTelephone'", TextView.class);
    target.textWebsite = Utils.findRequiredViewAsType(source, R.id.text_website, "field 'textWebsite'", TextView.class);
    target.textEntrance = Utils.findRequiredViewAsType(source, R.id.text_entrance, "field 'textEntrance'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTop = null;
    target.textCompanyName = null;
    target.textUserLevel = null;
    target.textIntroduction = null;
    target.textIndustry = null;
    target.textTelephone = null;
    target.textWebsite = null;
    target.textEntrance = null;
    target.textAddress = null;
  }
}
