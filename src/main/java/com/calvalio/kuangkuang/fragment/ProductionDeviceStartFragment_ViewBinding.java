// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.VpSwipeRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine view fields of ProductionDeviceStartFragment from an inflated layout and clears them
 * on unbind. The fields are text views, icons, a RecyclerView and a VpSwipeRefreshLayout.
 */
public class ProductionDeviceStartFragment_ViewBinding implements Unbinder {
  private ProductionDeviceStartFragment target;

  /**
   * Every lookup is required: a missing view, or one of the wrong class, throws
   * IllegalStateException with the quoted field description. The layout must therefore contain all
   * nine ids with matching types.
   */
  @UiThread
  public ProductionDeviceStartFragment_ViewBinding(ProductionDeviceStartFragment target,
      View source) {
    this.target = target;

    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.rlUnstart = Utils.findRequiredViewAsType(source, R.id.rl_unstart, "field 'rlUnstart'", RecyclerView.class);
    target.ivTimeIcon = Utils.findRequiredViewAsType(source, R.id.iv_time_icon, "field 'ivTimeIcon'", ImageView.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", ImageView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", ImageView.class);
    target.swprefresh = Utils.findRequiredViewAsType(source, R.id.swprefresh, "field 'swprefresh'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionDeviceStartFragment target = this.target;
    // unbind works only once; the first call nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the binding itself no longer refers to the
    // fragment.
    this.target = null;

    // Nulling the fields drops the fragment's references to this view tree, so the tree can be
    // collected after the fragment's view is destroyed.
    target.tvCurrentTime = null;
    target.tvTime = null;
    target.tvWarning = null;
    target.rlUnstart = null;
    target.ivTimeIcon = null;
    target.ivDeviceIcon = null;
    target.tvDeviceStatus = null;
    target.loadMore = null;
    target.swprefresh = null;
  }
}
