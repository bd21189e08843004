/*
 * Tracks whether any activity of the application is currently resumed, using a process-wide
 * singleton registered once as a lifecycle listener. init must run before getInstance. From then
 * on, resume and pause events move a counter up and down, and isForeground reads it. The other
 * lifecycle callbacks are left empty.
 */
package com.calvalio.kuangkuang.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录应用是否在前台（有处于 resumed 状态的 Activity）
 */
public final class Foreground implements Application.ActivityLifecycleCallbacks {

    /**
     * Set only by init, and never reset afterwards.
     */
    private static Foreground instance;

    /**
     * Number of activities between onActivityResumed and onActivityPaused. It is only changed by
     * lifecycle callbacks on the main thread.
     */
    private int resumed;

    public static void init(Application application) {
        // A repeated call does nothing, so the listener is never registered twice and the count is
        // never doubled.
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    /**
     * Fails fast rather than returning null when init has not run yet.
     */
    public static Foreground getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised");
        }
        return instance;
    }

    public boolean isForeground() {
        return resumed > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // During a switch between activities, the new one may resume before the old one pauses.
        // The count can then briefly be 2, but it never drops to 0 in the middle of the switch.
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Never goes below zero, even if a pause arrives without a matching resume.
        if (resumed > 0) {
            resumed--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
