/*
 * Fills a SetInfoActivity's view fields from its layout and sends clicks on five views to the
 * activity's onClick. Those five are back, the two factory buttons and the login button. The two
 * name inputs are bound as fields only. Every lookup is required, so a layout without one of these
 * ids, or with the wrong widget type, throws at bind time. unbind nulls every field, detaches the
 * listeners and may run only once.
 */
package com.calvalio.kuangkuang.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class SetInfoActivity_ViewBinding implements Unbinder {
  private SetInfoActivity target;

  /**
   * Kept for each clickable view, so unbind can detach the listener even after the matching
   * activity field is null.
   */
  private View backView;

  private View equipmentFacView;

  private View productionFacView;

  private View loginView;

  @UiThread
  public SetInfoActivity_ViewBinding(SetInfoActivity target) {
    // Binds against the window's decor view, which only holds these ids once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetInfoActivity_ViewBinding(final SetInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user and company name inputs need no click handling, so a single typed lookup per field
    // is enough.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.equipment_fac, "field 'equipmentFac' and method 'onClick'");
    target.equipmentFac = Utils.castView(view, R.id.equipment_fac, "field 'equipmentFac'", Button.class);
    equipmentFacView = view;
    // Both factory buttons share onClick with the login and back buttons, so the activity must
    // branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.production_fac, "field 'productionFac' and method 'onClick'");
    target.productionFac = Utils.castView(view, R.id.production_fac, "field 'productionFac'", Button.class);
    productionFacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetInfoActivity target = this.target;
    // Only the first unbind gets past this check; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.userName = null;
    target.companyName = null;
    target.equipmentFac = null;
    target.productionFac = null;
    target.login = null;

    // Listeners are removed after the fields are nulled; the listener views are kept in this
    // class, so the order does not matter.
    backView.setOnClickListener(null);
    backView = null;
    equipmentFacView.setOnClickListener(null);
    equipmentFacView = null;
    productionFacView.setOnClickListener(null);
    productionFacView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
