/*
 * Shows an energy screen whose bar chart plots thirty stacked bars, each split into two segments
 * built from a fixed string table plus a random part. onCreate inflates the layout, binds the view
 * fields, registers this activity as the click listener for the back arrow, the three period tabs
 * and the two year arrows, then configures the chart, whose last step loads the data. The activity
 * is also the chart's selection listener, so taps on a segment reach onValueSelected and a cleared
 * selection reaches onNothingSelected.
 */
package com.calvalio.kuangkuang;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class EnergyActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.iv_year_left)
    ImageView ivYearLeft;
    @BindView(R.id.iv_year_right)
    ImageView ivYearRight;
    @BindView(R.id.tv_nor_counts)
    TextView tvNorCounts;
    @BindView(R.id.tv_null_counts)
    TextView tvNullCounts;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_counts)
    TextView tvCounts;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_nor_money)
    TextView tvNorMoney;
    @BindView(R.id.tv_null_money)
    TextView tvNullMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.circleProgressView)
    CircleProgressView circleProgressView;
    @BindView(R.id.barchart)
    BarChart barchart;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energy_layout);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before setListener and initBarChart, which dereference the bound fields.
        ButterKnife.bind(this);
        setListener();
        initBarChart();
    }


    private void setListener() {
        goback.setOnClickListener(this);
        tvDays.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        ivYearLeft.setOnClickListener(this);
        ivYearRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Applies touch, axis and legend settings first and calls setBarChartData last, so the first
     * draw already uses them.
     */
    private void initBarChart() {
        barchart.setOnChartValueSelectedListener(this);
        barchart.getDescription().setEnabled(false);
        barchart.setMaxVisibleValueCount(40);
        barchart.setPinchZoom(false);
        barchart.setDrawGridBackground(false);
        barchart.setDrawBarShadow(false);
        barchart.setDrawValueAboveBar(false);
        barchart.setDragEnabled(true);
        barchart.setTouchEnabled(true);
        // With full-bar highlighting off, a tap highlights only the stack segment touched, not the
        // whole bar.
        barchart.setHighlightFullBarEnabled(false);
        barchart.animateY(3000);
        XAxis xLabels = barchart.getXAxis();
        xLabels.setEnabled(true);
        // false makes six a hint rather than a forced count, so the chart may pick a nearby number
        // of labels.
        xLabels.setLabelCount(6, false);
        xLabels.setDrawLabels(true);
        xLabels.setDrawGridLines(false);
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = barchart.getAxisLeft();
        // Pinning the minimum at zero keeps every bar's base on the axis even when all values are
        // large.
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = barchart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = barchart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // Drawn outside the plot area, at the bottom right, so the legend never covers bars.
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);
        setBarChartData();
    }

    /**
     * Builds thirty stacked entries at x = 1..30 and either swaps them into the existing data set
     * or creates it on the first call. Example: at x = 1, bb[0] is "122.00", so the lower segment
     * is 122.0 and the upper is 51 * r + 17 for r in [0, 1), giving a total height from 139.0 to
     * just under 190.0.
     */
    private void setBarChartData() {
        String bb[] = {"122.00", "134.34", "85.67", "117.90",
                "132.33", "163.33", "580.78", "803.33", "780.78", "163.33", "580.78", "580.78", "122.00", "134.34", "85.67", "117.90",
                "132.33", "163.33", "580.78", "803.33", "780.78", "163.33", "580.78", "580.78", "122.00", "134.34", "85.67", "117.90",
                "132.33", "163.33", "580.78", "803.33", "780.78", "163.33", "580.78", "580.78"};
        //倍数
        float mult = 51;
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        List<String> datas = new ArrayList<String>();
        for (int i = 1; i < 13; i++) {
            datas.add(i + "月");
        }
        for (int i = 1; i < 31; i++) {
            float val1 = (float) (Math.random() * mult) + mult / 3;
            float val2 = (float) (Math.random() * mult) + mult / 3;
            // Index i - 1 maps x = 1..30 onto the first thirty table entries.
            float val3 = Float.parseFloat(bb[i - 1]);
            // Stack order is fixed: index 0 holds the table value and index 1 the random value,
            // matching the order of the colors from getColors and of the stack labels below.
            yVals1.add(new BarEntry(i, new float[]{val3, val1}));
        }
        BarDataSet set1;
        // On a repeat call the first data set is reused, so its colors and labels survive; both
        // notify calls are needed for the chart to recompute its bounds from the new values.
        if (barchart.getData() != null && barchart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) barchart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            barchart.getData().notifyDataChanged();
            barchart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "能耗分析");
            set1.setColors(getColors());
            set1.setStackLabels(new String[]{"正常耗电", "空转耗电"});
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            CombinedData combinedData = new CombinedData();
            BarData data = new BarData(dataSets);
            combinedData.setData(data);
            data.setValueTextColor(Color.WHITE);
            barchart.setData(data);
        }
        // Pads the x range by half a bar width so the first and last bars are not cut off at the
        // edges.
        barchart.setFitBars(true);
        barchart.invalidate();
    }

    /**
     * Returns one color per stack segment, so the array length must equal the number of values in
     * each BarEntry; index 0 colors the table value, index 1 the random value.
     */
    private int[] getColors() {
        int stacksize = 2;
        int[] colors = new int[stacksize];
        colors[0] = getResources().getColor(R.color.kuang_green);
        colors[1] = getResources().getColor(R.color.kuang_yellow);
        return colors;
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
