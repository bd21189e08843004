/*
 * Loads briefing reports for the view. When the view is created it runs setDate and then fetches
 * today's report. getBriefData, which the activity also calls for a picked date, subscribes to
 * ApiInvoker.getBriefing and passes a successful result to view.briefDate. A failure is only
 * logged, so the screen keeps its previous data.
 */
package com.calvalio.kuangkuang.work.cloudplus.forms;

import com.blankj.utilcode.util.TimeUtils;
import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.BriefReport;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BriefingPresenter extends BasePresenter<BriefingView> {


    /**
     * setDate fills these with the previous day's end and start times. The encoded forms turn the
     * space into "+" and each colon into "%3A".
     */
    private String encodeNow;
    private String startDate;
    private String enstartDate;

    public BriefingPresenter(BriefingView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        setDate();//设置前一天的起止时间

        SimpleDateFormat formart = new SimpleDateFormat("yyyy-MM-dd");
        String format = formart.format(new Date());
        // Start and end are the same yyyy-MM-dd string, so the request asks for a single day.
        getBriefData(format, format);
    }




    public void getBriefData(String startTime, String endTime) {
        // The subscription is handed to addSubscription, which keeps it together with the
        // presenter's other subscriptions.
        addSubscription(ApiInvoker.getBriefing(startTime, endTime)
                .subscribe(new ApiSubscriber<BriefReport>() {
                    @Override
                    public void onSuccess(BriefReport briefReport) {
                        XLog.e("跑分获取成功 : " + briefReport.toString());
                        view.briefDate(briefReport);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("跑分获取失败 ; + code ; " + code + " msg  : " + msg);
                    }
                }));
    }

    /**
     * Takes the day before today from getNextDay and builds its bounds from 00:00:00 to 23:59:59.
     * It stores both the plain start and the URL-encoded forms.
     */
    private void setDate() {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowDate();
        Date nextDay = getNextDay(new Date());
        String todayStime = dayFormart.format(nextDay);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowTimeDate);
        calendar.add(Calendar.DATE, -1);
        String nowDate = todayStime + " 23:59:59";
        encodeNow = URLEncoder.encode(nowDate);
        startDate = todayStime + " 00:00:00";
        enstartDate = URLEncoder.encode(startDate);
    }

    /**
     * 获取前一天的时间
     */
    public static Date getNextDay(Date date) {
        // Subtracting through Calendar rolls over month and year boundaries, so the result is
        // always one calendar day earlier.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

}
