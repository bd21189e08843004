/*
 * Defines a request for the monitor list, answered with a list of MonitorModel. It also defines a
 * request that inserts one camera by camera_no and camera_name, answered with a String. Both
 * requests extend PhoneRequest, and only the insert request adds keys.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.MonitorModel;

import java.util.List;
import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class MonitorDto {
    public static class MonitorRequest extends PhoneRequest {

        /**
         * Calls the parent unchanged, so the query carries only what PhoneRequest builds.
         */
        @Override
        public Map<String, Object> getQueryMap() {
            return super.getQueryMap();
        }
    }

    public static class MonitorResponse extends BaseResponse<List<MonitorModel>> {

        public MonitorResponse(String msg, boolean success, int errorCode, List<MonitorModel> data) {
            super(msg, success, errorCode, data);
        }
    }

    public static class InsertMonitorRequest extends PhoneRequest {
        private String camera_no;
        private String camera_name;
        /**
         * camera_no and camera_name are sent under keys of the same names.
         */
        public InsertMonitorRequest(String camera_no, String camera_name) {

            this.camera_no = camera_no;
            this.camera_name = camera_name;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("camera_no", camera_no)
                    .add("camera_name", camera_name)
                    .get();
        }
    }

    public static class InsertMonitorResponse extends BaseResponse<String> {

        public InsertMonitorResponse(String msg, boolean success, int errorCode, String data) {
            super(msg, success, errorCode, data);
        }
    }
}
