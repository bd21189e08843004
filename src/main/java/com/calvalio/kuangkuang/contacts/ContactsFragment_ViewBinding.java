/*
 * Connects ContactsFragment to its layout. It assigns four typed view fields on the fragment and
 * routes clicks from seven further views to the fragment's onClick. Every id must exist under
 * source, or construction throws. unbind nulls the fragment's fields, detaches every listener and
 * may be called only once.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A second unbind throws.
   */
  private ContactsFragment target;

  /**
   * The click views are kept here, not on the fragment, only so that unbind can remove their
   * listeners.
   */
  private View contactsToggleView;

  private View departmentToggleView;

  private View manageDepartmentView;

  private View companyView;

  private View phoneBookView;

  private View groupView;

  private View friendView;

  /**
   * The source is the root searched for every id below; nothing else here refers to it.
   */
  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView. The quoted text identifies
    // the field in the error.
    target.mRecentContacts = Utils.findRequiredViewAsType(source, R.id.recent_contacts, "field 'mRecentContacts'", RecyclerView.class);
    target.mBtnToggle = Utils.findRequiredViewAsType(source, R.id.btn_toggle, "field 'mBtnToggle'", ImageView.class);
    target.mDepartmentList = Utils.findRequiredViewAsType(source, R.id.department_list, "field 'mDepartmentList'", RecyclerView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", TextView.class);
    // This id is not bound to any fragment field; it exists only for its click listener.
    view = Utils.findRequiredView(source, R.id.contacts_toggle, "method 'onClick'");
    contactsToggleView = view;
    // Every one of the seven listeners calls the same onClick, which has to tell the views apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.department_toggle, "method 'onClick'");
    departmentToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_department, "method 'onClick'");
    manageDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company, "method 'onClick'");
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_book, "method 'onClick'");
    phoneBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group, "method 'onClick'");
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend, "method 'onClick'");
    friendView = view;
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
    // A local copy lets the fields of the still-bound fragment be cleared after this.target is
    // nulled.
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment's view tree be released while the fragment itself stays
    // alive.
    target.mRecentContacts = null;
    target.mBtnToggle = null;
    target.mDepartmentList = null;
    target.mCompanyName = null;

    // The order doesn't matter; each listener is removed, then its reference is dropped.
    contactsToggleView.setOnClickListener(null);
    contactsToggleView = null;
    departmentToggleView.setOnClickListener(null);
    departmentToggleView = null;
    manageDepartmentView.setOnClickListener(null);
    manageDepartmentView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    phoneBookView.setOnClickListener(null);
    phoneBookView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    friendView.setOnClickListener(null);
    friendView = null;
  }
}
