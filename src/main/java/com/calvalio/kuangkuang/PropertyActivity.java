/*
 * Shows one production line's performance, chosen from a serialized row passed in the launching
 * intent. Three background threads each send a signed HTTP GET and post a message to the handler,
 * which fills a pie chart of device state counts, a horizontal stacked bar chart of per-device
 * state proportions, and a line chart of actual versus scheduled output with summary text. The
 * day, month and year tabs and the previous and next day arrows change the query type and date
 * window, then reissue the target and run-state requests. The task rows link to a task detail
 * screen.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calvalio.kuangkuang.adapter.FixRecordAdapter;
import com.calvalio.kuangkuang.adapter.KeepRecordAdapter;
import com.calvalio.kuangkuang.bean.DeviceProductionStateBean;
import com.calvalio.kuangkuang.bean.FixRecordBean;
import com.calvalio.kuangkuang.bean.KeepRecordBean;
import com.calvalio.kuangkuang.bean.ProductLinePerformans;
import com.calvalio.kuangkuang.bean.ProductLineTargetBean;
import com.calvalio.kuangkuang.bean.ProductionListBean;
import com.calvalio.kuangkuang.chart.item.LineChartItem;
import com.calvalio.kuangkuang.common.chart.markview.ChartValue;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 生产线绩效
 */

public class PropertyActivity extends BaseActivity implements View.OnClickListener,
        OnChartValueSelectedListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.bt_target)
    Button btTarget;
    @BindView(R.id.bt_property)
    Button btProperty;
    @BindView(R.id.piechart_property)
    PieChart piechartProperty;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.barchart)
    HorizontalBarChart barchart;
    @BindView(R.id.barchart_itme)
    LinearLayout barchartItme;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    /**
     * Device names for the bar chart's X labels, indexed so that the bar at x = i + 1 shows
     * xvalues[i].
     */
    private String[] xvalues;
    /**
     * The strings "month" and "day" are sent as the query_type parameter and are compared in
     * setDate to choose the date window.
     */
    private static String month = "month";
    private static String day = "day";
    /**
     * The current query type, which starts as day; the tab clicks set it and every request and
     * setDate read it.
     */
    String what = day;

    /**
     * Message codes that the background threads post to the handler. ERROR is posted but falls to
     * the handler's default branch and does nothing.
     */
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    private static final int TARSUCCESS = 3;
    private static final int DEVICESTATE = 4;
    /**
     * Written by the performance request thread and read on the main thread once SUCCESS arrives.
     */
    private ProductLinePerformans productLinePerformans;
    private ArrayList<KeepRecordBean> mKeepData;
    private ArrayList<FixRecordBean> mFixData;
    private KeepRecordAdapter keepAdaper;
    private FixRecordAdapter fixAdapter;
    /**
     * The production line row taken from the intent. Its id keys every request, and its task ids
     * drive the task navigation.
     */
    private ProductionListBean.RowsBean rowBeanProduct;
    /**
     * productTarget and performanceBean are both filled by the getTarget thread before it posts
     * TARSUCCESS, so the handler can read them together.
     */
    private List<ProductLineTargetBean.RowsBean> productTarget;
    private ProductLineTargetBean.PerformanceBean performanceBean;
    /**
     * Stacked bar entries rebuilt on each run-state load, one entry per device.
     */
    private ArrayList<BarEntry> yVals1;
    private List<String> xValues;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so all
     * chart and text updates in handleMessage run on the main thread, even though the data fields
     * were written by worker threads.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TARSUCCESS:
                    setProLinChart();
                    setPerformans();
                    break;

                case SUCCESS:
                    setPieData();
                    break;

                case DEVICESTATE:
                    // The DEVICESTATE sender puts a parsed List of RowsBean in obj; this cast
                    // relies on that.
                    List<DeviceProductionStateBean.RowsBean> rowsBeen = (List<DeviceProductionStateBean.RowsBean>) msg.obj;
                    setBarchart(rowsBeen);
                    break;

                default:
                    break;
            }
        }

    };
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_current_year)
    TextView tvCurrentYear;
    @BindView(R.id.ll_device_per)
    LinearLayout llDevicePer;
    @BindView(R.id.tv_avg_speed)
    TextView tvAvgSpeed;
    @BindView(R.id.tv_target_percent)
    TextView tvTargetPercent;
    @BindView(R.id.tv_performance)
    TextView tvPerformance;
    @BindView(R.id.iv_year_left)
    ImageView ivYearLeft;
    @BindView(R.id.iv_year_right)
    ImageView ivYearRight;
    @BindView(R.id.lineChart_tartget)
    LinearLayout lineChartTartget;
    /**
     * Chooses between a seven-day window (true) and month-to-date (false) when the query type is
     * day. setDate ignores it for month.
     */
    private boolean seven = true;
    private String endTime;
    private String startTime;
    private Date date;
    private SimpleDateFormat formater;
    private List<float[]> barDatas;
    /**
     * Device counts for the pie. Entries are read from positions 0 to 4 in the order on, off,
     * running, standby, fault.
     */
    private List<Float> num = new ArrayList<>();
    private boolean isDevice = false;
    private boolean isBaseShow = false;
    private boolean isFixShow = false;
    private boolean isKeepShow = false;
    private boolean istargetShow = false;
    private boolean isPropertyShow = false;
    private String nowDay;
    /**
     * Static, so its value is shared by every instance of this activity. Once any tab or arrow
     * sets it, setProLinChart clears old line charts before adding a new one.
     */
    private static boolean isChange = false;
    private Calendar calendar;
    /**
     * When true, setDate bases the window on the date shown in tvCurrentYear instead of the
     * current time. Only the arrow buttons set it.
     */
    private boolean isCurrent = false;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_current_task)
    TextView tvCurrentTask;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_up_task)
    TextView tvUpTask;
    @BindView(R.id.tv_next_task)
    TextView tvNextTask;
    @BindView(R.id.ll_current_task)
    LinearLayout llCurrentTask;
    @BindView(R.id.iv_up_task)
    ImageView ivUpTask;
    @BindView(R.id.iv_next_task)
    ImageView ivNextTask;
    /**
     * isGoCurrent, isPre and isNext record whether the current, previous and next task ids exist.
     * initView sets them, and the click handlers check them before opening a task.
     */
    private boolean isGoCurrent = false;
    private boolean isNext = false;
    private boolean isPre = false;

    private void setBarchart(List<DeviceProductionStateBean.RowsBean> rowsBeen) {
        // A fresh list each call means the chart shows only this response's devices.
        yVals1 = new ArrayList<>();
        if (yVals1.size()>0){
            yVals1.clear();
        }
        if (rowsBeen != null) {
            // Labels are replaced before the chart redraws. The X formatter reads this field at
            // draw time, so it always shows the latest names.
            xvalues = new String[rowsBeen.size()];
            for (int i = 0; i < rowsBeen.size(); i++) {
                String equipment_name = rowsBeen.get(i).getEquipment_name();
                xvalues[i] = equipment_name;
                float keep_offline_time = rowsBeen.get(i).getRunningProportion();
                float keep_warning_time = rowsBeen.get(i).getWarningProportion();
                float keep_waiting_time = rowsBeen.get(i).getWaitingProportion();
                // X starts at 1 so that positions 0 and length + 1 stay empty margins. The stack
                // order warning, waiting, running must match the three colors in getColors and the
                // three stack labels in setBarChartData.
                yVals1.add(new BarEntry(i + 1, new float[]{keep_warning_time, keep_waiting_time, keep_offline_time}));
            }

            // The cast needs the chart's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) barchart.getLayoutParams();

            // Up to ten devices use a fixed 550 px. Above that, each device gets 30 px, but never
            // less than 550. For example, 12 devices give max(550, 360) = 550 and 25 devices give
            // 750. Growth only starts at 19 devices, because 19 × 30 = 570.
            if (rowsBeen.size() <=10) {
                params.height= 550;
            } else {
                params.height = Math.max(550, rowsBeen.size()*30);
            }
            barchart.setLayoutParams(params);
            setBarChartData();
        }
    }

    private void setBarChartData() {
        BarDataSet set1;
        // On the first load the chart has no data, so a styled data set is created. Later loads
        // swap the values into the existing set and keep its colors, labels and the X formatter
        // installed below.
        if (barchart.getData() != null &&
                ((BarData) barchart.getData()).getDataSetCount() > 0) {
            set1 = (BarDataSet) ((BarData) barchart.getData()).getDataSetByIndex(0);
            set1.setValues(yVals1);
            ((BarData) barchart.getData()).notifyDataChanged();
            barchart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "运行状态百分比分析");
            set1.setColors(getColors());
            set1.setStackLabels(new String[]{"报警", "待机", "在线"});
            set1.setDrawValues(true);
            set1.setValueTextSize(8f);
            // X轴标签显示设备名称
            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Entries sit at x = 1..n, so 0 and n + 1 are the padding ticks and get blank
                    // labels. For n = 3 and value 2, the label is xvalues[(2 - 1) % 3] =
                    // xvalues[1]. The modulo wraps any tick beyond n + 1 back into range.
                    if (value == 0 || value == xvalues.length + 1) {
                        return "";
                    } else {
                        return xvalues[(int) (value - 1) % xvalues.length];
                    }
                }

                public int getDecimalDigits() {
                    return 0;
                }
            };
            // Replaces the plain integer formatter that initRunStatusBarChart installed, so device
            // names appear only after the first data load.
            barchart.getXAxis().setValueFormatter(formatter);
        }
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        CombinedData combinedData = new CombinedData();
        // Both branches end by wrapping set1 in a new BarData and handing it to the chart, which
        // then draws from this object.
        BarData data = new BarData(dataSets);
        combinedData.setData(data);
        //设置数据颜色
        data.setValueTextColor(getResources().getColor(R.color.color_dark));
        // add the data
        barchart.setData(data);
        // Fits the X range to the bars so the first and last bars are not cut in half at the
        // edges.
        barchart.setFitBars(true);

        // let the chart know it's data has changed
        barchart.invalidate();
    }

    /**
     * Three colors, one per stack segment, in the same order as the BarEntry arrays: red for
     * warning, grey for waiting, green for running.
     */
    private int[] getColors() {

        // have as many colors as stack-values per entry
        int stacksize = 3;

        int[] colors = new int[stacksize];

        colors[0] = getResources().getColor(R.color.kuang_red);
        colors[1] = getResources().getColor(R.color.kuang_grey);
        colors[2] = getResources().getColor(R.color.kuang_green);
        return colors;
    }

    //初始化运行状态柱状图样式
    private void initRunStatusBarChart() {
        //没有数据的时候显示的文字
        barchart.setNoDataText("当前无数据");
        // Sets the static look of the run-state bar chart once, before any data arrives. Touch and
        // drag stay on, but pinch zoom is off.
        barchart.setDrawValueAboveBar(true);
        //高亮时选中整根堆叠柱
        barchart.setHighlightFullBarEnabled(true);
        //设置绘画设置柱行阴影
        barchart.setDrawBarShadow(false);
        barchart.setOnChartValueSelectedListener(this);

        barchart.getDescription().setEnabled(false);
        barchart.setPinchZoom(false);
        barchart.setDrawGridBackground(false);
        barchart.setDragEnabled(true);
        barchart.setTouchEnabled(true);
        // Animates both axes over two seconds each time the chart redraws with new data.
        barchart.animateXY(2000, 2000);

        XAxis xLabels = barchart.getXAxis();
        xLabels.setEnabled(true);
        xLabels.setTextColor(getResources().getColor(R.color.color_dark));
        xLabels.setTextSize(8f);
        xLabels.setYOffset(6f);
        xLabels.setDrawLabels(true);//是否显示数值
        xLabels.setDrawGridLines(true);//是否绘制网格线,就是图表里X轴下的那个横着的线
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的位置(默认在上方)

        // Temporary integer labels. setBarChartData replaces them with device names on the first
        // load.
        xLabels.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "" + (int) value;
            }
        });

        YAxis rightAxis = barchart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawZeroLine(true);
        //允许将网格绘制在y轴上。
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(true);

        YAxis leftAxis = barchart.getAxisLeft();
        // Proportions are never below zero, so the value axis is pinned at 0.
        leftAxis.setAxisMinimum(0f);
        //是否画左边y轴值
        leftAxis.setDrawLabels(true);
        //是否绘制坐标轴的线，即含有坐标的那条线
        leftAxis.setDrawAxisLine(true);
        // This turns the right axis off, overriding the enable call made above.
        barchart.getAxisRight().setEnabled(false);

        Legend l = barchart.getLegend();
        //图例在顶部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //图例在右边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //do not arrange vertically inside the legend
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.LINE);
        //是否绘制在图表里面
        l.setDrawInside(false);
        //图例图形大小
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);


    }

    /*设置设备运行状态数据*/
    private void setPieData() {
        // Nothing is drawn until the performance response has been parsed. A null object leaves
        // the pie empty.
        if (productLinePerformans != null) {
            int deviceNum = productLinePerformans.getDeviceNum();
            int deviceOnNum = productLinePerformans.getDeviceOnNum();
            int deviceOffNum = productLinePerformans.getDeviceOffNum();
            int deviceRunNum = productLinePerformans.getDeviceRunNum();
            int deviceStandbyNum = productLinePerformans.getDeviceStandbyNum();
            int deviceWarnNum = productLinePerformans.getDeviceWarnNum();

            num.add((float) deviceOnNum);
            num.add((float) deviceOffNum);
            num.add((float) deviceRunNum);
            num.add((float) deviceStandbyNum);
            num.add((float) deviceWarnNum);
            List<PieEntry> entries = new ArrayList<>();
            // Labels, the five colors below and the num positions share one order, so reordering
            // any one of them mislabels the slices.
            String[] quarters = new String[]{"开机", "关机", "运行", "待机", "故障"};

            for (int i = 0; i < quarters.length; i++) {
                entries.add(new PieEntry(num.get(i), quarters[i]));
            }

            PieDataSet set = new PieDataSet(entries, "运行状态");
            set.setColors(Color.rgb(255, 241, 226), Color.rgb(155, 241, 226),
                    Color.rgb(255, 21, 226), Color.rgb(255, 241, 26), Color.rgb(200, 226, 26));

            set.setDrawValues(true);
            set.setValueTextColor(getResources().getColor(R.color.color_dark));
            set.setValueTextSize(10f);
            // These two calls style the bar chart, not the pie.
            barchart.getDescription().setEnabled(false);
            // 设置柱状图显示顶部数据
            barchart.setDrawValueAboveBar(true);
            PieData data = new PieData(set);
            // initPieChart hands the data to the chart and sets percent mode, so the slices show
            // each count's share of the five-count total.
            initPieChart(piechartProperty, data);
            piechartProperty.invalidate();
        }
    }

    private void setPerformans() {

        // Shows the line's highest recorded speed, average, completion rate and performance text.
        // The numbers appear in Java's default double formatting.
        if (performanceBean != null) {
            double productionActualAverage = performanceBean.getProductionActualAverage();// 产线的实际平均值
            double productionActualTop = performanceBean.getProductionActualTop();// 产线的实际最高值
            double productionCompletionRate = performanceBean.getProductionCompletionRate();// 产线的完成比率
            String productionPerfomance = performanceBean.getProductionPerfomance();// 产线的绩效描述

            tvTop.setText("历史最高速度" + productionActualTop);
            tvAvgSpeed.setText(productionActualAverage + "");
            tvTargetPercent.setText(productionCompletionRate + "");
            tvPerformance.setText(productionPerfomance);

        }
    }

    // 折线图
    private void setProLinChart() {

        // 实际
        List<ChartValue> chartValues = new ArrayList<>();
        // 目标
        List<ChartValue> chartValues2 = new ArrayList<>();
        // Each target row adds one point at the same date label to both series, so the actual and
        // scheduled lines always have equal length.
        if (productTarget != null) {
            for (int i = 0; i < productTarget.size(); i++) {
                String data = productTarget.get(i).getDate();
                float actual_production = productTarget.get(i).getActual_production();
                float scheduled_production = productTarget.get(i).getScheduled_production();
                chartValues.add(new ChartValue(data, actual_production));
                chartValues2.add(new ChartValue(data, scheduled_production));
            }

            LineChartItem lineChartItem = new LineChartItem.Builder(this)
                    .setxDesc("单位(日期)")
                    .setyDesc("单位(万)")
                    .setDescribles(new String[]{"实际", "目标"})
                    .addChartValueList(chartValues)
                    .addChartValueList(chartValues2)
                    .build();
            // Before any tab or arrow is tapped, the view is appended. After that, old views are
            // removed first, so refreshed data replaces the chart instead of stacking a second one
            // below it.
            if (!isChange){

            lineChartTartget.addView(lineChartItem.getView());
            }else {
                lineChartTartget.removeAllViews();
                lineChartTartget.addView(lineChartItem.getView());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the intent and starts the three network requests before the layout is inflated.
        // Their results reach the views only through the handler.
        getsendIntent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_product_layout);
        ButterKnife.bind(this);
        initView();
        // Chart styling must come after ButterKnife.bind, since that call is what assigns
        // barchart.
        initRunStatusBarChart();
        setListener();
        setCurrentDate();

    }

    /**
     * Records today as yyyy-MM-dd in nowDay and shows it as the selected day. The right arrow
     * compares against nowDay to stop at today.
     */
    private void setCurrentDate() {
        formater = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        nowDay = formater.format(nowTimeDate);

        tvCurrentYear.setText(nowDay);
    }

    private void initView() {
        // Without a line row, the title, task rows and tab highlight are left as laid out.
        if (rowBeanProduct != null) {

            tvTitle.setText(rowBeanProduct.getName());
            // When there is no current task, the task block is hidden, the check link is made
            // invisible and isGoCurrent stays false, so tv_check clicks do nothing.
            if (rowBeanProduct.getCurTaskId() == null) {
                isGoCurrent = false;
                tvCurrentTask.setText("当前无任务");
                llCurrentTask.setVisibility(View.GONE);
                tvCheck.setVisibility(View.INVISIBLE);
            } else {
                isGoCurrent = true;
                tvCurrentTask.setText("" + rowBeanProduct.getCurTaskName());//当前生产计划
                long curTaskScheduledStartTime = rowBeanProduct.getCurTaskScheduledStartTime();//生产任务开始时间
                long curTaskScheduledEndTime = rowBeanProduct.getCurTaskScheduledEndTime();//生产任务结束时间
                SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
                // The scheduled times are epoch milliseconds, which SimpleDateFormat.format
                // accepts as a Number, so only the calendar day is shown.
                String format = dayFormart.format(new Long(curTaskScheduledStartTime));
                String format1 = dayFormart.format(new Long(curTaskScheduledEndTime));
                tvStartTime.setText(format);
                tvEndTime.setText(format1);
                tvCheck.setClickable(true);

            }


            if (rowBeanProduct.getPreTaskId() == null) {
                isPre = false;
                tvUpTask.setText("没有上一个任务");
                ivUpTask.setClickable(false);
            } else {
                isPre = true;
                // The previous and next task names are cast to String, so they must be strings
                // when their ids are present.
                String preTaskName = (String) rowBeanProduct.getPreTaskName();// 上一个生产计划
                tvUpTask.setText(preTaskName);
                ivUpTask.setClickable(true);
            }

            if (rowBeanProduct.getNextTaskId() == null) {
                isNext = false;
                tvNextTask.setText("没有下一个任务");
                ivNextTask.setClickable(false);
            } else {
                isNext = true;
                String nextTaskName = (String) rowBeanProduct.getNextTaskName();// 下一个生产计划
                tvNextTask.setText(nextTaskName);
                ivNextTask.setClickable(true);
            }
            // Highlights the days tab to match the starting state, what = day with seven = true.
            SetBack(tvDays, tvMonth, tvYear);
        }

    }

    private void getPerformans(final String equipment_id) {

        // The stored key, the user name under key "1" and one millisecond timestamp are MD5-hashed
        // to hex for pd. The same time value is also sent as t, so both must come from this one
        // variable.
        String key = SPUtils.getString(this, "UserKey");
        final String userName = SPUtils.getString(this, "1");

        final long time = System.currentTimeMillis();
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://server.example/app/productionLine/getProductionLinePerformance?pd="
                        + digest + "&pun="
                        + URLEncoder.encode(userName) + "&EQ_production_line_id=" + URLEncoder.encode(equipment_id)
                        + "&t=" + time);
                System.out.println(s);
                // An empty or null body posts nothing. A body that parses to null posts ERROR,
                // which the handler ignores.
                if (s != null && !"".equals(s)) {
                    Message msg = Message.obtain();
                    // The field is assigned on the worker thread before the message is sent, so
                    // the handler sees the parsed object when SUCCESS arrives.
                    productLinePerformans = JSON.parseObject(s, ProductLinePerformans.class);
                    if (productLinePerformans != null) {

                        msg.what = SUCCESS;
                        handler.sendMessage(msg);

                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }

                }
            }
        }).start();
    }

    private void getsendIntent() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Requests start only when the extra id equals "1002". The equals call already rejects
        // null, so the null check adds nothing.
        if ("1002".equals(id) && id != null) {
            isDevice = false;
            rowBeanProduct = (ProductionListBean.RowsBean) intent.getSerializableExtra("productlist");
            // All three loads use the initial query type, day, with the seven-day window.
            getTarget(what, rowBeanProduct.getId());
            getPerformans(rowBeanProduct.getId());
            getRunState(what, rowBeanProduct.getId());
        }
    }

    private void getRunState(String what, final String id) {
        //分析当前日期，获取查询条件时间
        setDate(what);
        // Widens the date-only bounds to whole days: the start at midnight and the end at the last
        // second.
        String endDate = endTime + " " + "23:59:59";
        String startDate = startTime + " " + "00:00:00";
        String key = SPUtils.getString(this, "UserKey");
        final String encode = URLEncoder.encode(id);
        final String userName = SPUtils.getString(this, "1");

        final long time = System.currentTimeMillis();
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);

        final String digest = new String(Hex.encodeHex(DigestUtils.md5(
                (key + userName + time).getBytes())));

        new Thread(new Runnable() {
            @Override
            public void run() {

                String s = HttpUtils.get("https://server.example/app/deviceStatusRecords/getDeviceStatusRecords?pd="
                        + digest
                        + "&pun=" + userName + "&start_date=" + finalStartDate
                        + "&end_date=" + finalEndDate
                        + "&query_type=" + what
                        + "&EQ_production_line_id=" + encode
                        + "&t=" + time);
                System.out.println(s);
                JSONObject jsonObj = JSON.parseObject(s);
                // The total arrives as a string field and is parsed to an int. A null parse result
                // counts as zero.
                int total = jsonObj != null ? Integer.parseInt(jsonObj.getString("total")) : 0;
                Message msg = Message.obtain();
                // A bar update is posted only when the total is positive and rows exist. Otherwise
                // the bar chart keeps showing the previous load.
                if (jsonObj != null && total > 0) {
                    JSONArray rows = jsonObj.getJSONArray("rows");
                    if (rows != null) {
                        List<DeviceProductionStateBean.RowsBean> rowsBeen = JSON.parseArray(rows.toJSONString(), DeviceProductionStateBean.RowsBean.class);

                        msg.what = DEVICESTATE;
                        msg.obj = rowsBeen;
                        handler.sendMessage(msg);
                    }
                }
            }
        }).start();

    }

    private void getTarget(String what, final String id) {
        //分析当前日期，获取查询条件时间
        setDate(what);

        String endDate = endTime + " " + "23:59:59";
        String startDate = startTime + " " + "00:00:00";
        String key = SPUtils.getString(this, "UserKey");
        final String encode = URLEncoder.encode(id);
        final String userName = SPUtils.getString(this, "1");

        final long time = System.currentTimeMillis();
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);

        final String digest = new String(Hex.encodeHex(DigestUtils.md5(
                (key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://server.example/app/productionLine/getProductionLineData?pd="
                        + digest
                        + "&pun=" + userName + "&start_date=" + finalStartDate
                        + "&end_date=" + finalEndDate
                        + "&query_type=" + what
                        + "&EQ_production_line_id=" + encode
                        + "&t=" + time);
                System.out.println(s);
                JSONObject jsonObj = JSON.parseObject(s);
                Message msg = Message.obtain();
                if (jsonObj != null) {
                    String performance = jsonObj.getString("performance");
                    JSONArray rows = jsonObj.getJSONArray("rows");
                    // The update needs a performance object. The rows array is then converted to
                    // the target list, and both fields are set before TARSUCCESS is posted.
                    if (performance != null) {
                        performanceBean = JSON.parseObject(performance, ProductLineTargetBean.PerformanceBean.class);
                        productTarget = JSON.parseArray(rows.toJSONString(), ProductLineTargetBean.RowsBean.class);

                        msg.what = TARSUCCESS;
                        handler.sendMessage(msg);
                    }

                }
            }
        }).start();

    }


    /**
     * Gives the bar chart category labels from a supplied array, using the same 1-based mapping as
     * setBarChartData. The granularity of 1 keeps one label per bar when zoomed.
     */
    private void setBarchartStyle(final String[] quarters) {

        // X轴标签显示对应名称
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0 || value == quarters.length + 1) {
                    return "";
                } else {
                    return quarters[(int) (value - 1) % quarters.length];
                }
            }

            public int getDecimalDigits() {
                return 0;
            }
        };

        XAxis xLabels = barchart.getXAxis();
        // 显示X轴
        xLabels.setEnabled(true);
        // X轴的刻度之间的最小间隔
        xLabels.setGranularity(1f);
        xLabels.setDrawLabels(true);//是否显示数值
        xLabels.setTextColor(getResources().getColor(R.color.color_dark));
        xLabels.setTextSize(8f);
        xLabels.setYOffset(6f);
        xLabels.setDrawGridLines(false);//是否绘制网格线,就是图表里X轴下的那个横着的线
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的位置(默认在上方)
        xLabels.setValueFormatter(formatter);

        YAxis leftAxis = barchart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        //是否画左边y轴值
        leftAxis.setDrawLabels(true);
        //是否绘制坐标轴的线，即含有坐标的那条线
        leftAxis.setDrawAxisLine(true);
        //数据描述
        Legend l = barchart.getLegend();
        //图例在顶部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //图例在右边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //do not arrange vertically inside the legend
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.LINE);
        //是否绘制在图表里面
        l.setDrawInside(false);
        //图例图形大小
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        //右面的Y轴
        barchart.getAxisRight().setEnabled(true);

    }

    /**
     * Sets startTime and endTime as yyyy-MM-dd for the query. endTime is always the base date. A
     * query type other than day or month leaves both fields as they were.
     */
    private void setDate(String what) {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart = new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");
        // An arrow tap has moved the displayed day, so that day is parsed with an end-of-day time.
        // Otherwise the current moment is used.
        if (isCurrent) {
            String choseDate = tvCurrentYear.getText().toString();
            date = TimeUtils.string2Date(choseDate + " " + "23:59:59");
        } else {
            date = TimeUtils.getNowTimeDate();
        }


        // Seven-day window: going back 6 days gives an inclusive 7-day range. For example, a base
        // on the 15th starts on the 9th.
        if (what.equals(day) && seven) {

            endTime = dayFormart.format(date);

            System.out.println(endTime);
            //获取前七天date
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -6);
            Date d7 = calendar.getTime();
            startTime = dayFormart.format(d7);

            System.out.println(startTime);

        }
        // Month-to-date: the day of month is read as dd and one less is subtracted. For example,
        // the 15th gives -14, which lands on the 1st.
        if (what.equals(day) && !seven) {
            String monTime = monthFromart.format(date);

            endTime = dayFormart.format(date);

            //获取这个月的第一天
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -(Integer.parseInt(monTime) - 1));
            Date d7 = calendar.getTime();
            startTime = dayFormart.format(d7);

            System.out.println(startTime);
        }

        // Year-to-date: the start is January 1 of the base date's year, built as text from its
        // yyyy part.
        if (what.equals(month)) {
            String yearTime = yearFormart.format(date);

            endTime = dayFormart.format(date);

            //获取今年的第一天
            startTime = yearTime + "-01-01";

            System.out.println(startTime);

        }

    }

    /**
     * Styles the device state pie and attaches its data. The transparent circle radius is set
     * twice, and the later value of 60 is the one that takes effect.
     */
    private void initPieChart(PieChart mChart, PieData pieData) {

        mChart.setTransparentCircleColor(Color.GRAY);
        mChart.setHoleRadius(50f);
        mChart.setTransparentCircleRadius(10f);

        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);

        //显示中心文字
        mChart.setDrawCenterText(true);

        //设置中 是否有洞(空)心
        mChart.setDrawHoleEnabled(true);

        //起始角度
        mChart.setRotationAngle(90);

        //手动旋转
        mChart.setRotationEnabled(true);

        //使用百分比显示
        mChart.setUsePercentValues(true);

        //设置点击事件
        mChart.setOnChartValueSelectedListener(this);

        //设置触屏
        mChart.setTouchEnabled(true);

        //透明圆半径
        mChart.setTransparentCircleRadius(60f);
        //设置数据
        mChart.setData(pieData);
        //设置比例图
        Legend mLegend = mChart.getLegend();
        //显示的位置
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //设置图例水平方向靠右
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //设置图例形状
        mLegend.setForm(Legend.LegendForm.DEFAULT);
        //设置图例方向为横向
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //图例项水平间距
        mLegend.setXEntrySpace(7f);
        //图例项垂直间距
        mLegend.setYEntrySpace(3f);
        //设置比例图的换行
        mLegend.setWordWrapEnabled(true);
        //动画
        mChart.animateXY(1000, 1000);
        //此处设置字体的颜色
        mChart.setEntryLabelColor(Color.WHITE);
        //此处设置饼状图四周种类的字体大小
        mChart.setEntryLabelTextSize(12f);
    }

    /**
     * All clickable views route to the single onClick below, which dispatches on the view id.
     */
    private void setListener() {
        goback.setOnClickListener(this);
        tvDays.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        ivYearLeft.setOnClickListener(this);
        ivYearRight.setOnClickListener(this);
        btTarget.setOnClickListener(this);
        btProperty.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        ivNextTask.setOnClickListener(this);
        ivUpTask.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goback:
                this.finish();
                break;
            // Days tab: daily points over the last seven days.
            case R.id.tv_days:
                SetBack(tvDays, tvMonth, tvYear);
                what = "day";
                seven = true;
                isChange = true;
                refrshTarget();
                break;
            // Month tab: still query type day, but seven = false, so setDate uses month-to-date.
            case R.id.tv_month:
                SetBack(tvMonth, tvDays, tvYear);
                what = "day";
                seven = false;
                isChange = true;
                refrshTarget();
                break;
            // Year tab: query type month, giving year-to-date, which setDate handles without
            // looking at seven.
            case R.id.tv_year:
                SetBack(tvYear, tvDays, tvMonth);
                what = "month";
                seven = false;
                isChange = true;
                refrshTarget();
                break;

            // The shown day moves back one day and becomes the window's base, because isCurrent is
            // set before refrshTarget calls setDate.
            case R.id.iv_year_left:
                isCurrent = true;
                isChange = true;

                //获取某一天的前一天
                String inputDate = tvCurrentYear.getText().toString();
                String specifiedDayBefore = HTTBUtils.getSpecifiedDayBefore(inputDate);
                tvCurrentYear.setText(specifiedDayBefore);
                refrshTarget();
                break;
            case R.id.iv_year_right:
                isCurrent = true;
                isChange = true;

                //获取某一天的后一天
                String string = tvCurrentYear.getText().toString();
                // The day cannot move past today, as nowDay was set at creation. Data is reloaded
                // even when the date did not change.
                if (nowDay.equals(string)) {
                    ToastUtils.showShort(this, "已经是最新日期了");
                } else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentYear.getText());
                    tvCurrentYear.setText(specifiedDayAfter);
                }
                refrshTarget();
                break;
            // The two buttons switch the visible area between the line chart and the bar chart.
            // Both stay loaded, so switching sends no request.
            case R.id.bt_target:
                btTarget.setBackgroundResource(R.color.kuang_green);
                btTarget.setTextColor(getResources().getColor(R.color.white));
                btProperty.setBackgroundResource(R.drawable.button_kuang_green);
                btProperty.setTextColor(getResources().getColor(R.color.kuang_grey));
                lineChartTartget.setVisibility(View.VISIBLE);
                barchart.setVisibility(View.GONE);
                break;

            case R.id.bt_property:
                btTarget.setBackgroundResource(R.drawable.button_kuang_green);
                btTarget.setTextColor(getResources().getColor(R.color.kuang_grey));
                btProperty.setBackgroundResource(R.color.kuang_green);
                btProperty.setTextColor(getResources().getColor(R.color.white));
                barchart.setVisibility(View.VISIBLE);
                lineChartTartget.setVisibility(View.GONE);
                break;
            case R.id.tv_check:
                goToTaskDetail();
                break;
            case R.id.iv_next_task:
                goTaskDetail();
                break;
            case R.id.iv_up_task:
                goDetail();
                break;
        }
    }

    /**
     * Despite the name, this returns the moment one calendar day earlier. It works on its own
     * Calendar and does not touch activity state.
     */
    public static Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        /** 日期减一,如果不够减会将月变动 */
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    private void goToTaskDetail() {
        if (isGoCurrent) {
            IntentToTask(rowBeanProduct.getCurTaskId());
        }
    }

    private void goTaskDetail() {
        if (isNext) {
            IntentToTask(rowBeanProduct.getNextTaskId());
        }
    }


    private void goDetail() {
        if (isPre) {
            IntentToTask(rowBeanProduct.getPreTaskId());
        }
    }

    /**
     * The id must be a String or null, because any other type makes the cast throw
     * ClassCastException. The detail screen is opened with the task id and the extra id "1001".
     */
    private void IntentToTask(Object taskId) {
        Intent intent = new Intent();
        String curTaskId = (String) taskId;
        intent.putExtra("taskId", curTaskId);
        intent.putExtra("id", "1001");
        intent.setClass(this, TaskDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The first view gets the selected green style, and the other two are reset to the unselected
     * style.
     */
    private void SetBack(TextView x, TextView y, TextView z) {
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_greem));
        x.setTextColor(getResources().getColor(R.color.kuang_green));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.score));
        z.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        z.setTextColor(getResources().getColor(R.color.score));
    }

    /*刷新目标和运行状态数据*/
    private void refrshTarget() {
        // The target and run-state data are reloaded with the current query type and window. The
        // performance pie is not refreshed here, since getPerformans does not depend on dates.
        getTarget(what, rowBeanProduct.getId());
        getRunState(what, rowBeanProduct.getId());
    }

}
