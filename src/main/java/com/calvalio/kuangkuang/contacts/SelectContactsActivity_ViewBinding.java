/*
 * Links the activity's contacts_list RecyclerView field to the view with that id and clears it on
 * unbind. The one-argument constructor searches under the window's decor view. A second unbind
 * throws, because the target reference is dropped the first time.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.kuangkuang.R;

public class SelectContactsActivity_ViewBinding implements Unbinder {

    private SelectContactsActivity target;

    @UiThread
    public SelectContactsActivity_ViewBinding(SelectContactsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectContactsActivity_ViewBinding(SelectContactsActivity target, View source) {
        this.target = target;

        // Throws when no view has this id or the view is not a RecyclerView.
        target.mContactsList = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'mContactsList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectContactsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the field releases the list view once the activity is unbound.
        target.mContactsList = null;
    }
}
