/*
 * Request and reply for loading the work menu; the request only defers to PhoneRequest's query map
 * and adds nothing, and the reply's payload is a WorkMenu.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.WorkMenu;

import java.util.Map;

public class WorkDto  {
    public static class WorkResponse extends BaseResponse<WorkMenu> {
        public WorkResponse(String msg, boolean success, int code, WorkMenu obj) {
            super(msg, success, code, obj);
        }
    }

    public static class WorkBaserequest extends PhoneRequest {

        @Override
        public Map<String, Object> getQueryMap() {
            return super.getQueryMap();
        }
    }
}
