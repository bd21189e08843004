/*
 * Forwards to utilcode's ToastUtils: init passes its flag through, and showShortToast calls
 * showShortToastSafe with the message.
 */
package com.calvalio.kuangkuang.util;

import com.blankj.utilcode.utils.ToastUtils;

/**
 * 不带 Context 的短提示，交给 utilcode 的 ToastUtils（需先 Utils.init）
 */
public class ToastUtil {

    public static void init(boolean isJumpWhenMore) {
        ToastUtils.init(isJumpWhenMore);
    }

    public static void showShortToast(String message) {
        ToastUtils.showShortToastSafe(message);
    }
}
