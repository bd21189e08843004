/*
 * Declares the endpoints for work orders and production tasks: equipment lookup, supporter search,
 * drafts, order creation and deletion, order lists and details, status changes, file upload, and
 * the production task list, status map, status changes, work reports and logs. The parameters of
 * each call travel as URL query parameters on a POST. Callers subscribe to the returned RxJava
 * Observable to receive the response DTO. Several paths are also declared elsewhere with other
 * response types, so the same server reply can be parsed in more than one shape.
 */
package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.ChangeOrderDto;
import com.calvalio.kuangkuang.data.dto.OrderCommitDto;
import com.calvalio.kuangkuang.data.dto.OrderContactDto;
import com.calvalio.kuangkuang.data.dto.OrderDetailDto;
import com.calvalio.kuangkuang.data.dto.OrderDraftDto;
import com.calvalio.kuangkuang.data.dto.OrderEquipmentDto;
import com.calvalio.kuangkuang.data.dto.OrderRemindDto;
import com.calvalio.kuangkuang.data.dto.OrderUEDto;
import com.calvalio.kuangkuang.data.dto.ProductionChangeTaskDto;
import com.calvalio.kuangkuang.data.dto.ProductionReportDto;
import com.calvalio.kuangkuang.data.dto.ProductionStatusDto;
import com.calvalio.kuangkuang.data.dto.ProductionTaskLogDto;
import com.calvalio.kuangkuang.data.dto.ProductionUnStartDto;
import com.calvalio.kuangkuang.data.dto.UPloadImageDto;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface WorkbenchApi {


    /**
     * 查询设备，车间、班组信息
     */
    @POST("/im/userEquipment/getUEVOById")
    Observable<OrderEquipmentDto.OrderEquipmentReponse> getUEVOById(@QueryMap Map<String, Object> map);

    @POST("/im/workOrder/searchSupporter")
    Observable<OrderContactDto.OrderContactResponse> searchSupporter(@QueryMap Map<String, Object> map);

    @POST("/im/workOrder/searchDraft")
    Observable<OrderDraftDto.OrderDraftResponse> initOrderDrafts(@QueryMap Map<String, Object> map);

    @POST("/im/userEquipment/getUEListLikeByProperty")
    Observable<OrderUEDto.OrderGetUserEquipmentResponse> getUEList(@QueryMap Map<String, Object> map);

    /**
     * There is no fixed path; the caller supplies the full or relative URL as uRl. Retrofit
     * percent-encodes the map values as typed.
     */
    @POST
    Observable<OrderCommitDto.OrderCommitResponse> insertOrder(@Url String uRl,@QueryMap Map<String, Object> map);

    /**
     * Each element of order_ids becomes its own order_ids[] query parameter. An empty array adds
     * none, and the map is sent alongside.
     */
    @POST("/im/workOrder/delete")
    Observable<OrderDraftDto.OrderDraftDeleteResponse> deleteDrafts(@QueryMap Map<String, Object> map, @Query("order_ids[]") String[] order_ids);

    @POST("/im/workOrder/searchLatest")
    Observable<OrderRemindDto.OrderRemindListResponse> getOrderRemindList(@QueryMap Map<String, Object> map);

    @POST("/im/workOrder/searchCreateByMe")
    Observable<OrderRemindDto.OrderRemindListResponse> getOrderListByme(@QueryMap Map<String, Object> map);

    @POST("/im/workOrder/changeWorkOrderStatus")
    Observable<ChangeOrderDto.ChangeOrderResponse> changeOrderStatus(@QueryMap Map<String, Object> map);

    @POST("/im/workOrder/searchDetail")
    Observable<OrderDetailDto.OrderDetailResponse> getOrderDetail(@QueryMap Map<String, Object> map);

    /**
     * This is a multipart POST. Each PartMap entry becomes one part named by its key and carrying
     * its RequestBody, and queryMap still goes on the URL.
     */
    @Multipart
    @POST("/im/fileUpload/batchUploadToOSS")
    Observable<UPloadImageDto.UPloadImageResponse> batchUploadToOSS(@QueryMap Map<String, Object> queryMap, @PartMap Map<String, RequestBody> files);

    /**
     * Same path as TaskApi.getProductionTaskList, but the reply is read as ProductionUnStartDto.
     */
    @POST("/im/productionTask/getProductionTaskList")
    Observable<ProductionUnStartDto.ProductionUnstartResponse> getTaskList(@QueryMap Map<String, Object> queryMap);

    @POST("/im/productionTask/getStatusNextOperateMap")
    Observable<ProductionStatusDto.ProductionStatusMapResponse> getNextMap(@QueryMap Map<String, Object> queryMap);

    @POST("/im/productionTask/changeTaskStatus")
    Observable<ProductionChangeTaskDto.ProductionChangeTaskResponse> changeTaskStatus(@QueryMap Map<String, Object> queryMap);

    /**
     * Same path as WorkApi.sendWorkReport, but the reply is parsed as ProductionReportDto.
     */
    @POST("/im/deviceTask/updateReportWork")
    Observable<ProductionReportDto.ProductionReportResponse> updateReportWork(@QueryMap Map<String, Object> queryMap);

    @POST("/im/productionTask/getProductionTaskLogList")
    Observable<ProductionTaskLogDto.ProductionTaskLogResponse> getTaskLog(@QueryMap Map<String, Object> queryMap);
}
