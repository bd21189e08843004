/*
 * Declares the workbench network calls: the menu, the brief report, device task lists and details,
 * status changes and their allowed next operations, task submission and review, leader selection,
 * work reports and task logs. Every call is a POST whose parameters travel as a query map, usually
 * built by a PhoneRequest subclass's getQueryMap. Each call returns an RxJava Observable that
 * emits the response DTO named in its signature.
 */
package com.calvalio.kuangkuang.data.api;

import com.calvalio.kuangkuang.data.dto.BriefingDto;
import com.calvalio.kuangkuang.data.dto.TaskDetailsDto;
import com.calvalio.kuangkuang.data.dto.TaskListDto;
import com.calvalio.kuangkuang.data.dto.WorkDto;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The deviceTaskList endpoints come in pairs: getTaskStatusReasons reads getStatusNextOperateMap
 * and changeTaskStatus posts changeStatus. WorkbenchApi has a similar pair under productionTask.
 * sendWorkReport posts to the same updateReportWork path as WorkbenchApi.updateReportWork, but it
 * parses the reply into a different DTO type.
 */
public interface WorkApi {
    /**
     * 获取工作台菜单
     */
    @POST("/im/workbenchMenu/menu")
    Observable<WorkDto.WorkResponse> getWorkMenu(@QueryMap Map<String,Object> params);
    /**
     * 获取简报
     */
    @POST("/im/userEquipment/getBriefReport")
    Observable<BriefingDto.BriefingResponse> getBriefing(@QueryMap Map<String, Object> params);
    /**
     * 更改任务状态
     */
    @POST("/im/deviceTaskList/changeStatus")
    Observable<TaskDetailsDto.TaskStatusResponse> changeTaskStatus(@QueryMap Map<String, Object> params);
    /**
     * 修改工作任务
     */
    @POST("/im/deviceTaskList/updateTask")
    Observable<TaskDetailsDto.ModifyTaskResponse> modifyTask(@QueryMap Map<String, Object> params);
    /**
     * 查询工作任务列表
     */
    @POST("/im/deviceTaskList/searchDeviceTaskList")
    Observable<TaskListDto.TaskListResponse> requestTaskList(@QueryMap Map<String, Object> params);
    /**
     * 查询工作任务详情
     */
    @POST("/im/deviceTaskList/taskDetails")
    Observable<TaskDetailsDto.TaskDetailsResponse> getTaskDetails(@QueryMap Map<String, Object> params);
    /**
     * 提交单次任务
     */
    @POST("/im/deviceAuditTask/submitAuditTask")
    Observable<TaskDetailsDto.ReviewTaskResponse> reviewTask(@QueryMap Map<String, Object> params);
    /**
     * 提交定期任务
     */
    @POST("/im/devicePlanTask/submitTask")
    Observable<TaskDetailsDto.SubmitTaskResponse> submitTask(@QueryMap Map<String, Object> params);
    /**
     * 用户选择领导列表
     */
    @POST("/im/companyUser/userAndDepartmentList")
    Observable<TaskDetailsDto.TaskLeaderResponse> getTaskLeaders(@QueryMap Map<String, Object> params);
    /**
     * 上传工作汇报
     */
    @POST("/im/deviceTask/updateReportWork")
    Observable<TaskDetailsDto.WorkReportResponse> sendWorkReport(@QueryMap Map<String, Object> params);
    /**
     * 查询可用操作状态列表
     */
    @POST("/im/deviceTaskList/getStatusNextOperateMap")
    Observable<TaskDetailsDto.TaskStatusReasonResponse> getTaskStatusReasons(@QueryMap Map<String, Object> params);
    /**
     * 查询任务日志列表
     */
    @POST("/im/deviceTaskLog/deviceTaskLogList")
    Observable<TaskDetailsDto.TaskHistoryResponse> getTaskHistoryList(@QueryMap Map<String, Object> params);

}
