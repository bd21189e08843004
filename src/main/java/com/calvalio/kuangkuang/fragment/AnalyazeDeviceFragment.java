/*
 * Shows per-device statistics for a user's equipment in three panels: a stacked run-status bar
 * chart, a stacked performance bar chart and a failure-rate line chart, with a production-line
 * picker and a device picker above them. onResume starts worker threads that fetch the
 * production-line list and unfiltered equipment data. Each worker posts a Message whose what code
 * the handler turns into list updates, toasts or a chart redraw on the handler's thread. The range
 * tabs and previous/next-day arrows on every panel write the shared fields what, seven, isToday
 * and isCurrent, and setDate turns these and the shown date into startTime and endTime. Once a
 * device list has been loaded, clicks query for the chosen device; before that they repeat the
 * unfiltered query.
 */
package com.calvalio.kuangkuang.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.github.mikephil.charting.charts.BarChart;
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
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.bean.AnalayazeDevice;
import com.calvalio.kuangkuang.bean.DeviceListBean;
import com.calvalio.kuangkuang.bean.ProductionListBean;
import com.calvalio.kuangkuang.chart.item.LineChartItem;
import com.calvalio.kuangkuang.common.chart.markview.ChartValue;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Fragment that owns all three panels and also receives their clicks and the bar charts' selection
 * callbacks, so onClick dispatches on view id.
 */
public class AnalyazeDeviceFragment extends Fragment implements View.OnClickListener, OnChartValueSelectedListener {
    /**
     * Query granularity values sent as query_type. setLineChart compares what to hour with ==,
     * which holds only because what is assigned from these same references.
     */
    private static String month = "month";
    private static String day = "day";
    private static String hour = "hour";
    /**
     * Current query granularity, shared by all three panels. It starts at day, and onResume's
     * first request uses it.
     */
    String what = day;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_demand)
    Button btDemand;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_cur)
    TextView tvCur;
    @BindView(R.id.iv_year_left)
    ImageView ivYearLeft;
    @BindView(R.id.iv_year_right)
    ImageView ivYearRight;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.linearLayoutbi)
    LinearLayout linearLayoutbi;
    @BindView(R.id.barchart)
    BarChart runbarchart;
    @BindView(R.id.ll_malfunction)
    LinearLayout llMalfunction;
    /**
     * Production lines parsed by the worker in initProductListData. The product popup reads this
     * list by clicked position.
     */
    private List<ProductionListBean.RowsBean> rowsBeens;
    /**
     * Devices of the chosen production line, set on DESUCCESS. Once it is non-null, the range and
     * arrow clicks call showLineChartData instead of initData.
     */
    private List<DeviceListBean.RowsBean> deviceBean;
    ListView listView;
    ListView listViewD;
    private SelectAgeAdapter madapter;
    private DeviceSelectAgeAdapter adapter;
    private PopupWindow popupWindow;
    private PopupWindow pop;
    private View layout;
    private View includeRun;
    /**
     * Production line last picked in the product popup. A device list is fetched only while this
     * is set and its name matches the product label.
     */
    private ProductionListBean.RowsBean productSetDevicebean;
    private SimpleDateFormat formater;
    String nowDay;
    /**
     * Line names in the same order as rowsBeens, so one popup position indexes both lists.
     */
    private List<String> productList;
    /**
     * Device names shown by DeviceSelectAgeAdapter. They are rebuilt on each DESUCCESS and cleared
     * after a device is picked.
     */
    private List<String> deviceList;
    private CustomDialog dialog;
    @BindView(R.id.tv_days_err)
    TextView tvDaysErr;
    @BindView(R.id.tv_month_err)
    TextView tvMonthErr;
    @BindView(R.id.tv_year_err)
    TextView tvYearErr;
    @BindView(R.id.iv_year_left_err)
    ImageView ivYearLeftErr;
    @BindView(R.id.tv_current_year_err)
    TextView tvCurrentYearErr;
    @BindView(R.id.iv_year_right_err)
    ImageView ivYearRightErr;
    @BindView(R.id.tv_cur_err)
    TextView tvCurErr;
    @BindView(R.id.tv_days_bi)
    TextView tvDaysBi;
    @BindView(R.id.tv_month_bi)
    TextView tvMonthBi;
    @BindView(R.id.tv_year_bi)
    TextView tvYearBi;
    @BindView(R.id.tv_cur_bi)
    TextView tvCurBi;
    @BindView(R.id.tv_current_time_bi)
    TextView tvCurrentTimeBi;
    @BindView(R.id.iv_year_left_bi)
    ImageView ivYearLeftBi;
    @BindView(R.id.iv_year_right_bi)
    ImageView ivYearRightBi;
    @BindView(R.id.bi_barchart)
    BarChart biBarchart;
    /**
     * Bar entries for the performance chart, each stacking standard speed and standard output at x
     * = row index + 1.
     */
    private ArrayList<BarEntry> yValsbi;
    /**
     * Bar entries for the run-status chart, each stacking running, standby and vacancy at x = row
     * index + 1.
     */
    private ArrayList<BarEntry> yVals1;
    /**
     * Message codes posted by the worker threads to handler. The SUCCESS and ERROR pair is for the
     * line list and for empty chart data, DESUCCESS and DEERROR are for the device list, and
     * CHARTOK carries chart rows in msg.obj.
     */
    private final static int ERROR = 2;
    private final static int SUCCESS = 1;
    private static final int DESUCCESS = 3;
    private final static int DEERROR = 4;
    private static final int CHARTOK = 5;
    /**
     * Set by every range or arrow click. When true, setLineChart clears the failure panel before
     * adding the new line chart.
     */
    private boolean isChange = false;
    /**
     * With what == day, true selects a 7-day window ending at the reference date; false selects
     * the window from the 1st of that month.
     */
    private boolean seven = true;
    /**
     * True only for the hourly "current" tabs. It makes setDate ignore the arrow-picked date rule
     * used for the other ranges.
     */
    private boolean isToday = false;
    /**
     * Set once the line list has loaded. It gates the device picker and the query button.
     */
    private boolean ISGETPROLIST = false;
    private boolean ISGETDEVICELIST = false;
    /**
     * Id of the chosen production line, sent as EQ_production_line_id when the device list is
     * fetched.
     */
    private String ids;
    private Calendar calendar;
    private String endTime;
    private String startTime;
    /**
     * Equipment id resolved from the device label by showLineChartData. It keeps its previous
     * value when no name matches.
     */
    private String equipment_id;
    private List<String> xValues;
    /**
     * X-axis labels indexed by bar position minus one. The formatter set in barchartSET reads this
     * field at draw time, so a later reassignment relabels existing charts.
     */
    private String[] barxvalues;
    /**
     * Last rows fetched by showLineChartData. The field is written on the worker thread and the
     * same list is passed in msg.obj.
     */
    private List<AnalayazeDevice.DataBean> dataBeans;
    private final String mPageName = "设备分析";
    /**
     * Handler created with no looper argument, so it runs on the thread that builds the fragment.
     * The workers post here so that views and charts are only changed from that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // rowsBeens was already assigned by the worker before posting, so the name list
                // can be built straight away.
                case SUCCESS:
                    ISGETPROLIST = true;
                    setProductList();
                    break;
                case ERROR:
                    ToastUtils.init(true);
                    ToastUtils.showShortToastSafe("当前无数据");
                    break;
                // msg.obj is the List<DeviceListBean.RowsBean> built in getDeviceList. Storing it
                // turns later clicks into device-filtered queries.
                case DESUCCESS:
                    deviceBean = (List<DeviceListBean.RowsBean>) msg.obj;

                    ISGETDEVICELIST = true;
                    setDeviceList(deviceBean);
                    break;
                // Closes the progress dialog that the device-label click opened, since no device
                // popup will follow.
                case DEERROR:
                    ToastUtils.init(true);
                    ToastUtils.showShortToastSafe("当前产线没有设备");
                    dialog.dismiss();
                    break;
                // Chart building needs getActivity for resources and the line chart builder, so
                // rows that arrive after the fragment is detached are dropped.
                case CHARTOK:
                    if (getActivity() == null) {
                        break;
                    }
                    // This local shadows the field of the same name and holds whatever list the
                    // sender put in msg.obj.
                    List<AnalayazeDevice.DataBean> dataBeans = (List<AnalayazeDevice.DataBean>) msg.obj;
                    setLineChart(dataBeans);
                    break;
            }
        }

    };
    /**
     * Set by any arrow click. It makes setDate take the reference date from the shown date label
     * instead of yesterday.
     */
    private boolean isCurrent = false;
    private boolean isbiToday = false;
    private boolean isrunToday = false;

    /**
     * Turns the server rows into the data for all three panels: x labels, two stacked bar series
     * and the failure-rate points. It then replaces the line chart view and refreshes both bar
     * charts.
     */
    private void setLineChart(List<AnalayazeDevice.DataBean> dataBeans) {
        List<ChartValue> errorLinChart = new ArrayList<>();
        barxvalues = new String[dataBeans.size()];
        yVals1 = new ArrayList<BarEntry>();
        yValsbi = new ArrayList<BarEntry>();
        xValues = new ArrayList<String>();
        if (dataBeans != null) {
            for (int i = 0; i < dataBeans.size(); i++) {
                String data;
                // In the hourly view only the last two characters of the date string are shown.
                // For example, a date ending in "13" is labelled "13", so the string must be at
                // least two characters long.
                if (what == hour) {
                    String s = dataBeans.get(i).getDate();
                    String substring = s.substring(s.length() - 2, s.length());
                    data = substring;
                } else {
                    String s = dataBeans.get(i).getDate();
                    data = s;
                }
                float vacancy = (float) dataBeans.get(i).getVacancy();
                float standby = (float) dataBeans.get(i).getStandby();
                float running = (float) dataBeans.get(i).getRunning();

                // Each duration is divided by 60 before charting. For example, a running value of
                // 7200 becomes 120.
                vacancy = vacancy / 60;
                standby = standby / 60;
                running = running / 60;
                int standard_output = (int) dataBeans.get(i).getStandard_output();
                float standard_speed = (float) dataBeans.get(i).getStandard_speed();

                barxvalues[i] = data;
                xValues.add(data);
                // Stack order is running, standby, vacancy. This must match the stack labels and
                // the three colours set in barchartSET and getColors.
                yVals1.add(new BarEntry(i+1, new float[]{(float) running, (float) standby, (float) vacancy}));
                // Speed goes first and output second, matching the two stack labels and
                // getColors2.
                yValsbi.add(new BarEntry(i+1, new float[]{(float) standard_speed, (float) standard_output}));
                int malfunction = dataBeans.get(i).getMalfunction();
                int malfunction_expected_full = dataBeans.get(i).getMalfunction_expected_full();
                float yAxis;
                // A zero expected count gives a rate of 0 rather than dividing by zero. Otherwise,
                // for example, 3 failures of 12 expected gives 0.25.
                if (malfunction_expected_full == 0) {
                    yAxis = 0;
                } else {
                    yAxis = (float) malfunction / (float) malfunction_expected_full;
                }
                errorLinChart.add(new ChartValue(data, yAxis));
            }
        }
        // A new line chart item is built on every call, even with zero points, and only its view
        // is placed in the layout.
        LineChartItem lineChartItem = (LineChartItem) new LineChartItem.Builder(getActivity())
                .setxDesc("/日期")
                .setyDesc("%")
                .setDescribles(new String[]{"故障率走势"})
                .addChartValueList(errorLinChart)
                .build();
        // Any existing child is removed first so the panel holds only one chart. The else branch
        // covers the first draw, when the panel is empty.
        if (isChange || llMalfunction.getChildCount() > 0) {
            llMalfunction.removeAllViews();
            llMalfunction.addView(lineChartItem.getView());
        } else {
            llMalfunction.addView(lineChartItem.getView());
        }
        // The bar series just filled in yVals1 and yValsbi are pushed to the charts only after the
        // line chart is in place.
        setBarChartData();
    }

    /**
     * Applies yVals1 to the run-status chart and yValsbi to the performance chart, then fits bars
     * to the axis and redraws both.
     */
    private void setBarChartData() {
        BarDataSet set1 = null;
        BarDataSet set2 = null;
        // true selects the run-status labels and three colours; false selects the performance
        // labels and two colours.
        barchartSET(true, set1, runbarchart, yVals1);
        barchartSET(false, set2, biBarchart, yValsbi);
        biBarchart.setFitBars(true);
        biBarchart.invalidate();
        runbarchart.setFitBars(true);
        runbarchart.invalidate();
    }

    private LayoutInflater inflater;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the utility library before its ToastUtils and TimeUtils are used by this
        // fragment.
        Utils.init(getActivity());
        // Kept for the two popup adapters, which inflate their rows with it.
        inflater = LayoutInflater.from(getActivity());
    }

    /**
     * Fetches the user's production lines on a new thread and posts SUCCESS or ERROR to handler.
     */
    private void initProductListData() {
        String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        // Request signature: the hex MD5 of the stored key, the user name and the current
        // millisecond time. It is sent as pd, with the same time as t.
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://www.server.example/app/productionLine/getProductionLineList?pd=" + digest + "&pun=" + userName + "&t=" + time;
                String s = HttpUtils.get(url);
                System.out.println(s);
                // A null or empty response posts nothing, so no toast appears and ISGETPROLIST
                // stays false.
                if (s != null && !"".equals(s)) {
                    JSONObject jsonObj = JSON.parseObject(s);
                    // getIntValue yields 0 when total is absent, which leads to ERROR like an
                    // explicit zero.
                    int total = jsonObj.getIntValue("total");
                    Message msg = new Message();
                    if (total > 0) {
                        JSONArray rows = jsonObj.getJSONArray("rows");
                        if (rows != null && !rows.isEmpty()) {
                            // The field is assigned before the message is sent, so the handler
                            // reads the new list when it handles SUCCESS.
                            rowsBeens = JSON.parseArray(rows.toJSONString(), ProductionListBean.RowsBean.class);
                            msg.what = SUCCESS;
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
            }
        }).start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before chart setup and setListener, because the @BindView fields are
        // null until ButterKnife.bind runs.
        layout = inflater.inflate(R.layout.fragment_analayz_device_layout, container, false);
        ButterKnife.bind(this, layout);
        initRunStatusBarChart(runbarchart);
        initRunStatusBarChart(biBarchart);
        setListener();
        // Shown while the device list loads and dismissed in setDeviceList or on DEERROR.
        dialog = new CustomDialog(getActivity());
        // Sets nowDay, which the right arrows compare against to stop at today.
        setCurrentDate();
        return layout;
    }

    /**
     * Applies the same look to both bar charts: no description, left axis only from 0, bottom x
     * labels, a top-right horizontal legend and an 800 ms XY animation.
     */
    private void initRunStatusBarChart(BarChart barchart) {

        barchart.setNoDataText("当前无数据");
        barchart.setDrawValueAboveBar(true);
        barchart.setHighlightFullBarEnabled(true);
        // The chart library draws value labels only while no more than 60 entries are visible.
        barchart.setMaxVisibleValueCount(60);
        barchart.setDrawBarShadow(false);
        barchart.setOnChartValueSelectedListener(this);
        Description description = barchart.getDescription();
        description.setEnabled(false);

        barchart.setPinchZoom(false);

        barchart.setDrawGridBackground(false);

        barchart.setDragEnabled(true);
        barchart.setTouchEnabled(true);


        barchart.animateXY(800, 800);

        XAxis xLabels = barchart.getXAxis();


        xLabels.setEnabled(true);
        xLabels.setTextColor(getActivity().getResources().getColor(R.color.color_dark));
        xLabels.setTextSize(8f);
        xLabels.setYOffset(6f);
        // vertical grid lines
        xLabels.setDrawLabels(true);
        xLabels.setDrawGridLines(true);
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Placeholder integer labels until barchartSET installs the date-label formatter on the
        // first data load.
        xLabels.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "" + (int) value;
            }
        });

        YAxis rightAxis = barchart.getAxisRight();
        rightAxis.setEnabled(false);



        YAxis leftAxis = barchart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        barchart.getAxisRight().setEnabled(false);

        Legend l = barchart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.LINE);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
    }

    /**
     * Writes today's date as yyyy-MM-dd into nowDay and into all three panels' date labels, which
     * keeps them in step from the start.
     */
    private void setCurrentDate() {
        formater = new SimpleDateFormat("yyyy-MM-dd");
        Date currTime = TimeUtils.getNowTimeDate();
        nowDay = formater.format(currTime);
        tvCurrentTime.setText(nowDay);
        tvCurrentYearErr.setText(nowDay);
        tvCurrentTimeBi.setText(nowDay);
    }

    /**
     * Routes every tab, arrow, picker and the query button to onClick.
     */
    private void setListener() {
        tvProductLine.setOnClickListener(this);
        tvDevice.setOnClickListener(this);
        btDemand.setOnClickListener(this);
        tvDays.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvDaysErr.setOnClickListener(this);
        tvYearErr.setOnClickListener(this);
        tvMonthErr.setOnClickListener(this);
        ivYearLeft.setOnClickListener(this);
        ivYearRight.setOnClickListener(this);
        ivYearLeftErr.setOnClickListener(this);
        ivYearRightErr.setOnClickListener(this);
        tvDaysBi.setOnClickListener(this);
        tvMonthBi.setOnClickListener(this);
        tvYearBi.setOnClickListener(this);
        ivYearLeftBi.setOnClickListener(this);
        ivYearRightBi.setOnClickListener(this);
        tvCur.setOnClickListener(this);
        tvCurBi.setOnClickListener(this);
        tvCurErr.setOnClickListener(this);
    }

    private void initErrarLinchart() {
    }

    /**
     * Returns the current wall-clock time as HH:mm, for example "14:05".
     */
    private static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * Returns the given date moved back one calendar day across month and year boundaries. setDate
     * uses it to make yesterday the default reference date.
     */
    public static Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        date = calendar.getTime();
        return date;
    }

    /**
     * Requests equipment data without an equipment id for the range chosen by setDate. CHARTOK is
     * posted only when the response contains a data array.
     */
    private void initData(String what) {
        setDate(what);
        // The date strings contain spaces and colons, so they are URL-encoded before being added
        // to the query.
        final String endDate = endTime + " 24:00:00";
        final String startDate = startTime + " 00:00:00";
        String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://www.server.example/app/userEquipment/getEquipmentData" + "?pd="
                        + digest + "&pun=" + userName + "&start_date=" +
                        finalStartDate + "&end_date=" + finalEndDate + "&query_type=" + what + "&t=" + time;
                String s = HttpUtils.get(url);
                System.out.println(s);
                if (s != null && !"".equals(s)) {
                    JSONObject jsonObj = JSON.parseObject(s);
                    if (jsonObj != null) {
                        Message msg = Message.obtain();
                        JSONArray rows = jsonObj.getJSONArray("data");
                        // When the data array is absent, nothing is posted and the charts keep
                        // their previous content.
                        if (rows != null) {
                            List<AnalayazeDevice.DataBean> dataBeans = JSON.parseArray(rows.toJSONString(), AnalayazeDevice.DataBean.class);
                            msg.what = CHARTOK;
                            msg.obj = dataBeans;
                            handler.sendMessage(msg);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Updates a bar chart in place when it already has a data set, or otherwise builds its first
     * data set with labels, colours and the x-axis formatter. The set parameter is only used as a
     * local variable.
     */
    private void barchartSET(Boolean isRUN, BarDataSet set, BarChart barchart, ArrayList<BarEntry> yVals) {
        if (barchart.getData() != null &&
                ((BarData) barchart.getData()).getDataSetCount() > 0) {
            // Reusing the first data set keeps its colours, stack labels and formatter; only the
            // entries change, followed by the notify calls that make the chart recompute.
            set = (BarDataSet) ((BarData) barchart.getData()).getDataSetByIndex(0);
            set.setValues(yVals);
            ((BarData) barchart.getData()).notifyDataChanged();
            barchart.notifyDataSetChanged();
        } else {

            if (isRUN) {
                set = new BarDataSet(yVals, "运行状态分析");
                set.setColors(getColors());
                set.setStackLabels(new String[]{"运行", "待机", "闲置"});
            } else {
                set = new BarDataSet(yVals, "设备表现分析");
                set.setColors(getColors2());
                set.setStackLabels(new String[]{"运行速度", "最高限速"});
            }
            // Maps bar x positions back to labels. With 7 labels, value 3 shows barxvalues[2],
            // while 0 and 8 show blank as padding on either side. The modulo keeps other values
            // inside the array.
            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return (value == 0 || value == (barxvalues.length + 1)) ? "" :
                            barxvalues[(int) (value - 1) % barxvalues.length];
                }

                public int getDecimalDigits() {
                    return 0;
                }
            };

            // Replaces the plain integer formatter set in initRunStatusBarChart. It is installed
            // only once, on the first build.
            barchart.getXAxis().setValueFormatter(formatter);
            set.setDrawValues(true);
            set.setValueTextSize(8f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set);
            CombinedData combinedData = new CombinedData();


            BarData data = new BarData(dataSets);
            combinedData.setData(data);
            data.setValueTextColor(getActivity().getResources().getColor(R.color.color_dark));


            // Handing the data to the chart makes the next call take the in-place update branch.
            barchart.setData(data);

        }
    }

    /**
     * Three stack colours for running, standby and vacancy, in that order.
     */
    private int[] getColors() {

        int stacksize = 3;
        int[] colors = new int[stacksize];

        colors[0] = getActivity().getResources().getColor(R.color.kuang_green);
        colors[1] = getActivity().getResources().getColor(R.color.kuang_blue);
        colors[2] = getActivity().getResources().getColor(R.color.kuang_grey);

        return colors;
    }

    /**
     * Two stack colours for speed and output, in that order.
     */
    private int[] getColors2() {

        int stacksize = 2;
        int[] colors = new int[stacksize];

        colors[0] = getActivity().getResources().getColor(R.color.kuang_green);
        colors[1] = getActivity().getResources().getColor(R.color.kuang_blue);

        return colors;
    }

    /**
     * Each range tab sets what and seven, and isToday for the hourly tabs, then fetches and
     * highlights the same tab on all three panels. Each arrow moves the shared date one day and
     * fetches again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the line popup. Its list is empty until the line list has loaded.
            case R.id.tv_product_line:
                showPopProductList(v);
                break;
            case R.id.tv_device:
                // Requires a loaded line list and a picked line. The dialog stays up until the
                // device list arrives or fails.
                if (ISGETPROLIST == true && productSetDevicebean != null) {
                    dialog.show();
                    String selproductLine = (String) tvProductLine.getText();
                    showPOPDeviceList(v, selproductLine);
                }
                break;
            // Resets to the 7-day daily view, but fetches only when both the line list and a
            // device list have been loaded.
            case R.id.bt_demand:
                isChange = true;
                seven = true;
                what = day;
                isToday = false;
                if (ISGETPROLIST == true && ISGETDEVICELIST == true) {
                    showLineChartData(what);
                }
                // SetBack highlights its first argument, so the days tab is marked on each of the
                // three panels.
                SetBack(tvDays, tvMonth, tvYear, tvCur);
                SetBack(tvDaysErr, tvMonthErr, tvYearErr, tvCurErr);
                SetBack(tvDaysBi, tvMonthBi, tvYearBi, tvCurBi);
                break;
            // Daily bars for 7 days ending at the reference date.
            case R.id.tv_days:
                isChange = true;
                seven = true;
                what = day;
                isToday = false;
                // Before any device list exists, the unfiltered query runs instead.
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvDays, tvMonth, tvYear, tvCur);
                SetBack(tvDaysErr, tvMonthErr, tvYearErr, tvCurErr);
                SetBack(tvDaysBi, tvMonthBi, tvYearBi, tvCurBi);
                break;
            // Daily bars from the 1st of the reference month up to the reference date.
            case R.id.tv_month:
                isChange = true;
                seven = false;
                what = day;
                isToday = false;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvMonth, tvDays, tvYear, tvCur);
                SetBack(tvMonthErr, tvDaysErr, tvYearErr, tvCurErr);
                SetBack(tvMonthBi, tvDaysBi, tvYearBi, tvCurBi);
                break;
            // Monthly bars from 1 January of the reference year up to the reference date.
            case R.id.tv_year:
                isChange = true;
                seven = false;
                what = month;
                isToday = false;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvYear, tvDays, tvMonth, tvCur);
                SetBack(tvYearErr, tvDaysErr, tvMonthErr, tvCurErr);
                SetBack(tvYearBi, tvMonthBi, tvDaysBi, tvCurBi);
                break;
            // Hourly bars for a single day; isToday makes setDate choose between today and the
            // picked date.
            case R.id.tv_cur:
                isChange = true;
                seven = false;
                what = hour;
                isToday = true;

                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvCurBi, tvYearBi, tvMonthBi, tvDaysBi);
                SetBack(tvCur, tvYear, tvMonth, tvDays);
                SetBack(tvCurErr, tvYearErr, tvMonthErr, tvDaysErr);
                break;
            // Moves the shared date back one day on all three labels. isCurrent makes setDate use
            // this label from now on.
            case R.id.iv_year_left:
                isCurrent = true;
                isChange = true;
                String textat = tvCurrentTime.getText().toString();
                String specifiedDay = HTTBUtils.getSpecifiedDayBefore(textat);
                tvCurrentTime.setText(specifiedDay);
                tvCurrentTimeBi.setText(specifiedDay);
                tvCurrentYearErr.setText(specifiedDay);
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                break;
            // Steps forward only while the label is before nowDay, but the data is fetched again
            // in either case.
            case R.id.iv_year_right:
                isCurrent = true;
                isChange = true;
                String text = tvCurrentTime.getText().toString();
                if (nowDay.equals(text)) {
                    ToastUtils.init(true);
                    ToastUtils.showShortToastSafe("已经是最新日期了");
                } else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentTime.getText());
                    tvCurrentTime.setText(specifiedDayAfter);
                    tvCurrentTimeBi.setText(specifiedDayAfter);
                    tvCurrentYearErr.setText(specifiedDayAfter);
                }
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                break;
            // Same as the run panel's left arrow, but reads the failure panel's label first.
            case R.id.iv_year_left_err:
                isCurrent = true;
                isChange = true;
                String textc = tvCurrentYearErr.getText().toString();
                String specifiedDays = HTTBUtils.getSpecifiedDayBefore(textc);
                tvCurrentYearErr.setText(specifiedDays);
                tvCurrentTime.setText(specifiedDays);
                tvCurrentTimeBi.setText(specifiedDays);
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                break;
            // Same as the run panel's right arrow, but compares the failure panel's label with
            // nowDay.
            case R.id.iv_year_right_err:
                isCurrent = true;
                isChange = true;
                String texts = tvCurrentYearErr.getText().toString();
                if (nowDay.equals(texts)) {
                    ToastUtils.init(true);
                    ToastUtils.showShortToastSafe("已经是最新日期了");
                } else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentYearErr.getText());
                    tvCurrentYearErr.setText(specifiedDayAfter);
                    tvCurrentTime.setText(specifiedDayAfter);
                    tvCurrentTimeBi.setText(specifiedDayAfter);
                }
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                break;
            // Hourly view triggered from the failure panel, with the current tab highlighted on
            // every panel.
            case R.id.tv_cur_err:
                isChange = true;
                seven = false;
                what = hour;
                isToday = true;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvCurBi, tvYearBi, tvMonthBi, tvDaysBi);
                SetBack(tvCur, tvYear, tvMonth, tvDays);
                SetBack(tvCurErr, tvYearErr, tvMonthErr, tvDaysErr);
                break;
            // Failure panel's 7-day tab, equivalent to tv_days.
            case R.id.tv_days_err:
                isChange = true;
                seven = true;
                what = day;
                isToday = false;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvDays, tvMonth, tvYear, tvCur);
                SetBack(tvDaysErr, tvMonthErr, tvYearErr, tvCurErr);
                SetBack(tvDaysBi, tvYearBi, tvMonthBi, tvCurBi);
                break;
            // Failure panel's month tab, equivalent to tv_month.
            case R.id.tv_month_err:
                isChange = true;
                seven = false;
                what = day;
                isToday = false;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvMonth, tvDays, tvYear, tvCur);
                SetBack(tvMonthErr, tvDaysErr, tvYearErr, tvCurErr);
                SetBack(tvMonthBi, tvDaysBi, tvYearBi, tvCurBi);
                break;
            // Failure panel's year tab, equivalent to tv_year.
            case R.id.tv_year_err:
                isChange = true;
                seven = false;
                what = month;
                isToday = false;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvYear, tvDays, tvMonth, tvCur);
                SetBack(tvYearErr, tvDaysErr, tvMonthErr, tvCurErr);
                SetBack(tvYearBi, tvMonthBi, tvDaysBi, tvCurBi);
                break;
            // Performance panel's 7-day tab, equivalent to tv_days.
            case R.id.tv_days_bi:
                isChange = true;
                seven = true;
                what = day;
                isToday = false;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvDaysBi, tvMonthBi, tvYearBi, tvCurBi);
                SetBack(tvDays, tvMonth, tvYear, tvCur);
                SetBack(tvDaysErr, tvMonthErr, tvYearErr, tvCurErr);
                break;
            // Performance panel's month tab, equivalent to tv_month.
            case R.id.tv_month_bi:
                isChange = true;
                seven = false;
                what = day;
                isToday = false;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvMonthBi, tvDaysBi, tvYearBi, tvCurBi);
                SetBack(tvMonth, tvDays, tvYear, tvCur);
                SetBack(tvMonthErr, tvDaysErr, tvYearErr, tvCurErr);
                break;
            // Performance panel's year tab, equivalent to tv_year.
            case R.id.tv_year_bi:
                isChange = true;
                seven = false;
                what = month;
                isToday = false;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                SetBack(tvYearBi, tvMonthBi, tvDaysBi, tvCurBi);
                SetBack(tvYear, tvMonth, tvDays, tvCur);
                SetBack(tvYearErr, tvMonthErr, tvDaysErr, tvCurErr);
                break;
            // Performance panel's hourly tab. It also sets isbiToday.
            case R.id.tv_cur_bi:
                isChange = true;
                seven = false;
                what = hour;
                isToday = true;
                isbiToday = true;
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }

                SetBack(tvCurBi, tvYearBi, tvMonthBi, tvDaysBi);
                SetBack(tvCur, tvYear, tvMonth, tvDays);
                SetBack(tvCurErr, tvYearErr, tvMonthErr, tvDaysErr);
                break;
            // Performance panel's left arrow. It reads tvCurrentTimeBi, which setDate also uses
            // for the hourly range.
            case R.id.iv_year_left_bi:
                isCurrent = true;
                isChange = true;
                String year = tvCurrentTimeBi.getText().toString();
                String specifiedBi = HTTBUtils.getSpecifiedDayBefore(year);
                tvCurrentTimeBi.setText(specifiedBi);
                tvCurrentYearErr.setText(specifiedBi);
                tvCurrentTime.setText(specifiedBi);
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                break;
            // Performance panel's right arrow, bounded by nowDay like the others.
            case R.id.iv_year_right_bi:
                isCurrent = true;
                isChange = true;
                String textbi = tvCurrentTimeBi.getText().toString();
                if (nowDay.equals(textbi)) {
                    ToastUtils.init(true);
                    ToastUtils.showShortToastSafe("已经是最新日期了");
                } else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentTimeBi.getText());
                    tvCurrentTimeBi.setText(specifiedDayAfter);
                    tvCurrentYearErr.setText(specifiedDayAfter);
                    tvCurrentTime.setText(specifiedDayAfter);
                }
                if (deviceBean != null) {
                    showLineChartData(what);
                } else {
                    initData(what);
                }
                break;
        }
    }

    /**
     * Queries data for the device named in the device label over the range from setDate, then
     * posts CHARTOK with the rows, or ERROR when the data array is empty.
     */
    private void showLineChartData(String what) {
        String text = (String) tvDevice.getText();
        // All entries are scanned, so if names repeat, the last match wins. If nothing matches,
        // the previous equipment_id is kept.
        for (int i = 0; i < deviceBean.size(); i++) {
            if (text.equals(deviceBean.get(i).getEquipment_name())) {
                equipment_id = deviceBean.get(i).getEquipment_id();
            }
        }
        setDate(what);
        // The end of the range is the last second of endTime's day.
        String endDate = endTime + " 23:59:59";
        String startDate = startTime + " 00:00:00";
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        // With no resolved id, no request is made and the charts are left unchanged.
        if (equipment_id != null) {
            String key = SPUtils.getString(getActivity(), "UserKey");
            final String userName = SPUtils.getString(getActivity(), "1");
            final long time = System.currentTimeMillis();
            final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String url = "https://www.server.example/app/userEquipment/getEquipmentData" + "?pd="
                            + digest + "&pun=" + userName + "&EQ_equipment_id=" + equipment_id + "&start_date=" +
                            finalStartDate + "&end_date=" + finalEndDate + "&query_type=" + what + "&t=" + time;
                    String s = HttpUtils.get(url);
                    System.out.println(s);
                    Message msg = new Message();
                    if (s != null && !"".equals(s)) {
                        JSONObject jsonObj = JSON.parseObject(s);
                        if (jsonObj != null) {
                            JSONArray data = jsonObj.getJSONArray("data");
                            // An empty array posts ERROR, so the user sees a toast instead of an
                            // empty chart.
                            if (data != null && !data.isEmpty()) {
                                if (dataBeans!=null){
                                    dataBeans = JSON.parseArray(data.toJSONString(), AnalayazeDevice.DataBean.class);
                                }else {
                                    dataBeans = JSON.parseArray(data.toJSONString(), AnalayazeDevice.DataBean.class);
                                }
                                msg.obj = dataBeans;
                                msg.what = CHARTOK;
                                handler.sendMessage(msg);
                            } else {
                                msg.what = ERROR;
                                handler.sendMessage(msg);
                            }
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Fetches the devices of the picked line on a new thread. It runs only when the line label
     * passed in still equals the picked line's name.
     */
    private void getDeviceList(String selproductLine) {
        if (productSetDevicebean != null) {
            if (selproductLine.equals(productSetDevicebean.getName())) {
                ids = productSetDevicebean.getId();
                String key = SPUtils.getString(getActivity(), "UserKey");
                final String userName = SPUtils.getString(getActivity(), "1");
                final long time = System.currentTimeMillis();
                final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String url = "https://www.server.example/app/userEquipment/getEquipmentList" + "?pd=" + digest + "&pun=" + userName + "&EQ_production_line_id=" + ids + "&t=" + time;
                        String s = HttpUtils.get(url);
                        System.out.println(s);
                        Message msg = Message.obtain();
                        if (s != null && !"".equals(s)) {
                            JSONObject jsonObj = JSON.parseObject(s);
                            // total is read as a string and parsed, so a missing total posts
                            // DEERROR. A null or empty response, zero total or empty rows also
                            // post DEERROR, which closes the progress dialog.
                            String total1 = jsonObj.getString("total");
                            if (total1 != null) {
                                int total = Integer.parseInt(total1);
                                JSONArray rows = jsonObj.getJSONArray("rows");
                                if (total > 0) {
                                    if (rows != null && !rows.isEmpty()) {
                                        List<DeviceListBean.RowsBean> rowsBeen = JSON.parseArray(rows.toJSONString(), DeviceListBean.RowsBean.class);
                                        msg.what = DESUCCESS;
                                        msg.obj = rowsBeen;
                                        handler.sendMessage(msg);
                                    } else {
                                        msg.what = DEERROR;
                                        handler.sendMessage(msg);
                                    }
                                } else {
                                    msg.what = DEERROR;
                                    handler.sendMessage(msg);
                                }
                            }else {
                                msg.what = DEERROR;
                                handler.sendMessage(msg);
                            }
                        }else {
                            msg.what = DEERROR;
                            handler.sendMessage(msg);
                        }

                    }
                }).start();
            }
        }
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Only starts the fetch. The popup itself is opened later by setDeviceList when DESUCCESS
     * arrives.
     */
    private void showPOPDeviceList(View v, String selproductLine) {
        getDeviceList(selproductLine);
    }

    /**
     * Fills deviceList from the fetched rows, closes the progress dialog and opens the device
     * popup under the device label. The popup and adapter are created once and reused, and the
     * adapter reads the deviceList field.
     */
    private void setDeviceList(List<DeviceListBean.RowsBean> rowsBeen) {
        deviceList = new ArrayList<>();
        if (rowsBeen != null) {
            for (int i = 0; i < rowsBeen.size(); i++) {
                deviceList.add(rowsBeen.get(i).getEquipment_name());
            }
        }
        dialog.dismiss();
        if (tvProductLine.getText() != null) {
            if (pop == null) {
                listViewD = new ListView(getActivity());
                listViewD.setDividerHeight(1);
                listViewD.setBackgroundResource(R.drawable.kuang_line);
                listViewD.setCacheColorHint(0);
                adapter = new DeviceSelectAgeAdapter();
                pop = new PopupWindow(listViewD, 400,
                        LinearLayout.LayoutParams.WRAP_CONTENT, true);
                // Later fetches reuse the same adapter, which reads deviceList directly, so the
                // new list shows when the popup is shown again.
                adapter.notifyDataSetChanged();
            }
            listViewD.setAdapter(adapter);
            pop.setBackgroundDrawable(new ColorDrawable(Color.RED));
            pop.showAsDropDown(tvDevice, 0, 0);
            // Picking a device sets the label that showLineChartData matches on, then clears
            // deviceList until the next fetch rebuilds it.
            listViewD.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    tvDevice.setText(deviceList.get(position));
                    dismissPopWindow();
                    deviceList.clear();
                }
            });
        } else {
            ToastUtils.init(true);
            ToastUtils.showShortToastSafe("设备不能为空");
        }
    }

    /**
     * Builds the popup's name list in rowsBeens order. An absent list gives an empty popup.
     */
    private void setProductList() {
        productList = new ArrayList<>();
        if (rowsBeens != null) {
            for (int i = 0; i < rowsBeens.size(); i++) {
                productList.add(rowsBeens.get(i).getName());
            }
        }
    }

    /**
     * Opens the line picker under the clicked view, creating the popup on first use.
     */
    private void showPopProductList(View v) {
        if (popupWindow == null) {
            listView = new ListView(getActivity());
            listView.setDividerHeight(1);
            listView.setBackgroundResource(R.drawable.kuang_line);
            listView.setCacheColorHint(0);
            madapter = new SelectAgeAdapter();
            popupWindow = new PopupWindow(listView, 400,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        listView.setAdapter(madapter);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.RED));
        popupWindow.showAsDropDown(v, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same position for rowsBeens and productList, which relies on
                // setProductList keeping their order.
                productSetDevicebean = rowsBeens.get(position);
                tvProductLine.setText(productList.get(position));
                dismissPopWindow();
            }
        });
    }

    /**
     * Closes whichever picker popup is currently showing.
     */
    public void dismissPopWindow() { // 取消popwiw
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    /**
     * Sets startTime and endTime as yyyy-MM-dd strings. The reference date is the run panel's
     * label after an arrow click outside the hourly view, and yesterday otherwise. If no branch
     * matches, the previous values are kept.
     */
    private void setDate(String what) {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart = new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");
        Date nextDay;
        if (isCurrent && !isToday) {
            String choseDate = tvCurrentTime.getText().toString();
            // A time of day is appended so the label parses as a full date-time.
            Date chose = TimeUtils.string2Date(choseDate + " 23:59:59");
            nextDay = chose;
        } else {
            nextDay = getNextDay(new Date());
        }

        // 7-day window: the start is 6 days before the reference date, so both ends are included.
        if (what.equals(day) && seven) {
            endTime = dayFormart.format(nextDay);
            calendar = Calendar.getInstance();
            calendar.setTime(nextDay);
            calendar.add(Calendar.DATE, -6);
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        // Month-to-date: a reference day of 15 gives "15", and subtracting 14 days lands on the
        // 1st.
        if (what.equals(day) && !seven) {
            String monTime = monthFromart.format(nextDay);
            endTime = dayFormart.format(nextDay);
            calendar = Calendar.getInstance();
            calendar.setTime(nextDay);
            calendar.add(Calendar.DATE, -(Integer.parseInt(monTime) - 1));
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        // Year-to-date: from 1 January of the reference year up to the reference date.
        if (what.equals(month)) {
            String year = yearFormart.format(nextDay);
            endTime = dayFormart.format(nextDay);
            startTime = year + "-" + "01" + "-" + "01";
            System.out.println(startTime);
        }
        // Hourly view with no arrow used: both ends are today's date.
        if (what.equals(hour) && isToday && !isCurrent) {
            Date nowTimeDate = TimeUtils.getNowTimeDate();
            endTime = dayFormart.format(nowTimeDate);
            startTime = dayFormart.format(nowTimeDate);
        }
        // Hourly view after an arrow: a single day taken from the performance panel's label.
        if (what.equals(hour) && isToday && isCurrent) {
            String choseDate = tvCurrentTimeBi.getText().toString();
            Date chose = TimeUtils.string2Date(choseDate + " 23:59:59");
            endTime = dayFormart.format(chose);
            startTime = endTime;
        }
    }

    /**
     * Marks x as the selected tab, with a green background and text, and resets the other three
     * tabs to the default look.
     */
    private void SetBack(TextView x, TextView y, TextView z, TextView m) {
        x.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.text_greem));
        x.setTextColor(getActivity().getResources().getColor(R.color.kuang_green));
        y.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getActivity().getResources().getColor(R.color.score));
        z.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.text_back));
        z.setTextColor(getActivity().getResources().getColor(R.color.score));
        m.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.text_back));
        m.setTextColor(getActivity().getResources().getColor(R.color.score));
    }

    /**
     * Adapter for the line popup. It reports zero rows while productList is null or empty and
     * reuses row views through ViewHolder tags.
     */
    class SelectAgeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return productList != null && productList.size() > 0 ? productList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return productList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.recycleview_product_list_item_layout, null);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(productList.get(position));
            return convertView;
        }
    }

    /**
     * Caches the row's name view so that recycled rows skip findViewById. Both popup adapters use
     * it.
     */
    class ViewHolder {
        TextView tv_name;
    }

    /**
     * Adapter for the device popup, reading deviceList in the same way as the line adapter.
     */
    class DeviceSelectAgeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return deviceList != null && deviceList.size() > 0 ? deviceList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.recycleview_product_list_item_layout, null);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(deviceList.get(position));
            return convertView;
        }
    }

    /**
     * Repeats the device-filtered query with the current granularity.
     */
    private void reFreshRun() {

        showLineChartData(what);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page session that onResume started.
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches the unfiltered chart data and the line list, so a returning user
        // gets fresh charts.
        initData(what);
        initProductListData();
        MobclickAgent.onPageStart(mPageName);
    }
}
