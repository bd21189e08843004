/*
 * Binds AddEyeCloudActivity's title bar and its three tappable rows (deploy_camera, wifi_search,
 * handin_add) to the activity's fields. A tap on any of the three rows goes to the activity's
 * onClick with the tapped view, so onClick must tell the rows apart by that view. The constructor
 * does the lookups and the wiring. unbind undoes them once, clearing the activity's fields and the
 * rows' listeners.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class AddEyeCloudActivity_ViewBinding implements Unbinder {
  private AddEyeCloudActivity target;

  private View deployCameraView;

  private View wifiSearchView;

  private View handinAddView;

  @UiThread
  public AddEyeCloudActivity_ViewBinding(AddEyeCloudActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEyeCloudActivity_ViewBinding(final AddEyeCloudActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.deploy_camera, "field 'deployCamera' and method 'onClick'");
    target.deployCamera = Utils.castView(view, R.id.deploy_camera, "field 'deployCamera'", LinearLayout.class);
    // Kept here because unbind removes the listener after the activity's own field has already
    // been nulled.
    deployCameraView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_search, "field 'wifiSearch' and method 'onClick'");
    target.wifiSearch = Utils.castView(view, R.id.wifi_search, "field 'wifiSearch'", LinearLayout.class);
    wifiSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handin_add, "field 'handinAdd' and method 'onClick'");
    target.handinAdd = Utils.castView(view, R.id.handin_add, "field 'handinAdd'", LinearLayout.class);
    handinAddView = view;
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
    AddEyeCloudActivity target = this.target;
    // A second unbind throws here instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.deployCamera = null;
    target.wifiSearch = null;
    target.handinAdd = null;

    deployCameraView.setOnClickListener(null);
    deployCameraView = null;
    wifiSearchView.setOnClickListener(null);
    wifiSearchView = null;
    handinAddView.setOnClickListener(null);
    handinAddView = null;
  }
}
