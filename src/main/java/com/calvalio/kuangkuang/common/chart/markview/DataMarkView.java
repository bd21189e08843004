/*
 * Marker for MPAndroidChart that shows a point's y value followed by a unit each time the point is
 * highlighted, centered above it.
 */
package com.calvalio.kuangkuang.common.chart.markview;

import android.content.Context;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * 点击图表上的点时显示的数值提示：数值加单位。layoutResource 为 0 时用默认布局，
 * 自定义布局里须有 tv_mark_content。
 */
public class DataMarkView extends MarkerView {

    private final TextView tvContent;
    private final String unit;
    /**
     * At most two decimals and no trailing zeros: 3.456 shows "3.46" and 2.0 shows "2".
     */
    private final DecimalFormat format = new DecimalFormat("0.##");

    public DataMarkView(Context context, int layoutResource, String unit) {
        super(context, layoutResource != 0 ? layoutResource : R.layout.chart_data_mark_view);
        this.unit = unit == null ? "" : unit;
        tvContent = (TextView) findViewById(R.id.tv_mark_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super so the marker is measured with the new content.
        tvContent.setText(format.format(e.getY()) + unit);
        super.refreshContent(e, highlight);
    }

    /** 提示框居中显示在点的正上方 */
    @Override
    public MPPointF getOffset() {
        // For example, a 100 by 40 marker is shifted by (-50, -40), which puts its bottom center
        // on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
