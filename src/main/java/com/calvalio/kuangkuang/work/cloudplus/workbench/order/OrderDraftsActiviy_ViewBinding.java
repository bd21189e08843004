/*
 * Butter Knife binding for OrderDraftsActiviy. It stores the title bar, drafts list, refresh
 * layout and delete button in the activity's fields. Only the delete button's clicks are routed to
 * the activity's onClick, so only that view is kept for unbind. unbind nulls all four fields and
 * may run once.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class OrderDraftsActiviy_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OrderDraftsActiviy target;

  private View buttonDeleteView;

  @UiThread
  public OrderDraftsActiviy_ViewBinding(OrderDraftsActiviy target) {
    // Binds against the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDraftsActiviy_ViewBinding(final OrderDraftsActiviy target, View source) {
    this.target = target;

    View view;
    // Each of these throws if its id is missing or has another view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.draftsList = Utils.findRequiredViewAsType(source, R.id.drafts_list, "field 'draftsList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.button_delete, "field 'buttonDelete' and method 'onClick'");
    target.buttonDelete = Utils.castView(view, R.id.button_delete, "field 'buttonDelete'", Button.class);
    buttonDeleteView = view;
    // Debounced, so a fast double tap on delete reaches onClick once.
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
    OrderDraftsActiviy target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.draftsList = null;
    target.refresh = null;
    target.buttonDelete = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    buttonDeleteView.setOnClickListener(null);
    buttonDeleteView = null;
  }
}
