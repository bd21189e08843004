/*
 * Connects three clickable views of AddContactsActivity to its onClick method by resource id. The
 * views are looked up in the activity's window, or in a given root. unbind detaches the listeners
 * and drops the references, and it may run only once.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class AddContactsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind detects null and throws.
   */
  private AddContactsActivity target;

  private View searchContactsView;

  private View addFromPhoneBookView;

  private View inviteColleagueView;

  @UiThread
  public AddContactsActivity_ViewBinding(AddContactsActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContactsActivity_ViewBinding(final AddContactsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source. The text names the binding in the error message.
    view = Utils.findRequiredView(source, R.id.search_contacts, "method 'onClick'");
    searchContactsView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, across all such listeners, into
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_from_phone_book, "method 'onClick'");
    addFromPhoneBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_colleague, "method 'onClick'");
    inviteColleagueView = view;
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
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listener breaks the link from the view back to the activity.
    searchContactsView.setOnClickListener(null);
    searchContactsView = null;
    addFromPhoneBookView.setOnClickListener(null);
    addFromPhoneBookView = null;
    inviteColleagueView.setOnClickListener(null);
    inviteColleagueView = null;
  }
}
