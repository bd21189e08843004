/*
 * Butter Knife binding for OrderActivity. It looks up the title bar, three tab labels with their
 * icons and the content frame, storing each in the activity's fields. Clicks on the three labels
 * go to the activity's onClick, and only those labels are kept for unbind to detach. unbind clears
 * every bound field and may be called once.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a second call.
   */
  private OrderActivity target;

  private View tvRemindView;

  private View tvOrderView;

  private View tvCommitView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, so the layout must contain every view bound here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onClick'");
    target.tvRemind = Utils.castView(view, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    tvRemindView = view;
    // Debounced, so a burst of quick taps on the label reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon beside each tab is bound without a click listener, so taps on it are not routed to
    // onClick.
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
    // Holds the frame the activity fills; it is only stored, and nothing here attaches to it.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Guards against unbinding twice, which would otherwise null fields the activity might have
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvRemind = null;
    target.ivRemind = null;
    target.tvOrder = null;
    target.ivOrder = null;
    target.tvCommit = null;
    target.ivCommit = null;
    target.flContent = null;

    // Removing the listeners drops their reference to the activity held by the views.
    tvRemindView.setOnClickListener(null);
    tvRemindView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
