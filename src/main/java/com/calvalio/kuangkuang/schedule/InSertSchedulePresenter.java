/*
 * Creates schedule entries through two API calls and reports the outcome to an InsertSchduleView.
 * inSertSchedule sends the entry with a publish_user array, and insertScheduleForSelf omits it.
 * Both end in insertSuccess or insertFailed, so the view handles either path the same way. Only
 * the shared path logs the id returned on success.
 */
package com.calvalio.kuangkuang.schedule;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;

import java.util.List;

import rx.internal.schedulers.SchedulePeriodicHelper;

public class InSertSchedulePresenter extends BasePresenter<InsertSchduleView> {

    private List<SchedulePeriodicHelper> mMemberList ;
    public InSertSchedulePresenter(InsertSchduleView view) {
        super(view);
    }

    /**
     * This method is package-private, so only code in the schedule package can call it. startDate
     * and endDate are passed on as strings, with no parsing or checks here.
     */
    void inSertSchedule(String calendar_id, String title, String description, String startDate, String endDate, String[] publish_user) {


        addSubscription(ApiInvoker.insertSchedule(calendar_id, title, description, startDate, endDate, publish_user)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String id) {
                        XLog.e("添加行程成功 : " + id);
                        view.insertSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("添加行程失败 错误代码 : " + code +"  msage : " +msg );
                        view.insertFailed();
                    }

                }));
    }


    /**
     * Same flow as inSertSchedule but without publish_user. The returned string is ignored, and
     * success is not logged.
     */
    void insertScheduleForSelf(String calendar_id, String title, String description, String startDate, String endDate){
        addSubscription(ApiInvoker.insertScheduleForSelf(calendar_id, title, description, startDate, endDate)
        .subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                view.insertSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {

                XLog.e("添加行程失败 错误代码 : " + code +"  msage : " +msg );
                view.insertFailed();

            }
        }));

    }
}
