/*
 * Shows one device's performance for the current day, as text totals and two line charts: running
 * time, and output per period. updateDater stores the chosen device and starts a fetch.
 * getPerformance signs the request with an MD5 digest, calls the server on a background thread,
 * and posts either the parsed JSON or an error code to handler. handler closes the progress dialog
 * and passes the data to setRunLinchart, which sums the rows, writes the text fields and gives the
 * chart points to updateChartValues. While the fragment is resumed, a Timer posts REFRESH every
 * five seconds, so the same fetch repeats for the stored device.
 */
package com.calvalio.kuangkuang.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.calvalio.kuangkuang.bean.DeviceListNewBean;
import com.calvalio.kuangkuang.bean.DeviceProductionStateBean;
import com.calvalio.kuangkuang.common.chart.markview.DataMarkView;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class DevicePerformanceFragment extends BaseFragment {
    /**
     * Message codes: DEVICESTATE carries the parsed JSON in obj, ERROR ends a failed fetch, and
     * REFRESH comes from the timer and starts a new fetch.
     */
    private static final int DEVICESTATE = 1;
    private static final int ERROR = 2;
    private static final int REFRESH = 3;
    @BindView(R.id.set_speed_icon)
    ImageView setSpeedIcon;
    @BindView(R.id.set_speed)
    TextView setSpeed;
    @BindView(R.id.job_times_icon)
    ImageView jobTimesIcon;
    @BindView(R.id.job_times)
    TextView jobTimes;
    @BindView(R.id.totle_run_times_icon)
    ImageView totleRunTimesIcon;
    @BindView(R.id.totle_run_times)
    TextView totleRunTimes;
    @BindView(R.id.totle_pause_times_icon)
    ImageView totlePauseTimesIcon;
    @BindView(R.id.totle_pause_times)
    TextView totlePauseTimes;
    @BindView(R.id.totle_run_icon)
    ImageView totleRunIcon;
    @BindView(R.id.totle_run)
    TextView totleRun;
    @BindView(R.id.average_run_icon)
    ImageView averageRunIcon;
    @BindView(R.id.average_run)
    TextView averageRun;
    @BindView(R.id.linchart_runtime_duration)
    LineChart linchartRuntimeDuration;
    @BindView(R.id.linchart_run_duration)
    LineChart linchartRunDuration;
    /**
     * Sent unchanged as the query_type parameter of every fetch; nothing in this class changes it.
     */
    String what = "hour";
    /**
     * Inflated once and kept when the view is re-created, so the charts keep their setup and their
     * data.
     */
    View layout;
    private CustomDialog dialog;
    /**
     * task is cancelled on pause and replaced on resume, so at most one refresh task is scheduled
     * on timer at a time.
     */
    private Timer timer;
    private TimerTask task;
    /**
     * Device whose data is shown; it is null until updateDater is called, and while it is null
     * neither resume nor refresh fetches anything.
     */
    private DeviceListNewBean.RowsBean rowBeanDevice;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On the first call the layout is inflated and both charts are configured; later calls
        // reuse the same view tree.
        if (layout == null) {

            layout = inflater.inflate(R.layout.fragment_device_performans_layout, container, false);
            ButterKnife.bind(this, layout);
            initLinchart(getContext().getString(R.string.minsh), linchartRuntimeDuration);
            initLinchart(getContext().getString(R.string.quantity), linchartRunDuration);
            timer = new Timer();

        } else {
            // A view can have only one parent, so the cached layout is removed from its old
            // container before it is returned for a new one; adding it while it still has a parent
            // would throw.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        // Binding again after reuse points the @BindView fields at the cached views once more.
        ButterKnife.bind(this, layout);
        dialog = new CustomDialog(getActivity());
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches at once on resume rather than waiting for the first timer tick.
        if (rowBeanDevice != null) {
            getPerformance(what, rowBeanDevice.getEquipment_id());
        }
        if (timer != null) {
            // Cancelling the old task first keeps two refresh tasks from running on the same
            // timer.
            if (task != null) {
                task.cancel();
            }
            task = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = REFRESH;
                    handler.sendMessage(message);
                }
            };
            // The first REFRESH is sent after one second, then one every five seconds until
            // onPause cancels the task.
            timer.schedule(task, 1000, 5000);
        } else {
            // When onDestroy has released the timer, only a new Timer is made here; no task is
            // scheduled until the next onResume.
            timer = new Timer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the five-second fetches while the fragment is not resumed; the timer itself stays
        // alive for the next onResume.
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops any REFRESH, DEVICESTATE or ERROR message still queued, so none of them is handled
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        // The dialog is dismissed here only when the activity itself is finishing.
        if (getActivity().isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * Receives messages from both the timer thread and the fetch thread; handleMessage runs on the
     * thread whose looper the Handler took when it was created, and the view updates happen there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DEVICESTATE:
                    // The progress dialog shown by getPerformance is closed on both outcomes.
                    dialog.dismiss();
                    JSONObject jsonObj = (JSONObject) msg.obj;
                    setRunLinchart(jsonObj);
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
                case REFRESH:
                    // A refresh is skipped until a device with an equipment id has been set.
                    if (rowBeanDevice != null && rowBeanDevice.getEquipment_id() != null) {
                        getPerformance(what, rowBeanDevice.getEquipment_id());
                    }
                    break;
            }
        }
    };

    private void setRunLinchart(JSONObject jsonObj) {
        // total is present here because getPerformance sends DEVICESTATE only when it is not null;
        // it must still be an integer string, or parseInt throws.
        String total1 = jsonObj.getString("total");
        int total = Integer.parseInt(total1);
        // totalHour is written before the total check, so it updates even when the day has no
        // rows.
        jobTimes.setText(jsonObj.getString("totalHour"));
        // When total is 0, or the fragment is no longer added to an activity, the remaining fields
        // and charts keep their previous values.
        if (jsonObj != null && total > 0 && isAdded()) {
            JSONArray rows = jsonObj.getJSONArray("rows");
            if (!rows.isEmpty()) {
                List<DeviceProductionStateBean.RowsBean> rowsBeen = JSON.parseArray(rows.toJSONString(), DeviceProductionStateBean.RowsBean.class);
                List<Entry> timeChartValues = new ArrayList<>();
                List<Entry> runChartValues = new ArrayList<>();
                int keepRuningSum = 0;
                int keepRuningSpeed = 0;
                int keepWaitSum = 0;
                int speedSum = 0;
                if (rowsBeen != null) {
                    for (int i = 0; i < rowsBeen.size(); i++) {
                        String data = rowsBeen.get(i).getDate();
                        // The last two characters of each row's date become the x value: a date
                        // ending in "14" gives a point at x 14. The date must be at least two
                        // characters long and end in digits.
                        String finalData = data.substring(data.length() - 2, data.length());
                        float keep_runing_time = rowsBeen.get(i).getKeep_run_time();
                        // Each row's running time is cut to an int before it is added, so 2.9 and
                        // 2.9 sum to 4.
                        keepRuningSum = keepRuningSum + (int) (keep_runing_time);
                        float standard_output = rowsBeen.get(i).getStandard_output();
                        keepRuningSpeed = keepRuningSpeed + (int) (standard_output);
                        // Both charts use the same x values; the y values are the row's running
                        // time and its standard output.
                        timeChartValues.add(new Entry(Integer.parseInt(finalData), keep_runing_time));
                        runChartValues.add(new Entry(Integer.parseInt(finalData), standard_output));
                        keepWaitSum = (int) (rowsBeen.get(i).getKeep_waiting_time() + keepWaitSum);
                        speedSum = (int) (rowsBeen.get(i).getStandard_speed() + speedSum);
                    }
                    // The average set speed is the plain mean of standard_speed over all rows,
                    // using integer division: rows of 10, 20 and 31 give 61 / 3 = 20. It is shown
                    // only when there was some running time; otherwise 0 is shown.
                    if (keepRuningSum != 0) {
                        speedSum = speedSum / rowsBeen.size();
                        setSpeed.setText("" + speedSum + "");
                    } else {
                        setSpeed.setText("0");
                    }
                    // Totals over 60 are shown in whole hours, so 150 becomes 150 / 60 = 2 with
                    // the hour label; 60 or less keeps the raw number with the minute label.
                    if (keepRuningSum > 60) {
                        totleRunTimes.setText(keepRuningSum / 60 + getContext().getString(R.string.hour));
                    } else {
                        totleRunTimes.setText(keepRuningSum + getContext().getString(R.string.per_Mint));
                    }

                    if (keepWaitSum > 60) {
                        totlePauseTimes.setText(keepWaitSum / 60 + getContext().getString(R.string.hour));
                    } else {
                        totlePauseTimes.setText(keepWaitSum + getContext().getString(R.string.per_Mint));
                    }
                    // Output per unit of running time, using integer division: 300 output over 150
                    // running gives 2. Zero running time shows 0 instead of dividing.
                    averageRun.setText((keepRuningSum != 0 ? keepRuningSpeed / keepRuningSum : 0) + getContext().getString(R.string.per_Mint));
                    totleRun.setText("" + keepRuningSpeed + "");
                    // The label passed here is used only when a chart gets its first data set.
                    updateChartValues(timeChartValues, linchartRuntimeDuration, getContext().getString(R.string.runningTime));
                    updateChartValues(runChartValues, linchartRunDuration, getContext().getString(R.string.RunningCounters));
                }
            }
        }
    }

    private void updateChartValues(List<Entry> timeChartValues, LineChart lineChart, String label) {
        // A chart that already has a data set keeps it and only swaps in the new points, so its
        // styling and label stay as they were first created.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set.setValues(timeChartValues);
            // The data object recomputes its bounds first, then the chart recomputes its axes from
            // them; skipping either step would draw the new points against the old ranges.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.animateY(500, Easing.EasingOption.Linear);
            lineChart.animateX(500, Easing.EasingOption.Linear);
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(timeChartValues, label);
            // For the first data, a new set is built with a thick green line, no point circles, a
            // light fill under the curve and value labels on the points.
            set1.setLineWidth(2f);
            set1.setCircleRadius(3.5f);
            set1.setValueTextSize(9f);
            set1.setHighlightLineWidth(2f);
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(true);
            //设置曲线填充
            set1.setDrawFilled(true);
            //设置曲线填充颜色
            set1.setFillColor(Color.rgb(222, 234, 210));
            set1.setFillAlpha(100);
            set1.setHighLightColor(Color.rgb(238, 232, 170));

            set1.setColor(Color.rgb(144, 206, 89));
            set1.setCircleColorHole(Color.WHITE);
            set1.setCircleHoleRadius(2f);
            set1.setDrawValues(true);
            // Cubic Bezier mode smooths the line between points; an intensity of 0.2 sets how far
            // the curves bend.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            LineData data = new LineData(set1);
            // invalidate draws the new data at once, and the two animations replay the drawing
            // over 500 ms on each axis.
            lineChart.setData(data);
            lineChart.invalidate();
            lineChart.animateY(500, Easing.EasingOption.Linear);
            lineChart.animateX(500, Easing.EasingOption.Linear);
        }
    }

    /**
     * Sets the fixed look of one chart, with text as its description; onCreateView calls it once
     * per chart, before any data exists.
     */
    private void initLinchart(String text, final LineChart lineChart) {
        lineChart.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        lineChart.setGridBackgroundColor(getActivity().getResources().getColor(R.color.white));
        lineChart.setDrawGridBackground(true);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        lineChart.getLegend().setForm(Legend.LegendForm.LINE);

        Description des = new Description();
        des.setText(text);
        lineChart.setDescription(des);// 设置描述文本
        //启用双指缩放
        lineChart.setPinchZoom(true);
        // 双击缩放
        lineChart.setDoubleTapToZoomEnabled(true);
        // 拖动时高亮显示
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setDragDecelerationEnabled(true);// 允许惯性滚动
        lineChart.setDragDecelerationFrictionCoef(0.99f);// 摩擦系数
        DataMarkView dataMarkView = new DataMarkView(getActivity(), 0, "");
        // This text is shown while the chart has no data, that is, until the first successful
        // fetch.
        lineChart.setNoDataText(getString(R.string.noData));

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置X轴的位置，默认显示在上方
        xAxis.setYOffset(8f);
        xAxis.setTextSize(10f);
        xAxis.resetAxisMaximum();
        xAxis.resetAxisMaximum();
        xAxis.setDrawGridLines(false);//不绘制网格线
        // Granularity 1 keeps the X labels at whole steps, and the formatter cuts each value to an
        // int, so 14.7 is labeled "14".
        xAxis.setGranularity(1f);//X轴线显示间隔1个点
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "" + (int) value;
            }
        });
        if (dataMarkView != null) {
            lineChart.setMarkerView(dataMarkView);
        }

        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisLineWidth(2f);
        yAxisLeft.setTextColor(ColorTemplate.getHoloBlue());
        yAxisLeft.resetAxisMaximum();
        // The Y axis starts at zero, and spaceTop leaves 8 percent of headroom above the highest
        // value.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawAxisLine(false);// 不绘制坐标轴的线
        yAxisLeft.setDrawLabels(true);//是否显示Y轴上的数字
        yAxisLeft.setGranularityEnabled(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setStartAtZero(true);//设置Y轴从0开始
        yAxisLeft.setAxisMinValue(0f);
        yAxisLeft.setInverted(false); //不反向画坐标轴
        yAxisLeft.setSpaceTop(8f);//顶部留出8%的空间
        yAxisLeft.setSpaceBottom(2f);


    }

    /**
     * Entry point for choosing the device: it stores the device where onResume and REFRESH will
     * find it, then fetches at once. Passing null makes later refreshes do nothing.
     */
    public void updateDater(DeviceListNewBean.RowsBean newBean) {
        rowBeanDevice = newBean;
        if (rowBeanDevice != null) {
            getPerformance(what, rowBeanDevice.getEquipment_id());
        }

    }

    private void getPerformance(String what, String equipment_id) {
        // The dialog must exist, so onCreateView has to have run first; handler dismisses the
        // dialog when DEVICESTATE or ERROR arrives.
        dialog.show();
        // Both ends of the range use today's date, so the query covers one calendar day, from
        // 00:00:00 to 23:59:59.
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        final Date nowTimeDate = TimeUtils.getNowTimeDate();
        String endTime = dayFormart.format(nowTimeDate);
        String startTime = dayFormart.format(nowTimeDate);
        final String endDate = endTime + " 23:59:59";
        final String startDate = startTime + " 00:00:00";


        // The digest is the MD5 of the stored key, the user name and the current time in
        // milliseconds, joined and hex-encoded; the same time value is also sent as t.
        String key = SPUtils.getString(getActivity(), "UserKey");
        String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        // The date strings contain a space and colons, so they and the id are URL-encoded before
        // they go into the query string.
        String encodeID = URLEncoder.encode(equipment_id);
        String digestHex = key + userName + time;
        String digest = new String(Hex.encodeHex(DigestUtils.md5(digestHex.getBytes())));
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        final String finalDigest = digest;
        final String finalUserName = userName;
        final String encodeID1 = encodeID;
        // The HTTP call runs on its own thread, because Android rejects network access on the main
        // thread; results come back only through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://www.app-server.example/app/deviceStatusRecords/getDeviceStatusRecords?pd=" + finalDigest + "&pun=" + finalUserName + "&start_date=" + finalStartDate + "&end_date=" + finalEndDate + "&query_type=" + what + "&EQ_equipment_id=" + encodeID1 + "&t=" + time);
                Message msg = Message.obtain();
                // DEVICESTATE is sent only for a non-empty body whose JSON has a total field; a
                // null or empty body, or one without total, gives ERROR. A body that is not JSON
                // makes parseObject throw on this thread, and no message is sent.
                if (s != null && !"".equals(s)) {
                    JSONObject jsonObj = JSON.parseObject(s);
                    String total1 = jsonObj.getString("total");
                    if (total1 != null) {
                        msg.what = DEVICESTATE;
                        msg.obj = jsonObj;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                } else {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }
}
