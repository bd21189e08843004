/*
 * Connects ContactsInfoActivity to its layout. It sets eight typed fields on the activity and
 * routes clicks from five views to its onClick. Two of those views, company_info and department,
 * are also stored as activity fields. The default root is the activity's window. unbind clears the
 * fields and listeners, and it may run only once.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ContactsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second call then throws.
   */
  private ContactsInfoActivity target;

  private View companyInfoView;

  private View departmentView;

  private View phoneNumberLayoutView;

  private View emailLayoutView;

  private View sendMessageView;

  @UiThread
  public ContactsInfoActivity_ViewBinding(ContactsInfoActivity target) {
    // Falls back to the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsInfoActivity_ViewBinding(final ContactsInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if company_level is missing or is not a TextView.
    target.companyLevel = Utils.findRequiredViewAsType(source, R.id.company_level, "field 'companyLevel'", TextView.class);
    // The description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.company_info, "field 'companyInfo' and method 'onClick'");
    // castView checks the view found above against LinearLayout, so the same view serves as both
    // field and click source.
    target.companyInfo = Utils.castView(view, R.id.company_info, "field 'companyInfo'", LinearLayout.class);
    companyInfoView = view;
    // Clicks on the whole company-info row go to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mnickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mnickName'", TextView.class);
    // Handled like company_info: the view must be a TextView, and it also forwards clicks.
    view = Utils.findRequiredView(source, R.id.department, "field 'mDepartment' and method 'onClick'");
    target.mDepartment = Utils.castView(view, R.id.department, "field 'mDepartment'", TextView.class);
    departmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    // The phone, email and send-message views are bound only for clicks, with no activity field.
    view = Utils.findRequiredView(source, R.id.phone_number_layout, "method 'onClick'");
    phoneNumberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_layout, "method 'onClick'");
    emailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last binding; any required id missing before this point stops construction with an
    // exception.
    view = Utils.findRequiredView(source, R.id.send_message, "method 'onClick'");
    sendMessageView = view;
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
    // Local copy so that the fields can be cleared after this.target is set to null.
    ContactsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree, but any later access to them from the activity
    // sees null.
    target.companyLevel = null;
    target.companyInfo = null;
    target.mName = null;
    target.mnickName = null;
    target.mDepartment = null;
    target.mPhoneNumber = null;
    target.mEmail = null;
    target.mCompanyName = null;

    // Detaches each listener, each of which captures the activity.
    companyInfoView.setOnClickListener(null);
    companyInfoView = null;
    departmentView.setOnClickListener(null);
    departmentView = null;
    phoneNumberLayoutView.setOnClickListener(null);
    phoneNumberLayoutView = null;
    emailLayoutView.setOnClickListener(null);
    emailLayoutView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}
