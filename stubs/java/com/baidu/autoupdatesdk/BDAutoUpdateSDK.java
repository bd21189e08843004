/*
 * Stand-in for the Baidu self-update SDK (com.baidu.autoupdatesdk, an update service that cannot
 * be had): no update server is reached, so the silent check always finds this build current and
 * does nothing; see README.
 */
package com.baidu.autoupdatesdk;

import android.content.Context;
import android.util.Log;

public final class BDAutoUpdateSDK {

    private BDAutoUpdateSDK() {
    }

    public static void silenceUpdateAction(Context context) {
        Log.d("BDAutoUpdateSDK", "no update for " + context.getPackageName());
    }
}
