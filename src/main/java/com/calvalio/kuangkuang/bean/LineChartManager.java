/*
 * Builds and styles MPAndroidChart line charts that show one, two or three data series. Each
 * public init method first calls initDataStyle to set the shared touch, zoom, legend and axis
 * options. It then wraps the given entry lists in LineDataSet objects, gives them to the chart as
 * one LineData, starts an animation and invalidates the chart. Series labels come from the static
 * lineName and lineName1 fields, so setLineName and setLineName1 must be called before an init
 * method for their labels to reach the legend. Those labels are shared by every chart built
 * afterwards.
 */
package com.calvalio.kuangkuang.bean;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    /**
     * Legend label for the first series in every chart type; stays null until setLineName is
     * called.
     */
    private static String lineName = null;
    /**
     * Legend label for the second series, and also for the third in initThreeLineChart, so those
     * two series show the same label.
     */
    private static String lineName1 = null;

    private static int monthValue; //日月周标识
    private static int dayValue;
    private static int weekValue;

    /**
     * Draws yValue as one red line with its point values hidden, using the label in lineName.
     */
    public static void initSingleLineChart(Context context, LineChart mLineChart, ArrayList<Entry> yValue) {
        //初始化图表基本设置
        initDataStyle(context, mLineChart);

        //初始化线性样式
        LineDataSet mLineDataSet = new LineDataSet(yValue, lineName);
        mLineDataSet.setColor(Color.RED);//线条颜色
        mLineDataSet.setCircleColor(Color.RED); //设置打点色，默认也是线条的颜色

        mLineDataSet.setDrawValues(false); //去掉值
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(mLineDataSet);
        LineData data = new LineData(dataSets);
        mLineChart.setData(data);
        // Both the vertical and the horizontal phase animate over 2000 ms with linear easing.
        mLineChart.animateY(2000, Easing.EasingOption.Linear);
        mLineChart.animateX(2000, Easing.EasingOption.Linear);

        // Forces a redraw so the new data and style appear at once.
        mLineChart.invalidate();
    }

    /**
     * The lists are used in swapped order: yValue1 becomes the first, filled orange series on the
     * left axis, and yValue becomes the second, dashed grey series on the right axis.
     */
    public static void initDoubleLineChart(Context context, LineChart mLineChart, List<Entry> yValue, List<Entry> yValue1) {
        //使用默认基本图表显示数据
        initDataStyle(context, mLineChart);

        LineDataSet set1 = new LineDataSet(yValue1, lineName);

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.rgb(255, 170, 63));
        // Fills the area under the line with the fill colour at alpha 65 out of 255.
        set1.setDrawFilled(true);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircles(false);
        set1.setFillAlpha(65);
        set1.setDrawValues(false);
        set1.setFillColor(Color.rgb(255, 170, 63));
        set1.setHighLightColor(Color.rgb(244, 117, 117));

        LineDataSet set2 = new LineDataSet(yValue, lineName1);
        // Dashes of 10 drawn, 10 skipped, starting at phase 0.
        set2.enableDashedLine(10f, 10f, 0f);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(Color.rgb(204, 204, 204));
        set2.setDrawCircles(false);

        set2.setDrawValues(false);
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setFillAlpha(65);
        set2.setFillColor(Color.RED);
        set2.setHighLightColor(Color.rgb(204, 204, 204));
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        LineData data = new LineData(dataSets);
        mLineChart.setData(data);
        // Only the horizontal phase is animated here, over 3000 ms.
        mLineChart.animateX(3000);
        mLineChart.invalidate();
    }

    /**
     * Builds the same two series as initDoubleLineChart from yValue1 and yValue, then adds a
     * third, blue dashed series from yValue2 on the right axis.
     */
    public static void initThreeLineChart(Context context, LineChart mLineChart, ArrayList<Entry> yValue, ArrayList<Entry> yValue1, ArrayList<Entry> yValue2) {

        //使用默认基本图表显示数据
        initDataStyle(context, mLineChart);

        LineDataSet set1 = new LineDataSet(yValue1, lineName);

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.rgb(255, 170, 63));
        set1.setDrawFilled(true);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircles(false);
        set1.setFillAlpha(65);
        set1.setDrawValues(false);
        set1.setFillColor(Color.rgb(255, 170, 63));
        set1.setHighLightColor(Color.rgb(244, 117, 117));

        LineDataSet set2 = new LineDataSet(yValue, lineName1);
        set2.enableDashedLine(10f, 10f, 0f);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(Color.rgb(204, 204, 204));
        set2.setDrawCircles(false);
        set2.setDrawValues(false);
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setFillAlpha(65);
        set2.setFillColor(Color.RED);
        set2.setHighLightColor(Color.rgb(204, 204, 204));

        // Reuses lineName1, so the legend repeats the second series' label for this series.
        LineDataSet set3 = new LineDataSet(yValue2, lineName1);
        set3.enableDashedLine(10f, 10f, 0f);
        set3.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set3.setColor(Color.rgb(0, 141, 220));
        set3.setDrawCircles(false);
        set3.setDrawValues(false);
        set3.setLineWidth(2f);
        set3.setCircleRadius(3f);
        set3.setFillAlpha(65);
        set3.setFillColor(Color.RED);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);
        LineData data = new LineData(dataSets);
        mLineChart.setData(data);
        mLineChart.animateX(3000);
        mLineChart.invalidate();
    }

    /**
     * Applies shared interaction, legend and axis settings to the chart before any data is set.
     * Touch, drag, scale and pinch zoom are on, the legend sits below the chart, the x axis shows
     * integer labels at the bottom, the left axis starts at 0 and the right axis is hidden.
     */
    private static void initDataStyle(Context context, LineChart mLineChart) {


        // 是否可以触摸
        mLineChart.setTouchEnabled(true);

        // 是否可以缩放
        mLineChart.setScaleEnabled(true);


        mLineChart.setTouchEnabled(true);

        // 能否拖动
        mLineChart.setDragEnabled(true);


        // Makes the whole chart view 80% opaque.
        mLineChart.setAlpha(0.8f);
        mLineChart.setBorderColor(Color.rgb(213, 216, 214));

        mLineChart.setScaleEnabled(true);

        // 画网格背景
        mLineChart.setDrawGridBackground(false);

        // Lets the highlight follow the finger while dragging across the data.
        mLineChart.setHighlightPerDragEnabled(true);

        // x轴可显示的坐标范围
        mLineChart.setVisibleXRangeMinimum(10f);

        // 是否能缩放
        mLineChart.setPinchZoom(true);

        //阻尼
        mLineChart.setDragDecelerationEnabled(true);
        // A coefficient near 1 keeps a fling gliding for a long time after release; lower values
        // stop it sooner.
        mLineChart.setDragDecelerationFrictionCoef(0.99f);

        //设置样式
        Legend l = mLineChart.getLegend();

        //设置标示，就是那个一组y的value的
        l.setForm(Legend.LegendForm.LINE);

        //显示
        l.setEnabled(true);

        //颜色
        l.setTextColor(Color.rgb(144, 206, 89));

        //字体大小
        l.setTextSize(14f);

        //竖直位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        //最左边显示
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);

        //排列方向
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        //自动换行
        l.setWordWrapEnabled(true);

        // The legend may take up to 95% of the chart's size before it wraps.
        l.setMaxSizePercent(0.95f);

        // This combined position call runs after the separate alignment and orientation calls
        // above, so it decides the legend's final placement.
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        l.setForm(Legend.LegendForm.LINE);

        // Length of the line-shaped legend marker.
        l.setFormSize(30f);
        //X轴设置显示位置在底部
        XAxis xAxis = mLineChart.getXAxis();
        //字体
        xAxis.setTextSize(11f);
        //颜色
        xAxis.setTextColor(Color.BLACK);
        // Clears any fixed range so the x axis is recomputed from each new data set.
        xAxis.resetAxisMaximum();
        xAxis.resetAxisMinimum();
        // Shifts the first and last labels inward so they are not cut off at the chart edges.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero, so 3.7 shows as "3" and -0.5 as "0".
                return "" + (int) value;
            }
        });

        //保证Y轴从0开始，不然会上移一点
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setAxisLineWidth(2f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.resetAxisMaximum();
        leftAxis.setAxisMinimum(0f);
        // This later call decides the setting, so horizontal grid lines are drawn on the left axis
        // despite the earlier false.
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setEnabled(true);
        leftAxis.setStartAtZero(true);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setInverted(false);
        // With no extra space, the axis runs exactly from 0 to the data maximum; a peak of 50 puts
        // the top of the axis at 50.
        leftAxis.setSpaceTop(0f);
        leftAxis.setSpaceBottom(0f);
        YAxis rightAxis = mLineChart.getAxisRight();
        // Only the left axis is drawn, even for series that depend on the right one.
        rightAxis.setEnabled(false);

    }

    /**
     * Static setter, so the label applies to every chart built after this call.
     */
    public static void setLineName(String lineName) {
        LineChartManager.lineName = lineName;
    }

    public static void setLineName1(String lineName1) {
        LineChartManager.lineName1 = lineName1;
    }


}
