/*
 * Describes a paged equipment-list query restricted to one production line, and its response
 * holding an EquipmentModel. The request stores the line id, page and rows and sends them as three
 * keys through the inherited paramBuilder.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class  EquipmentListByIdDto {


    //获取设备列表 参数:生产线id
    public static class getEquipmentListRequest extends PhoneRequest {

        private String page;
        private String rows;
        private String EQ_production_line_id;
        /**
         * Parameters come as line id, page, rows, and page and rows stay strings sent as given.
         * For example, ("12", "1", "20") sends EQ_production_line_id=12, page=1, rows=20.
         */
        public getEquipmentListRequest(String equipmentLineId, String page, String rows) {
            this.rows = rows;
            this.page = page;
            this.EQ_production_line_id = equipmentLineId;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("EQ_production_line_id", EQ_production_line_id)
                    .add("page",page)
                    .add("rows",rows)
                    .get();
        }
    }

    public static  class getEquipmentListResponse extends BaseResponse<EquipmentModel> {

        public getEquipmentListResponse(String msg, boolean success, int errorCode, EquipmentModel data) {
            super(msg, success, errorCode, data);
        }
    }



}
