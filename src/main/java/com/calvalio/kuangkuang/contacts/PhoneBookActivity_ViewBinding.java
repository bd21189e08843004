/*
 * Links the activity's list and progress-bar fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches under the activity window's decor view. A binding
 * can be unbound only once.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class PhoneBookActivity_ViewBinding implements Unbinder  {

    private PhoneBookActivity target;

    @UiThread
    public PhoneBookActivity_ViewBinding(PhoneBookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneBookActivity_ViewBinding(PhoneBookActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // so a layout without these ids fails at bind time.
        target.mPhoneBook = Utils.findRequiredViewAsType(source, R.id.phone_book, "field 'mPhoneBook'", RecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PhoneBookActivity target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPhoneBook = null;
        target.mLoading = null;
    }

}
