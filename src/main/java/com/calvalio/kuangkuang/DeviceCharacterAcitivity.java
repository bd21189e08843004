/*
 * Shows a device's good and bad product amounts for a chosen period as a grouped bar or line
 * chart, a list and two totals. A click or onResume calls initCharacter, which has setDate turn
 * the shared fields what, seven and isCurrent into startTime and endTime. When isHB or isTB is
 * set, initCharacter shifts that range through HTTBUtils, signs the request with an MD5 digest and
 * fetches it on a worker thread. The thread posts a result code to handler, which dismisses the
 * progress dialog, draws the chart, fills the RecyclerView and sets the totals on the main thread.
 * The dialog is created in onCreate, before the first fetch in onResume uses it.
 */
package com.calvalio.kuangkuang;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.blankj.utilcode.utils.Utils;
import com.github.mikephil.charting.charts.CombinedChart;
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
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.adapter.DeviceCharacterAdapter;
import com.calvalio.kuangkuang.bean.QualityAnalysisBean;
import com.calvalio.kuangkuang.common.chart.markview.CustomYValueFormatter;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtil;
import com.calvalio.kuangkuang.util.ToastUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class DeviceCharacterAcitivity extends BaseActivity implements View.OnClickListener {

    /**
     * Result codes that the worker thread in initCharacter puts in Message.what; handler switches
     * on them.
     */
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    private static final int NOTASK = 3;
    private static final int PERSUCCESS = 4;
    private static final int PERERRPR = 5;
    @BindView(R.id.tv_days_bi)
    TextView tvDaysBi;
    @BindView(R.id.tv_month_bi)
    TextView tvMonthBi;
    @BindView(R.id.tv_year_bi)
    TextView tvYearBi;
    @BindView(R.id.combinedchart)
    CombinedChart combinedchart;
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_list_date)
    TextView tvListDate;
    @BindView(R.id.iv_year_left_bi)
    ImageView ivYearLeftBi;
    @BindView(R.id.tv_cur_bi)
    TextView tvCurBi;
    @BindView(R.id.tv_current_time_bi)
    TextView tvCurrentTimeBi;
    @BindView(R.id.iv_year_right_bi)
    ImageView ivYearRightBi;
    @BindView(R.id.linearLayoutbi)
    LinearLayout linearLayoutbi;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.iv_bad)
    ImageView ivBad;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_good_actual)
    TextView tvGoodActual;
    @BindView(R.id.tv_bad_actual)
    TextView tvBadActual;
    @BindView(R.id.tv_huanbi)
    TextView tvHuanbi;
    @BindView(R.id.tv_basis)
    TextView tvBasis;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Values sent as query_type: day for the seven-day and month-to-date ranges, month for the
     * year-to-date range.
     */
    private static String month = "month";
    private static String day = "day";
    /**
     * X-axis labels, one month-day string per row at the row's index; rebuilt by each plain chart
     * draw and passed to CustomYValueFormatter in initCombindChart.
     */
    private List<String> xVlaues;
    private XAxis xAxis;
    /**
     * Range bounds as yyyy-MM-dd strings, written by setDate and read by initCharacter on the next
     * fetch.
     */
    private String startTime;
    private String endTime;
    private SimpleDateFormat formater;
    private Date date;
    private Calendar calendar;
    private LinearLayoutManager mLinearLayoutManager;
    private DeviceCharacterAdapter adapter;
    private View layout;

    /**
     * Created while the activity is constructed, so it runs on the main thread's looper and can
     * touch views the worker thread must not.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    dialog.dismiss();
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    // When the response has no rows, the chart and list keep their previous
                    // content, but the totals below are still updated.
                    JSONArray curDataList = jsonObject.getJSONArray("rows");
                    if (curDataList != null) {
                        List<QualityAnalysisBean.RowsBean> rowsBeen = JSON.parseArray(curDataList.toJSONString(), QualityAnalysisBean.RowsBean.class);
                        setCharacterChart(rowsBeen);
                        initRecycleView(rowsBeen);
                    }
                    // The performance object carries the summed amounts for the whole range; the
                    // values are shown as text by string concatenation.
                    QualityAnalysisBean.PerformanceBean performanceBean = JSON.parseObject(jsonObject.getString("performance"), QualityAnalysisBean.PerformanceBean.class);
                    tvGoodActual.setText(performanceBean.getGoodProductAmountSum() + "");
                    tvBadActual.setText(performanceBean.getBadProductAmountSum() + "");
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
                // Sent when the response parses as JSON but has no total field.
                case NOTASK:
                    dialog.dismiss();
                    ToastUtil.init(true);
                    ToastUtil.showShortToast("当前没有数据");
                    break;
                // Replaces both totals with placeholder text instead of leaving the previous
                // numbers on screen.
                case PERERRPR:
                    dialog.dismiss();
                    tvGoodActual.setText("无");
                    tvBadActual.setText("无");
                    break;
            }
        }
    };
    /**
     * Comparison modes. Every click branch sets both flags, so at most one is true after any
     * click; setCharacterChart and initCharacter test isTB and isHB in different orders.
     */
    private boolean isHB = false;
    private boolean isTB = false;
    private static boolean isChange = false;
    /**
     * Set only by the arrow buttons and never cleared, so after the first arrow press setDate
     * takes its end date from the displayed date instead of now.
     */
    private boolean isCurrent = false;
    /**
     * Used only while what is day: true gives a seven-day window, false gives the current month up
     * to the end date.
     */
    private boolean seven = true;
    private String digest;
    String what=day;
    private CustomDialog dialog;
    private String encodeStart;
    private String encodeEnd;

    /**
     * ButterKnife.bind must run before setListener and setCurrentDate, because both use the bound
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.init(this);
        getLayoutInflater();
        setContentView(R.layout.activity_device_character);
        ButterKnife.bind(this);
        setListener();
        setCurrentDate();
        mLinearLayoutManager = new LinearLayoutManager(this);
        rlList.setLayoutManager(mLinearLayoutManager);
        dialog = new CustomDialog(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume with the current mode and date, which also gives the first
        // load after onCreate.
        initCharacter(what);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Drops any queued results so that handler does not update views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Plain mode rebuilds the grouped bars and labels from the rows. In both comparison modes the
     * chart's current bar data from the last draw is kept, and two line sets for the new rows are
     * laid over it. The modes differ only in colours and in whether values are printed.
     */
    private void setCharacterChart(List<QualityAnalysisBean.RowsBean> rowsBeen) {
        CombinedData datas = new CombinedData();
        xVlaues = new ArrayList<>();
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        ArrayList<Entry> entries3 = new ArrayList<>();
        ArrayList<Entry> entries4 = new ArrayList<>();
        // Line x values are row indexes 0 to n-1, so the lines start at the same x origin, 0, as
        // the grouped bars.
        if (isTB) {
            BarData barData = combinedchart.getBarData();
            for (int i = 0; i < rowsBeen.size(); i++) {
                String data = rowsBeen.get(i).getDate();
                data.substring(data.length() - 5, data.length());
                float goodProductAmount = rowsBeen.get(i).getGoodProductAmount();
                float badProductAmount = rowsBeen.get(i).getBadProductAmount();
                entries3.add(new Entry( i,goodProductAmount));
                entries4.add(new Entry( i,badProductAmount));
            }
            LineData lineData = new LineData();
            LineDataSet set = new LineDataSet(entries3, "");
            //折线的样式
            set.setColor(Color.rgb(255, 159, 0));
            set.setLineWidth(2.5f);
            set.setCircleColor(Color.rgb(240, 238, 70));
            set.setCircleRadius(5f);
            set.setDrawCircles(false);
            set.setFillColor(Color.rgb(240, 238, 70));
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawValues(true);
            set.setValueTextSize(10f);
            set.setValueTextColor(Color.rgb(240, 238, 70));
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(set);

            LineDataSet set1 = new LineDataSet(entries4, "");
            set1.setColor(Color.rgb(254, 62, 61));
            set1.setDrawCircles(false);
            //折线的样式
            set1.setLineWidth(2.5f);
            set1.setCircleColor(Color.rgb(240, 238, 70));
            set1.setCircleRadius(5f);
            set1.setFillColor(Color.rgb(240, 238, 70));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawValues(true);
            set1.setValueTextSize(10f);
            set1.setValueTextColor(Color.rgb(240, 238, 70));
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            //设置数据
            lineData.addDataSet(set1);
            // CombinedData holds one data object per chart type, so setting the bars and then the
            // lines keeps both in the chart.
            datas.setData(barData);
            datas.setData(lineData);
            combinedchart.setData(datas);
            combinedchart.invalidate();
        } else if (isHB) {
            BarData barData = combinedchart.getBarData();
            for (int i = 0; i < rowsBeen.size(); i++) {
                String data = rowsBeen.get(i).getDate();
                data.substring(data.length() - 5, data.length());
                float goodProductAmount = rowsBeen.get(i).getGoodProductAmount();
                float badProductAmount = rowsBeen.get(i).getBadProductAmount();
                entries3.add(new Entry( i,goodProductAmount));
                entries4.add(new Entry( i,badProductAmount));
            }
            LineData lineData = new LineData();
            LineDataSet set = new LineDataSet(entries3, "");
            set.setLineWidth(2.5f);
            set.setColor(Color.rgb(205, 51, 255));
            set.setCircleColor(Color.rgb(240, 238, 70));
            set.setDrawCircles(false);
            set.setCircleRadius(0f);
            set.setFillColor(Color.rgb(240, 238, 70));
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawValues(false);
            set.setValueTextSize(10f);
            set.setValueTextColor(Color.rgb(240, 238, 70));
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(set);

            LineDataSet set1 = new LineDataSet(entries4, "");
            set1.setColor(Color.rgb(101, 0, 153));
            set1.setLineWidth(2.5f);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.rgb(240, 238, 70));
            set1.setCircleRadius(0f);
            set1.setFillColor(Color.rgb(240, 238, 70));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawValues(false);
            set1.setValueTextSize(10f);
            set1.setValueTextColor(Color.rgb(240, 238, 70));
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            //设置数据
            lineData.addDataSet(set1);
            datas.setData(barData);
            datas.setData(lineData);
            combinedchart.setData(datas);
            combinedchart.invalidate();
        } else {
            // Each row gives one label and one good and one bad bar at index i.
            for (int i = 0; i < rowsBeen.size(); i++) {
                String data = rowsBeen.get(i).getDate();
                // Keeps the last five characters, which is the month-day part of a yyyy-MM-dd date
                // string.
                String finalData = data.substring(data.length() - 5, data.length());//只要月开始到日
                float goodProductAmount = rowsBeen.get(i).getGoodProductAmount();
                float badProductAmount = rowsBeen.get(i).getBadProductAmount();
                // Inserting at i equals appending, because the list grows by one on each pass;
                // label i then matches x index i.
                xVlaues.add(i, finalData);
                entries1.add(new BarEntry( i,goodProductAmount));
                entries2.add(new BarEntry( i,badProductAmount));
            }
            // Must run after the loop, because the formatter is handed the xVlaues list that the
            // loop just filled.
            initCombindChart();
            BarData d = setBarDataSet(entries1, entries2);
            //设置数据
            datas.setData(d);
            combinedchart.setData(datas);
            combinedchart.invalidate();
        }
    }
    @NonNull
    private BarData setBarDataSet(ArrayList<BarEntry> entries1, ArrayList<BarEntry> entries2) {
        float barWidth;
        float barSpace;
        float groupSpace;
        BarDataSet set1 = new BarDataSet(entries1, "");
        set1.setColor(Color.rgb(154, 200, 168));
        set1.setValueTextColor(Color.rgb(61, 165, 255));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarDataSet set2 = new BarDataSet(entries2, "");
        set2.setStackLabels(new String[]{"Stack 1", "Stack 2"});
        set2.setColor(Color.rgb(253, 114, 116));
        set2.setValueTextColor(Color.rgb(61, 165, 255));
        set2.setValueTextSize(10f);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        groupSpace = 0.05f;
        barSpace = 0.02f; // x2 dataset
        barWidth = 0.39f; // x2 DataSet
        BarData d = new BarData(set1, set2);
        d.setBarWidth(barWidth);
        // groupBars moves the bars, so setBarWidth must come first for the group width to use
        // 0.39.
        d.groupBars(0, groupSpace, barSpace);
        return d;
    }

    /**
     * Styles the chart for the plain bar view: no description, no legend and no grid lines. Both y
     * axes and the x axis start at 0, and x labels are looked up in xVlaues at integer steps.
     */
    private void initCombindChart() {
        combinedchart.getDescription().setEnabled(false);
        combinedchart.setBackgroundColor(Color.WHITE);
        combinedchart.setDrawGridBackground(false);
        combinedchart.setDrawBarShadow(false);
        combinedchart.setHighlightFullBarEnabled(false);
        //设置绘画顺序
        combinedchart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.BUBBLE,
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER
        });
        Legend l = combinedchart.getLegend();
        l.setEnabled(false);
        YAxis rightAxis = combinedchart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        YAxis leftAxis = combinedchart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        xAxis = combinedchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new CustomYValueFormatter(xVlaues));
    }

    /**
     * Replaces the adapter with one built from the new rows and adds a scroll listener to the
     * list.
     */
    private void initRecycleView(List<QualityAnalysisBean.RowsBean> rowsBeen) {
        adapter = new DeviceCharacterAdapter(this, rowsBeen);
        rlList.setAdapter(adapter);
        rlList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The last visible position plus one equals the item count only when the final row
                // is on screen. The adapter's status is then set to 1 and the list is redrawn once
                // scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setMoreStatus(1);
                    adapter.setMoreStatus(1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step so that the idle check above sees the latest
                // position.
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
    /**
     * Shows the dialog, computes the range, and widens it to whole days: " 00:00:00" is added to
     * the start and " 23:59:59" to the end. Both are URL-encoded, so the space becomes + and each
     * colon becomes %3A. In a comparison mode the range is then swapped for the one HTTBUtils
     * derives. A signed GET is sent off the main thread.
     */
    private void initCharacter(final String what) {
        dialog.show();
        setDate(what);
        String endDate = endTime + " 23:59:59";
        encodeEnd = URLEncoder.encode(endDate);
         String startDate=startTime + " 00:00:00";
        encodeStart= URLEncoder.encode(startDate);
        // The HTTBUtils result is split on a comma: the first part becomes the start date and the
        // second the end date. Both replace the plain range before encoding.
        if (isHB) {
            String huanBiDate = HTTBUtils.getHuanBiDate(startTime, endTime);
            String[] HBstarts=huanBiDate.split(",");
            String HBstartDate=HBstarts[0];
            String HBendDate=HBstarts[1];
            encodeEnd=URLEncoder.encode(HBendDate + " 23:59:59");
            encodeStart=URLEncoder.encode(HBstartDate + " 00:00:00");
        }
        if (isTB) {
            String tongBiDate = HTTBUtils.getTongBiDate(startTime, endTime);
            String[] TBstarts=tongBiDate.split(",");
            String TBstartDate=TBstarts[0];
            String TBendDate=TBstarts[1];
            encodeEnd=URLEncoder.encode(TBendDate + " 23:59:59");
            encodeStart=URLEncoder.encode(TBstartDate + " 00:00:00");
        }
        // The user key and user name come from shared preferences under the keys UserKey and 1.
        final String key = SPUtils.getString(this, "UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        // The signature is the lowercase hex MD5 of key, user name and millisecond time joined
        // with no separator. The same time value is also sent as the t parameter.
        digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        // Final copies are needed for capture by the anonymous Runnable, because the fields may
        // change before the thread runs.
        final String finalDigest = digest;
        final String finalStartDate = encodeStart;
        final String finalEndDate = encodeEnd;
        // Network I/O runs on a plain thread; views are updated only through handler messages.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://service.example/app/userEquipment/getProductionData?"
                        + "pd=" + finalDigest
                        + "&pun=" + userName
                        + "&start_date=" + finalStartDate
                        + "&end_date=" + finalEndDate
                        + "&query_type=" + what
                        + "&t=" + time);

                // If the body does not parse, the result is ERROR. A parsed body with a total
                // field gives SUCCESS, with the JSON attached for the handler. A parsed body
                // without total gives NOTASK. Message.obtain takes a message from the pool instead
                // of allocating a new one.
                JSONObject jsonObj = JSON.parseObject(s);
                Message msg = Message.obtain();
                if (jsonObj != null) {
                    String total = jsonObj.getString("total");
                    if (total != null) {
                        msg.what = SUCCESS;
                        msg.obj = jsonObj;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = NOTASK;
                        handler.sendMessage(msg);
                    }
                } else {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                }
            }
        }).start();

    }

    /**
     * Stores today's date as nowDay and shows it. The right-arrow button later compares the
     * displayed date against nowDay to stop at today.
     */
    private void setCurrentDate() {
        formater = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        nowDay = formater.format(nowTimeDate);
        tvCurrentTimeBi.setText(nowDay);
    }

    String nowDay;

    private void setListener() {
        tvDaysBi.setOnClickListener(this);
        goback.setOnClickListener(this);
        tvMonthBi.setOnClickListener(this);
        tvYearBi.setOnClickListener(this);
        ivYearLeftBi.setOnClickListener(this);
        ivYearRightBi.setOnClickListener(this);
        tvHuanbi.setOnClickListener(this);
        tvBasis.setOnClickListener(this);
    }

    /**
     * Each branch sets the mode flags first, then refetches with initCharacter, then restyles the
     * buttons. The range buttons and the left arrow clear the comparison highlighting; the
     * comparison buttons highlight their own button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            // Comparison keeps what, seven and the displayed date, so the shifted range is derived
            // from the range currently shown.
            case R.id.tv_huanbi:
                setHBTBBack(tvHuanbi, tvBasis);
                isHB = true;
                isTB = false;
                isChange = true;
                initCharacter(what);
                break;
            case R.id.tv_basis:
                isHB = false;
                isTB = true;
                isChange = true;
                setHBTBBack(tvBasis, tvHuanbi);
                initCharacter(what);
                break;
            case R.id.tv_days_bi:
                isChange = true;
                isTB = false;
                isHB = false;
                // what day with seven true gives a seven-day window ending at the end date.
                seven = true;
                what = day;
                initCharacter(what);
                setAllHBTBBack(tvHuanbi,tvBasis);
                SetBack(tvDaysBi, tvMonthBi, tvYearBi);
                break;
            case R.id.tv_month_bi:
                isTB = false;
                isHB = false;
                isChange = true;
                // what day with seven false gives the range from the first of the month to the end
                // date.
                seven = false;
                what = day;
                initCharacter(what);
                setAllHBTBBack(tvHuanbi,tvBasis);
                SetBack(tvMonthBi, tvDaysBi, tvYearBi);
                break;
            case R.id.tv_year_bi:
                isTB = false;
                isHB = false;
                isChange = true;
                seven = false;
                // what month gives the range from January 1 of the end date's year to the end
                // date, and the server is asked for monthly values.
                what = month;
                initCharacter(what);
                SetBack(tvYearBi, tvMonthBi, tvDaysBi);
                setAllHBTBBack(tvHuanbi,tvBasis);
                break;
            case R.id.iv_year_left_bi:
                isTB = false;
                isHB = false;
                isCurrent = true;
                isChange = true;
                // Moves the displayed date back one day. Because isCurrent is now true, setDate
                // uses that date as the range end.
                String specifiedBi = HTTBUtils.getSpecifiedDayBefore(tvCurrentTimeBi.getText().toString());
                tvCurrentTimeBi.setText(specifiedBi);
                initCharacter(what);
                setAllHBTBBack(tvHuanbi,tvBasis);
                break;
            case R.id.iv_year_right_bi:
                isTB = false;
                isHB = false;
                isCurrent = true;
                isChange = true;
                String textbi = tvCurrentTimeBi.getText().toString();
                // The displayed date cannot pass today. The check is a string comparison with
                // nowDay, and the fetch still runs with the unchanged date.
                if (nowDay.equals(textbi)) {
                    ToastUtils.showShort(this, "已经是最新日期了");
                } else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentTimeBi.getText());
                    tvCurrentTimeBi.setText(specifiedDayAfter);
                }
                initCharacter(what);
                break;
        }
    }
    /**
     * Sets startTime and endTime from the mode. The end date is either now or the displayed date.
     * Seven-day mode subtracts 6 days, giving 7 days counting both ends. Month mode reads the day
     * of month d and subtracts d - 1 days, so d = 15 goes back 14 days to the 1st. Year mode keeps
     * the year and starts on January 1.
     */
    private void setDate(String what){
        SimpleDateFormat dayFormart=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart=new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart=new SimpleDateFormat("yyyy");
        if (isCurrent) {
            String choseDate = tvCurrentTimeBi.getText().toString();
            // The chosen day's end-of-day time is added before TimeUtils parses it, so the date
            // falls on the displayed day.
            date = TimeUtils.string2Date(choseDate + " 23:59:59");
        } else {
            date=TimeUtils.getNowTimeDate();
        }
        // what is only ever day or month, so exactly one of these three blocks runs.
        if (what.equals(day) && seven ) {
            endTime=dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            Date time = calendar.getTime();
            startTime=dayFormart.format(time);
            System.out.println(startTime);
        }
        if (what.equals(day) && !seven) {
            String monTime=monthFromart.format(date);
            endTime=dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -(Integer.parseInt(monTime)-1));
            Date time = calendar.getTime();
            startTime=dayFormart.format(time);
            System.out.println(startTime);
        }
        if (what.equals(month)) {
            String year=yearFormart.format(date);
            endTime=dayFormart.format(date);
            startTime=year+"-01-01";
            System.out.println(startTime);
        }

    }
    /**
     * Highlights x in green and resets y to the plain style; used for the two comparison buttons.
     */
    private void setHBTBBack(TextView x, TextView y) {
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_greem));
        x.setTextColor(getResources().getColor(R.color.kuang_green));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.score));
    }

    /**
     * Resets both comparison buttons to the plain style when a range button or the left arrow
     * leaves comparison mode.
     */
    private void setAllHBTBBack(TextView x, TextView y) {
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        x.setTextColor(getResources().getColor(R.color.score));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.score));
    }
    /**
     * Highlights x as the active range button and resets the other two.
     */
    private void SetBack(TextView x, TextView y, TextView z) {
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_greem));
        x.setTextColor(getResources().getColor(R.color.kuang_green));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.score));
        z.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        z.setTextColor(getResources().getColor(R.color.score));

    }

}
