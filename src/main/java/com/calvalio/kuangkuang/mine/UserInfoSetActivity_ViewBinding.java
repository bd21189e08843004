/*
 * Binds the edit-profile screen. Five form views are assigned to the activity's BindView fields.
 * Four views, goback, rl_show_icon, tv_sex and bt_save_to, get listeners that pass the tapped view
 * to onClick(View), which switches on its id. Those four are not fields on the activity, so they
 * are kept in this class's own View fields only for unbind. unbind clears the five activity fields
 * and the four listeners, and it throws if called twice.
 */
package com.calvalio.kuangkuang.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class UserInfoSetActivity_ViewBinding implements Unbinder {
  private UserInfoSetActivity target;

  /**
   * Holds the goback view so unbind can remove its listener.
   */
  private View view2131690679;

  /**
   * Holds the rl_show_icon view so unbind can remove its listener.
   */
  private View view2131691042;

  /**
   * Holds the tv_sex view so unbind can remove its listener.
   */
  private View view2131691045;

  /**
   * Holds the bt_save_to view so unbind can remove its listener.
   */
  private View view2131691050;

  @UiThread
  public UserInfoSetActivity_ViewBinding(UserInfoSetActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoSetActivity_ViewBinding(final UserInfoSetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the class differs, with the field named in the
    // message.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.tvSexMan = Utils.findRequiredViewAsType(source, R.id.tv_sex_man, "field 'tvSexMan'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", ImageView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", TextView.class);
    // The description names only the method because goback is not a field on the activity.
    view = Utils.findRequiredView(source, R.id.goback, "method 'onClick'");
    view2131690679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick choose a branch by id; for example, a tap on bt_save_to reaches
        // the save case.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_icon, "method 'onClick'");
    view2131691042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "method 'onClick'");
    view2131691045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_to, "method 'onClick'");
    view2131691050 = view;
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
    UserInfoSetActivity target = this.target;
    // A second call throws, so the fields and listeners are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;
    target.tvSexMan = null;
    target.etPhoneNum = null;
    target.circleImageView = null;
    target.etCompanyName = null;

    // Each listener captures the activity, so it is removed before the view is dropped.
    view2131690679.setOnClickListener(null);
    view2131690679 = null;
    view2131691042.setOnClickListener(null);
    view2131691042 = null;
    view2131691045.setOnClickListener(null);
    view2131691045 = null;
    view2131691050.setOnClickListener(null);
    view2131691050 = null;
  }
}
