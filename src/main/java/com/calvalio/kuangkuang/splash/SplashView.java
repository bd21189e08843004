/*
 * Navigation callbacks SplashPresenter uses to leave the splash screen.
 */
package com.calvalio.kuangkuang.splash;

import com.calvalio.kuangkuang.common.base.AbstractView;

interface SplashView extends AbstractView {
    void openLoginPage();

    void openMainPage();

    void openGuide();
}
