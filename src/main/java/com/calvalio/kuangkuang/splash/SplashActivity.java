/*
 * Shows the splash layout and leaves navigation to SplashPresenter, which calls back into one of
 * the three open methods.
 */
package com.calvalio.kuangkuang.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.auth.LoginActivity;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

/**
 * 启动页：SplashPresenter 决定打开引导页、登录页或主页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Override
    protected SplashPresenter newPresenter() {
        // Hands this activity to the presenter as its SplashView, the only route by which the
        // presenter's choice comes back.
        return new SplashPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_act);
    }

    @Override
    public void openLoginPage() {
        // The login and main pages open with the same true flag as the guide.
        openPage(LoginActivity.class, true);
    }

    @Override
    public void openMainPage() {
        openPage(LauncherActivity.class, true);
    }

    @Override
    public void openGuide() {
        // 关闭启动页，一秒后的跳转随之取消，由引导页进入登录
        openPage(GuideActivity.class, true);
    }
}
