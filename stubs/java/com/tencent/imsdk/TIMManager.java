/* Stand-in for the IM cloud SDK (not served): in-memory login and conversation entry point, see README. */
package com.tencent.imsdk;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
    }

    public TIMSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Any non-empty identifier and signature log in (the signature is not checked here). */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        InMemoryCloud.login(identifier, userSig, callback);
    }

    public void logout(TIMCallBack callback) {
        InMemoryCloud.logout(callback);
    }

    /** Empty when no account is logged in. */
    public String getLoginUser() {
        return InMemoryCloud.loginUser();
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }
}
