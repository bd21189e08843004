/* Stand-in for the IM cloud SDK (not served): in-memory callback of an operation with a result, see README. */
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T value);
}
