/*
 * Implements ButterKnife's Unbinder for UserSetActivity. The constructor finds the four annotated
 * views by id under the source view and assigns them to the activity's fields. unbind nulls those
 * fields and can run only once.
 */
package com.calvalio.kuangkuang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserSetActivity_ViewBinding implements Unbinder {
    private UserSetActivity target;

    @UiThread
    public UserSetActivity_ViewBinding(UserSetActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSetActivity_ViewBinding(UserSetActivity target, View source) {
        this.target = target;

        // Throws when an id is missing or the view has another type; the message names the field.
        target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
        target.changePhone = Utils.findRequiredViewAsType(source, R.id.change_phone, "field 'changePhone'", RelativeLayout.class);
        target.changePassword = Utils.findRequiredViewAsType(source, R.id.change_password, "field 'changePassword'", RelativeLayout.class);
        target.ucOut = Utils.findRequiredViewAsType(source, R.id.uc_out, "field 'ucOut'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSetActivity target = this.target;
        // target is cleared before the fields, so a repeated call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goback = null;
        target.changePhone = null;
        target.changePassword = null;
        target.ucOut = null;
    }
}
