/*
 * Fetches quality-analysis data for a date range and passes it to the view. When the view is
 * created, it computes a range from six days ago through today. It widens both ends to whole-day
 * timestamps and requests the data with query type "day". initQuality can be called again with any
 * query type and range. A success goes to QualityView.getQuality; a failure is logged and shown to
 * the user as an alert.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.qualityAnalysis;

import com.blankj.utilcode.util.TimeUtils;
import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.QualityModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class QualityPresenter extends BasePresenter<QualityView> {

    /**
     * These query-type strings are sent to the API as-is, and setDate also uses them to pick its
     * branch.
     */
    private  static  String month="month";
    private  static  String day="day";
    public String query_type;
    public String start_date;
    public String end_date;
    private String startTime;
    private String endTime;
    private Calendar calendar;//创建一个日历
    private Date date;//实例化一个日期
    /**
     * For the "day" type, this chooses between the seven-day range (true) and the month-to-date
     * range (false); it starts as true.
     */
    private boolean seven=true;

    public QualityPresenter(QualityView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        setDate(day);
        // setDate has just filled startTime and endTime as yyyy-MM-dd strings; adding the clock
        // times makes the range cover both end days in full.
        start_date=startTime+" 00:00:00";
        end_date=endTime+" 23:59:59";
        initQuality(day,start_date,end_date);
    }

    public void initQuality(String query_type, String start_date, String end_date) {
        // The subscription is registered with the base presenter through addSubscription.
        addSubscription(ApiInvoker.getQualityList(query_type,start_date,end_date).subscribe( new ApiSubscriber<QualityModel>() {
            @Override
            public void onSuccess(QualityModel qualityModel) {
                XLog.e("请求品质分析成功 : "+qualityModel.toString());
                view.getQuality(qualityModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("请求品质分析失败 : code "+code+" ; msg : "+msg);
                alert("请求品质分析失败,请重试.");
            }
        }));
    }

    /*
* 获得起止日期：近7天、本月、本年
* */
    private void setDate (String what ) {
        // New formatters are built on every call; they use the device's default time zone and
        // locale.
        SimpleDateFormat myFmt2=new SimpleDateFormat("yyyy-MM-dd");//定义时间格式
        SimpleDateFormat myFmt3=new SimpleDateFormat("dd");//定义时间格式
        SimpleDateFormat myFmt4=new SimpleDateFormat("yyyy");//定义时间格式
        date = TimeUtils.getNowDate();//取出当前时间
        // 近7天
        if (what.equals(day)&&seven) {
            endTime=myFmt2.format(date);
            calendar=Calendar.getInstance();//创建一个日历
            calendar.setTime(date);// 设置现在是什么时间
            // The end date is today and the start date is six days earlier, so today plus the six
            // days before it give seven days inclusive.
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
            // On the 15th, "dd" parses as 15, so the calendar moves back 14 days and lands on the
            // 1st.
            calendar.add(Calendar.DAY_OF_MONTH,-(Integer.parseInt(monTime)-1));//回到本月1号
            Date d1=calendar.getTime();//得到前面跳转后的一天时间
            startTime=myFmt2.format(d1);
        }
        // 本年
        if (what.equals(month)) {
            String year=myFmt4.format(date);
            endTime=myFmt2.format(date);
            // The start of the year is built as text rather than with the calendar, because it is
            // always January 1 of the current year.
            startTime=year+"-01-01";
        }
    }


}
