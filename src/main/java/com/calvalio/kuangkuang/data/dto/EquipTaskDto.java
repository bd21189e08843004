/*
 * Defines the request and response pair for fetching task data of one piece of equipment over a
 * date range. The request holds four strings set by its constructor and copies them into the
 * inherited paramBuilder under keys equal to the field names. The response types its data as
 * EquipmentTaskDataModel.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.EquipmentTaskDataModel;

import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class EquipTaskDto {


    public static class EquipTaskDataRequest extends PhoneRequest {

        public String EQ_equipment_id;
        public String task_id;
        public String start_date;
        public String end_date;

        /**
         * Arguments arrive as task id, equipment id, start date, end date. All four are Strings
         * and the map keys are fixed by name, so swapping two arguments compiles and sends the
         * wrong values without any error.
         */
        public EquipTaskDataRequest(String task_id,String EQ_equipment_id,String start_date,String end_date) {
            this.start_date=start_date;
            this.end_date=end_date;
            this.EQ_equipment_id=EQ_equipment_id;
            this.task_id=task_id;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return super.paramBuilder
                    .add("start_date", start_date)
                    .add("end_date",end_date)
                    .add("EQ_equipment_id", EQ_equipment_id)
                    .add("task_id",task_id)
                    .get();
        }
    }

    public static  class EquipTaskDataResponse extends BaseResponse<EquipmentTaskDataModel> {

        public EquipTaskDataResponse(String msg, boolean success, int errorCode, EquipmentTaskDataModel data) {
            super(msg, success, errorCode, data);
        }
    }
}
