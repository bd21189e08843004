/*
 * Shows a device's good and bad product counts over a week, the current month or the current year,
 * both as a chart and as a list. onOthersInit stamps today's date, wires the list adapter to
 * characterList and computes the default week range. Each button in onClick updates the period key
 * what and the isHB/isTB flags, recomputes the range with setDate where needed, and sends what,
 * startDate and endDate to presenter.initQuality. The presenter answers through getQuality, which
 * appends rows to the list shared with the adapter and redraws the CombinedChart. The same flags
 * then choose between grouped bars and a two-line overlay.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.qualityAnalysis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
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
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.chart.markview.CustomYValueFormatter;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.common.util.ScreenshotTask;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.QualityModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QualityAnalysisActivity extends BaseActivity<QualityPresenter> implements QualityView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_year_left_bi)
    ImageView ivYearLeftBi;
    @BindView(R.id.tv_current_time_bi)
    TextView tvCurrentTimeBi;
    @BindView(R.id.iv_year_right_bi)
    ImageView ivYearRightBi;
    @BindView(R.id.img1)
    LinearLayout img1;
    @BindView(R.id.img2)
    ScrollView img2;
    @BindView(R.id.combinedchart)
    CombinedChart combinedchart;
    @BindView(R.id.tv_good_actual)
    TextView tvGoodActual;
    @BindView(R.id.tv_bad_actual)
    TextView tvBadActual;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.iv_bad)
    ImageView ivBad;
    @BindView(R.id.tv_days_bi)
    TextView tvDaysBi;
    @BindView(R.id.tv_month_bi)
    TextView tvMonthBi;
    @BindView(R.id.tv_year_bi)
    TextView tvYearBi;
    @BindView(R.id.linearLayoutbi)
    LinearLayout linearLayoutbi;
    @BindView(R.id.tv_huanbi)
    TextView tvHuanbi;
    @BindView(R.id.tv_basis)
    TextView tvBasis;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.tv_list_date)
    TextView tvListDate;
    /**
     * Today in yyyy-MM-dd form; the right arrow compares the displayed date with it so the date
     * never moves past today.
     */
    private String nowDay;
    /**
     * X-axis labels, one per row index, read by the value formatter that initCombindChart
     * installs.
     */
    private List<String> xVlaues;
    /**
     * Query bounds sent to the presenter, built in setDate from startTime and endTime with
     * time-of-day suffixes, plus a helper-supplied prefix when isHB or isTB is set.
     */
    private String startDate;
    private String endDate;
    private static boolean isChange=false;
    private List<QualityModel.RowsBean> characterList;
    private DeviceCharacterAdapter deviceCharacterAdapter;
    /**
     * Bare yyyy-MM-dd range endpoints that setDate computes before adding time suffixes.
     */
    private String startTime;
    private String endTime;
    /**
     * Period keys: day selects the seven-day range and month the year-to-date range; the month
     * view uses the literal key days instead.
     */
    private static String month = "month", day = "day";
    /**
     * 默认显示周统计
     */
    private String what = "day";
    /**
     * Comparison modes that setDate reads to adjust the range and setCharacterChart reads to draw
     * lines instead of bars; onClick never leaves both set at once.
     */
    private boolean isHB = false;
    private boolean isTB = false;
    private Date date;
    /**
     * Gates two branches of setDate: the week range needs it true and the month range needs it
     * false.
     */
    private boolean seven = true;
    private XAxis xAxis;
    private Calendar calendar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_cloud_quality_analysis_layout);

    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QualityAnalysisActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Hands both content containers to the screenshot task when the title bar's right action
        // is tapped.
        new ScreenshotTask(getContext(), img1, img2).execute();
    }

    @Override
    protected QualityPresenter newPresenter() {
        return new QualityPresenter(this);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // nowDay must be set before the right arrow is used, and the date label starts at today.
        setCurrentDate();
        characterList = new ArrayList<>();
        rlList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds characterList itself, so getQuality only has to add rows to it and
        // notify.
        deviceCharacterAdapter = new DeviceCharacterAdapter(this, characterList);
        rlList.setAdapter(deviceCharacterAdapter);
        // Computes the default seven-day range; this method sends no request itself.
        setDate(day);
        Date nowDate = TimeUtils.getNowDate();
        // The list header shows the two-digit year.
        tvListDate.setText("" + new SimpleDateFormat("yy").format(nowDate));
    }

    /**
     * 设置当前日期
     */
    private void setCurrentDate() {
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowDate();
        nowDay = formater.format(nowTimeDate);
        tvCurrentTimeBi.setText(nowDay);
    }

    /**
     * 关闭当前页面
     */
    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    /**
     * 查询设备质量分析
     */
    @Override
    public void getQuality(QualityModel model) {
        // Replaces the rows of the list the adapter reads, then notifies so the rows rebind.
        characterList.clear();
        characterList.addAll(model.getRows());
        deviceCharacterAdapter.notifyDataSetChanged();
        //判断是否有数据
        if (model.getRows().size()>0) {
            //绑定图形数据
            setCharacterChart(model.getRows());
        }else {
            // With no rows the chart is not touched and keeps whatever it showed last.
            alert("当前无数据");
        }
    }
    /**
     * 控件之间的背景色控制
     */
    private void setBack(TextView x, TextView y, TextView z) {
        // The first view gets the green selected style, and the other two get the default
        // background and text color.
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.kuang_text_green));
        x.setTextColor(getResources().getColor(R.color.kuang_green));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.primary_dark));
        z.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        z.setTextColor(getResources().getColor(R.color.primary_dark));
    }

    @OnClick({R.id.tv_days_bi, R.id.tv_month_bi, R.id.tv_year_bi,
            R.id.iv_year_left_bi, R.id.iv_year_right_bi,
            R.id.tv_huanbi, R.id.tv_basis})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_days_bi:
                //周
                isTB=false;
                // Both flags are cleared before setDate, which reads them, so the week range is
                // sent without comparison prefixes.
                isHB=false;
                seven = true;
                setDate(day);
                what = day;
                setBack(tvDaysBi, tvMonthBi, tvYearBi);
                presenter.initQuality(what, startDate, endDate);
                break;
            case R.id.tv_month_bi:
                //月
                isTB=false;
                isHB=false;
                // The month view uses the key days; setDate fills this range only when seven is
                // false.
                seven = false;
                setDate("days");
                what = "days";
                setBack(tvMonthBi, tvDaysBi, tvYearBi);
                presenter.initQuality(what, startDate, endDate);
                break;
            case R.id.tv_year_bi:
                //年
                isTB=false;
                isHB=false;
                setDate(month);
                isChange=true;
                // Year view: the range runs from the first day of the current year (year +
                // "-01-01") to today.
                what = month;
                setBack(tvYearBi, tvMonthBi, tvDaysBi);
                tvYearBi.setTextColor(getResources().getColor(R.color.kuang_green));
                tvYearBi.setBackgroundDrawable(getResources().getDrawable(R.drawable.kuang_text_green));
                presenter.initQuality(what, startDate, endDate);
                break;
            case R.id.iv_year_left_bi:
                //减少日期
                isTB=false;
                isHB=false;
                // Replaces the displayed date with the value HTTBUtils.getSpecifiedDayBefore
                // derives from it, then re-queries with the current period key, the range ending on that day.
                String specifiedDayBefore = HTTBUtils.getSpecifiedDayBefore(tvCurrentTimeBi.getText().toString());
                tvCurrentTimeBi.setText(specifiedDayBefore);
                setDate(what);
                presenter.initQuality(what, startDate, endDate);
                break;
            case R.id.iv_year_right_bi:
                //增加日期
                isTB=false;
                isHB=false;
                String text = tvCurrentTimeBi.getText().toString();
                // When the displayed date equals nowDay an alert is shown instead of advancing,
                // though the query below is still sent.
                if (nowDay.equals(text)) {
                    alert("已经是最新日期了");
                } else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentTimeBi.getText());
                    tvCurrentTimeBi.setText(specifiedDayAfter);
                }
                setDate(what);
                presenter.initQuality(what, startDate, endDate);
                break;
            case R.id.tv_huanbi:
                // setDate reads the flag: the query asks for the period before
                isHB=true;
                isTB=false;
                isChange=true;
                setDate(what);
                presenter.initQuality(what, startDate, endDate);
                //环比
                break;
            case R.id.tv_basis:
                isHB=false;
                // The counterpart of the case above with isTB set: the same period a year before.
                isTB=true;
                isChange=true;
                setDate(what);
                presenter.initQuality(what, startDate, endDate);
                //同比
                break;
        }
    }
    /**
     * 设置综合图形的数据
     */
    private void setCharacterChart(List<QualityModel.RowsBean> rowsBeen) {
        CombinedData datas = new CombinedData();
        xVlaues = new ArrayList<>();
        ArrayList<BarEntry> entries1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> entries2 = new ArrayList<BarEntry>();
        ArrayList<Entry> entries3 = new ArrayList<Entry>();
        ArrayList<Entry> entries4 = new ArrayList<Entry>();
        //同比
        if (isTB) {
            // Reuses the bars already on the chart and overlays two lines, good counts and bad
            // counts, with each point at x = row index.
            BarData barData=combinedchart.getBarData();
            for (int i = 0; i < rowsBeen.size(); i++) {
                String data = rowsBeen.get(i).getDate();
                String finalData=data.substring(data.length()-5,data.length());
                float goodProductAmount=rowsBeen.get(i).getGoodProductAmount();
                float badProductAmount=rowsBeen.get(i).getBadProductAmount();
                entries3.add(new Entry(i, goodProductAmount));
                entries4.add(new Entry(i, badProductAmount));
            }
            //设置折现数据
            LineData lineData=new LineData();
            // Good-count line, drawn as a cubic curve without point circles and with value labels
            // turned on.
            LineDataSet set = new LineDataSet(entries3, "");
            set.setColor(Color.rgb(255, 159, 0));
            set.setLineWidth(2.5f);
            set.setCircleColor(Color.rgb(240, 238, 70));
            set.setCircleRadius(3f);
            set.setDrawCircles(false);
            set.setFillColor(Color.rgb(255, 234,214));
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawValues(true);
            set.setValueTextSize(10f);
            set.setValueTextColor(Color.rgb(240, 238, 70));
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(set);
            // Bad-count line, with the same curve style in a different color.
            LineDataSet set1=new LineDataSet(entries4,"");
            set1.setColor(Color.rgb(254, 62, 61));
            set1.setDrawCircles(false);
            set1.setLineWidth(2.5f);
            set1.setCircleColor(Color.rgb(41, 154, 219));
            set1.setCircleRadius(3f);
            set1.setFillColor(Color.rgb(255, 234, 214));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawValues(true);
            set1.setValueTextSize(10f);
            set1.setValueTextColor(Color.rgb(240, 238, 70));
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(set1);
            // Putting the bar and line data into one CombinedData lets both render together;
            // invalidate then forces a redraw.
            datas.setData(barData);
            datas.setData(lineData);
            combinedchart.setData(datas);
            combinedchart.invalidate();
        }else if (isHB) {
            BarData barData = combinedchart.getBarData();
            for (int i = 0; i <rowsBeen.size() ; i++) {
                String data = rowsBeen.get(i).getDate();
                String finalData=data.substring(data.length()-5,data.length());
                float goodProductAmount=rowsBeen.get(i).getGoodProductAmount();
                float badProductAmount=rowsBeen.get(i).getBadProductAmount();
                entries3.add(new Entry(i,goodProductAmount));
                entries4.add(new Entry(i,badProductAmount));
            }
            //设置折现数据
            LineData lineData = new LineData();
            // Same structure as the branch above, but with different colors and value labels
            // turned off.
            LineDataSet set = new LineDataSet(entries3, "");
            set.setLineWidth(2.5f);
            set.setColor(Color.rgb(205, 51, 255));
            set.setCircleColor(Color.rgb(41, 154, 219));
            set.setDrawCircles(false);
            set.setCircleRadius(3f);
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
            set1.setCircleColor(Color.rgb(41, 154, 219));
            set1.setCircleRadius(3f);
            set1.setFillColor(Color.rgb(255, 234,214));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawValues(false);
            set1.setValueTextSize(10f);
            set1.setValueTextColor(Color.rgb(240, 238, 70));
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineData.addDataSet(set1);
            datas.setData(barData);
            datas.setData(lineData);
            combinedchart.setData(datas);
            combinedchart.invalidate();
        }else {
            //设置柱状图数据
            for (int i = 0; i < rowsBeen.size(); i++) {
                String data = rowsBeen.get(i).getDate();
                // The x label is the last five characters of the date, so a yyyy-MM-dd value
                // yields its MM-dd part; a date shorter than five characters makes substring
                // throw.
                String finalData=data.substring(data.length()-5,data.length());
                float goodProductAmount=rowsBeen.get(i).getGoodProductAmount();
                float badProductAmount=rowsBeen.get(i).getBadProductAmount();
                // Each label is added at index i, matching the BarEntry x value, so the formatter
                // can map an x position back to its label.
                xVlaues.add(i,finalData);
                entries1.add(new BarEntry(i, goodProductAmount));
                entries2.add(new BarEntry(i, badProductAmount));

            }
            // initCombindChart runs after xVlaues is filled, because it hands that list to the
            // axis formatter.
            initCombindChart();
            BarData  d=setBarDataSet(entries1, entries2);
            datas.setData(d);
            combinedchart.setData(datas);
            combinedchart.invalidate();
        }

    }
    /**
     * 设置图形显示效果
     */
    private void initCombindChart() {
        combinedchart.getDescription().setEnabled(false);
        combinedchart.setBackgroundColor(Color.WHITE);
        combinedchart.setDrawGridBackground(false);
        combinedchart.setDrawBarShadow(false);
        combinedchart.setHighlightFullBarEnabled(false);
        // Bars are drawn first, so line data, when present, sits on top of them.
        combinedchart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
        Legend l = combinedchart.getLegend();
        l.setEnabled(false);
        //轴的右边坐标
        YAxis rightAxis = combinedchart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        //轴的左边坐标
        YAxis leftAxis = combinedchart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        YAxis axisRight=combinedchart.getAxisRight();
        // The right axis is disabled outright, so only the left axis, starting at 0, is shown.
        axisRight.setEnabled(false);
        //bottom显示
        xAxis = combinedchart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(-0.5f);
        // A granularity of 1 keeps x labels on whole indices, one per row.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new CustomYValueFormatter(xVlaues));
    }

    /**设置柱状图每个柱的显示样式
     * @param entries1 数据1集合
     * @param entries2 数据2集合
     * @return 返回设置好的BarData 数据
     */
    @NonNull
    private BarData setBarDataSet(ArrayList<BarEntry> entries1, ArrayList<BarEntry> entries2) {
        //第一个数据
        BarDataSet set1 = new BarDataSet(entries1, "");
        set1.setColor(Color.rgb(154, 200, 168));
        set1.setValueTextColor(Color.rgb(61, 165, 255));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        //第二个数据
        BarDataSet set2 = new BarDataSet(entries2, "");
        set2.setStackLabels(new String[]{"Stack 1", "Stack 2"});
        set2.setColor(Color.rgb(253, 114, 116));
        set2.setValueTextColor(Color.rgb(61, 165, 255));
        set2.setValueTextSize(10f);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        float groupSpace = 0.18f;
        float barSpace = 0.02f;
        float barWidth = 0.39f;
        BarData d = new BarData(set1, set2);
        d.setBarWidth(barWidth);
        // groupBars places the two bars of each index side by side centred on x = index; each group
        // spans (0.39 + 0.02) × 2 + 0.18 = 1 x unit.
        d.groupBars(-0.5f, groupSpace, barSpace);
        return d;
    }

    /**
     * 获取当前时间
     * @param what ,判断是月还是周，
     */
    private void setDate(String what) {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart=new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");
        // The ranges end on the displayed date (today until an arrow moves it).
        date = TimeUtils.string2Date(tvCurrentTimeBi.getText() + " 23:59:59");
        //判断为周，
        if (what.equals(day) && seven) {
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -6);
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
        }
        //月份
        if (what.equals("days") && !seven) {
            String monTime=monthFromart.format(date);
            endTime=dayFormart.format(date);
            calendar= Calendar.getInstance();
            calendar.setTime(date);
            // Subtracting the day of month minus one lands on the 1st: on the 15th it moves back
            // 14 days.
            calendar.add(Calendar.DATE,-(Integer.parseInt(monTime)-1));
            Date time=calendar.getTime();
            startTime=dayFormart.format(time);
        }
        //年
        if (what.equals(month)){
            String year=yearFormart.format(date);
            endTime=dayFormart.format(date);
            // Year: from the first day of the current year to today.
            startTime=year+"-01-01";
        }
        if(isHB){
           // The helper's result must contain a comma, or index 1 throws; its first part is
           // prefixed to endTime and its second to startTime.
           String[] HBstarts= HTTBUtils.getHuanBiDate(startTime,endTime).split(",");
            String HBstartDate=HBstarts[0];
            String HBendDate=HBstarts[1];
            endDate = HBendDate + " 23:59:59";
            startDate = HBstartDate + " 00:00:00";
        }else if(isTB){
            String[] TBstarts= HTTBUtils.getTongBiDate(startTime,endTime).split(",");
            String TBstartDate=TBstarts[0];
            String TBendDate=TBstarts[1];
            endDate = TBendDate + " 23:59:59";
            startDate = TBstartDate + " 00:00:00";
        }else {
            // Plain ranges cover whole days, starting at midnight and ending at the last second of
            // the end day.
            startDate = startTime + " 00:00:00";
            endDate = endTime + " 23:59:59";
        }
    }
}
