/*
 * Delegates to utilcode's isMobileExact and returns its exact mobile-number match result.
 */
package com.calvalio.kuangkuang.util;

/**
 * 手机号校验
 */
public class RegexUtils {

    public static boolean checkMobile(String mobile) {
        return com.blankj.utilcode.utils.RegexUtils.isMobileExact(mobile);
    }
}
