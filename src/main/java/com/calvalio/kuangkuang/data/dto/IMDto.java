/*
 * Collects the request and response types used by the messaging features: a Sig fetch, a contact
 * search, a contacts-list fetch and a friend-id submission. SigRequest and ContactsInfoRequest
 * declare no members, so they send whatever PhoneRequest's own getQueryMap builds. The other two
 * requests each add one key to the inherited paramBuilder. The responses differ only in their data
 * type: a String, lists of ContactBean or ContactsInfo, or Void.
 */
package com.calvalio.kuangkuang.data.dto;

import android.text.TextUtils;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.ContactBean;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

import java.util.List;
import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class IMDto {
    public static class SigRequest extends PhoneRequest {

    }

    public static class SigResponse extends BaseResponse<String> {

        public SigResponse(String msg, boolean success, int errorCode, String data) {
            super(msg, success, errorCode, data);
        }
    }

    public static class SearchRequest extends PhoneRequest {
        /**
         * The search text is sent under the name userInfoKey, not key.
         */
        private String key;
        public SearchRequest(String key) {
            this.key = key;
        }
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("userInfoKey", key)
                    .get();
        }
    }

    public static class SearchResponse extends BaseResponse<List<ContactBean>> {

        public SearchResponse(String msg, boolean success, int errorCode, List<ContactBean> data) {
            super(msg, success, errorCode, data);
        }
    }

    public static class ContactsInfoRequest extends PhoneRequest {

    }

    public static class ContactsInfoResponse extends BaseResponse<List<ContactsInfo>> {

        public ContactsInfoResponse(String msg, boolean success, int errorCode, List<ContactsInfo> data) {
            super(msg, success, errorCode, data);
        }
    }

    public static class SnsRequest extends PhoneRequest {
        private String friendIds;
        /**
         * Joins the ids with commas, so ["7", "9"] becomes "7,9" and an empty list becomes an
         * empty string. The joined string is fixed here at construction, so later changes to the
         * list are not sent.
         */
        public SnsRequest(List<String> data) {
            this.friendIds = TextUtils.join(",", data);
        }
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("friendIds", friendIds)
                    .get();
        }
    }

    /**
     * Void admits only null, so the data of this response is always null and only the message,
     * flag and code carry information.
     */
    public static class SnsResponse extends BaseResponse<Void> {

        public SnsResponse(String msg, boolean success, int errorCode, Void data) {
            super(msg, success, errorCode, data);
        }
    }
}
