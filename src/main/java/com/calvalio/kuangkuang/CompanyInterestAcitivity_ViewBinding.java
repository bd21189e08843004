/*
 * Assigns every @BindView field of CompanyInterestAcitivity from its inflated views and clears
 * them again. ButterKnife.bind(activity) creates this class through the one-argument constructor,
 * which searches the window's decor view. The two-argument constructor looks up each ID under the
 * given root, casts the view to the field's type and stores it in the activity. unbind releases
 * the activity and nulls the same fields. The target reference is the shared state that marks
 * whether bindings are live, so unbind may succeed only once per instance.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompanyInterestAcitivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value afterwards marks the bindings as
   * cleared.
   */
  private CompanyInterestAcitivity target;

  @UiThread
  public CompanyInterestAcitivity_ViewBinding(CompanyInterestAcitivity target) {
    // The decor view covers the whole window content, including the layout set by setContentView.
    // Calling this before setContentView would find none of the required views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInterestAcitivity_ViewBinding(CompanyInterestAcitivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted description, if
    // the ID is absent under source or the view is not of the requested class. A layout edit that
    // drops or retypes one of these views therefore fails at bind time rather than later.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    target.tvRenzhengInsert = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_insert, "field 'tvRenzhengInsert'", TextView.class);
    target.tvRenzhengInsertnor = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_insertnor, "field 'tvRenzhengInsertnor'", TextView.class);
    target.ivShudu = Utils.findRequiredViewAsType(source, R.id.iv_shudu, "field 'ivShudu'", ImageView.class);
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'llView1'", LinearLayout.class);
    // The viewN fields are typed as plain View, so findRequiredView skips the cast check and only
    // requires the ID to exist.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivJianbao = Utils.findRequiredViewAsType(source, R.id.iv_jianbao, "field 'ivJianbao'", ImageView.class);
    target.ivXianchang = Utils.findRequiredViewAsType(source, R.id.iv_xianchang, "field 'ivXianchang'", ImageView.class);
    target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'llView2'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.ivMes = Utils.findRequiredViewAsType(source, R.id.iv_mes, "field 'ivMes'", ImageView.class);
    target.llView3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'llView3'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.ivChanxian = Utils.findRequiredViewAsType(source, R.id.iv_chanxian, "field 'ivChanxian'", ImageView.class);
    target.ivShebei = Utils.findRequiredViewAsType(source, R.id.iv_shebei, "field 'ivShebei'", ImageView.class);
    target.llView4 = Utils.findRequiredViewAsType(source, R.id.ll_view4, "field 'llView4'", LinearLayout.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.ivNenghao = Utils.findRequiredViewAsType(source, R.id.iv_nenghao, "field 'ivNenghao'", ImageView.class);
    target.ivDingwei = Utils.findRequiredViewAsType(source, R.id.iv_dingwei, "field 'ivDingwei'", ImageView.class);
    target.llView5 = Utils.findRequiredViewAsType(source, R.id.ll_view5, "field 'llView5'", LinearLayout.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.ivWeihu = Utils.findRequiredViewAsType(source, R.id.iv_weihu, "field 'ivWeihu'", ImageView.class);
    target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    target.llView6 = Utils.findRequiredViewAsType(source, R.id.ll_view6, "field 'llView6'", LinearLayout.class);
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.btGotoApprove = Utils.findRequiredViewAsType(source, R.id.bt_goto_approve, "field 'btGotoApprove'", Button.class);
  }

  /**
   * Subclasses that override this method must call this implementation so the fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyInterestAcitivity target = this.target;
    // A second unbind call finds target already null and throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference stops this binding from keeping the activity reachable and marks the
    // instance as unbound.
    this.target = null;

    // Nulling every view field releases the activity's references to its view tree. Any later use
    // of these fields in the activity, such as in onClick or setStatus, would throw
    // NullPointerException.
    target.goback = null;
    target.tvRenzheng = null;
    target.tvRenzhengInsert = null;
    target.tvRenzhengInsertnor = null;
    target.ivShudu = null;
    target.ivTask = null;
    target.llView1 = null;
    target.view1 = null;
    target.ivJianbao = null;
    target.ivXianchang = null;
    target.llView2 = null;
    target.view2 = null;
    target.ivUser = null;
    target.ivMes = null;
    target.llView3 = null;
    target.view3 = null;
    target.ivChanxian = null;
    target.ivShebei = null;
    target.llView4 = null;
    target.view4 = null;
    target.ivNenghao = null;
    target.ivDingwei = null;
    target.llView5 = null;
    target.view5 = null;
    target.ivWeihu = null;
    target.ivSaoma = null;
    target.llView6 = null;
    target.view6 = null;
    target.btGotoApprove = null;
  }
}
