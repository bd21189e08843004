/*
 * Binds AddOrderContactsActivity's title bar, list, check box and default layout, and sends clicks
 * on the cancel text, the confirm text and the button row to the activity's onClick. Lookups and
 * listeners are set up in one pass in the constructor. unbind() clears the seven fields and then
 * removes the three listeners; a second call throws.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class AddOrderContactsActivity_ViewBinding implements Unbinder {
  private AddOrderContactsActivity target;

  /**
   * The three clickable views are kept so unbind() can remove their listeners.
   */
  private View tvCancleView;

  private View tvSureView;

  private View llButtonView;

  @UiThread
  public AddOrderContactsActivity_ViewBinding(AddOrderContactsActivity target) {
    // The activity's decor view is the search root, so its content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderContactsActivity_ViewBinding(final AddOrderContactsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.addList = Utils.findRequiredViewAsType(source, R.id.add_list, "field 'addList'", RecyclerView.class);
    // The check box gets no listener here; this class only looks it up.
    target.cbChoseAll = Utils.findRequiredViewAsType(source, R.id.cb_chose_all, "field 'cbChoseAll'", CheckBox.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // The id and field names are used as they are; the strings only appear in the exception thrown
    // when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The LinearLayout ll_button is clickable too and calls the same onClick as the two text
    // views. onClick must tell the three apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_button, "field 'llButton' and method 'onClick'");
    target.llButton = Utils.castView(view, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    llButtonView = view;
    // Debounced: a repeat click that arrives before the previous one has been handled is dropped.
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
    AddOrderContactsActivity target = this.target;
    // target is null only after an earlier unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.addList = null;
    target.cbChoseAll = null;
    target.llDefault = null;
    target.tvCancle = null;
    target.tvSure = null;
    target.llButton = null;

    // Detaching the listeners frees the references they hold to the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llButtonView.setOnClickListener(null);
    llButtonView = null;
  }
}
