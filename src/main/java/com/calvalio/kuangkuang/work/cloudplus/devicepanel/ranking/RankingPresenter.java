/*
 * Fetches a list of device rankings for a date range and passes it to RankingView. When the view
 * is created, it computes a range from six days ago through today as whole days ("yyyy-MM-dd
 * 00:00:00" to "yyyy-MM-dd 23:59:59") and requests it with query type "day". The activity later
 * calls getRanking directly with ranges it computes itself. Failures are only logged, so the list
 * keeps showing its previous contents.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.ranking;

import com.blankj.utilcode.util.TimeUtils;
import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.RankingProductionListModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RankingPresenter extends BasePresenter<RankingView> {
    private  static  String month="month";
    /**
     * These query-type strings are sent to the API and also pick the branch in setDate.
     */
    private  static  String day="day";
    public String query_type;
    public String start_date;
    public String end_date;
    private String startTime;
    private String endTime;
    private Calendar calendar;//创建一个日历
    private Date date;//实例化一个日期
    /**
     * For the "day" type, true selects the last seven days and false the month to date; it starts
     * as true.
     */
    private boolean seven=true;

    public RankingPresenter(RankingView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        setDate(day);
        // Adding the clock times to setDate's yyyy-MM-dd results makes the range include both end
        // days in full.
        start_date=startTime+" 00:00:00";
        end_date=endTime+" 23:59:59";
        getRanking(day,start_date,end_date);
    }

    public void getRanking(String query_type, String start_date, String end_date) {
        // The subscription is added through addSubscription so the base presenter keeps track of
        // it.
        addSubscription(ApiInvoker.getRankingList(query_type,start_date,end_date).subscribe( new ApiSubscriber<List<RankingProductionListModel>>() {
            @Override
            public void onSuccess(List<RankingProductionListModel> rankingProductionListModels) {
                // Logs only the size of the list; the whole list is passed on unchanged.
                XLog.e("获取排行榜成功 : "+rankingProductionListModels.size());
                view.getRankingList(rankingProductionListModels);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike the quality presenter, this shows no alert on failure, so the user sees
                // no error.
                XLog.e("获取排行榜失败 : code"+code+" ;msg :"+msg);
            }
        }));
    }
    /*
* 获得起止日期：近7天、本月、本年
* */
    private void setDate (String what ) {
        // Formatters are created on each call and use the device's default time zone.
        SimpleDateFormat myFmt2=new SimpleDateFormat("yyyy-MM-dd");//定义时间格式
        SimpleDateFormat myFmt3=new SimpleDateFormat("dd");//定义时间格式
        SimpleDateFormat myFmt4=new SimpleDateFormat("yyyy");//定义时间格式
        date = TimeUtils.getNowDate();//取出当前时间
        // 近7天
        if (what.equals(day)&&seven) {
            endTime=myFmt2.format(date);
            calendar=Calendar.getInstance();//创建一个日历
            calendar.setTime(date);// 设置现在是什么时间
            // Subtracting six days from today gives a seven-day inclusive range: the start is six
            // days before the end.
            calendar.add(Calendar.DAY_OF_MONTH,-6);//往前6天，连同今天共7天
            Date d1=calendar.getTime();//得到前面跳转后的一天时间
            startTime=myFmt2.format(d1);

        }
        // 本月
        if (what.equals(day)&&!seven) {

            String monTime=myFmt3.format(date);
            endTime=myFmt2.format(date);
            calendar=Calendar.getInstance();//创建一个日历
            calendar.setTime(date);// 设置现在是什么时间
            // On the 20th, 20 - 1 = 19 days are subtracted, which reaches the 1st of the same
            // month.
            calendar.add(Calendar.DAY_OF_MONTH,-(Integer.parseInt(monTime)-1));//回到本月1号
            Date d1=calendar.getTime();//得到前面跳转后的一天时间
            startTime=myFmt2.format(d1);
        }
        // 本年
        if (what.equals(month)) {
            String year=myFmt4.format(date);
            endTime=myFmt2.format(date);
            // The start of the year is always January 1 of the year taken from the current date.
            startTime=year+"-01-01";
        }
    }


}
