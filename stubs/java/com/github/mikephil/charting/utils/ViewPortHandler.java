// Stand-in for the chart library (not served): keeps the data given to it, draws nothing; see README
package com.github.mikephil.charting.utils;

/** The chart's drawing area, handed to value formatters; the stand-in draws nothing, so it holds nothing. */
public class ViewPortHandler {
}
