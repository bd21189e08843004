/*
 * Binds NumReadFragment's seven view fields to views looked up by id under a given root view, and
 * clears them again in unbind. The constructor stores target so that unbind can later null the
 * same fields it filled.
 */
package com.calvalio.kuangkuang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class NumReadFragment_ViewBinding implements Unbinder {
  private NumReadFragment target;

  /**
   * Must run on the UI thread. Each lookup passes the field's name, so a missing id or a view of
   * another type fails here, naming that field, rather than later.
   */
  @UiThread
  public NumReadFragment_ViewBinding(NumReadFragment target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvShudu = Utils.findRequiredViewAsType(source, R.id.tv_shudu, "field 'tvShudu'", TextView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.recycleNews = Utils.findRequiredViewAsType(source, R.id.recycle_news, "field 'recycleNews'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.ivLoadingback = Utils.findRequiredViewAsType(source, R.id.iv_loadingback, "field 'ivLoadingback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumReadFragment target = this.target;
    // target is nulled by the first unbind, so a second call finds it null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tvShudu = null;
    target.rlBanner = null;
    target.recycleNews = null;
    target.webview = null;
    target.rlBack = null;
    target.ivLoadingback = null;
  }
}
