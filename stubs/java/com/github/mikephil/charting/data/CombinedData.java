// Stand-in for the chart library (not served): keeps the data given to it, draws nothing; see README
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** Line data and bar data drawn in one chart; its sets are those of both. */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    @Override
    public void notifyDataChanged() {
        mDataSets.clear();
        if (mLineData != null) {
            mLineData.notifyDataChanged();
            mDataSets.addAll(mLineData.getDataSets());
        }
        if (mBarData != null) {
            mBarData.notifyDataChanged();
            mDataSets.addAll(mBarData.getDataSets());
        }
        super.notifyDataChanged();
    }
}
