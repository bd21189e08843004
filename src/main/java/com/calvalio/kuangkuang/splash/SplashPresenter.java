/*
 * Controls the launch screen. When the view is created, it first opens the guide if it has not
 * been seen. It then starts a one-second timer, which sends the user to the main page or the login
 * page depending on the stored login state.
 */
package com.calvalio.kuangkuang.splash;

import com.blankj.utilcode.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.im.IMLoginHelper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

class SplashPresenter extends BasePresenter<SplashView> {
    SplashPresenter(SplashView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // Both calls always run in this order; opening the guide does not stop the timer from
        // being started.
        checkFirstLogin();  // 首次安装App，打开引导页
        setupSplashScreen();// 切换到主页或登录页
    }

    private void checkFirstLogin() {
        // SPUtils.getBoolean returns false for a missing key, so a fresh install, which has no
        // "new_user" entry yet, opens the guide.
        boolean  isNewUser = SPUtils.getInstance().getBoolean("new_user");//记录引导页展示过
        if (!isNewUser){
            view.openGuide();//打开引导页
        }
    }

    private void setupSplashScreen() {
        // Observable.timer emits once after one second on a background scheduler, and observeOn
        // moves the callback to the main thread because checkLoginStatus drives view navigation.
        addSubscription(
                Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long tick) {
                                checkLoginStatus();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                XLog.e("显示启动页出错：" + throwable.getMessage());
                            }
                        })
        );
    }

    private void checkLoginStatus() {
        // When logged in, the contacts cache and IM login are started before the main page opens.
        if (PrefserHelper.isLoggedIn()) {
            ContactsHolder.getInstance().init();
            IMLoginHelper.getInstance().login();
            view.openMainPage();
        } else {
            view.openLoginPage();
        }
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
    }
}
