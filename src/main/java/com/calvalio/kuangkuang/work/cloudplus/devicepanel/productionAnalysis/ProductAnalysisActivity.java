/*
 * Shows a device's production analysis as three line charts: score, actual production, and
 * achievement rate (actual over scheduled production). The user picks a span (last seven days,
 * month to date, or year to date), moves the anchor day with the arrows, and can switch on a
 * period-over-period or year-over-year comparison. Each choice sets the mode flags, setDate turns
 * the flags into start and end strings, and refreshData asks the presenter for production and
 * score data. The presenter answers through getProductionData and getScoreData, which rebuild the
 * charts. In comparison mode the charts keep their current series and add a second one over the
 * same x positions.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionAnalysis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.chart.markview.CustomYValueFormatter;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.common.util.ScreenshotTask;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.OperationAnalysisModel;
import com.calvalio.kuangkuang.data.model.ScoreModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProductAnalysisActivity extends BaseActivity<ProductAnalysisPresenter> implements ProductAnalysisView {
    /**
     * Grouping unit sent to the presenter: "day" for the seven-day and month spans, "month" for
     * the year span. Because it is static, every instance shares it and it keeps its value beyond
     * one screen.
     */
    private static String what ="day";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img2)
    ScrollView img2;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.img3)
    LinearLayout img3;
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.iv_year_left)
    ImageView ivYearLeft;
    @BindView(R.id.tv_current_year)
    TextView tvCurrentYear;
    @BindView(R.id.iv_year_right)
    ImageView ivYearRight;
    @BindView(R.id.tv_huanbi_da)
    TextView tvHuanbiDa;
    @BindView(R.id.tv_basis_da)
    TextView tvBasisDa;
    @BindView(R.id.combindProductionChart)
    CombinedChart combindProductionChart;
    @BindView(R.id.combindRateChart)
    CombinedChart combindRateChart;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    private boolean isChange = false;
    /**
     * Comparison flags. At most one is true, because every case that sets one clears the other.
     * setDate reads them to shift the query range, and the chart builders read them to add a
     * second series instead of redrawing.
     */
    private boolean isHB = false;
    private boolean isTB = false;
    /**
     * Legend text for the plain series; each chart builder rewrites it from seven and what.
     */
    String LineLegend = null;
    /**
     * When what is "day", true selects the seven-day span and false the span from the first of the
     * month.
     */
    private boolean seven = true;
    /**
     * Set once either arrow is used. From then on setDate anchors the range on the day shown in
     * tvCurrentYear instead of the current time.
     */
    private boolean isCurrent=false;
    private boolean isToday=false;
    private Date date;
    private Calendar calendar;
    /**
     * Range ends as "yyyy-MM-dd" strings, set by setDate before the comparison adjustment.
     */
    private String startTime;
    private String endTime;
    /**
     * Range bounds with a time of day appended; these are the values passed to the presenter.
     */
    private String startDate;
    private String endDate;
    /**
     * X-axis labels of the score chart, replaced on every score render.
     */
    private List<String> xVlaues;
    /**
     * Today as "yyyy-MM-dd". The right arrow compares the shown day with it so it can stop at
     * today.
     */
    private String nowDay;
    @Override
    public void onRightClick() {
        super.onRightClick();
        // Hands the three bound layouts to a new ScreenshotTask and starts it.
        new ScreenshotTask(getContext(), llTop,img2,img3).execute();
    }
    @Override
    protected ProductAnalysisPresenter newPresenter() {
        return new ProductAnalysisPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.oa_cloud_product_analysis_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        //默认天
        what = "day";
        setDate("day");
        setCurrentDate();
    }

    private void setCurrentDate() {
       // Writes today into the day label and keeps the same string in nowDay, so the right arrow's
       // bound compares like with like.
       SimpleDateFormat formater=new SimpleDateFormat("yyyy-MM-dd");
       Date  nowTimeDate = TimeUtils.getNowDate();
       nowDay=formater.format(nowTimeDate);
        tvCurrentYear.setText(nowDay);
    }


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ProductAnalysisActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }
    /**
     * Handles the range tabs, the two day arrows and the two comparison buttons by view id. Each
     * case sets its flags first and then calls setDate and refreshData. The order matters because
     * setDate reads seven, isCurrent, isHB and isTB when it builds the range.
     */
    @OnClick({2131690295, 2131689950, 2131690296, 2131690297, 2131690298, 2131690299, 2131690305, 2131690307})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                // Month span: what stays "day" with seven false, so setDate starts at the first of
                // the anchor day's month. Picking any span clears the comparison and greys both
                // comparison buttons.
                seven = false;
                SetBack(tvDays, tvMonth, tvYear);
                setHBTBGRE(tvHuanbiDa, tvBasisDa);
                what = "day";
                isHB = false;
                isTB = false;
                isChange = true;
                setDate(what);
                refreshData();
                break;
            case R.id.tv_days:
                // Seven-day span. SetBack highlights its second argument, which here is the days
                // tab.
                SetBack(tvMonth, tvDays, tvYear);
                setHBTBGRE(tvHuanbiDa, tvBasisDa);
                what = "day";
                seven = true;
                isChange = true;
                isHB = false;
                isTB = false;
                setDate(what);
                refreshData();
                break;
            case R.id.tv_year:
                // Year span: what becomes "month", and setDate starts on the first of January of
                // the anchor's year.
                seven = false;
                isHB = false;
                isTB = false;
                SetBack(tvMonth, tvYear, tvDays);
                setHBTBGRE(tvHuanbiDa, tvBasisDa);
                what = "month";
                isChange = true;
                setDate(what);
                refreshData();
                break;
            case R.id.iv_year_left:
                // Steps the anchor day back by one through HTTBUtils and reloads the current span
                // ending on that day. isCurrent makes setDate read the new label.
                isCurrent=true;
                isChange = true;
                isHB = false;
                isTB = false;
                //获取textView的时间
                String dateTime = HTTBUtils.getSpecifiedDayBefore(tvCurrentYear.getText().toString());
                tvCurrentYear.setText(dateTime);
                setHBTBGRE(tvHuanbiDa, tvBasisDa);
                setDate(what);
                refreshData();
                break;
            case R.id.iv_year_right:
                isCurrent=true;
                isChange = true;
                isHB = false;
                isTB = false;
                setHBTBGRE(tvHuanbiDa, tvBasisDa);
                String text = tvCurrentYear.getText().toString();
                // When the label already shows today, it stays as it is and a notice appears. The
                // range is still recomputed and the data reloaded below.
                if(nowDay.equals(text)){
                    alert("已经是最新日期了");
                }else {
                    String dateTime1 = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentYear.getText());
                    tvCurrentYear.setText(dateTime1);
                }
                setDate(what);
                refreshData();
                break;
            case R.id.tv_huanbi_da:
                // Period-over-period: highlights this button, dims the other, and reloads with the
                // range shifted by setDate.
                setHBTBBack(tvHuanbiDa, tvBasisDa);
                isHB = true;
                isTB = false;
                isChange = true;
                setDate(what);
                refreshData();
                break;
            case R.id.tv_basis_da:
                isHB = false;
                isTB = true;
                isChange = true;
                // Year-over-year: the pressed button is passed first so it gets the active style.
                setHBTBBack(tvBasisDa, tvHuanbiDa);
                setDate(what);
                refreshData();
                break;
        }
    }
    private void refreshData() {
        // Both requests use the same what and range. Production results later feed two charts;
        // score results feed one.
        presenter.initProductData(what,startDate,endDate);
        presenter.initSocreData(what,startDate,endDate);
    }

    /**
     *显示达成率
     */
    private void setDachenLV(OperationAnalysisModel operationAnalysisModel) {
        List<OperationAnalysisModel.RowsBean> rows = operationAnalysisModel.getRows();
        CombinedData datas=new CombinedData();
        List<String> xProDates =new ArrayList<String>();
        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();

            // Comparison mode expects combindRateChart to already hold line data from a plain
            // render. It keeps that data's first set and adds the new rates as a second set at the
            // same indices, so point i of both lines lines up. The x axis is not rebuilt here, so
            // the labels stay those of the current period.
            if(isTB || isHB){
                LineData lineData1 = combindRateChart.getLineData();
                if (lineData1 == null || lineData1.getDataSetCount() == 0) return;
                ILineDataSet iLineDataSet = lineData1.getDataSets().get(0);
                for (int i = 0; i < rows.size(); i++) {
                    float scheduled_production = rows.get(i).getScheduled_production();
                    float actual_production = rows.get(i).getActual_production();
                    float yavalue;
                    //目标为空显示为0
                    if(scheduled_production==0){
                        yavalue=0;
                    }else {
                        // The rate is a fraction, not a percent: actual 80 against scheduled 100
                        // plots as 0.8.
                        yavalue= (actual_production / scheduled_production);
                    }
                    entries1.add(new Entry(i, yavalue));
                }
                LineData lineData=new LineData();
                lineData.addDataSet(iLineDataSet);
                String ChoseWhat=null;
                if(isHB)
                    ChoseWhat=getContext().getString(R.string.MoM);
                else  ChoseWhat=getContext().getString(R.string.YoY);;
                LineDataSet set = new LineDataSet(entries1,ChoseWhat);
                // Passing "else" selects the green line colour; only "HB" gets blue.
                combindChartColor(lineData, set,"else");
                // CombinedData holds a single LineData, so lineData, set last, is what the chart
                // shows, and it carries both the kept series and the new one.
                datas.setData(lineData1);
                datas.setData(lineData);
                 combindRateChart.setData(datas);
                 combindRateChart.invalidate();
            }else {
                for (int i = 0; i < rows.size(); i++) {
                    //设置X轴显示的label
                    String data = rows.get(i).getDate();
                    // The last five characters of the row's date become the x label, so each date
                    // must be at least five characters long. Each label's list index matches the
                    // entry's x value.
                    String finalData = data.substring(data.length() - 5, data.length());
                    float scheduled_production = rows.get(i).getScheduled_production();
                    float actual_production = rows.get(i).getActual_production();
                    float yavalue;
                    //目标为空显示为0
                    if(scheduled_production==0){
                        yavalue=0;
                    }else {
                        yavalue= (actual_production / scheduled_production);
                    }
                    xProDates.add(i, finalData);
                    entries2.add(new Entry(i,yavalue));
                }
                // Reconfigures the axes and installs a formatter over xProDates before the data is
                // set. The formatter maps each integer x to the label at that index.
                initCombindChart(combindRateChart,xProDates);
                LineData lineData=new LineData();
                // Legend rule: the seven-day span gives the week string, the month span gives the
                // month string, and any what other than "day" gives the year string.
                if (seven && TextUtils.equals("day", what)) {
                    LineLegend = getContext().getString(R.string.week);
                } else if (!seven && TextUtils.equals("day", what)) {
                    LineLegend = getContext().getString(R.string.month);
                } else LineLegend = getContext().getString(R.string.year);

                LineDataSet set = new LineDataSet(entries2, LineLegend);
                setCombindFirstColor(set);
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineData.addDataSet(set);
                datas.setData(lineData);
                combindRateChart.setData(datas);
                combindRateChart.invalidate();
            }
    }


    /**
     *初始化折线图
     */
    private void initCombindChart(CombinedChart chart, List<String> XValueDate) {
        // Applied only on plain renders. Both y axes start at zero and the right one is then
        // disabled, so values plot against the left axis. Granularity 1 keeps one label per
        // integer x, matching the entry indices the builders use.
        chart.getDescription().setEnabled(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        // Lines are drawn after the bar, bubble and candle layers; this screen only ever sets line
        // data.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
        Legend l = chart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setForm(Legend.LegendForm.LINE);
        l.setDrawInside(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0);

        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new CustomYValueFormatter(XValueDate));
        // Both axes animate linearly over 800 ms after each plain setup.
        chart.animateY(800, Easing.EasingOption.Linear);
        chart.animateX(800,Easing.EasingOption.Linear);
    }

    /**
     *设置环比或者同比图标颜色
     */
    private void combindChartColor(LineData lineData, LineDataSet set,String what) {
        // Only the tag "HB" gives the blue line; any other tag, including "TB" and "else", gives
        // green. Circles stay blue either way. The set is appended to lineData, so the caller must
        // add the kept series first for it to stay at index 0.
        if (TextUtils.equals("HB",what)) {
            set.setColor(Color.rgb(41, 154, 219));
        } else {
            set.setColor(Color.rgb(68, 224, 149));
        }
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(41, 154, 219));
        set.setDrawCircles(true);
        set.setCircleRadius(3f);
        set.setFillColor(Color.rgb(255, 234, 214));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(true);
        set.setValueTextSize(8f);
        set.setValueTextColor(Color.rgb(67, 67, 67));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineData.addDataSet(set);
    }

    /**
     *显示分数
     */
    private void setScoreChart(ScoreModel scoreModel) {
        List<ScoreModel.DataBean> scorePfen = scoreModel.getData();
        CombinedData datas=new CombinedData();
        // xVlaues is replaced before branching. In comparison mode the new list stays empty,
        // because initCombindChart is not called there and the axis keeps the formatter from the
        // last plain render.
        xVlaues=new ArrayList<String>();
        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
            // As with the rate chart, comparison mode needs existing line data on combinedChart.
            // The comparison scores are added as a second set over the same indices.
            if(isTB || isHB){
                LineData lineData1 = combinedChart.getLineData();
                if (lineData1 == null || lineData1.getDataSetCount() == 0) return;
                ILineDataSet iLineDataSet = lineData1.getDataSets().get(0);
                for (int i = 0; i < scorePfen.size(); i++) {
                    String data = scorePfen.get(i).getDate();
                    String finalData = data.substring(data.length() - 4, data.length());
                    float goodProductAmount =(float)scorePfen.get(i).getScore();
                    entries1.add(new Entry(i,goodProductAmount));
                }
                LineData lineData=new LineData();
                lineData.addDataSet(iLineDataSet);
                String ChoseWhat=null;
                if(isHB)
                    ChoseWhat=getContext().getString(R.string.MoM);
                else  ChoseWhat=getContext().getString(R.string.YoY);;
                LineDataSet set = new LineDataSet(entries1,ChoseWhat);
                // Score comparisons are coloured by kind: blue for period-over-period, green for
                // year-over-year.
                if (isHB) {
                    combindChartColor(lineData, set,"HB");
                } else {
                    combindChartColor(lineData, set,"TB");
                }
                datas.setData(lineData1);
                datas.setData(lineData);
                combinedChart.setData(datas);
                combinedChart.invalidate();
            }else {
                for (int i = 0; i < scorePfen.size(); i++) {
                    //设置X轴显示的label
                    String data = scorePfen.get(i).getDate();
                    // Each label is the last five characters of its date. Scores are cast to float
                    // because chart entries take floats.
                    String finalData = data.substring(data.length() - 5, data.length());
                    float goodProductAmount =(float)scorePfen.get(i).getScore();
                    xVlaues.add(i, finalData);
                    entries2.add(new Entry(i,goodProductAmount));

                }
                initCombindChart(combinedChart,xVlaues);
                LineData lineData=new LineData();
                if (seven && TextUtils.equals("day", what)) {
                    LineLegend = getContext().getString(R.string.week);
                } else if (!seven && TextUtils.equals("day", what)) {
                    LineLegend = getContext().getString(R.string.month);
                } else LineLegend = getContext().getString(R.string.year);

                LineDataSet set = new LineDataSet(entries2, LineLegend);
                setCombindFirstColor(set);
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineData.addDataSet(set);
                datas.setData(lineData);
                combinedChart.setData(datas);
                combinedChart.invalidate();
            }
    }
    private void setProductionChart(OperationAnalysisModel operationAnalysisModel) {
        List<OperationAnalysisModel.RowsBean> rowsBeen = operationAnalysisModel.getRows();
        CombinedData datas=new CombinedData();
        List<String> xProDates =new ArrayList<String>();
        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
            // As in the other two builders, this branch first checks that the chart already has
            // at least one data set. Without one, the comparison response is dropped and the chart
            // is left as it was.
            if(isTB || isHB){
                LineData lineData1 = combindProductionChart.getLineData();
                if (null!=lineData1&&lineData1.getDataSetCount()>0)
                {
                    ILineDataSet iLineDataSet = lineData1.getDataSets().get(0);
                    for (int i = 0; i < rowsBeen.size(); i++) {
                        String date = rowsBeen.get(i).getDate();
                        float actual_production = rowsBeen.get(i).getActual_production();
                        // Plots raw actual production for the comparison period at index i, not a
                        // ratio.
                        entries1.add(new Entry(i,actual_production));
                    }
                    LineData lineData=new LineData();
                    lineData.addDataSet(iLineDataSet);
                    String ChoseWhat=null;
                    if(isHB)
                        ChoseWhat=getContext().getString(R.string.MoM);
                    else  ChoseWhat=getContext().getString(R.string.YoY);
                    LineDataSet set = new LineDataSet(entries1,ChoseWhat);
                    combindChartColor(lineData, set,"else");
                    datas.setData(lineData1);
                    datas.setData(lineData);
                    combindProductionChart.setData(datas);
                    combindProductionChart.invalidate();
                }

            }else {
                // Plain render: one series of actual production per row, labelled by the date
                // suffix, on freshly configured axes.
                for (int i = 0; i < rowsBeen.size(); i++) {
                    //设置X轴显示的label
                    String data = rowsBeen.get(i).getDate();
                    String finalData = data.substring(data.length() - 5, data.length());
                    float actual_production = rowsBeen.get(i).getActual_production();
                    xProDates.add(i, finalData);
                    entries2.add(new Entry(i,actual_production));
                }
                initCombindChart(combindProductionChart,xProDates);
                LineData lineData=new LineData();
                if (seven && TextUtils.equals("day", what)) {
                    LineLegend = getContext().getString(R.string.week);
                } else if (!seven && TextUtils.equals("day", what)) {
                    LineLegend = getContext().getString(R.string.month);
                } else LineLegend = getContext().getString(R.string.year);

                LineDataSet set = new LineDataSet(entries2, LineLegend);
                setCombindFirstColor(set);
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineData.addDataSet(set);
                datas.setData(lineData);
                combindProductionChart.setData(datas);
                combindProductionChart.invalidate();
            }
    }

    /**
     *设置初始图标颜色
     */
    private void setCombindFirstColor(LineDataSet set) {
        // Style of the current-period series: orange line and circles with a filled area
        // underneath. This is the only style that enables fill; comparison sets styled by
        // combindChartColor never turn it on.
        set.setColor(Color.rgb(255, 159, 0));
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(255, 159, 0));
        set.setCircleRadius(3f);
        set.setFillColor(Color.rgb(255, 234, 214));
        set.setDrawFilled(true);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(67, 67, 67));
    }

    /**
     * 环比和同比颜色更换
     */
    private void setHBTBBack(TextView x,TextView y) {
        // x gets the active background and white text, y the inactive style. Callers pass the
        // pressed button first.
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_back));
        x.setTextColor(getResources().getColor(R.color.white));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_back_auth));
        y.setTextColor(getResources().getColor(R.color.primary_dark));
    }

    private void setHBTBGRE(TextView x,TextView y) {
        // Resets both comparison buttons to the neutral style. Used whenever the span or the
        // anchor day changes.
        x.setBackgroundDrawable(getResources().getDrawable( R.drawable.text_back));
        x.setTextColor(getResources().getColor(R.color.primary_dark));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.primary_dark));
    }
    private void SetBack(TextView x,TextView y,TextView z) {
        // Marks y as the selected span tab in green and resets x and z to neutral.
        x.setBackgroundDrawable(getResources().getDrawable( R.drawable.text_back));
        x.setTextColor(getResources().getColor(R.color.primary_dark));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.kuang_text_green));
        y.setTextColor(getResources().getColor(R.color.kuang_green));
        z.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        z.setTextColor(getResources().getColor(R.color.primary_dark));
    }
    /**
     * 设置时间跨度*/
    private void setDate(String what) {
        SimpleDateFormat dayFormart ;
        SimpleDateFormat monthFromart;
        SimpleDateFormat yearFormart;
        dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        monthFromart = new SimpleDateFormat("dd");
        yearFormart = new SimpleDateFormat("yyyy");
        //日 默认是7天
        if (isCurrent) {
            // Anchor: the shown day at 23:59:59 once an arrow has been used, otherwise now. All
            // three spans end on the anchor day.
            String choseDate = tvCurrentYear.getText().toString();
            //获取选择日期的截止日期的date
            date = TimeUtils.string2Date(choseDate+" 23:59:59");
        } else
            date = TimeUtils.getNowDate();
        // Seven-day span: going back six days from the anchor gives seven days, counting both
        // ends.
        if (what.equals("day") && seven) {
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            //设置离数据日期多久的日期
            calendar.add(Calendar.DATE, -6);
            Date time = calendar.getTime();
            // 7天前的日期
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        if (what.equals("day") && !seven) {
            // Day of month of the anchor. Stepping back that many days minus one lands on the
            // first: day 15 steps back 14 days to day 1, and day 1 stays where it is.
            String monTime = monthFromart.format(date);
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            //设置离数据日期多久的日期
            calendar.add(Calendar.DATE, -(Integer.parseInt(monTime)-1));
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        //月
        if (what.equals("month")) {
            // The year span runs from the first of January of the anchor's year to the anchor day.
            String year = yearFormart.format(date);
            endTime = dayFormart.format(date);
            startTime = year + "-" + "01-01";
            System.out.println(startTime);
        }
        // HTTBUtils returns a comma-separated pair. Its first piece is prefixed to endTime to form
        // endDate, its second to startTime to form startDate, and then the usual time of day is
        // appended.
        if(isHB){
            String huanBiDate = HTTBUtils.getHuanBiDate(startTime, endTime);
            String[] HBstarts = huanBiDate.split(",");
            String HBstartDate=HBstarts[0];
            String HBendDate=HBstarts[1];
            endDate = HBendDate + " 23:59:59";
            startDate = HBstartDate + " 00:00:00";
        }else if(isTB){
            //获取同比时间
            String tongBiDate = HTTBUtils.getTongBiDate(startTime, endTime);
            String[] TBstarts = tongBiDate.split(",");
            String TBstartDate=TBstarts[0];
            String TBendDate=TBstarts[1];
            endDate = TBendDate + " 23:59:59";
            startDate = TBstartDate + " 00:00:00";
        }else{
            // The plain range covers whole days, from 00:00:00 on the start day to 23:59:59 on the
            // end day.
            startDate = startTime + " 00:00:00";
            endDate = endTime  + " 23:59:59";
        }
    }
    @Override
    public void getProductionData(OperationAnalysisModel operationAnalysisModel) {
        // One production response drives both the production chart and the rate chart, and each
        // reads the same rows and comparison flags.
        setProductionChart(operationAnalysisModel);
            //显示达成率
        setDachenLV(operationAnalysisModel);
    }
    @Override
    public void getScoreData(ScoreModel scoreModel) {
        // Score data redraws only the score chart and arrives independently of the production
        // response.
        setScoreChart(scoreModel);
    }
}
