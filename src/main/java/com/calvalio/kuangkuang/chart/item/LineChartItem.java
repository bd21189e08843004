/*
 * Builds an MPAndroidChart line chart from one or more lists of labelled values. The Builder
 * collects the lists, and the constructor turns them into the chart view in one pass. Each list
 * becomes one data set whose x positions are its indices 0, 1, 2 and so on, with colors cycling
 * through a fixed palette. Only the first list supplies the x-axis labels. getView returns the
 * finished chart sized to fill its parent.
 */
package com.calvalio.kuangkuang.chart.item;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.calvalio.kuangkuang.common.chart.markview.ChartValue;
import com.calvalio.kuangkuang.common.chart.markview.CustomYValueFormatter;
import com.calvalio.kuangkuang.common.chart.markview.DataMarkView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：每组 ChartValue 一条线，名称取 describles，横轴为各点的 label
 */
public class LineChartItem {

    /**
     * Indexed by data-set position modulo its length, so a fifth set reuses the first color.
     */
    private static final int[] COLORS = {Color.rgb(0x2b, 0xb7, 0x7c), Color.rgb(0x3f, 0x8c, 0xe8),
            Color.rgb(0xf5, 0x9a, 0x23), Color.rgb(0xe8, 0x4c, 0x3d)};

    private final LineChart chart;

    private LineChartItem(Builder builder) {
        chart = new LineChart(builder.context);
        chart.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        chart.getDescription().setText(builder.yDesc);
        // Filled only from the first list; later lists share these labels by index, and their
        // points beyond its length get an empty label.
        List<String> labels = new ArrayList<>();
        List<ILineDataSet> sets = new ArrayList<>();
        for (int i = 0; i < builder.valueLists.size(); i++) {
            List<ChartValue> values = builder.valueLists.get(i);
            List<Entry> entries = new ArrayList<>();
            for (int x = 0; x < values.size(); x++) {
                entries.add(new Entry(x, values.get(x).getValue()));
                if (i == 0) {
                    labels.add(values.get(x).getLabel());
                }
            }
            // A missing or too-short names array gives the set an empty name instead of failing.
            String name = builder.describles != null && i < builder.describles.length ? builder.describles[i] : "";
            LineDataSet set = new LineDataSet(entries, name);
            set.setColor(COLORS[i % COLORS.length]);
            set.setCircleColor(COLORS[i % COLORS.length]);
            sets.add(set);
        }
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis steps on whole indices, which match the integer x values the
        // formatter looks up.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new CustomYValueFormatter(labels));
        // Layout 0 selects the marker's default layout; xDesc is shown as the unit after each
        // tapped value.
        chart.setMarkerView(new DataMarkView(builder.context, 0, builder.xDesc));
        chart.setData(new LineData(sets));
    }

    public View getView() {
        return chart;
    }

    public static class Builder {
        private final Context context;
        private String xDesc = "";
        private String yDesc = "";
        private String[] describles;
        private final List<List<ChartValue>> valueLists = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setxDesc(String xDesc) {
            this.xDesc = xDesc;
            return this;
        }

        public Builder setyDesc(String yDesc) {
            this.yDesc = yDesc;
            return this;
        }

        public Builder setDescribles(String[] describles) {
            this.describles = describles;
            return this;
        }

        public Builder addChartValueList(List<ChartValue> values) {
            valueLists.add(values);
            return this;
        }

        public LineChartItem build() {
            return new LineChartItem(this);
        }
    }
}
