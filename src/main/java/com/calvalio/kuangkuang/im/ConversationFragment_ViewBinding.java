/*
 * Binds ConversationFragment's refresh layout and conversation list, and routes clicks on the
 * search view to the fragment's onClick. The search view is also kept in a field here so unbind
 * can detach its listener. After that, the view no longer calls back into a fragment whose
 * bindings are gone.
 */
package com.calvalio.kuangkuang.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  private View searchView;

  @UiThread
  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mConversationList = Utils.findRequiredViewAsType(source, R.id.conversation_list, "field 'mConversationList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a quick double tap reaches onClick once.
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
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mConversationList = null;

    // The anonymous listener captures target, so removing it drops the last link from the view
    // back to the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
