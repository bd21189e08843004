/*
 * Fetches the paged alarm list and hands it to a DeviceAlertView. When the view is created, it
 * loads page 1 with ten rows and the unhandled flag "1". getAlertListByDay sends the same request
 * narrowed to a start and end date. Both methods forward the whole AlarmModel on success and call
 * getAlermFailed on failure, after logging the code and message.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.AlarmModel;

/**
 * 构建发送请求
 */

public class DeviceAlertPresenter extends BasePresenter<DeviceAlertView> {


    //构造器
    public DeviceAlertPresenter(DeviceAlertView view) {
        super(view);
    }

    //重写初始化
    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // Runs automatically when the view is created, so the first page needs no call from the
        // view.
        getAlertList("1", "1", "10");
    }

    public void getAlertList(String is_unhandle, String page, String rows) {
        // The subscription is registered through addSubscription so the presenter keeps hold of
        // it.
        addSubscription(ApiInvoker.getAlarmList(is_unhandle, page, rows)
                .subscribe(new ApiSubscriber<AlarmModel>() {
                    @Override
                    public void onSuccess(AlarmModel modelList) {
                        XLog.e("获取报警列表成功" + modelList.toString());
                        view.getAlermList(modelList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取报警列表失败" + " : code" + code + " ; msg " + msg);
                        view.getAlermFailed();
                    }
                }));
    }

    public void getAlertListByDay(String is_unhandle, String page, String rows,String alarm_start_date,String alarm_end_date) {
        // The two date strings are passed through to ApiInvoker unchanged; no format is checked
        // here.
        addSubscription(ApiInvoker.getAlarmListByDay(is_unhandle, page, rows,alarm_start_date,alarm_end_date)
                .subscribe(new ApiSubscriber<AlarmModel>() {
                    @Override
                    public void onSuccess(AlarmModel modelList) {
                        XLog.e("获取报警列表成功" + modelList.toString());
                        view.getAlermList(modelList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取报警列表失败" + " : code" + code + " ; msg " + msg);
                        view.getAlermFailed();
                    }
                }));
    }
}
