// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for MainActivity: the constructor looks up nineteen views (layouts, icons,
 * labels, a FrameLayout and a RelativeLayout) and stores them in the activity's fields; unbind
 * reverses this.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, held until unbind.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Stored first so that unbind can find the activity again.
    this.target = target;

    // Lookups throw on the first missing or mistyped view, so a layout change that drops any of
    // these IDs breaks binding.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    // llData, llSite, llPerson and llTask are LinearLayouts; their icons and labels are bound as
    // separate fields.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.llSite = Utils.findRequiredViewAsType(source, R.id.ll_site, "field 'llSite'", LinearLayout.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    target.ivNumber = Utils.findRequiredViewAsType(source, R.id.iv_number, "field 'ivNumber'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivSite = Utils.findRequiredViewAsType(source, R.id.iv_site, "field 'ivSite'", ImageView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.ivShowData = Utils.findRequiredViewAsType(source, R.id.iv_show_data, "field 'ivShowData'", ImageView.class);
    // content uses the app's own R.id.content rather than the platform's android.R.id.content, so
    // the layout must declare that ID.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Throws when unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the check above catches a repeat call.
    this.target = null;

    // Each of the nineteen fields is set back to null in bind order.
    target.linearLayout = null;
    target.imageView12 = null;
    target.llData = null;
    target.llSite = null;
    target.ivPerson = null;
    target.tvPerson = null;
    target.llPerson = null;
    target.ivTask = null;
    target.tvTask = null;
    target.llTask = null;
    target.ivNumber = null;
    target.tvNumber = null;
    target.ivSite = null;
    target.tvSite = null;
    target.ivHome = null;
    target.tvBrief = null;
    target.ivShowData = null;
    target.content = null;
    // Only fields are reset; this binding sets no listeners, so there is nothing else to remove.
    target.rlShow = null;
  }
}
