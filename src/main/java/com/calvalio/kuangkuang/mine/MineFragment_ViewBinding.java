/*
 * Wires the fragment's profile header and menu rows to fields on the fragment. Eight views are
 * looked up, cast and stored both on the fragment and in a field here. All eight get the same kind
 * of listener, which passes the tapped view to the fragment's onClick(View), so that method must
 * tell them apart by id. The worker status text is bound but gets no listener. There is no
 * decor-view constructor, so the caller supplies the fragment's inflated root. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also serves as the already-unbound flag checked in unbind.
   */
  private MineFragment target;

  /**
   * These eight fields mirror the eight views given listeners below, so unbind can remove each
   * listener.
   */
  private View userIconView;

  private View textUserNameView;

  private View textUserLevelView;

  private View ucSettingView;

  private View ucServerView;

  private View textCompanyNameView;

  private View rlIntroductionView;

  private View onlineConsultingView;

  /**
   * source must be the fragment's own root view, inflated before this runs. A missing id or a
   * wrong widget type throws at once, with the field named in the message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and then castView are used instead of findRequiredViewAsType because the
    // plain View is also needed here for the listener.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onClick'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the fragment's onClick can switch on p0.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_user_name, "field 'textUserName' and method 'onClick'");
    target.textUserName = Utils.castView(view, R.id.text_user_name, "field 'textUserName'", TextView.class);
    textUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_user_level, "field 'textUserLevel' and method 'onClick'");
    target.textUserLevel = Utils.castView(view, R.id.text_user_level, "field 'textUserLevel'", TextView.class);
    textUserLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is display only: it has no click handling, so no reference is kept here.
    target.textWorkerStatus = Utils.findRequiredViewAsType(source, R.id.text_worker_status, "field 'textWorkerStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uc_setting, "field 'ucSetting' and method 'onClick'");
    target.ucSetting = Utils.castView(view, R.id.uc_setting, "field 'ucSetting'", RelativeLayout.class);
    ucSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uc_server, "field 'ucServer' and method 'onClick'");
    target.ucServer = Utils.castView(view, R.id.uc_server, "field 'ucServer'", RelativeLayout.class);
    ucServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_company_name, "field 'textCompanyName' and method 'onClick'");
    target.textCompanyName = Utils.castView(view, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    textCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_introduction, "field 'rlIntroduction' and method 'onClick'");
    target.rlIntroduction = Utils.castView(view, R.id.rl_introduction, "field 'rlIntroduction'", RelativeLayout.class);
    rlIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_consulting, "field 'onlineConsulting' and method 'onClick'");
    target.onlineConsulting = Utils.castView(view, R.id.online_consulting, "field 'onlineConsulting'", RelativeLayout.class);
    onlineConsultingView = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The flag is cleared before the fragment's fields, so a second call is caught even if a later
    // step throws.
    this.target = null;

    target.userIcon = null;
    target.textUserName = null;
    target.textUserLevel = null;
    target.textWorkerStatus = null;
    target.ucSetting = null;
    target.ucServer = null;
    target.textCompanyName = null;
    target.rlIntroduction = null;
    target.onlineConsulting = null;

    // Each listener captures the fragment, so leaving it on the view would keep the fragment
    // reachable from that view.
    userIconView.setOnClickListener(null);
    userIconView = null;
    textUserNameView.setOnClickListener(null);
    textUserNameView = null;
    textUserLevelView.setOnClickListener(null);
    textUserLevelView = null;
    ucSettingView.setOnClickListener(null);
    ucSettingView = null;
    ucServerView.setOnClickListener(null);
    ucServerView = null;
    textCompanyNameView.setOnClickListener(null);
    textCompanyNameView = null;
    rlIntroductionView.setOnClickListener(null);
    rlIntroductionView = null;
    onlineConsultingView.setOnClickListener(null);
    onlineConsultingView = null;
  }
}
