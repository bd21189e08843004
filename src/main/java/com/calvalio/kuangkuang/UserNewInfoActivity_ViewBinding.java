/*
 * Implements ButterKnife's Unbinder for UserNewInfoActivity. The constructor finds each annotated
 * view by id under the source view and assigns it to the matching activity field. unbind sets
 * those same fields back to null, and it may run only once.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.common.widget.CircleImageView;

public class UserNewInfoActivity_ViewBinding implements Unbinder {
    private UserNewInfoActivity target;

    @UiThread
    public UserNewInfoActivity_ViewBinding(UserNewInfoActivity target) {
        // Uses the window's decor view as the search root, so every view in the content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserNewInfoActivity_ViewBinding(UserNewInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // message names the field.
        target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
        target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", LinearLayout.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.rlShowIcon = Utils.findRequiredViewAsType(source, R.id.rl_show_icon, "field 'rlShowIcon'", RelativeLayout.class);
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
        target.btSaveTo = Utils.findRequiredViewAsType(source, R.id.bt_save_to, "field 'btSaveTo'", Button.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", TextView.class);
        target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", EditText.class);
        target.tvSexMan = Utils.findRequiredViewAsType(source, R.id.tv_sex_man, "field 'tvSexMan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserNewInfoActivity target = this.target;
        // target is cleared first, so a second call to unbind throws this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.goback = null;
        target.ivSet = null;
        target.etNickName = null;
        target.tvSex = null;
        target.etPhoneNum = null;
        target.rlShowIcon = null;
        target.circleImageView = null;
        target.btSaveTo = null;
        target.etCompanyName = null;
        target.tvSection = null;
        target.tvSexMan = null;
    }
}
