/*
 * Sends a schedule update to the server and reports the result to the view. updateSchedule
 * subscribes to ApiInvoker's request and registers the subscription through addSubscription. On
 * success it logs the response and calls updateSuccess; on failure it logs the code and message
 * and calls updateFailed.
 */
package com.calvalio.kuangkuang.schedule;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;

public class ScheduleDetailPresenter extends BasePresenter<ScheduleDetailView> {


    public ScheduleDetailPresenter(ScheduleDetailView view) {
        super(view);
    }


    /**
     * Arguments pass through unchanged; the activity already supplies the dates as text with
     * seconds and the participants as an array.
     */
    public void updateSchedule(String id, String calendar_id, String title, String description, String startdate, String enddate, String[] user) {
        addSubscription(ApiInvoker.updateSchedule(id, calendar_id, title, description, startdate, enddate, user)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        XLog.e("日程更新成功了 " + s);
                        view.updateSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("日程更新失败 : code : " + code + "message : " + msg);
                        view.updateFailed();
                    }
                }));
    }
}
