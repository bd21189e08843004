/*
 * Loads the data for one alarm's detail screen and changes its status. The constructor stores the
 * record id, equipment id, alarm type, page and rows. onViewCreate uses these to fire two
 * independent requests: the alarm's snapshot rows and a page of the equipment's alarm history.
 * Later history pages and status updates are requested by the view with explicit arguments.
 * Successful results go to the matching DeviceDetailView method; failures are only logged, so the
 * view gets no callback.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;

import java.util.List;

public class DeviceDetailPresenter extends BasePresenter<DeviceDetailView> {


    private String user_equipment_id;
    private String alarm_type;
    private String page;
    private String rows;
    private String alarm_record_id;

    /**
     * All stored ids stay null with this constructor, so onViewCreate would send its requests with
     * null arguments.
     */
    public DeviceDetailPresenter(DeviceDetailView view) {
        super(view);
    }

    public DeviceDetailPresenter(DeviceDetailView view, String alarm_record_id, String user_equipment_id, String alarm_type, String page, String rows) {
        super(view);
        this.alarm_record_id = alarm_record_id;
        this.user_equipment_id = user_equipment_id;
        this.alarm_type = alarm_type;
        this.page = page;
        this.rows = rows;
    }


    //初始化创建页面调用的函数
    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        //报警数据状态
        initDeviceAlertData(alarm_record_id);
        //历史报警信息
        initHistoryAlert(user_equipment_id, alarm_type, page, rows);
    }

    /**
     * 历史报警
     *
     * @param user_equipment_id
     * @param alarm_type
     * @param page
     * @param rows
     */
    public void initHistoryAlert(String user_equipment_id, String alarm_type, String page, String rows) {
        addSubscription(ApiInvoker.getAlarmHistoryList(user_equipment_id, alarm_type, page, rows)
                .subscribe(new ApiSubscriber<AlarmModel>() {
                    @Override
                    public void onSuccess(AlarmModel alarmModels) {
                        XLog.e("获取历史报警信息成功 ");
                        // Only the rows list of the response reaches the view; the rest of
                        // AlarmModel is dropped.
                        view.getHistoryAlarmList(alarmModels.getRows());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure is logged only, so any refresh spinner the view started is not
                        // stopped here.
                        XLog.e("获取历史报警信息失败" + " : code" + code + " ; msg " + msg);
                    }
                }));
    }

    /**
     * 获取报警列表
     */
    public void initDeviceAlertData(String alarm_record_id) {
        // The response is already a list of snapshot rows and is passed to getAlarmList as is.
        addSubscription(ApiInvoker.getDeviceAlertData(alarm_record_id)
                .subscribe(new ApiSubscriber<List<AlertSnapBean>>() {
                    @Override
                    public void onSuccess(List<AlertSnapBean> alarmModels) {
                        XLog.e("获取报警列表成功" + alarmModels.toString());
                        view.getAlarmList(alarmModels);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取报警列表失败" + " : code" + code + " ; msg " + msg);
                    }
                }));
    }


    /**
     * 更改报警状态
     */
    public void updateAlarmStatus(String alarm_record_id, String handle_result, int toUpdateAlarmStatus) {
        // Sends the record id, handle-result text and numeric status together. The returned string
        // is ignored, and success just calls updateAlarmSuccess.
        addSubscription(ApiInvoker.updateAlermStatus(alarm_record_id, handle_result, toUpdateAlarmStatus)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        XLog.e("忽略报警成功.");
                        view.updateAlarmSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("忽略报警失败" + " : code" + code + " ; msg " + msg);
                    }
                }));
    }


}
