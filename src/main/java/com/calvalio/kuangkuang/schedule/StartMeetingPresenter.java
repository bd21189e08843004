/*
 * Sends a new meeting to the server for StartMeetingView.
 */
package com.calvalio.kuangkuang.schedule;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;

public class StartMeetingPresenter extends BasePresenter<StartMeetingView> {

    public StartMeetingPresenter(StartMeetingView view) {
        super(view);
    }

    /**
     * Passes every argument unchanged to ApiInvoker.startMeeting and wraps the subscription in
     * addSubscription; the outcome arrives later through onSuccess or onFailure.
     */
    public void startMeeting(String calendarId, String title, String location, String[] userIds, String startTime,
                             String endTime, String remind) {
        addSubscription(ApiInvoker.startMeeting(calendarId, title, location, userIds, startTime, endTime, remind)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String id) {
                        // The returned id is only logged; startSuccess takes no arguments, so the
                        // view never learns the new meeting's id from here.
                        XLog.e("发起会议成功 : " + id);
                        view.startSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Code and message are logged, but startFailed receives neither, so the
                        // view can show only a generic failure.
                        XLog.e("发起会议失败 : code : " + code + " : " + msg);
                        view.startFailed();
                    }
                }));
    }
}
