/* Stand-in for the IM cloud SDK (not served): in-memory account status listener, see README. */
package com.tencent.imsdk;

/** onForceOffline: the account was logged in elsewhere (TIMStandIn.forceOffline); the signature never expires here. */
public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
