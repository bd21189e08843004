/* Stand-in for the IM cloud SDK (not served): in-memory callback of an operation without a result, see README. */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
