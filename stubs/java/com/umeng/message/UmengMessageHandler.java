/*
 * Stand-in for the Umeng push SDK (com.umeng.message, a push service that cannot be had): handles arriving messages; the app extends it; see README.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /** A custom (non-notification) message; nothing is done with it by default. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** The notification to show for a message; null asks for the plain default. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
