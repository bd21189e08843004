/*
 * Connects the view fields of CompanyInfoActivity to the views in its layout, and releases them
 * again. The constructor finds each id under a root view and assigns it straight into the
 * activity's package-visible fields. Ids whose field is a plain View are only checked for
 * presence, while the others are also cast to their widget class. unbind nulls the same fields and
 * refuses to run twice. Binding must follow setContentView, which CompanyInfoActivity.onCreate
 * does by calling ButterKnife.bind right after inflating its layout.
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

public class CompanyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the binding has already
     * been released.
     */
    private CompanyInfoActivity target;

    @UiThread
    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
        // Uses the decor view as the search root, so every view in the window, including the
        // content layout, can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
        // Stored so unbind can later clear these same fields.
        this.target = target;

        // Each typed lookup throws if the id is absent under source or the view is not the given
        // class. The description, e.g. "field 'goback'", appears in that message and names the
        // field that failed.
        target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
        target.ivCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'ivCompanyIcon'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
        target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
        // The untyped lookup only requires that the view exists. It is stored as a plain View, so
        // any widget class in the layout is accepted for viewStart.
        target.viewStart = Utils.findRequiredView(source, R.id.view_start, "field 'viewStart'");
        target.viewMid = Utils.findRequiredView(source, R.id.view_mid, "field 'viewMid'");
        target.llMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'llMid'", LinearLayout.class);
        target.viewLast = Utils.findRequiredView(source, R.id.view_last, "field 'viewLast'");
        target.llLast = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'llLast'", LinearLayout.class);
        target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
        target.btGotoApprove = Utils.findRequiredViewAsType(source, R.id.bt_goto_approve, "field 'btGotoApprove'", Button.class);
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
        // view through view6 are plain View fields, checked for presence only.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'llView1'", LinearLayout.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'llView2'", LinearLayout.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.llView3 = Utils.findRequiredViewAsType(source, R.id.ll_view3, "field 'llView3'", LinearLayout.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.llView4 = Utils.findRequiredViewAsType(source, R.id.ll_view4, "field 'llView4'", LinearLayout.class);
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        target.llView5 = Utils.findRequiredViewAsType(source, R.id.ll_view5, "field 'llView5'", LinearLayout.class);
        target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
        target.llView6 = Utils.findRequiredViewAsType(source, R.id.ll_view6, "field 'llView6'", LinearLayout.class);
        target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
        // These twelve icon lookups all need ImageView. The activity calls setImageResource on
        // each of them, so a different widget class there would fail at bind time rather than
        // later.
        target.ivShudu = Utils.findRequiredViewAsType(source, R.id.iv_shudu, "field 'ivShudu'", ImageView.class);
        target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
        target.ivJianbao = Utils.findRequiredViewAsType(source, R.id.iv_jianbao, "field 'ivJianbao'", ImageView.class);
        target.ivXianchang = Utils.findRequiredViewAsType(source, R.id.iv_xianchang, "field 'ivXianchang'", ImageView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.ivMes = Utils.findRequiredViewAsType(source, R.id.iv_mes, "field 'ivMes'", ImageView.class);
        target.ivChanxian = Utils.findRequiredViewAsType(source, R.id.iv_chanxian, "field 'ivChanxian'", ImageView.class);
        target.ivShebei = Utils.findRequiredViewAsType(source, R.id.iv_shebei, "field 'ivShebei'", ImageView.class);
        target.ivNenghao = Utils.findRequiredViewAsType(source, R.id.iv_nenghao, "field 'ivNenghao'", ImageView.class);
        target.ivDingwei = Utils.findRequiredViewAsType(source, R.id.iv_dingwei, "field 'ivDingwei'", ImageView.class);
        target.ivWeihu = Utils.findRequiredViewAsType(source, R.id.iv_weihu, "field 'ivWeihu'", ImageView.class);
        target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
        // The last lookup. Every field bound above must exist in the layout, or binding stops at
        // the first missing id and the fields after it stay unassigned.
        target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyInfoActivity target = this.target;
        // A repeated call throws here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a later call fails even if an assignment below were
        // interrupted.
        this.target = null;

        // Each bound field is reset, so the activity holds no references to its views once
        // unbound.
        target.goback = null;
        target.ivCompanyIcon = null;
        target.tvCompanyName = null;
        target.tvCompanyType = null;
        target.tvInterest = null;
        target.viewStart = null;
        target.viewMid = null;
        target.llMid = null;
        target.viewLast = null;
        target.llLast = null;
        target.llStart = null;
        target.btGotoApprove = null;
        target.llPerson = null;
        target.imageView13 = null;
        target.view = null;
        target.llView1 = null;
        target.view1 = null;
        target.llView2 = null;
        target.view2 = null;
        target.llView3 = null;
        target.view3 = null;
        target.llView4 = null;
        target.view4 = null;
        target.llView5 = null;
        target.view5 = null;
        target.llView6 = null;
        target.view6 = null;
        target.ivShudu = null;
        target.ivTask = null;
        target.ivJianbao = null;
        target.ivXianchang = null;
        target.ivUser = null;
        target.ivMes = null;
        target.ivChanxian = null;
        target.ivShebei = null;
        target.ivNenghao = null;
        target.ivDingwei = null;
        target.ivWeihu = null;
        target.ivSaoma = null;
        // Clears the last bound field. Its field list matches the constructor's assignments one
        // for one.
        target.tvUserLevel = null;
    }
}
