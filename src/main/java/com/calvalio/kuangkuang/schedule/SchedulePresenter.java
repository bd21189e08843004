/*
 * Connects the schedule screen to the remote API. Each request is subscribed, registered through
 * addSubscription, and its outcome is forwarded to the matching success or failure callback on the
 * view. The view receives the fetched list but not the failure code or message, which are only
 * logged.
 */
package com.calvalio.kuangkuang.schedule;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.ScheduleDate;

import java.util.List;

public class SchedulePresenter extends BasePresenter<ScheduleView> {
    public SchedulePresenter(ScheduleView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
    }

    /*
    获取日历列表
     */

    public void getScheduleList(String date) {
        addSubscription(ApiInvoker.getScheduleList(date)
                .subscribe(new ApiSubscriber<List<ScheduleDate>>() {
                    @Override
                    public void onSuccess(List<ScheduleDate> scheduleDateList) {

                        XLog.e("请求日程成功 : "  );
                        view.getScheduleListSuccess(scheduleDateList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        XLog.e("请求日程失败 : code : " + code + " : " + msg);
                        view.getScheduleFailed();
                    }
                })
        );

    }

    /*
    删除日历
     */
    public void deleteSchedule(String id) {
        // The response string is only logged; the view just learns that the delete succeeded, and
        // deleteSuccess finds the removed entry itself.
        addSubscription(ApiInvoker.deleteSchedule(id).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                XLog.e("删除日历 成功" + s);
                view.deleteSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("删除日程失败 : code " + code + "message : " + msg);
                view.deleteFailed();
            }
        }));
    }
}
