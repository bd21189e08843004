/*
 * Axis formatter that maps chart positions back to text labels by index.
 */
package com.calvalio.kuangkuang.common.chart.markview;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * 坐标轴标签：把坐标值当作下标，取出对应的标签文字（如日期）；越界时为空
 */
public class CustomYValueFormatter implements IAxisValueFormatter {

    private final List<String> labels;

    public CustomYValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Rounds to the nearest index, so 2.4 shows label 2 and -0.4 shows label 0; positions off
        // either end show nothing.
        int index = Math.round(value);
        if (labels == null || index < 0 || index >= labels.size()) {
            return "";
        }
        return labels.get(index);
    }
}
