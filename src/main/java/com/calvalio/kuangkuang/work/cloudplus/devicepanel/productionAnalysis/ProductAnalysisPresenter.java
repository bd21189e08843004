/*
 * Loads production and score figures for the production-analysis screen and hands each result
 * straight to ProductAnalysisView. On view creation it computes a date window and widens it to
 * whole days. It then starts two independent requests, each registered with addSubscription, whose
 * failures are only logged. setDate writes the startTime and endTime fields that onViewCreate
 * reads right after, so it must run first.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionAnalysis;

import com.blankj.utilcode.util.TimeUtils;
import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.OperationAnalysisModel;
import com.calvalio.kuangkuang.data.model.ScoreModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProductAnalysisPresenter extends BasePresenter<ProductAnalysisView> {
    public String query_type;
    public String start_date;
    public String end_date;
    private Calendar calendar;
    private Date date;
    /**
     * Picks the "day" window in setDate: true gives the last seven days including today, false
     * gives the current month up to today.
     */
    private boolean seven = true;
    private String endTime;
    private String startTime;

    public ProductAnalysisPresenter(ProductAnalysisView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        setDate("day");
        // Padding the yyyy-MM-dd strings with times makes the range cover both end days in full,
        // from day D-6 at 00:00:00 to today at 23:59:59.
        start_date = startTime + " 00:00:00";
        end_date = endTime + " 23:59:59";
        initProductData("day", start_date, end_date);
        initSocreData("day", start_date, end_date);
    }

    /***
     * 获取跑分数据
     */
    public void initSocreData(String query_type, String start_date, String end_date) {
        // Success passes the whole model to the view; failure only logs the code and message, so
        // the view is never told.
        addSubscription(ApiInvoker.getScoreData(query_type, start_date, end_date).subscribe(new ApiSubscriber<ScoreModel>() {
            @Override
            public void onSuccess(ScoreModel scoreModel) {
                // The log reads getData().size(), so the model's data list must be non-null on
                // success or the view call below is never reached.
                XLog.e("获取跑分数据成功" + scoreModel.getData().size());
                view.getScoreData(scoreModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("获取跑分数据失败 ; code :" + code + " ; msg : " + msg);
            }
        }));
    }

    /***
     * 获取产量数据
     */
    public void initProductData(String query_type, String start_date, String end_date) {
        // Runs alongside the score request with the same window; the two results reach the view in
        // whichever order they arrive.
        addSubscription(ApiInvoker.getProductData(query_type, start_date, end_date).subscribe(new ApiSubscriber<OperationAnalysisModel>() {
            @Override
            public void onSuccess(OperationAnalysisModel operationAnalysisModel) {
                XLog.e("获取产量数据成功" + operationAnalysisModel.toString());
                view.getProductionData(operationAnalysisModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("获取产量数据失败 ; code :" + code + " ; msg : " + msg);
            }
        }));
    }

    /**
     * Sets startTime and endTime as yyyy-MM-dd strings for the window chosen by what and seven;
     * any other what value leaves both fields unchanged.
     */
    private void setDate(String what) {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart = new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");

        date = TimeUtils.getNowDate();
        //周度：最近七天
        if (what.equals("day") && seven) {
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Going back six days, not seven, keeps today inside the window: on the 10th the range
            // is the 4th to the 10th, seven days in all.
            calendar.add(calendar.DATE, -6);
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
        }
        //月度：从本月第一天开始
        if (what.equals("day") && !seven) {
            String monTime = monthFromart.format(date);
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Subtracting the day of month minus one lands on the 1st: on the 17th it goes back 16
            // days.
            calendar.add(calendar.DATE, -(Integer.parseInt(monTime) - 1));
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
        }
        //年度：从今年一月一日开始
        if (what.equals("month")) {
            String year = yearFormart.format(date);
            endTime = dayFormart.format(date);
            // The start is January 1st of the current year, built as a string, so no Calendar step
            // is needed.
            startTime = year + "-01-01";
        }
    }

}
