/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview 3.x, not served): receives the inflated
 * custom layout so the app can wire its buttons; see README.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
