/*
 * Requests a performance summary for production equipment over a date range.
 * ProductionEQDataRequest filters by a production line through EQ_production_line_id, while
 * ProductionEQDataRequestV1 sends the same date fields plus EQ_equipment_id. Both are answered
 * with a ProductionLineDeviceBean.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.ProductionLineDeviceBean;

import java.util.Map;

/**
 * @Description: 产线设备绩效简报
 */

public class ProductionEQDataDto {

    public static class ProductionEQDataRequest extends PhoneRequest {
        public String query_type;
        public String start_date;
        public String end_date;
        public String EQ_production_line_id;

        /**
         * Constructor order (query_type, line id, start, end) differs from the field and map
         * order, so callers must follow the parameter list, not the key list.
         */
        public ProductionEQDataRequest(String query_type, String EQ_production_line_id, String start_date, String end_date) {
            this.query_type = query_type;
            this.start_date = start_date;
            this.end_date = end_date;
            this.EQ_production_line_id = EQ_production_line_id;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder.add("query_type", query_type)
                    .add("start_date", start_date)
                    .add("end_date", end_date)
                    .add("EQ_production_line_id", EQ_production_line_id)
                    .get();
        }
    }

    /**
     * Takes the same four arguments in the same order as ProductionEQDataRequest, so a call site
     * can switch between the two types without reordering.
     */
    public static class ProductionEQDataRequestV1 extends PhoneRequest {
        public String query_type;
        public String start_date;
        public String end_date;
        public String EQ_equipment_id;

        /**
         * The second argument, though named EQ_production_line_id, is stored in EQ_equipment_id
         * and sent under that key; for example new ProductionEQDataRequestV1(q, "42", s, e) sends
         * EQ_equipment_id=42.
         */
        public ProductionEQDataRequestV1(String query_type, String EQ_production_line_id, String start_date, String end_date) {
            this.query_type = query_type;
            this.start_date = start_date;
            this.end_date = end_date;
            this.EQ_equipment_id = EQ_production_line_id;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // Keys match the earlier request except the last one, so in the map only that key name
            // tells the two request types apart.
            return paramBuilder.add("query_type", query_type)
                    .add("start_date", start_date)
                    .add("end_date", end_date)
                    .add("EQ_equipment_id", EQ_equipment_id)
                    .get();
        }
    }

    public static class ProductionEQDataResponse extends BaseResponse<ProductionLineDeviceBean> {
        public ProductionEQDataResponse(String msg, boolean success, int statusCode, ProductionLineDeviceBean data) {
            super(msg, success, statusCode, data);
        }
    }
}
