/*
 * Finds each of the profile activity's bound views by id under a root view, type-checks it, stores
 * it in the activity's fields, and nulls those fields again on unbind.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserCenterPersonalActivity_ViewBinding implements Unbinder {
    private UserCenterPersonalActivity target;

    @UiThread
    public UserCenterPersonalActivity_ViewBinding(UserCenterPersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCenterPersonalActivity_ViewBinding(UserCenterPersonalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has a
        // different type; the quoted field name appears in that error.
        target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etSexchose = Utils.findRequiredViewAsType(source, R.id.et_sexchose, "field 'etSexchose'", EditText.class);
        target.sexChose = Utils.findRequiredViewAsType(source, R.id.sex_chose, "field 'sexChose'", ImageView.class);
        target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", EditText.class);
        target.birthdayChose = Utils.findRequiredViewAsType(source, R.id.birthday_chose, "field 'birthdayChose'", ImageView.class);
        target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserCenterPersonalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goback = null;
        target.etName = null;
        target.etSexchose = null;
        target.sexChose = null;
        target.etBirthday = null;
        target.birthdayChose = null;
        target.etNum = null;
        target.etAddress = null;
        target.btSave = null;
    }
}
