/*
 * Stand-in for the Umeng push SDK (com.umeng.message, a push service that cannot be had): handles taps on push notifications; the app extends it; see README.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** A tap on a notification with a custom action; nothing is done with it by default. */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
