/*
 * Loads one piece of equipment's detail through ApiInvoker and passes it to the view. The
 * equipment id given to the constructor is the one onViewCreate requests. Before that request,
 * onViewCreate works out a date window and stores it in start_date and end_date with time-of-day
 * suffixes. A success calls view.getEquipmentDetailSuccess, and a failure is only logged.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import com.blankj.utilcode.util.TimeUtils;
import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.EquipmentDetailModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EquipmentDetailPresenter extends BasePresenter<EquipmentDetailView> {

    private Date date;
    private String startTime;
    private String endTime;
    private static String month = "month";
    private static String day = "day";
    private Calendar calendar;
    /**
     * Picks, inside setDate's "day" mode, between the last seven days (true) and month-to-date
     * (false).
     */
    private boolean seven = true;
    public String EQ_production_line_id;//设备所在生产路线ID
    public String query_type;//检索数据的类型(month,day)
    public String start_date;//按月或者按日检索的，开始日期
    public String end_date;//按月或者按日检索的，结束日期
    private String equipmentID;

    public EquipmentDetailPresenter(EquipmentDetailView view, String equipmentID) {
        super(view);
        this.equipmentID = equipmentID;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        setDate(day);
        // Uses startTime and endTime just set by setDate, so setDate must run first; the suffixes
        // widen the window to whole days.
        start_date = startTime + " 00:00:00";
        end_date = endTime + " 23:59:59";
        getEquipmentDetail(equipmentID);
    }

    public void getEquipmentDetail(String equipmentID) {
        // The request is handed to addSubscription in the base class; its result goes to the view
        // on success.
        addSubscription(ApiInvoker.getEquipmentDetail(equipmentID)
                .subscribe(new ApiSubscriber<EquipmentDetailModel>() {
                    @Override
                    public void onSuccess(EquipmentDetailModel equipmentDetailModels) {
                        view.getEquipmentDetailSuccess(equipmentDetailModels);
                        XLog.e("请求设备详情成功 : ");
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        XLog.e("请求设备详情失败 : code " + code + "; msg : " + msg);
                    }
                }));
    }

    private void setDate(String what) {


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dd = new SimpleDateFormat("dd");
        SimpleDateFormat yyyy = new SimpleDateFormat("yyyy");
        date = TimeUtils.getNowDate();
        // The window runs from six days back to today inclusive, seven days in all, e.g. on the
        // 10th it covers the 4th to the 10th.
        if (what.equals(EquipmentDetailPresenter.day) && seven) {
            //最近七
            endTime = sdf.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -6);
            Date d7 = calendar.getTime();
            startTime = sdf.format(d7);
        }
        if (what.equals(EquipmentDetailPresenter.day) && !seven) {
            // 本月
            String monTime = dd.format(date);
            endTime = sdf.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Subtracts the day of month minus one, so on the 10th it goes back 9 days to the 1st.
            calendar.add(Calendar.DATE, -(Integer.parseInt(monTime) - 1));
            Date months = calendar.getTime();
            startTime = sdf.format(months);
        }
        if (what.equals(EquipmentDetailPresenter.month)) {
            // 本年
            String year = yyyy.format(date);
            endTime = sdf.format(date);
            // Year to date: from the first of January of the current year to today.
            startTime = year + "-01-01";
        }

    }
}
