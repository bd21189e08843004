package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.AlertStatusDto;
import com.calvalio.kuangkuang.data.dto.DeviceAlertDto;
import com.calvalio.kuangkuang.data.dto.DeviceDetailDto;
import com.calvalio.kuangkuang.data.dto.EquipTaskDto;
import com.calvalio.kuangkuang.data.dto.EquipmentAnaysisDto;
import com.calvalio.kuangkuang.data.dto.EquipmentDataDto;
import com.calvalio.kuangkuang.data.dto.EquipmentListByIdDto;
import com.calvalio.kuangkuang.data.dto.EquipmentListDto;
import com.calvalio.kuangkuang.data.dto.MonitorDto;
import com.calvalio.kuangkuang.data.dto.ProductionDto;
import com.calvalio.kuangkuang.data.dto.ProductionEQDataDto;
import com.calvalio.kuangkuang.data.dto.ProductionListDto;
import com.calvalio.kuangkuang.data.dto.ProductionTaskDto;
import com.calvalio.kuangkuang.data.dto.QualityDto;
import com.calvalio.kuangkuang.data.dto.RankingDto;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DevicePanelApi {
    /**
     * 获取企业设备接口
     *
     * @param params params
     * @return 企业设备
     */
    @POST("/im/userEquipment/getEquipmentList")
    Observable<EquipmentListDto.getEquipmentListResponse> getEquipmentList(@QueryMap Map<String, Object> params);

    /**
     * 获取企业设备接口
     *
     * @param params params
     * @return 企业设备
     */
    @POST("/im/userEquipment/getEquipmentList")
    Observable<EquipmentListByIdDto.getEquipmentListResponse> getEquipmentListById(@QueryMap Map<String, Object> params);

    /**
     * 获取生产线列表
     *
     * @param params params
     * @return 生产线列表
     */
    @POST("/im/productionLine/getProductionLineList")
    Observable<ProductionListDto.ProductionLineListResponse> getProductionList(@QueryMap Map<String, Object> params);

    /**
     * 报警与消息列表
     *
     * @param params params
     * @return 报警与消息列表
     */
    @POST("/im/userAlarmRecord/search")
    Observable<DeviceAlertDto.getAlarmListResponse> getAlarmList(@QueryMap Map<String, Object> params);

    /**
     * 修改接收警告类型
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userAlarmRecord/changeReceiveWarnMsgType")
    Observable<DeviceAlertDto.changeReceiveResponse> changeReceiveType(@QueryMap Map<String, Object> params);

    /**
     * 告警记录详情
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userAlarmRecord/alarmRecordDetail")
    Observable<DeviceDetailDto.getalarmRecordDetailResponse> getalarmRecordDetail(@QueryMap Map<String, Object> params);

    /**
     * 系统所有告警信息已读
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userAlarmRecord/upateAllAlarmRecordStatus")
    Observable<DeviceAlertDto.changeReceiveResponse> ignoreAlarm(@QueryMap Map<String, Object> params);

    /**
     * 历史告警记录列表
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userAlarmRecord/search")
    Observable<DeviceDetailDto.getHistoryAlarmListResponse> getAlarmHistoryList(@QueryMap Map<String, Object> params);

    /**
     * 获取生产线排行
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/productionLine/getProductionLineRankList")
    Observable<RankingDto.getRankingResponse> getRankingList(@QueryMap Map<String, Object> params);

    /**
     * 获取生产线生产状况
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userEquipment/getProductionData")
    Observable<ProductionDto.ProductionResponse> getProductionData(@QueryMap Map<String, Object> params);

    /**
     * 获取生产线质量状况
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userEquipment/getProductionData")
    Observable<QualityDto.qualityResponse> getQualityList(@QueryMap Map<String, Object> params);

    /**
     * 获取生产线评分
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userEquipment/getScoreData")
    Observable<ProductionDto.ScoreDataResponse> getScoreData(@QueryMap Map<String, Object> params);

    /**
     * 设备状态变化历史记录列表
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/deviceStatusRecords/getDeviceStatusRecords")
    Observable<EquipmentDataDto.EquipmentDataResponse> getDeviceStatusRecords(@QueryMap Map<String, Object> params);

    /**
     * 获取单个设备数据
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userEquipment/getEquipmentDataV2")
    Observable<EquipmentAnaysisDto.EquipmentAnaysisResponse> getEquipmentData(@QueryMap Map<String, Object> params);

    /**
     * 获取单个设备实时状态数据
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userEquipment/getEquipmentRealTimeStatus")
    Observable<EquipmentListDto.EquipmentDetailResponse> getEquipmentDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取生产线数据
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/deviceStatusRecords/getDeviceStatusRecords2")
    Observable<ProductionEQDataDto.ProductionEQDataResponse> getProductionEQData(@QueryMap Map<String, Object> params);

    /**
     * 获取生产线数据V1版本
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/deviceStatusRecords/getDeviceStatusRecords")
    Observable<ProductionEQDataDto.ProductionEQDataResponse> getProductionEQDataV1(@QueryMap Map<String, Object> params);

    /**
     * 获取设备摄像头列表
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/webcam/getWebcamList")
    Observable<MonitorDto.MonitorResponse> getMonitorList(@QueryMap Map<String, Object> params);

    /**
     * 添加摄像头
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/webcam/insertWebcam")
    Observable<MonitorDto.InsertMonitorResponse> insertMonitor(@QueryMap Map<String, Object> params);

    /**
     * 更改告警信息已读
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/userAlarmRecord/upateAlarmRecordStatus")
    Observable<AlertStatusDto.UpateAlarmRecordStatusResponse> updateAlarmStatus(@QueryMap Map<String, Object> params);

    /**
     * 获取当前执行任务
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/deviceTask/curTask")
    Observable<ProductionTaskDto.ProductionTaskResponse> getProductionTask(@QueryMap Map<String, Object> params);

    /**
     * 任务完成统计
     *
     * @param params params
     * @return 结果
     */
    @POST("/im/deviceTask/taskData")
    Observable<EquipTaskDto.EquipTaskDataResponse> getEquipmentTaskData(@QueryMap Map<String, Object> params);
}
