// Generated code from Butter Knife. Do not modify!
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calvalio.kuangkuang.View.CustomViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for DeviceLineActivity that connects seven view fields, including a
 * CustomViewPager, on construction and releases them on unbind.
 */
public class DeviceLineActivity_ViewBinding implements Unbinder {
  private DeviceLineActivity target;

  @UiThread
  public DeviceLineActivity_ViewBinding(DeviceLineActivity target) {
    // Delegates with the window's decor view as the root; call it after setContentView so the
    // views exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceLineActivity_ViewBinding(DeviceLineActivity target, View source) {
    this.target = target;

    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The address input must be an EditText in the layout, or binding throws naming etAddress.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    // custom_content must be the app's CustomViewPager class, since the type is checked during the
    // lookup.
    target.customContent = Utils.findRequiredViewAsType(source, R.id.custom_content, "field 'customContent'", CustomViewPager.class);
    target.ivChanges = Utils.findRequiredViewAsType(source, R.id.iv_changes, "field 'ivChanges'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceLineActivity target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the activity no longer refers to its views.
    target.goback = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.etAddress = null;
    target.ivChange = null;
    target.customContent = null;
    target.ivChanges = null;
  }
}
