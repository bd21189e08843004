/*
 * Process-wide singleton that drives IM login and reports the outcome to java.util.Observable
 * observers. login either reuses an existing session or logs in with the stored user signature,
 * fetching a fresh signature from the API first when none is stored. The processing flag blocks
 * overlapping attempts while a fetch or an IM login is in flight. After a successful login, a 500
 * ms timer on the main thread uploads the friend identity list and then notifies observers.
 * Forced-offline and expired-signature callbacks feed back into the same flow, and logout tears
 * down subscriptions, callbacks and cached contact data.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.App;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.common.util.Foreground;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.contacts.SnsHelper;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.FriendProfile;
import com.calvalio.kuangkuang.imsdk.IMWrapper;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.callback.UserStatusCallback;
import com.calvalio.kuangkuang.imsdk.event.MessageEvent;

import java.util.List;
import java.util.Observable;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * Description: IM 登录、登出处理器
 */

public final class IMLoginHelper extends Observable {

    private static IMLoginHelper HELPER = new IMLoginHelper();
    /**
     * Holds the Rx subscriptions this helper starts so logout can cancel them together.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * True from the start of a signature fetch or IM login until it fails or the IM login
     * succeeds; login returns at once while it is set.
     */
    private boolean processing = false;
    /**
     * Installed on the IM wrapper before every IM login.
     */
    private UserStatusCallback mStatusCallback = new UserStatusCallback() {
        @Override
        public void onForceOffline() {
            // Observers are notified before the popup or relogin, so they react to the session
            // loss straight away.
            setChanged();
            notifyObservers();
            // In the foreground the user is shown ForceOfflineActivity; in the background the
            // helper quietly logs in again.
            if (Foreground.getInstance().isForeground()) {
                popupForceOffline();
            } else {
                login();
            }
        }

        @Override
        public void onUserSigExpired() {
            // Fetches a new signature, which on success is saved and used for a fresh IM login.
            mSubscriptions.add(getUserSignature());
        }
    };

    private IMLoginHelper() {
        mSubscriptions = new CompositeSubscription();
    }

    public static IMLoginHelper getInstance() {
        // logout releases the helper; the next login (in the same process) makes a new one
        if (HELPER == null) {
            HELPER = new IMLoginHelper();
        }
        return HELPER;
    }

    /**
     * 登录，如果IM已经登录，只发送登录刷新通知
     */
    public void login() {
        // 防止重复登录
        if (processing) {
            return;
        }
        // An existing session goes straight to the delayed notification, so callers get an
        // observer update either way.
        if (isLoggedIn()) {
            onLoginSuccess();
        } else {
            String userSig = PrefserHelper.getUserSig();
            // 设置“用户被踢”回调
            IMWrapper.getInstance().setUserStatusCallback(mStatusCallback);
            // With no stored signature, the IM login happens in getUserSignature's success path.
            if (TextUtils.isEmpty(userSig)) {
                mSubscriptions.add(getUserSignature());
            } else {
                doIMLogin(userSig);
            }
        }
    }

    public static boolean isLoggedIn() {
        return IMWrapper.isLoggedIn();
    }

    /**
     * 获取用户签名
     */
    private Subscription getUserSignature() {
        // Set before subscribing so a second login call during the request returns early; cleared
        // here only on failure, otherwise by the IM login result.
        processing = true;
        return ApiInvoker.getUserSig()
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Saved before logging in, so the next login can skip the API request.
                        PrefserHelper.saveUserSig(s);
                        doIMLogin(s);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        processing = false;
                        XLog.e("获取用户签名出错：" + code + ", " + error);
                    }
                });
    }

    /**
     * Example: a login that succeeds at t=0 pushes friends and notifies observers at about t=500
     * ms on the main thread.
     */
    private void onLoginSuccess() {
        // 延时 500 毫秒后再通知登录结果
        mSubscriptions.add(rx.Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // 处理好友列表，并上传服务器
                        pushFriendList();

                        // setChanged is required because notifyObservers does nothing without it.
                        setChanged();
                        notifyObservers();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        XLog.e("延时通知失败：" + throwable.getMessage());
                    }
                })
        );
    }

    private void pushFriendList() {
        // Turns SnsHelper's cached friend list into one list of identity strings.
        mSubscriptions.add(rx.Observable.from(SnsHelper.getInstance().getFriendList())
                .map(new Func1<FriendProfile, String>() {
                    @Override
                    public String call(FriendProfile friendProfile) {
                        return friendProfile.getIdentity();
                    }
                })
                .toList()
                .subscribe(new ApiSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> strings) {
                        // An empty list is not uploaded, only logged.
                        if (!strings.isEmpty()) {
                            pushFriendListReally(strings);
                        } else {
                            XLog.e("IM好友列表为空！");
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        XLog.e("处理好友列表出错：" + code + ", " + error);
                    }
                }));
    }

    /**
     * 上传好友列表到服务器
     */
    private void pushFriendListReally(List<String> ids) {
        mSubscriptions.add(ApiInvoker.pushFriendList(ids)
                .subscribe(new ApiSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        XLog.e("好友列表上传成功");
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        XLog.e("上传好友列表出错：" + code + ", " + error);
                    }
                }));
    }

    /**
     * 执行IM登录动作
     */
    private void doIMLogin(String sig) {
        // Set here too because login can call doIMLogin directly with a stored signature.
        processing = true;
        IMWrapper.getInstance().login(PrefserHelper.getUserName(), sig,
                new IMCallback<Void>() {
                    @Override
                    public void onError(int code, String desc) {
                        processing = false;
                        XLog.e("IM 登录失败：" + code + ", " + desc);
                    }

                    @Override
                    public void onSuccess(Void data) {
                        // onLoginSuccess only schedules the timer, so processing is cleared before
                        // observers are notified.
                        onLoginSuccess();
                        processing = false;
                    }
                });
    }

    /**
     * 处理用户被“踢”
     */
    private void popupForceOffline() {
        Context context = App.getContext();
        Intent intent = new Intent(context, ForceOfflineActivity.class);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Cancels any pending signature request, notification timer and friend upload before the
        // IM session closes.
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
        processing = false;

        IMWrapper.getInstance().removeLoginCallback();
        IMWrapper.getInstance().removeUserStatusCallback();
        // A null callback means the result of the IM logout is not observed.
        IMWrapper.getInstance().logout(null);

        // Clears the message, friend and group state held by these helpers.
        MessageEvent.getInstance().clear();
        SnsHelper.getInstance().clear();
        GroupHelper.getInstance().clear();
    }

}
