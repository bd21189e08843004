/*
 * Holds two request/response pairs. One fetches a single equipment's detail by EQ_equipment_id and
 * returns an EquipmentDetailModel; the other fetches a paged equipment list and returns an
 * EquipmentModel. Each request keeps its arguments in private fields and exposes them only through
 * getQueryMap, which feeds the inherited paramBuilder.
 */
package com.calvalio.kuangkuang.data.dto;

import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.EquipmentDetailModel;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

import java.util.Map;

/**
 * 请求/返回封装Dto内部类
 */

public class EquipmentListDto {

    //获取设备详情 参数:设备id
    public static class EquipmentDeatilRequest extends PhoneRequest {

        private String EQ_equipment_id;
        public EquipmentDeatilRequest(String EQ_equipment_id ) {
            this.EQ_equipment_id=EQ_equipment_id;
        }
        @Override
        public Map<String, Object> getQueryMap() {
            // The equipment id is the only key this request adds to the map.
            return paramBuilder
                    .add("EQ_equipment_id", EQ_equipment_id)
                    .get();
        }
    }
    public static class EquipmentDetailResponse extends BaseResponse<EquipmentDetailModel> {
        public EquipmentDetailResponse(String msg, boolean success, int errorCode, EquipmentDetailModel data) {
            super(msg, success, errorCode, data);
        }
    }

    //获取设备列表 参数:页码, 行数
    public static class getEquipmentListRequest extends PhoneRequest {

        private String page;
        private String rows;
        /**
         * Unlike the same-named class in EquipmentListByIdDto, this list request sends no
         * production line id, only page and rows. For example, ("2", "10") sends page=2 and
         * rows=10.
         */
        public getEquipmentListRequest( String page, String rows) {
            this.rows = rows;
            this.page = page;
        }
        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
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
