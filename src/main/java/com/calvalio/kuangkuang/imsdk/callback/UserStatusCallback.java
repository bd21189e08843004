/*
 * Implements the SDK's user status listener with empty bodies, so forced-offline and
 * signature-expired events have no effect here.
 */
package com.calvalio.kuangkuang.imsdk.callback;

import com.tencent.imsdk.TIMUserStatusListener;

public class UserStatusCallback implements TIMUserStatusListener {
    @Override
    public void onForceOffline() {

    }

    @Override
    public void onUserSigExpired() {

    }
}
