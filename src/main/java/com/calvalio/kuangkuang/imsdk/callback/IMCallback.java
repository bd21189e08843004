/*
 * Generic result callback: success carries a typed result, failure carries an error code and
 * message.
 */
package com.calvalio.kuangkuang.imsdk.callback;

/**
 * IM 操作结果回调
 */
public interface IMCallback<T> {
    void onSuccess(T result);

    void onError(int errCode, String errMsg);
}
