/*
 * Binds LocalSearchActivity's title bar, a LinearLayout, a ListView and a RecyclerView to its
 * fields, wiring no listeners; unbind clears those four fields and may run only once.
 */
package com.calvalio.kuangkuang.work.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class LocalSearchActivity_ViewBinding implements Unbinder {
  private LocalSearchActivity target;

  @UiThread
  public LocalSearchActivity_ViewBinding(LocalSearchActivity target) {
    // Looks in the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalSearchActivity_ViewBinding(LocalSearchActivity target, View source) {
    this.target = target;

    // search_List here and search_list for recycleList are distinct ids, since resource names are
    // case-sensitive; each lookup throws if its id is absent or the view is not of the given
    // class.
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_List, "field 'searchList'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.searchResultListview = Utils.findRequiredViewAsType(source, R.id.searchResult_Listview, "field 'searchResultListview'", ListView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'recycleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalSearchActivity target = this.target;
    // A repeat call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchList = null;
    target.titleBar = null;
    target.searchResultListview = null;
    target.recycleList = null;
  }
}
