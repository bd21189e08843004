/*
 * Shows one day of status records for a production line, or for its primary device, as summary
 * figures and two line charts. Fetches start from updateDater, from onResume, and from the three
 * tab views. Each fetch shows the dialog, requests today's records on a worker thread, and posts
 * either the parsed JSON or an error code to the handler. On the main thread the handler dismisses
 * the dialog and, on success, setRunLinchart fills the views. The ISAVG flag, set by the tabs,
 * decides whether totals and chart points are divided by the device count that the response
 * carries.
 */
package com.calvalio.kuangkuang.ProductionLine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.bean.ProductionLineDeviceBean;
import com.calvalio.kuangkuang.bean.ProductionListBean;
import com.calvalio.kuangkuang.common.chart.markview.DataMarkView;
import com.calvalio.kuangkuang.common.util.ArithMath;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class ProductionLineDeviceDataFragment extends Fragment {


    /**
     * Bound in onCreateView. The three tv_data views act as tabs, the other text views hold the
     * day's summary figures, and the two charts plot run time and output for each record.
     */
    @BindView(R.id.tv_data_all)
    TextView tvDataAll;
    @BindView(R.id.tv_data_avg)
    TextView tvDataAvg;
    @BindView(R.id.tv_data_main)
    TextView tvDataMain;
    @BindView(R.id.totle_run_times)
    TextView totleRunTimes;
    @BindView(R.id.totle_pause_times)
    TextView totlePauseTimes;
    @BindView(R.id.average_run)
    TextView averageRun;
    @BindView(R.id.totle_run)
    TextView totleRun;
    @BindView(R.id.linchart_run_duration)
    LineChart linchartRunDuration;
    @BindView(R.id.linchart_runtime_duration)
    LineChart linchartRuntimeDuration;
    @BindView(R.id.set_speed)
    TextView setSpeed;
    @BindView(R.id.job_times_icon)
    ImageView jobTimesIcon;
    @BindView(R.id.average_run_icon)
    ImageView averageRunIcon;
    @BindView(R.id.set_speed_icon)
    ImageView setSpeedIcon;
    @BindView(R.id.totle_run_icon)
    ImageView totleRunIcon;
    @BindView(R.id.totle_pause_times_icon)
    ImageView totlePauseTimesIcon;
    @BindView(R.id.totle_run_times_icon)
    ImageView totleRunTimesIcon;
    @BindView(R.id.job_times)
    TextView jobTimes;

    /**
     * Row chosen by the hosting code. While it is null, onResume and onClick send no request.
     */
    private ProductionListBean.RowsBean rowBeanDevice;
    /**
     * Passed as query_type in both requests; nothing in this class changes it.
     */
    String what = "hour";
    View layout;
    private CustomDialog dialog;
    /**
     * Message codes: DEVICESTATE carries the parsed JSONObject in obj, and ERROR carries nothing.
     */
    private static final int DEVICESTATE = 1;
    private static final int ERROR = 2;
    /**
     * Built without a looper argument, so handleMessage runs on the thread that constructs the
     * fragment; this is how the worker threads hand their results to the views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skipped once the fragment is detached, because setRunLinchart reads strings through
            // getContext().
            if (getContext() == null) {
                return;
            }
            switch (msg.what) {
                case DEVICESTATE:
                    // Both cases dismiss the dialog that getPerformance or getPrimaryData showed
                    // before starting its request.
                    dialog.dismiss();

                    setRunLinchart((JSONObject) (msg.obj));
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * True only after the average tab is tapped; the other two tabs reset it. While it is true and
     * deviceNum1 is non-zero, setRunLinchart divides totals and chart points by deviceNum1.
     */
    private boolean ISAVG=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreations, so both charts are set up only once.
        // A reused view is first removed from its old parent, because Android refuses to add a
        // view that already has one.
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_production_device_data_layout, container, false);
            ButterKnife.bind(this, layout);
            initLinchart(getString(R.string.minsh),linchartRuntimeDuration);
            initLinchart(getString(R.string.quantity),linchartRunDuration);
        } else {
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }

        ButterKnife.bind(this, layout);
        // getPerformance and getPrimaryData both call show on this dialog, so it must exist before
        // any fetch runs.
        dialog = new CustomDialog(getActivity());
        return layout;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the current row whenever the fragment returns to the foreground. It always
        // uses the line-level request, even if the main tab was the last one chosen, and ISAVG
        // keeps its last value.
        if (rowBeanDevice!=null){
            getPerformance(what, rowBeanDevice.getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops results already queued, so none of them reach the views of a destroyed fragment.
        handler.removeMessages(DEVICESTATE);
        handler.removeMessages(ERROR);
    }
    /**
     * Device count from the last response that carried deviceNum. When a response omits it, the
     * previous count stays in force, and a count of zero turns averaging off.
     */
    private   int deviceNum1 ;

    /**
     * Expects an object with total, totalHour, an optional deviceNum, and a rows array whose items
     * map to ProductionLineDeviceBean.RowsBean. total and totalHour must be integer strings, or
     * parseInt throws.
     */
    private void setRunLinchart(JSONObject jsonObj) {
        String total1 = jsonObj.getString("total");
        int total=Integer.parseInt(total1);
        String deviceNum=jsonObj.getString("deviceNum");
        if (deviceNum!=null){
            deviceNum1=Integer.parseInt(deviceNum);
        }

        // In average mode, totalHour is divided by the device count using integer division; for
        // example, 25 over 2 devices shows 12. With no count, the raw value is shown.
        if (ISAVG){
            String totalHour=jsonObj.getString("totalHour");
            int totalHour1=Integer.parseInt(totalHour);
            if (deviceNum1!=0){
                jobTimes.setText(totalHour1/deviceNum1+"");
            }else {
                jobTimes.setText(jsonObj.getString("totalHour"));
            }
        }else {
            jobTimes.setText(jsonObj.getString("totalHour"));
        }


        // Clears the charts and figures first, so a response with total 0 or an empty rows array
        // leaves the views blank instead of showing the previous result.
        linchartRuntimeDuration.clear();
        linchartRunDuration.clear();
        setSpeed.setText("");
        totleRunTimes.setText("");
        totlePauseTimes.setText("");
        totleRun.setText("");
        averageRun.setText("");
        if (jsonObj != null && total > 0) {
            JSONArray rows = jsonObj.getJSONArray("rows");
            if (!rows.isEmpty()) {
                List<ProductionLineDeviceBean.RowsBean> rowsBeen = JSON.parseArray(rows.toJSONString(), ProductionLineDeviceBean.RowsBean.class);

                List<Entry> timeChartValues = new ArrayList<>();
                List<Entry> runChartValues = new ArrayList<>();

                float standard_speed = 0.0f;
                float keep_run_time = 0.0f;
                float standard_output = 0.0f;
                float keep_waiting_time = 0.0f;

                String data;
                int keepRuningSpeed = 0;//设备一天总产量
                int keepRuningSum = 0;//设备一天总运行时间
                int keepWaitSum = 0;
                int speedSum = 0;//设备一天总速度
                if (rowsBeen != null) {
                    for (int i = 0; i < rowsBeen.size(); i++) {
                        data = rowsBeen.get(i).getDate();
                        // The last two characters of each row's date become its x value; for
                        // example, a date ending in "09" plots at x = 9. The string must end in
                        // two digits, or parseInt throws.
                        String finalData = data.substring(data.length() - 2, data.length());
                        keep_run_time = rowsBeen.get(i).getKeep_run_time();
                        // Each row's run time is truncated to int before it is summed; for
                        // example, 12.7 minutes adds 12.
                        keepRuningSum += Float.valueOf(keep_run_time).intValue();//设备一天总运行时间

                        standard_output = rowsBeen.get(i).getStandard_output();
                        keepRuningSpeed += Float.valueOf(standard_output).intValue();//设备一天总产量


                        // In average mode, only the plotted points are divided per device, in
                        // float; the sums keep whole-line totals for the figures below.
                        if (ISAVG&&deviceNum1!=0 ){
                            timeChartValues.add(new Entry(Integer.parseInt(finalData), keep_run_time/deviceNum1));
                            runChartValues.add(new Entry(Integer.parseInt(finalData), standard_output/deviceNum1));
                        }else {
                            timeChartValues.add(new Entry(Integer.parseInt(finalData), keep_run_time));
                            runChartValues.add(new Entry(Integer.parseInt(finalData), standard_output));
                        }
                        keep_waiting_time = rowsBeen.get(i).getKeep_waiting_time();
                        // The compound assignment adds the float and casts the result back to int,
                        // so the fraction is dropped after each row; speedSum below works the same
                        // way.
                        keepWaitSum += keep_waiting_time;

                        standard_speed = rowsBeen.get(i).getStandard_speed();
                        speedSum += standard_speed;// 设备一天的速度

                    }

                    // Mean set speed over the rows; for example, speeds 30, 40 and 50 give 120 / 3
                    // = 40.
                    speedSum = rowsBeen.size() != 0 ? speedSum / rowsBeen.size() : 0;//设备平均设定速度
                    setSpeed.setText(speedSum + "");

                    if (ISAVG&&deviceNum1!=0){
                        // The per-device run time is found with integer division first. If it is
                        // over 60 it is shown in hours: 250 minutes over 2 devices gives 125, then
                        // ArithMath.divide(125, 60.0, 2). Otherwise the sum goes to
                        // ArithMath.divide with the count and is shown in minutes: 100 over 2
                        // gives 50.
                        if (keepRuningSum/deviceNum1>60){
                            double  multiply= ArithMath.divide(keepRuningSum/deviceNum1,60.0,2);
                            totleRunTimes.setText(multiply+""+getContext().getString(R.string.hour));
                        }else {
                            double  multiply= ArithMath.divide(keepRuningSum,deviceNum1,2);
                            totleRunTimes.setText(multiply+""+getContext().getString(R.string.Minutes));
                        }
                        if (keepWaitSum/deviceNum1>60){
                            double  multiply= ArithMath.divide(keepWaitSum/deviceNum1,60.0,2);
                            totlePauseTimes.setText(multiply+""+getContext().getString(R.string.hour));
                        }else {
                            double  multiply= ArithMath.divide(keepWaitSum,deviceNum1,2);
                            totlePauseTimes.setText(multiply+""+getContext().getString(R.string.Minutes));
                        }
                        // Output per device, passed through ArithMath.divide with scale 2 and
                        // shown without a unit.
                        double  multiply= ArithMath.divide(keepRuningSpeed,deviceNum1,2);
                        totleRun.setText(multiply+"");
                    }else {
                        // Without averaging, the hour figure uses integer division, so 150 minutes
                        // shows as 2 hours and the remaining 30 minutes are not shown.
                        if (keepRuningSum>60){
                            totleRunTimes.setText((keepRuningSum/60)+getContext().getString(R.string.hour));
                        }else {
                            totleRunTimes.setText(keepRuningSum+getContext().getString(R.string.Minutes));
                        }
                        if (keepWaitSum>60){
                            totlePauseTimes.setText((keepWaitSum/60)+getContext().getString(R.string.hour));
                        }else {
                            totlePauseTimes.setText(keepWaitSum+getContext().getString(R.string.Minutes));
                        }
                        totleRun.setText(keepRuningSpeed+"");
                    }
                    // Output per running minute, using integer division of the whole-line sums
                    // whatever the mode; for example, 900 over 150 gives 6. A zero run time shows
                    // 0 instead of dividing.
                    averageRun.setText((keepRuningSum != 0 ? keepRuningSpeed / keepRuningSum : 0) + getContext().getString(R.string.Minutes));//设备平均速度
                    // Run-time points go to the chart described with minsh, and output points go
                    // to the one described with quantity.
                    updateChartValues(timeChartValues,linchartRuntimeDuration,getContext().getString(R.string.runningTime));
                    updateChartValues(runChartValues,linchartRunDuration,getContext().getString(R.string.RunningCounters));
                }
            }
        }
    }

    /**
     * Wraps the points in a single styled, filled LineDataSet under the given label, replaces the
     * chart's previous data, redraws it, and animates both axes over 500 ms. Used by
     * setRunLinchart for both charts.
     */
    private void updateChartValues(List<Entry> timeChartValues,LineChart lineChart,String label) {
        lineChart.animateY(500, Easing.EasingOption.Linear);
        lineChart.animateX(500, Easing.EasingOption.Linear);
        LineDataSet set = new LineDataSet(timeChartValues, label);
        set.setLineWidth(2f);
        set.setCircleRadius(3.5f);
        set.setValueTextSize(9f);
        set.setHighlightLineWidth(2f);
        set.setDrawCircles(false);
        set.setDrawCircleHole(true);
        set.setDrawFilled(true);
        set.setFillColor(Color.rgb(222, 234, 210));
        set.setFillAlpha(100);
        set.setHighLightColor(Color.rgb(238, 232, 170));
        set.setColor(Color.rgb(144, 206, 89));
        set.setCircleColorHole(Color.WHITE);
        set.setCircleHoleRadius(2f);
        set.setDrawValues(true);
        //设置折线模式
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setCubicIntensity(0.2f);
        LineData data = new LineData(set);
        lineChart.setData(data);
        lineChart.invalidate();
        lineChart.animateY(500, Easing.EasingOption.Linear);
        lineChart.animateX(500, Easing.EasingOption.Linear);
    }

    /**
     * One-time chart setup from onCreateView: white background, left axis only, legend above the
     * chart on the left, text as the description, zoom and drag enabled, and a DataMarkView
     * marker.
     */
    private void initLinchart(String text,LineChart lineChart) {
        lineChart.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        lineChart.setGridBackgroundColor(getActivity().getResources().getColor(R.color.white));
        // 表格颜色
        lineChart.setDrawGridBackground(true);
        lineChart.getAxisRight().setEnabled(false);
        Legend legend = lineChart.getLegend();
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.setForm(Legend.LegendForm.LINE);
        Description des = new Description();
        des.setText(text);
        lineChart.setDescription(des);
        // 设置可以触控
        lineChart.setPinchZoom(true);
        lineChart.setDoubleTapToZoomEnabled(true);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setDragDecelerationEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.99f);
        DataMarkView dataMarkView = new DataMarkView(getActivity(), 0, "");
        lineChart.setNoDataText(getContext().getString(R.string.noData));
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(8);
        xAxis.setTextSize(10);
        xAxis.resetAxisMaximum();
        xAxis.resetAxisMaximum();
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1
        xAxis.setGranularityEnabled(true);

        // Labels x positions as whole numbers, matching the integer x values built from the date
        // suffixes.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "" + (int) value;
            }
        });
        if (dataMarkView != null) {
            lineChart.setMarkerView(dataMarkView);
        }



        // The left axis starts at 0, with 8 percent of the range added above the highest value and
        // none below.
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisLineWidth(2f);
        yAxisLeft.setTextColor(ColorTemplate.getHoloBlue());
        yAxisLeft.resetAxisMaximum();
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setGranularityEnabled(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setStartAtZero(true);
        yAxisLeft.setAxisMinValue(0f);
        yAxisLeft.setInverted(false);

        yAxisLeft.setSpaceTop(8);
        yAxisLeft.setSpaceBottom(0);



    }


    /**
     * Entry point for the hosting code to switch rows. It fetches at once with the line-level
     * request and keeps the current ISAVG value and tab highlight.
     */
    public void updateDater(ProductionListBean.RowsBean newBean) {
        this.rowBeanDevice = newBean;
        if (rowBeanDevice != null) {
            getPerformance(what, rowBeanDevice.getId());
        }
    }

    /**
     * Requests the day's records for a whole production line, filtered by EQ_production_line_id.
     * The dialog must already exist, and the result arrives later through the handler.
     */
    private void getPerformance(String what, String equipment_id) {
        dialog.show();
        String endDate;
        String startDate;
        //将时间转换成string
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");

        Date nowTimeDate = TimeUtils.getNowTimeDate();
        String endTime = dayFormart.format(nowTimeDate);
        String startTime = dayFormart.format(nowTimeDate);
        endDate = endTime + " " + "23:59:59";
        startDate = startTime + " " + "00:00:00";

        final String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        final String encodeID = URLEncoder.encode(equipment_id);
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        // pd is the hex MD5 of key, user name and millisecond timestamp joined, and the same
        // timestamp is sent as t.
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        // The network call runs off the main thread; its result reaches the views only through a
        // handler message.
        new Thread(new Runnable() {
            @Override
            public void run() {

                String reply = HttpUtils.get("https://www.factory-portal.example/app/deviceStatusRecords/getDeviceStatusRecords2?pd=" + digest + "&pun=" + URLEncoder.encode(userName) + "&start_date=" + finalStartDate + "&end_date=" + finalEndDate + "&query_type=" + what + "&EQ_production_line_id=" + encodeID + "&t=" + time);
                Message msg = Message.obtain();
                // A null or empty reply is reported as ERROR.
                if (reply == null || "".equals(reply)) {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                } else {
                    JSONObject jsonObj = null;
                    // A reply that is not valid JSON is treated as missing, so it also ends as
                    // ERROR.
                    try {
                        jsonObj = JSON.parseObject(reply);
                    } catch (RuntimeException e) {
                        jsonObj = null;
                    }

                    String total1 = jsonObj == null ? null : jsonObj.getString("total");
                    // A reply counts as success only when it has a total field; setRunLinchart
                    // then reads the rest.
                    if (total1 != null) {
                        msg.what = DEVICESTATE;
                        msg.obj = jsonObj;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }


                }
            }
        }).start();
    }

    /**
     * Tab handler. Ignored until a row is set; each tab updates ISAVG, moves the highlight, and
     * starts a fetch.
     */
    @OnClick({R.id.tv_data_all, R.id.tv_data_avg, R.id.tv_data_main})
    public void onClick(View view) {
        if (rowBeanDevice == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_data_all:
                ISAVG=false;
                setBackColor(tvDataAll,tvDataAvg,tvDataMain);
                getPerformance(what, rowBeanDevice.getId());
                break;
            case R.id.tv_data_avg:
                ISAVG=true;
                setBackColor(tvDataAvg,tvDataAll,tvDataMain);
                getPerformance(what, rowBeanDevice.getId());
                break;
            case R.id.tv_data_main:
                ISAVG=false;
                setBackColor(tvDataMain,tvDataAll,tvDataAvg);
                // The main tab requests records for the line's primary device and always shows
                // them without averaging.
                getPrimaryData(what, rowBeanDevice.getId(),rowBeanDevice.getProduction_line_primary_id());
                break;
        }

    }

    /**
     * Same flow as getPerformance, but it uses another endpoint path and filters by
     * EQ_equipment_id with the primary device id. The handler treats the reply the same way.
     */
    private void getPrimaryData(String what, String id,String production_line_primary_id) {
        dialog.show();
        String endDate;
        String startDate;
        //将时间转换成string
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");

        Date nowTimeDate = TimeUtils.getNowTimeDate();
        String endTime = dayFormart.format(nowTimeDate);
        String startTime = dayFormart.format(nowTimeDate);
        endDate = endTime + " " + "23:59:59";
        startDate = startTime + " " + "00:00:00";

        final String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        URLEncoder.encode(id);
         final String primary_id = URLEncoder.encode(production_line_primary_id);
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {

                String reply = HttpUtils.get("https://www.factory-portal.example/app/deviceStatusRecords/getDeviceStatusRecords?pd=" + digest + "&pun=" + URLEncoder.encode(userName) +  "&start_date=" + finalStartDate + "&end_date=" + finalEndDate + "&query_type=" + what + "&EQ_equipment_id=" + primary_id + "&t=" + time);
                Message msg = Message.obtain();
                if (reply == null || "".equals(reply)) {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                } else {
                    JSONObject jsonObj = null;
                    try {
                        jsonObj = JSON.parseObject(reply);
                    } catch (RuntimeException e) {
                        jsonObj = null;
                    }

                    String total1 = jsonObj == null ? null : jsonObj.getString("total");
                    if (total1 != null) {
                        msg.what = DEVICESTATE;
                        msg.obj = jsonObj;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }


                }
            }
        }).start();
    }
    /**
     * Marks x as the selected tab with dark_deep and resets y and z to dark.
     */
    private void setBackColor(TextView x, TextView y, TextView z) {
        x.setBackgroundResource(R.color.dark_deep);
        y.setBackgroundResource(R.color.dark);
        z.setBackgroundResource(R.color.dark);

    }
}
