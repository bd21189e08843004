/*
 * Presenter for the launcher screen whose lifecycle hooks only delegate to BasePresenter, adding
 * no behaviour of its own.
 */
package com.calvalio.kuangkuang.launcher;

import com.calvalio.kuangkuang.common.base.BasePresenter;

class LauncherPresenter extends BasePresenter<LauncherView> {
    LauncherPresenter(LauncherView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
    }
}
