/*
 * Connects the view fields of CompanyAcitivityActivity to views in its layout, and later clears
 * them. The constructor looks up each id under a root view and writes the cast result straight
 * into the activity's package-visible fields. unbind sets those same fields back to null and can
 * run only once. The activity's content view must already be set before binding, or the first
 * lookup fails.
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

public class CompanyAcitivityActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this object fills. It becomes null after unbind, which marks the
     * binding as used up.
     */
    private CompanyAcitivityActivity target;

    @UiThread
    public CompanyAcitivityActivity_ViewBinding(CompanyAcitivityActivity target) {
        // Searches from the window's decor view, so any view in the window's hierarchy, including
        // the content layout, can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyAcitivityActivity_ViewBinding(CompanyAcitivityActivity target, View source) {
        // Kept so that unbind can later reach and clear the same fields.
        this.target = target;

        // Each lookup throws an exception if the id is missing under source or the view is not of
        // the given class. The message uses the description string, e.g. "field 'goback'", so the
        // layout ids and field types must match.
        target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
        target.ivZhizao = Utils.findRequiredViewAsType(source, R.id.iv_zhizao, "field 'ivZhizao'", ImageView.class);
        target.ivCompanyLizi = Utils.findRequiredViewAsType(source, R.id.iv_company_lizi, "field 'ivCompanyLizi'", ImageView.class);
        target.llZhizao = Utils.findRequiredViewAsType(source, R.id.ll_zhizao, "field 'llZhizao'", LinearLayout.class);
        target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
        target.btCamera = Utils.findRequiredViewAsType(source, R.id.bt_camera, "field 'btCamera'", Button.class);
        target.ivIdZhengmian = Utils.findRequiredViewAsType(source, R.id.iv_id_zhengmian, "field 'ivIdZhengmian'", ImageView.class);
        target.ivCompanyLiziZ = Utils.findRequiredViewAsType(source, R.id.iv_company_lizi_z, "field 'ivCompanyLiziZ'", ImageView.class);
        target.btCameraZheng = Utils.findRequiredViewAsType(source, R.id.bt_camera_zheng, "field 'btCameraZheng'", Button.class);
        target.ivIdFanmian = Utils.findRequiredViewAsType(source, R.id.iv_id_fanmian, "field 'ivIdFanmian'", ImageView.class);
        target.ivCompanyLiziF = Utils.findRequiredViewAsType(source, R.id.iv_company_lizi_f, "field 'ivCompanyLiziF'", ImageView.class);
        target.btCameraFan = Utils.findRequiredViewAsType(source, R.id.bt_camera_fan, "field 'btCameraFan'", Button.class);
        target.llPersonId = Utils.findRequiredViewAsType(source, R.id.ll_person_id, "field 'llPersonId'", LinearLayout.class);
        target.btNextTo = Utils.findRequiredViewAsType(source, R.id.bt_next_to, "field 'btNextTo'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyAcitivityActivity target = this.target;
        // A second call ends here with an exception, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind fails fast, even if something below
        // throws.
        this.target = null;

        // Drops the activity's references to its views so they are not reached through stale
        // fields after unbinding.
        target.goback = null;
        target.tvCompany = null;
        target.tvPersonal = null;
        target.ivZhizao = null;
        target.ivCompanyLizi = null;
        target.llZhizao = null;
        target.btNext = null;
        target.btCamera = null;
        target.ivIdZhengmian = null;
        target.ivCompanyLiziZ = null;
        target.btCameraZheng = null;
        target.ivIdFanmian = null;
        target.ivCompanyLiziF = null;
        target.btCameraFan = null;
        target.llPersonId = null;
        target.btNextTo = null;
    }
}
