/*
 * Immutable pair of a label and a float value; LineChartItem turns each one into a point and its
 * axis label.
 */
package com.calvalio.kuangkuang.common.chart.markview;

/**
 * 图表上的一个值：标签（日期或分类名）与数值
 */
public class ChartValue {

    private final String label;
    private final float value;

    public ChartValue(String label, float value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }
}
