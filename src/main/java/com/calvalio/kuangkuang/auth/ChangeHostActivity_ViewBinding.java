/*
 * Binds ChangeHostActivity's title bar, three point labels, edit box and set button by id, from
 * the window's decor view or from a given root. Clicks on the three labels and the button all go
 * to target.onClick through debouncing listeners. unbind nulls the activity's fields and detaches
 * the listeners, and must run only once; a second call throws IllegalStateException.
 */
package com.calvalio.kuangkuang.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class ChangeHostActivity_ViewBinding implements Unbinder {
  private ChangeHostActivity target;

  /**
   * Kept only so unbind can detach its listener after the activity's field has been nulled.
   */
  private View pointGuiView;

  private View point226View;

  private View pointLineView;

  private View setPointView;

  @UiThread
  public ChangeHostActivity_ViewBinding(ChangeHostActivity target) {
    // Searches the whole window, so the content view must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeHostActivity_ViewBinding(final ChangeHostActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing from the layout or is not a TitleBar, so a layout
    // change fails early rather than on first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.point_gui, "field 'pointGui' and method 'onClick'");
    target.pointGui = Utils.castView(view, R.id.point_gui, "field 'pointGui'", TextView.class);
    pointGuiView = view;
    // The debouncing listener skips rapid repeat clicks; all four clickable views share
    // target.onClick, which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_226, "field 'point226' and method 'onClick'");
    target.point226 = Utils.castView(view, R.id.point_226, "field 'point226'", TextView.class);
    point226View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_line, "field 'pointLine' and method 'onClick'");
    target.pointLine = Utils.castView(view, R.id.point_line, "field 'pointLine'", TextView.class);
    pointLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit box gets no listener, so no view is saved for it.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_point, "field 'setPoint' and method 'onClick'");
    target.setPoint = Utils.castView(view, R.id.set_point, "field 'setPoint'", Button.class);
    setPointView = view;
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
    ChangeHostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail fast instead of nulling fields again.
    this.target = null;

    target.titleBar = null;
    target.pointGui = null;
    target.point226 = null;
    target.pointLine = null;
    target.editText = null;
    target.setPoint = null;

    // Detaching each listener drops its reference to the activity, so a view that outlives the
    // screen does not keep it alive.
    pointGuiView.setOnClickListener(null);
    pointGuiView = null;
    point226View.setOnClickListener(null);
    point226View = null;
    pointLineView.setOnClickListener(null);
    pointLineView = null;
    setPointView.setOnClickListener(null);
    setPointView = null;
  }
}
