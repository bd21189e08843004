/*
 * Butter Knife binding for the contact search screen: it looks up the search box, the result lists
 * and the option views in the activity's decor view. Clicks on the close, search-contacts and
 * search-message views go to the activity's single onClick(View). unbind clears those fields,
 * detaches the three click listeners and forgets the clicked views, so each binding can be unbound
 * only once.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class SearchContactActivity_ViewBinding implements Unbinder {
  private SearchContactActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View closeView;

  private View searchContactsView;

  private View searchMessageView;

  @UiThread
  public SearchContactActivity_ViewBinding(SearchContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContactActivity_ViewBinding(final SearchContactActivity target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // The view is found once and used both for the typed field and for the listener. The
    // description names both field and method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener drops quick repeat clicks before they reach onClick. onClick gets
    // the clicked view as its only argument, which is how the three sources can be told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_contacts, "field 'searchContacts' and method 'onClick'");
    target.searchContacts = Utils.castView(view, R.id.search_contacts, "field 'searchContacts'", TextView.class);
    searchContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_message, "field 'searchMessage' and method 'onClick'");
    target.searchMessage = Utils.castView(view, R.id.search_message, "field 'searchMessage'", TextView.class);
    searchMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchGroup = Utils.findRequiredViewAsType(source, R.id.search_group, "field 'searchGroup'", RecyclerView.class);
    target.searchWhat = Utils.findRequiredViewAsType(source, R.id.search_what, "field 'searchWhat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContactActivity target = this.target;
    // A second unbind fails here. The target is nulled before the fields, so the binding no longer
    // holds a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.close = null;
    target.searchContacts = null;
    target.searchResult = null;
    target.searchMessage = null;
    target.searchGroup = null;
    target.searchWhat = null;

    closeView.setOnClickListener(null);
    closeView = null;
    searchContactsView.setOnClickListener(null);
    searchContactsView = null;
    searchMessageView.setOnClickListener(null);
    searchMessageView = null;
  }
}
