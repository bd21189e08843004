/*
 * Holds request parameters: subclasses add fields through paramBuilder, and getQueryMap signs them
 * at call time using the current timestamp and the stored user name and key.
 */
package com.calvalio.kuangkuang.common.base;

import com.calvalio.kuangkuang.BuildConfig;
import com.calvalio.kuangkuang.common.util.EmptyUtils;
import com.calvalio.kuangkuang.common.util.EncryptUtils;
import com.calvalio.kuangkuang.data.PrefserHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数基类：每个请求带时间戳 t 和签名 pd；
 * 已登录用户的请求另带 pun（用户名），签名为 md5(userKey + pun + t)，
 * 登录请求及未登录时为游客签名 md5(GUEST_KEY + "guest" + t)。
 */
public abstract class BaseRequest {

    protected Builder paramBuilder = new Builder();

    protected boolean isLogin() {
        return false;
    }

    public Map<String, Object> getQueryMap() {
        return paramBuilder.get();
    }

    public class Builder {

        private final Map<String, Object> params = new HashMap<>();

        /**
         * Null values are skipped, so optional fields simply drop out of the query.
         */
        public Builder add(String key, Object value) {
            if (value != null) {
                params.put(key, value);
            }
            return this;
        }

        public Map<String, Object> get() {
            // One timestamp goes into both the signature and the t field, so the two always match;
            // for user u at t = 1000, pd is the lowercase MD5 of the user key followed by u and
            // 1000.
            long t = System.currentTimeMillis();
            String user = PrefserHelper.getUserName();
            if (isLogin() || EmptyUtils.isEmpty(user)) {
                params.put("pd", EncryptUtils.encryptMD5ToString(BuildConfig.GUEST_KEY + "guest" + t).toLowerCase());
            } else {
                params.put("pun", user);
                params.put("pd", EncryptUtils.encryptMD5ToString(PrefserHelper.getUserKey() + user + t).toLowerCase());
            }
            params.put("t", t);
            // Returns the builder's own map, so each call overwrites pd and t in place.
            return params;
        }
    }
}
