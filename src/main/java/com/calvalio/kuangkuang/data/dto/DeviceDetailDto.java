/*
 * Holds the types for one device's alarm history and for one alarm record's detail. The history
 * request sends the equipment id, alarm type, page and row count as query parameters and gets back
 * an AlarmModel. The detail request sends an alarm record id, and its reply uses the paged
 * ListResponseV1 shape instead of BaseResponse.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.ListResponseV1;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;

import java.util.List;
import java.util.Map;

public class DeviceDetailDto {
    //设备历史报警
    public static class getHistoryAlarmListResponse extends BaseResponse<AlarmModel> {
        public getHistoryAlarmListResponse(String msg, boolean success, int code, AlarmModel arr) {
            super(msg, success, code, arr);
        }
    }

    public static class getHistoryAlarmListRequest extends PhoneRequest {
    	/**设备id*/
    	private String user_equipment_id;
    	/**告警类型：0 未处理 1已处理*/
        private String alarm_type;
        /**页数*/
        private String page;
        /**条数*/
        private String rows;

        public getHistoryAlarmListRequest(String user_equipment_id, String alarm_type, String page, String rows) {
			super();
			this.user_equipment_id = user_equipment_id;
			this.alarm_type = alarm_type;
			this.page = page;
			this.rows = rows;
		}
        

		/**
		 * All four values are sent as strings under their field names. Passing null leaves it to
		 * paramBuilder how to handle it.
		 */
		@Override
		public Map<String, Object> getQueryMap() {
			return paramBuilder.add("user_equipment_id", this.user_equipment_id)
					.add("alarm_type",alarm_type).add("page",page).add("rows", rows).get();
		}
    }
    
    //获取告警详情
    public static class getalarmRecordDetailResponse extends ListResponseV1<List<AlertSnapBean>> {

		/**
		 * The element type is itself a List of AlertSnapBean, so rows is a list of lists: each row
		 * holds a group of snapshots.
		 */
		public getalarmRecordDetailResponse(int total, List<List<AlertSnapBean>> rows) {
			super(total, rows);
		}
    }

    public static class getalarmRecordDetailRequest extends PhoneRequest {
    	/**告警记录id*/
    	private String alarm_record_id;

        public getalarmRecordDetailRequest(String alarm_record_id) {
			super();
			this.alarm_record_id = alarm_record_id;
		}


		@Override
		public Map<String, Object> getQueryMap() {
			// Sends only alarm_record_id, plus whatever paramBuilder already holds from
			// PhoneRequest.
			return paramBuilder.add("alarm_record_id",this.alarm_record_id).get();
		}
    }
    
}
