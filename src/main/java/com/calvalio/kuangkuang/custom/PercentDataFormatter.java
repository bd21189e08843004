/*
 * Formats chart numbers, for both data-point labels and axis labels, with one shared
 * DecimalFormat. Both getFormattedValue overloads ignore every argument except value.
 */
package com.calvalio.kuangkuang.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * 用于格式化图表显示的数值。
 * 实现了IValueFormatter与IAxisValueFormatter两个接口.
 * 其中IValueFormatter用于格式化数据点上显示的数值,
 * 而IAxisValueFormatter用于格式化坐标轴上的标签.
 */

public class PercentDataFormatter implements IValueFormatter, IAxisValueFormatter {

	protected DecimalFormat mFormat;

	public PercentDataFormatter() {
		// Groups digits in threes and keeps one decimal, rounding half-even, with locale
		// separators: 1234.56 gives "1,234.6".
		mFormat = new DecimalFormat("###,###,##0.0");
	}

	public PercentDataFormatter(DecimalFormat format) {
		mFormat = format;
	}

	/**
	 * Always returns 1, even when a different DecimalFormat was passed in.
	 */
	public int getDecimalDigits() {
		return 1;
	}

	/**
	 * 用mFormat将要显示的数值转化成String.
	 */

	@Override
	public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
		return mFormat.format(value) + "";
	}

	@Override
	public String getFormattedValue(float value, AxisBase axis) {
		//get formatted value for axis
		return mFormat.format(value) + "";
	}

}
