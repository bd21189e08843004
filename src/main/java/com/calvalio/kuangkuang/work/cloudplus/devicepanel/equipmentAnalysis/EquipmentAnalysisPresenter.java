/*
 * Loads device-analysis data for a screen and hands each result to an EquipmentAnalysisView. On
 * view creation it computes a date range with setDate and widens it to whole days. It then
 * requests the all-device analysis and the production-line list. Other calls query analysis for
 * one line or one device, or list a line's devices. Each request is registered through
 * addSubscription and reports back through a view callback on success; failures are logged and,
 * for the analysis calls, also shown with alert.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentAnalysis;

import com.blankj.utilcode.util.TimeUtils;
import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.AnalayazeDevice;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EquipmentAnalysisPresenter extends BasePresenter<EquipmentAnalysisView> {
        /**
         * When true, a "day" range in setDate covers the last seven days; when false, it covers
         * the current month up to today.
         */
        private boolean seven = false;//标记为7天

        /**
         * Gates the "hour" branch of setDate: only while this is true does that branch set
         * startTime and endTime to today.
         */
        private boolean isToday = true;//标记为当天

        /**
         * Type keywords that setDate compares against: "month" selects the year-to-date range, and
         * "day" selects the seven-day or month range.
         */
        private static String month = "month";
        private static String day = "day";

    /**
     * Public query state. onViewCreate fills start_date and end_date with full-day bounds so other
     * code can reuse the default range.
     */
    public String query_type;
    public String start_date;
    public String end_date;
    public String EQ_production_line_id;

    /**
     * Date-only strings in yyyy-MM-dd form, written by setDate and read right after it; they keep
     * the last range computed.
     */
    private String startTime;
        private String endTime;
        private Date date;
        private Calendar calendar;
    public EquipmentAnalysisPresenter(EquipmentAnalysisView view) {
            super(view);
        }

        @Override
        protected void onViewCreate() {
            super.onViewCreate();
            // setDate must run first, or startTime and endTime are still null and the range text
            // becomes "null 00:00:00". With "hour" and isToday true, both ends are today, so the
            // request spans today from midnight to 23:59:59.
            setDate("hour");
        start_date=startTime+" 00:00:00";
        end_date=endTime+" 23:59:59";
        getEquipmentData("hour", start_date,end_date);

        // The line list is requested separately, so its response may arrive before or after the
        // analysis data.
        initProductionListData();

    }

    /**
     * 获取指定产线下所有设备列表
     */
    public void getEquipmentListByProductionID(String productionID , String page , String rows) {
        // Page and rows are passed through as strings. On failure only a log entry is written, so
        // the view gets no callback.
        addSubscription(ApiInvoker.getEquipmentListByID(productionID , page , rows)
                .subscribe(new ApiSubscriber<EquipmentModel>() {
                    @Override
                    public void onSuccess(EquipmentModel equipmentModel) {
                        XLog.e("获取产线设备成功 : " + equipmentModel.getRows().size());
                        view.getEquipmentListByID(equipmentModel);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取产线设备列表失败  ; code :" + code + " ; msg : " + msg);
                    }
                }));
    }

    /**
     * 获取所有产线列表
     */
    public void initProductionListData() {
        // Requests page 1 with up to 999 rows, so the line list loads in a single call.
        addSubscription(ApiInvoker.getProductionList("1",  "999" )
                .subscribe(new ApiSubscriber<ProductionListModel>() {
                    @Override
                    public void onSuccess(ProductionListModel model) {
                        XLog.e("获取产线列表成功 : " + model.getRows().size());
                        view.getProductionListData(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取产线列表失败 : code :" + code + " ; msg : " + msg);
                    }
                }));
    }




        /**
         * 获取默认所有设备分析
         */
        public void getEquipmentData(String type, String start_date, String end_date) {
        // The parameters shadow the fields of the same name, so this logs and sends the values
        // passed in, not the fields.
        XLog.e("startDate : "+start_date+"endDate : "+end_date

        );
            // All three analysis queries deliver to the same view.getEquipmentData callback, so
            // the view shows whichever response it receives last.
            addSubscription(ApiInvoker.getEquipmentAnaysis(type, start_date, end_date)
                    .subscribe(new ApiSubscriber<AnalayazeDevice>() {
                        @Override
                        public void onSuccess(AnalayazeDevice analayazeDevice) {
                            XLog.e("获取默认所有设备分析成功 : success");
                            view.getEquipmentData(analayazeDevice);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        // The server message is shown to the user and then logged; the view gets
                        // no data callback on failure.
                        alert(msg);
                            XLog.e("获取默认所有设备分析失败 : code " + code + " ; msg : " + msg);
                        }
                    }));
        }

        /**
         * 获取指定产线设备分析
         */
        public void getEquipmentDataByProductionID(String type, String start_date, String end_date, String EQ_production_line_id) {

            // Works like getEquipmentData but is limited to one production line id; its result
            // replaces what the view shows.
            addSubscription(ApiInvoker.getEquipmentAnaysisByID(type, start_date, end_date, EQ_production_line_id)
                    .subscribe(new ApiSubscriber<AnalayazeDevice>() {
                        @Override
                        public void onSuccess(AnalayazeDevice analayazeDevice) {
                            XLog.e("获取产线分析成功 : success");
                            view.getEquipmentData(analayazeDevice);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            alert(msg);
                            XLog.e("获取产线分析失败 : code " + code + " ; msg : " + msg);
                        }
                    }));
        }
        /**
         * 获取指定设备分析
         */
        public void getEquipmentDataByEQID(String type, String start_date, String end_date, String EQ_equipment_id) {
            // Limited to one equipment id; success and failure are handled the same way as in the
            // other analysis queries.
            addSubscription(ApiInvoker.getEquipmentAnaysisByEQID(type, start_date, end_date, EQ_equipment_id)
                    .subscribe(new ApiSubscriber<AnalayazeDevice>() {
                        @Override
                        public void onSuccess(AnalayazeDevice analayazeDevice) {
                            XLog.e("获取设备分析成功 : success");
                            view.getEquipmentData(analayazeDevice);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            alert(msg);
                            XLog.e("获取设备分析失败 : code " + code + " ; msg : " + msg);
                        }
                    }));
        }

    /**
     * Sets startTime and endTime as yyyy-MM-dd strings for the given type. The branches are
     * separate if blocks, and a type that matches none leaves the previous values in place. The
     * date field is still refreshed on every call.
     */
    private void setDate(String what) {

        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart = new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");
        //当天
        if (what.equals("hour") && isToday) {

            Date nowTimeDate = TimeUtils.getNowDate();
            endTime = dayFormart.format(nowTimeDate);
            startTime = dayFormart.format(nowTimeDate);

        }
        //七天
        date = TimeUtils.getNowDate();

        // Seven-day window: today minus 6 days through today, inclusive, gives seven dates.
        if (what.equals(day) && seven) {
            endTime = dayFormart.format(date);

            calendar = Calendar.getInstance();
            calendar.setTime(date); //得到当前日期

            //让日期减去6天,得到七天前的startTime
            calendar.add(Calendar.DATE,-6);
            Date time = calendar.getTime();

            startTime = dayFormart.format(time);
        }
        //本月
        if (what.equals(day) && !seven) {
            // The "dd" pattern gives the day of the month. On the 15th, subtracting 15-1=14 days
            // lands on the 1st, so the range runs from the month's first day to today.
            String date1 = monthFromart.format(date);

            endTime = dayFormart.format(date);

            calendar = Calendar.getInstance();
            calendar.setTime(date); //得到当前日期
            //退回到本月1号作为startTime
            calendar.add(Calendar.DATE,-(Integer.parseInt(date1)-1));
            Date time = calendar.getTime();

            startTime = dayFormart.format(time);
        }
        //年
        if (what.equals(month)) {
            // Year to date: the start is January 1 of the current year, built from the yyyy text,
            // and the end is today.
            String date1 = yearFormart.format(date);

            endTime = dayFormart.format(date);

            startTime = date1 + "-01-01";
        }
    }
    }
