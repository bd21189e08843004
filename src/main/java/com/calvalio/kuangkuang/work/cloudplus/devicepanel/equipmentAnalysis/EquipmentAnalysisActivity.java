/*
 * Shows run-time analysis charts for production equipment. Buttons and date arrows set the range
 * mode and the start and end of the query window, then ask the presenter for data. The presenter
 * reports back through the EquipmentAnalysisView callbacks. Each result is turned into two stacked
 * bar charts and a failure-rate line chart. Two drop-down popups let the user narrow the query
 * first to a production line and then to one device on it. Flags held in fields decide which
 * presenter query initData sends.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentAnalysis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.elvishew.xlog.XLog;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.chart.markview.ChartValue;
import com.calvalio.kuangkuang.common.chart.markview.CustomYValueFormatter;
import com.calvalio.kuangkuang.common.chart.markview.DataMarkView;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.common.util.ScreenshotTask;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.AnalayazeDevice;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for EquipmentAnalysisPresenter: presenter results arrive through
 * getEquipmentData, getProductionListData and getEquipmentListByID, and the chart listener methods
 * are empty.
 */
public class EquipmentAnalysisActivity extends BaseActivity<EquipmentAnalysisPresenter> implements OnChartValueSelectedListener, EquipmentAnalysisView {

    @BindView(R.id.bi_barchart)
    BarChart biBarchart;
    @BindView(R.id.barchart)
    BarChart barchart;
    @BindView(R.id.error_chart)
    LineChart errorChart;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img1)
    LinearLayout img1;
    @BindView(R.id.img2)
    ScrollView img2;
    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.bt_demand)
    Button btDemand;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_cur_bi)
    TextView tvCurBi;
    @BindView(R.id.tv_days_bi)
    TextView tvDaysBi;
    @BindView(R.id.tv_month_bi)
    TextView tvMonthBi;
    @BindView(R.id.tv_year_bi)
    TextView tvYearBi;
    @BindView(R.id.tv_current_time_bi)
    TextView tvCurrentTimeBi;
    @BindView(R.id.iv_year_left_bi)
    ImageView ivYearLeftBi;
    @BindView(R.id.iv_year_right_bi)
    ImageView ivYearRightBi;
    @BindView(R.id.linearLayoutbi)
    LinearLayout linearLayoutbi;

    /**
     * Range mode, one of "hour", "day" or "month"; setDate uses it to build the date window and
     * setLineChart uses it to choose how many trailing characters of each date to show.
     */
    String what = "hour";
    private String startDate, endDate;
    private List<AnalayazeDevice.DataBean> dataBeans;
    private ArrayList<BarEntry> yVals1, yValsbi;
    private static String day = "day";
    /**
     * Labels for the bar charts' x axis, one per data point; the bar formatter reads this field
     * each time it is called, so a new array made by setLineChart is picked up without setting the
     * formatter again.
     */
    private String[] barxvalues;
    private SimpleDateFormat formater;
    /**
     * Becomes true once a specific production line is picked; the device button refuses to open
     * its list until then.
     */
    private boolean ISGETPROLIST = false;
    private Date date;
    private Calendar calendar;
    private String startTime;
    private String endTime;
    private String nowDay;
    private List<Entry> entryList;
    private boolean isChange = false;
    private List<String> deviceList ;
    /**
     * Becomes true after a device is picked; together with ISchoseProductionID it steers initData
     * to the per-device query.
     */
    private boolean ISGETDEVICELIST = false;
    /**
     * Product-line names for the first popup; index 0 holds the "所有产线" entry, so list position p
     * matches rowsBeens index p - 1.
     */
    private List<String> productList = new ArrayList<>();
    /**
     * In "day" mode, true selects a seven-day window ending at the reference day and false selects
     * from the first of that day's month.
     */
    private boolean seven = true;
    /**
     * Set by either date arrow and never cleared in this class; from then on setDate takes its
     * reference day from the date text shown on screen.
     */
    private boolean isCurrent = false;
    private PopupWindow popupWindow;
    private PopupWindow pop;
    /**
     * True only in the current ("hour") mode; together with isCurrent it decides whether setDate
     * uses today or the displayed date.
     */
    private boolean isToday = true;
    private String choseProductionID = null;
    private boolean ISchoseProductionID = false;
    private List<ChartValue> errorLinChart;
    private List<String> xValues;
    ListView listView;
    private SelectAgeAdapter madapter;
    private LayoutInflater layoutInflater;
    private List<ProductionListModel.RowsBean> rowsBeens;
    ListView listViewD;
    private DeviceSelectAgeAdapter adapter;
    private String selectEquipment_id;
    /**
     * Row of the production line picked last; showPOPDeviceList compares the label against its
     * name and sends its id to the presenter.
     */
    private ProductionListModel.RowsBean productSetDevicebean;


    /**
     * Gives the base activity a presenter bound to this activity as its view.
     */
    @Override
    protected EquipmentAnalysisPresenter newPresenter() {
        return new EquipmentAnalysisPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflater is kept for the two popup adapters, which inflate their row layout with it.
        layoutInflater = getLayoutInflater();
        setContentView(R.layout.oa_cloud_equipment_analysis_layout);
    }

    /**
     * Builds the first date window, configures both bar charts with the same settings, and writes
     * today's date into the date label. nowDay is also set here, and the right arrow compares
     * against it. No data request is sent from here.
     */
    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        setDate(what);
        initRunStatusBarChart(biBarchart);
        initRunStatusBarChart(barchart);
        setCurrentDate();


    }

    /**
     * Launches this activity from any Context with an explicit intent and no extras.
     */
    public static void start(Context context)
    {
        Intent intent=new Intent();
        intent.setClass(context,EquipmentAnalysisActivity.class);
        context.startActivity(intent);
    }

    /**
     * The title bar's right action passes both content containers to a ScreenshotTask and runs it.
     */
    @Override
    public void onRightClick() {
        new ScreenshotTask(getContext(), img1, img2).execute();
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    /**
     * Turns one presenter result into the series for all three charts. Each list is rebuilt from
     * scratch, so nothing carries over from an earlier result. The bar entries use x = i + 1 and
     * the line entries use x = i. Both bar charts are drawn before the error chart, because the
     * error chart's axis formatter is built from the xValues filled here.
     */
    private void setLineChart(List<AnalayazeDevice.DataBean> dataBeans) {
        errorLinChart = new ArrayList<>();
        barxvalues = new String[dataBeans == null ? 0 : dataBeans.size()];
        yVals1 = new ArrayList<BarEntry>();
        yValsbi = new ArrayList<BarEntry>();
        xValues =new ArrayList<>();
        entryList = new ArrayList<>();
        if (!(dataBeans == null)) {
            for (int i = 0; i < dataBeans.size(); i++) {
                String dateTime;
                // Hour mode keeps the last two characters of the date as the label; every other
                // mode keeps the last five.
                if (what == "hour") {
                    String datetime = dataBeans.get(i).getDate();
                    dateTime = datetime.substring(datetime.length() - 2, datetime.length());
                } else {
                    String DAYTIME = dataBeans.get(i).getDate();
                    dateTime = DAYTIME.substring(DAYTIME.length() - 5, DAYTIME.length());
                }
                // The vacancy, standby and running values are divided by 60 before charting, so a
                // raw 90 is drawn as 1.5.
                float shutdown = (float) dataBeans.get(i).getVacancy() / 60;
                float standBy = (float) dataBeans.get(i).getStandby() / 60;
                float runTime = (float) dataBeans.get(i).getRunning() / 60;
                float STANDARD_OUTPUT = (float) dataBeans.get(i).getStandard_output();
                float standard_speed = (float) dataBeans.get(i).getStandard_speed();
                barxvalues[i] = dateTime;
                xValues.add(i, dateTime);
                //**色块数据
                yVals1.add(new BarEntry(i + 1, new float[]{runTime, standBy, shutdown}));
                //**筒数据
                yValsbi.add(new BarEntry(i + 1, new float[]{STANDARD_OUTPUT, standard_speed}));

                // *** 折线数据 ***//
                int malfunction = dataBeans.get(i).getMalfunction();//** 出错次数**//*
                float malfunction_expected_full = dataBeans.get(i).getMalfunction_expected_full();//** 计划作业次数

                float line = 0;
                if (malfunction_expected_full != 0) {
                    line = malfunction / malfunction_expected_full;
                }
                float malfunctionRate = dataBeans.get(i).getMalfunctionRate();
                // The plotted value is the rate the bean supplies, with one point per record at
                // the same index as its label in xValues.
                entryList.add(new Entry(i, malfunctionRate));
            }

        }
        setBarChartData();

        setErrorChart(entryList);

    }


    /**
     * Refreshes both bar charts: the first gets the three-part status stacks and the second gets
     * the two-part counter stacks. setFitBars and invalidate then redraw each chart at its new
     * bounds.
     */
    private void setBarChartData() {
        BarDataSet set1 = null;
        BarDataSet set2 = null;
        barchartSET(true, set1, barchart, yVals1);
        barchartSET(false, set2, biBarchart, yValsbi);
        biBarchart.setFitBars(true);
        biBarchart.invalidate();
        barchart.setFitBars(true);
        barchart.invalidate();
    }


    //**设置Bar图的数据
    private void barchartSET(Boolean isRUN, BarDataSet set, BarChart barchart, ArrayList<BarEntry> yVals) {
        if (barchart.getData() != null &&
                barchart.getData().getDataSetCount() > 0) {

            set = (BarDataSet) barchart.getData().getDataSetByIndex(0);
            set.setValues(yVals);
            barchart.getData().notifyDataChanged();
            barchart.notifyDataSetChanged();
        } else {


            // isRUN picks between the three-part status style and the two-part counter style; the
            // number of colors and labels equals the number of stack values in each entry.
            if (isRUN) {
                set = new BarDataSet(yVals, "");
                set.setColors(getColors());
                set.setStackLabels(new String[]{getString(R.string.running), getString(R.string.standby), getString(R.string.shut_down)});
            } else {
                set = new BarDataSet(yVals, "");
                set.setColors(getColors2());
                set.setStackLabels(new String[]{getString(R.string.RunningCounters), getString(R.string.Standerdcounters)});
            }

            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float v, AxisBase axisBase) {
                    // Bars sit at x = 1..n, so x maps to barxvalues[x - 1]. With three points, x =
                    // 2 shows barxvalues[1], while x = 0 and x = 4 are the empty margins either
                    // side and get no label.
                    return v == 0 || v == barxvalues.length + 1 ? "" : barxvalues[(int) (v - 1) % barxvalues.length];
                }

                public int getDecimalDigits() {
                    return 0;
                }
            };
            // This replaces the plain integer formatter that initRunStatusBarChart installed, so
            // the axis shows date labels instead of bar positions.
            barchart.getXAxis().setValueFormatter(formatter);
            //********设置Y轴左边的值 每一个bar 都有一个标记显示
            set.setDrawValues(true);
            set.setValueTextSize(8f);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            CombinedData combinedData = new CombinedData();
            BarData data = new BarData(dataSets);
            combinedData.setData(data);
            data.setValueTextColor(getResources().getColor(R.color.primary_dark));
            // The BarData itself is handed to the chart; the CombinedData that wraps it is not
            // attached to any chart.
            barchart.setData(data);
        }
    }


    /**
     * Returns one color per stack value, in the order running, standby, shut down.
     */
    private int[] getColors() {

        // have as many colors as stack-values per entry
        int stacksize = 3;
        int[] colors = new int[stacksize];
        colors[0] = getResources().getColor(R.color.accent);
        colors[1] = getResources().getColor(R.color.kuang_blue);
        colors[2] = getResources().getColor(R.color.kuang_grey);
        return colors;
    }

    /**
     * Returns one color for each of the two counter stack values, in the same order as their stack
     * labels.
     */
    private int[] getColors2() {

        // have as many colors as stack-values per entry
        int stacksize = 2;
        int[] colors = new int[stacksize];
        colors[0] = getResources().getColor(R.color.accent);
        colors[1] = getResources().getColor(R.color.kuang_blue);

        return colors;
    }

    /**
     * Handles the range buttons, the date arrows, the line and device pickers and the query
     * button. Each range button sets what, seven and isToday before calling setDate, because
     * setDate reads those fields. It then calls initData and highlights its own button through
     * SetBack.
     */
    @OnClick({R.id.tv_product_line, R.id.tv_cur_bi, R.id.tv_month_bi, R.id.tv_year_bi, R.id.tv_days_bi, R.id.iv_year_left_bi, R.id.iv_year_right_bi, R.id.tv_device, R.id.bt_demand})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_product_line:

                showPopProductList(view);
                break;
            // Current mode: hourly data for one day, today or, after an arrow press, the displayed
            // date.
            case R.id.tv_cur_bi://Current
                isChange = true;
                seven = false;
                what = "hour";
                isToday = true;
                setDate(what);
                XLog.e("startDate : " + startDate + "endDate : " + endDate);
                initData();
                SetBack(tvCurBi,tvYearBi,tvMonthBi,tvDaysBi);
                break;
            // Day mode with seven false, so the window runs from the first of the reference day's
            // month to the reference day.
            case R.id.tv_month_bi:
                isChange = true;
                seven = false;
                 what = "day";
                isToday = false;
                setDate(what);
                initData();
                SetBack(tvMonthBi,tvDaysBi,tvYearBi,tvCurBi);
                break;
            case R.id.tv_days_bi:
                isChange = true;
                seven = true;
                what = "day";
                isToday = false;
                setDate(what);
                initData();
                SetBack(tvDaysBi,tvMonthBi,tvYearBi,tvCurBi);
                break;
            // Month mode: the window runs from January 1 of the reference day's year to the
            // reference day.
            case R.id.tv_year_bi://month
                isChange = true;
                seven = false;
                what = "month";
                isToday = false;
                setDate(what);
                initData();
                SetBack(tvYearBi,tvMonthBi,tvDaysBi,tvCurBi);
                break;
            // Moves the displayed date back one day; isCurrent makes setDate use that date from
            // now on, and the data reloads in the current mode.
            case R.id.iv_year_left_bi:
                isCurrent = true;
                isChange = true;
                String choseDateleft = tvCurrentTimeBi.getText().toString();
                String specifiedBi = HTTBUtils.getSpecifiedDayBefore(choseDateleft);
                tvCurrentTimeBi.setText(specifiedBi);
                setDate(what);
                initData();
                break;
            case R.id.iv_year_right_bi:
                isCurrent = true;
                isChange = true;
                String textbi = tvCurrentTimeBi.getText().toString();
                // On today's date the text stays unchanged and a notice is shown, but the window
                // is still rebuilt and the data reloaded.
                if (nowDay.equals(textbi)) {
                    alert("已经是最新日期了");
                } else {
                    String day = tvCurrentTimeBi.getText().toString();
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter(day);
                    tvCurrentTimeBi.setText(specifiedDayAfter);
                }
                setDate(what);
                initData();
                break;
            case R.id.tv_device:
                // Devices can only be listed after a specific line is picked; the "所有产线" entry is
                // refused as well.
                if (ISGETPROLIST) {
                    String selproductLine = tvProductLine.getText().toString();
                    if (TextUtils.equals("所有产线", selproductLine)) {
                        alert("无法选择设备");
                    } else {
                        showPOPDeviceList(view, selproductLine);
                    }
                } else {
                    alert("亲,没有更多产线数据了...");
                }
                break;
            // Switches to the seven-day day mode and rebuilds startDate and endDate before the
            // request.
            case R.id.bt_demand:
                isChange = true;
                seven = true;
                what = day;
                isToday = false;
                setDate(what);
               initData();
                SetBack(tvDaysBi,tvMonthBi,tvYearBi,tvCurBi);
                break;
        }
    }

    /**
     * Picks a query from the two selection flags: all equipment when nothing is chosen, one
     * production line when only a line is chosen, one device when a device is chosen. Results come
     * back through getEquipmentData.
     */
    private void initData() {
        if (!ISchoseProductionID && !ISGETDEVICELIST) {
            presenter.getEquipmentData(what, startDate, endDate);
        } else if (ISchoseProductionID && !ISGETDEVICELIST) {
            presenter.getEquipmentDataByProductionID(what, startDate, endDate, choseProductionID);
        } else if (ISchoseProductionID && ISGETDEVICELIST) {
            presenter.getEquipmentDataByEQID(what, startDate, endDate, selectEquipment_id);
        }

    }


    /**
     * Asks for the devices of the chosen line only when the label still shows that line's name.
     * The popup itself opens later, in setDeviceList, when getEquipmentListByID delivers the list.
     */
    private void showPOPDeviceList(View v, String selproductLine) {

            if (selproductLine.equals(productSetDevicebean.getName())) {
                String productionID = productSetDevicebean.getId();
                presenter.getEquipmentListByProductionID(productionID, "1", "999");
            }
    }


    /**
     * Applies shared styling and interaction settings to a bar chart. The integer x formatter set
     * here is only a default until barchartSET installs the date-label formatter on the first
     * load. With setMaxVisibleValueCount(60), the library skips drawing value labels when more
     * entries than that are visible.
     */
    private void initRunStatusBarChart(BarChart barchart) {
        barchart.setNoDataText(getString(R.string.noData));
        barchart.setDrawValueAboveBar(true);
        barchart.setHighlightFullBarEnabled(true);
        barchart.setMaxVisibleValueCount(60);
        barchart.setDrawBarShadow(false);
        barchart.setOnChartValueSelectedListener(this);
        barchart.getDescription().setEnabled(false);

        barchart.setPinchZoom(false);

        barchart.setDrawGridBackground(false);
        // 设置是否可以拖拉
        barchart.setDragEnabled(true);
        barchart.setTouchEnabled(true);
        // The y and x entry animations each run for 800 ms and start when the chart is configured,
        // not when data arrives.
        barchart.animateY(800, Easing.EasingOption.Linear);
        barchart.animateX(800, Easing.EasingOption.Linear);
        XAxis xLabels = barchart.getXAxis();
        xLabels.setEnabled(true);
        xLabels.setTextColor(getResources().getColor(R.color.primary_dark));
        xLabels.setTextSize(8f);
        xLabels.setDrawLabels(true);
        xLabels.setDrawGridLines(true);

        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return "" + (int) v;
            }
        });
        barchart.getAxisRight().setEnabled(false);

        YAxis leftAxis = barchart.getAxisLeft();
        // 设置y轴最小值，由该值确定起点
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        // 不绘制右边y轴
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
     * Rebuilds the failure-rate line from scratch on every result. The chart setup is applied
     * again first, so the x-axis formatter gets the labels in xValues from this result and the
     * entry animation plays again.
     */
    private void setErrorChart(List<Entry> entryList) {

        initErrorLineChart(errorChart);
        LineDataSet dataSet = new LineDataSet(entryList, "故障率走势");
        dataSet.setLineWidth(2.0f);
        dataSet.setCircleRadius(3.5f);
        dataSet.setValueTextSize(9f);
        dataSet.setHighlightLineWidth(2);
        dataSet.setDrawCircles(false);
        dataSet.setFillAlpha(80);
        dataSet.setDrawCircleHole(true);
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(Color.rgb(255, 159, 0));
        dataSet.setHighLightColor(Color.rgb(255, 236, 204));
        dataSet.setColor(Color.rgb(255, 159, 0));
        dataSet.setCircleColorHole(Color.WHITE);
        dataSet.setCircleHoleRadius(2);
        dataSet.setDrawValues(true);
        // The cubic Bezier mode with intensity 0.2 curves the line between points without moving
        // the points themselves.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCubicIntensity(0.2f);
        LineData data = new LineData(dataSet);
        errorChart.setData(data);
    }

    /**
     * Configures the failure-rate chart. The left axis starts at 0 and leaves 8 percent headroom
     * at the top. The marker view is attached for tapped points, and the x labels come from
     * CustomYValueFormatter over the current xValues with one label per whole-number step.
     */
    private void initErrorLineChart(LineChart errorChart) {

        errorChart.setBackgroundColor(getResources().getColor(R.color.white));
        errorChart.setGridBackgroundColor(getResources().getColor(R.color.white));
        errorChart.setDrawGridBackground(true);
        errorChart.setNoDataText("当前无数据");
        errorChart.getAxisRight().setEnabled(false);
        errorChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        errorChart.getLegend().setForm(Legend.LegendForm.LINE);
        //** set description
        errorChart.setDescription(null);

        errorChart.setPinchZoom(true);
        errorChart.setDoubleTapToZoomEnabled(true);
        errorChart.setHighlightPerDragEnabled(true);
        errorChart.setDragDecelerationEnabled(true);
        errorChart.setDragDecelerationFrictionCoef(0.99f);
        DataMarkView dataMarkView = new DataMarkView(this, 0, "");
        errorChart.setNoDataText("暂时无数据");
        errorChart.setMarkerView(dataMarkView);

        XAxis xAxis = errorChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setTextSize(8f);
        xAxis.resetAxisMaximum();
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // The formatter keeps the xValues reference it is given, and setLineChart replaces that
        // field with a new list on every result. That is why this setup is run again from
        // setErrorChart.
        xAxis.setValueFormatter(new CustomYValueFormatter(xValues));
        if (dataMarkView != null){
            errorChart.setMarkerView(dataMarkView);
        }
        YAxis yAxisRight = errorChart.getAxisRight();
        yAxisRight.setEnabled(true);
        YAxis yAxisLeft = errorChart.getAxisLeft();
        yAxisLeft.setAxisMinValue(0f);
        yAxisLeft.setAxisLineWidth(2f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setTextColor(ColorTemplate.getHoloBlue());
        yAxisLeft.resetAxisMaximum();

        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setGranularityEnabled(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setStartAtZero(true);
        yAxisLeft.setAxisMinValue(0f);
        yAxisLeft.setInverted(false);
        yAxisLeft.setSpaceTop(8f);
        yAxisLeft.setSpaceBottom(2f);

        errorChart.animateY(800, Easing.EasingOption.Linear);
        errorChart.animateX(800, Easing.EasingOption.Linear);
    }

    /**
     * Stores today's date as yyyy-MM-dd both in nowDay and in the date label, which makes the
     * right arrow's "latest date" check work.
     */
    private void setCurrentDate() {
        formater = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowDate();
        nowDay = formater.format(nowTimeDate);
        tvCurrentTimeBi.setText(nowDay);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }


    /**
     * Presenter callback: the list of analysis records is passed straight to setLineChart, which
     * redraws all three charts.
     */
    @Override
    public void getEquipmentData(AnalayazeDevice analayazeDevice) {
        setLineChart(analayazeDevice.getData());
    }

    /**
     * Presenter callback carrying the production lines; their names go into productList for the
     * line popup.
     */
    @Override
    public void getProductionListData(ProductionListModel model) {

        setProductList(model);
    }

    /**
     * Presenter callback carrying the devices of one line; setDeviceList fills the device popup
     * from its rows and opens it.
     */
    @Override
    public void getEquipmentListByID(EquipmentModel equipmentModel) {

        setDeviceList(equipmentModel.getRows());
    }


    /**
     * Lists the device names, then shows the device popup under the device label. The popup and
     * its adapter are created once and reused afterwards. The click listener is set again on every
     * call, so it always reads rowsBeen from the latest response. A pick stores the equipment id,
     * requests that device's data and sets ISGETDEVICELIST so later initData calls keep the
     * per-device query.
     */
    private void setDeviceList(final List<EquipmentModel.RowsBean> rowsBeen) {
        deviceList = new ArrayList<>();
        if (!(rowsBeen == null)) {
            for (int i = 0; i < rowsBeen.size(); i++) {
                deviceList.add(rowsBeen.get(i).getEquipment_name());
            }
        }

            if (!(tvProductLine.getText() == null)) {
                if (pop == null) {
                    listViewD = new ListView(this);
                    listViewD.setDividerHeight(1);
                    listViewD.setBackgroundResource(R.drawable.divider_custom_tab_view);
                    listViewD.setCacheColorHint(0);
                    adapter = new DeviceSelectAgeAdapter();
                    pop = new PopupWindow(listViewD, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                    adapter.notifyDataSetChanged();

                }
                listViewD.setAdapter(adapter);
                pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                pop.showAsDropDown(tvDevice,0,0);
                listViewD.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        final String equipment_id = rowsBeen.get(position).getEquipment_id();
                        selectEquipment_id = equipment_id;
                        presenter.getEquipmentDataByEQID(what, startDate, endDate, equipment_id);
                        tvDevice.setText(deviceList.get(position));
                        dismissPopWindow();
                        // After a pick the name list is cleared, so the reused adapter stays empty
                        // until the next device response fills it again.
                        deviceList.clear();
                        ISGETDEVICELIST = true;
                    }
                });
            } else {
                alert(getString(R.string.devcieCanNotNull));
            }



    }

    /**
     * Adds the "所有产线" entry and then one name per row, and keeps the rows. This puts every row one
     * position after its name in productList.
     */
    private void setProductList(ProductionListModel model) {

        if (!(model == null)) {
            productList.add("所有产线");
            for (int i = 0; i < model.getRows().size(); i++) {
                productList.add(model.getRows().get(i).getName());
            }
            rowsBeens = model.getRows();
        }
    }

    /**
     * Builds startDate and endDate from what, seven, isToday, isCurrent and the displayed date.
     * The reference day is the displayed date once an arrow was pressed outside current mode, and
     * yesterday in every other case. For example, with a reference day on the 15th, seven-day mode
     * starts on the 9th (15 - 6) and month-to-date mode starts on the 1st (15 - 14). Times of
     * 00:00:00 and 23:59:59 are then added to the two ends.
     */
    private void setDate(String what) {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart = new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");

        Date nextDay;
        if (isCurrent && !isToday) {
            String choseDate = tvCurrentTimeBi.getText().toString();
            nextDay = TimeUtils.string2Date(choseDate + " 23:59:59");
        } else {
            nextDay = getNextDay(new Date());
        }


        if (what.equals(day) && seven) {
            endTime = dayFormart.format(nextDay);
            calendar = Calendar.getInstance();
            calendar.setTime(nextDay);
            calendar.add(Calendar.DATE, -6);
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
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

        if (what.equals("month")) {
            String year = yearFormart.format(nextDay);
            endTime = dayFormart.format(nextDay);
            startTime = year + "-01-01";
            System.out.println(startTime);
        }
        // Current mode before any arrow press covers only today, with both ends set to today's
        // date.
        if (what.equals("hour") && isToday && !isCurrent) {
            Date nowTimeDate = TimeUtils.getNowDate();
            endTime = dayFormart.format(nowTimeDate);
            startTime = dayFormart.format(nowTimeDate);
        }


        // Current mode after an arrow press covers the single displayed day.
        if (what.equals("hour") && isToday && isCurrent) {
            String choseDate = tvCurrentTimeBi.getText().toString();
            Date chose = TimeUtils.string2Date(choseDate + " 23:59:59");
            endTime = dayFormart.format(chose);
            startTime = endTime;
        }
        startDate = startTime + " 00:00:00";
        endDate = endTime + " 23:59:59";
    }

    /**
     * Returns the given moment moved back by one calendar day; the Calendar arithmetic handles
     * month and year boundaries.
     */
    public static Date getNextDay(Date date) {//**获得当前时间的前一天
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendar.DATE, -1);
        date = calendar.getTime();
        return date;
    }

    /**
     * Shows the production-line popup under the tapped view. The popup is built once and its
     * adapter reads productList live. Position 0 asks for all equipment. Any other position p
     * selects rowsBeens[p - 1]; for example position 2 picks the second row. It then requests that
     * line's data, resets the device label and sets the flags that initData uses for the per-line
     * query.
     */
    private void showPopProductList(View v) {


            if (popupWindow == null) {
                listView = new ListView(this);
                listView.setDividerHeight(1);
                listView.setBackgroundResource(R.drawable.divider_custom_tab_view);
                listView.setCacheColorHint(0);
                madapter = new SelectAgeAdapter();
                popupWindow = new PopupWindow(listView, 400, ViewGroup.LayoutParams.WRAP_CONTENT, true);


            }
            listView.setAdapter(madapter);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popupWindow.showAsDropDown(v,0,0);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                    if (TextUtils.equals("所有产线", productList.get(position))) {
                        tvProductLine.setText("所有产线");
                        ISchoseProductionID = false;
                        ISGETDEVICELIST = false;
                        presenter.getEquipmentData(what, startDate, endDate);
                    } else {
                        ISGETPROLIST = true;
                        ISGETDEVICELIST = false;
                        productSetDevicebean = rowsBeens.get(position - 1);
                        String productionLineId = rowsBeens.get(position - 1).getId();
                        choseProductionID = productionLineId;
                        presenter.getEquipmentDataByProductionID(what, startDate, endDate, productionLineId);

                        tvProductLine.setText(productList.get(position));
                        tvDevice.setText("选择设备");
                        ISchoseProductionID = true;
                        dismissPopWindow();
                    }
                    dismissPopWindow();

                }
            });

    }

    /**
     * Dismisses whichever of the two popups is showing, so both pickers can call it without
     * knowing which one is open.
     */
    public void dismissPopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (pop != null && pop.isShowing())
            pop.dismiss();
    }


    /**
     * Highlights the first text view in green as the active range button and returns the other
     * three to the normal background and text color.
     */
    private void SetBack(TextView tv1, TextView tv2, TextView tv3, TextView tv4)
    {

        tv1.setBackgroundDrawable(getResources().getDrawable(R.drawable.kuang_text_green));
        tv1.setTextColor(getResources().getColor(R.color.kuang_green));
        tv2.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        tv2.setTextColor(getResources().getColor(R.color.primary_dark));
        tv3.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        tv3.setTextColor(getResources().getColor(R.color.primary_dark));
        tv4.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        tv4.setTextColor(getResources().getColor(R.color.primary_dark));
    }

    /**
     * Adapter for the production-line popup, showing productList in order.
     */
    class SelectAgeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reports zero rows while productList is null or empty.
            return productList != null && productList.size() > 0 ? productList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return productList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {

            // Row views are reused through the ViewHolder stored in their tag, so the row layout
            // is inflated only for new rows.
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.recycleview_product_list_item_layout, null);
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
     * Adapter for the device popup, showing deviceList. The list is read on every call, so
     * clearing or replacing it changes what the popup shows.
     */
    class DeviceSelectAgeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return deviceList != null && deviceList.size() > 0 ? deviceList.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return deviceList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.recycleview_product_list_item_layout, null);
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
     * One holder type is shared by both adapters because both inflate the same row layout, which
     * contains a single name field.
     */
    class ViewHolder {
        TextView tv_name;
    }
}
