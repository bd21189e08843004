/*
 * Pairs a request that filters production state by query type, date range and equipment id with a
 * response whose data is an EquipmentProductionStateBean. The request's four constructor arguments
 * go into the inherited paramBuilder under keys equal to their field names.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.EquipmentProductionStateBean;

import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class EquipmentDataDto {

    public static class EquipmentDataRequest extends PhoneRequest {

        public String query_type;
        public String start_date;
        public String end_date;
        public String EQ_equipment_id;

        public EquipmentDataRequest(String query_type, String start_date, String end_date, String EQ_equipment_id) {
            this.query_type = query_type;
            this.start_date = start_date;
            this.end_date=end_date;
            this.EQ_equipment_id=EQ_equipment_id;
        }

        @Override
        public Map<String, Object> getQueryMap() {
           return super.paramBuilder
                    .add("query_type",query_type)
                    .add("start_date", start_date)
                   .add("end_date", end_date)
                    .add("EQ_equipment_id",EQ_equipment_id)
                    .get();
        }
    }



    /**
     * Unlike the other response types in these DTOs, this is a non-static inner class. Each
     * instance therefore needs an enclosing EquipmentDataDto object, as in new
     * EquipmentDataDto().new EquipmentDataResponse(...).
     */
    public class EquipmentDataResponse extends BaseResponse<EquipmentProductionStateBean> {


        public EquipmentDataResponse(String msg, boolean success, int errorCode, EquipmentProductionStateBean data) {
            super(msg, success, errorCode, data);
        }
    }
}
