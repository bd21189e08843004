/*
 * Links `ChannelManagerActivity`'s `@BindView` fields to views in its layout. The constructor
 * looks up each id in the given root view (the window's decor view by default), checks its type
 * and assigns it to the matching package-visible field. `unbind` nulls every field and drops the
 * target, and a second call throws.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChannelManagerActivity_ViewBinding implements Unbinder {
  private ChannelManagerActivity target;

  @UiThread
  public ChannelManagerActivity_ViewBinding(ChannelManagerActivity target) {
    // The decor view is the window's root, so every id in the content layout is reachable.
    // `setContentView` must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelManagerActivity_ViewBinding(ChannelManagerActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.recycleUser = Utils.findRequiredViewAsType(source, R.id.recycle_user, "field 'recycleUser'", RecyclerView.class);
    target.recycleDelete = Utils.findRequiredViewAsType(source, R.id.recycle_delete, "field 'recycleDelete'", RecyclerView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.recycleHot = Utils.findRequiredViewAsType(source, R.id.recycle_hot, "field 'recycleHot'", RecyclerView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelManagerActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.goback = null;
    target.recycleUser = null;
    target.recycleDelete = null;
    target.llDelete = null;
    target.recycleHot = null;
    target.llHot = null;
    target.tvEdit = null;
  }
}
