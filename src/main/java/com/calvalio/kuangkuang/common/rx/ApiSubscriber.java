/*
 * Base subscriber that turns every Rx error into one onFailure(code, msg) call and every emitted
 * item into onSuccess. Subclasses implement only these two callbacks; completion is ignored.
 */
package com.calvalio.kuangkuang.common.rx;

import com.calvalio.kuangkuang.common.exception.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * 请求订阅者
 * 错误处理
 */

public abstract class ApiSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        // -1 is kept for connection, timeout and unknown errors, which carry no code.
        int code = -1;
        if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            // A 404 gives code 404 and message "HTTP 异常404", replacing the exception text.
            msg = "HTTP 异常" + code;
        } else if (e instanceof ConnectException) {
            msg = "连接异常";
        } else if (e instanceof SocketTimeoutException) {
            msg = "请求超时";
        } else if (e instanceof ApiException) {
            // An ApiException keeps its own message and supplies its own code.
            code = ((ApiException) e).getCode();
        } else {
            e.printStackTrace();
        }
        onFailure(code, msg);
    }

    @Override
    public final void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onFailure(int code, String msg);

    public abstract void onSuccess(T t);
}
