/*
 * Request base for signed-in calls; it captures the current user name as phone.
 */
package com.calvalio.kuangkuang.common.base;

import com.calvalio.kuangkuang.data.PrefserHelper;

/**
 * 已登录用户的请求：phone 为当前用户名
 */
public class PhoneRequest extends BaseRequest {

    protected String phone;

    public PhoneRequest() {
        // Read once, at construction.
        phone = PrefserHelper.getUserName();
    }

    @Override
    protected boolean isLogin() {
        return false;
    }
}
