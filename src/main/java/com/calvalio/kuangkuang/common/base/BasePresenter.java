/*
 * Base presenter holding its view and a set of RxJava subscriptions. The owning activity or
 * fragment calls onViewCreate after binding and onViewDestroy on teardown, which releases the
 * EventBus registration and every added subscription.
 */
package com.calvalio.kuangkuang.common.base;

import android.support.annotation.StringRes;

import com.calvalio.kuangkuang.common.util.ResourceUtils;
import com.calvalio.kuangkuang.common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * MVP Presenter 基类：持有视图，管理订阅
 */
public abstract class BasePresenter<V extends AbstractView> {

    protected V view;

    /**
     * Created lazily and reset to null on destroy, because an unsubscribed composite would
     * immediately unsubscribe anything added to it later.
     */
    private CompositeSubscription subscriptions;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * 视图创建完成（控件已绑定）后调用
     */
    protected void onViewCreate() {
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 视图销毁时调用
     */
    protected void onViewDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    protected boolean useEventBus() {
        return false;
    }

    protected void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    protected void alert(String msg) {
        ToastUtils.alert(msg);
    }

    /**
     * Resolves through ResourceUtils, so no view context is needed.
     */
    protected String getString(@StringRes int resId) {
        return ResourceUtils.getString(resId);
    }
}
