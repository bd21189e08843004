/*
 * Shows one piece of equipment's production figures for the current day. When the view is created,
 * it asks the presenter for hourly status records covering today, and the presenter calls back
 * getEquipmentDataSuccess with the result. That callback sums the hourly rows into the text
 * fields. It also feeds two line charts, one of keep-run time and one of standard output, both
 * keyed by the hour number taken from each row's date. The charts are styled once in onOthersInit
 * and filled in updateChartValues. The equipment and its id arrive through static fields set by
 * newInstance, which newPresenter and the request both read.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.common.chart.markview.DataMarkView;
import com.calvalio.kuangkuang.common.util.ArithMath;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.EquipmentProductionStateBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EquipmentDataFragment extends BaseFragment<EquipmentDataPresenter> implements EquipmentDataView {

    @BindView(R.id.set_speed_icon)
    ImageView setSpeedIcon;
    @BindView(R.id.set_speed_text)
    TextView setSpeedText;
    @BindView(R.id.set_speed)
    TextView setSpeed;
    @BindView(R.id.job_times_icon)
    ImageView jobTimesIcon;
    @BindView(R.id.job_times)
    TextView jobTimes;
    @BindView(R.id.totle_run_times_icon)
    ImageView totleRunTimesIcon;
    @BindView(R.id.totle_run_times)
    TextView totleRunTimes;
    @BindView(R.id.totle_pause_times_icon)
    ImageView totlePauseTimesIcon;
    @BindView(R.id.totle_pause_times)
    TextView totlePauseTimes;
    @BindView(R.id.totle_run_icon)
    ImageView totleRunIcon;
    @BindView(R.id.totle_run)
    TextView totleRun;
    @BindView(R.id.average_run_icon)
    ImageView averageRunIcon;
    @BindView(R.id.average_run)
    TextView averageRun;
    @BindView(R.id.linchart_runtime_duration)
    LineChart linchartRuntimeDuration;
    @BindView(R.id.linchart_run_duration)
    LineChart linchartRunDuration;

    private View inflate;
    /**
     * Static, so every instance shares it, and each newInstance call overwrites it with the
     * equipment most recently passed.
     */
    public static EquipmentModel.RowsBean equipment;
    /**
     * Read by newPresenter and by the request in onViewCreated, so newInstance must have run
     * before either of them.
     */
    public static String eqID;

    @Override
    protected EquipmentDataPresenter newPresenter() {
        // The presenter stores the id as it is at construction time; later newInstance calls do
        // not change it.
        if (getArguments() != null) {
            eqID = getArguments().getString("eqID", eqID);
        }
        return new EquipmentDataPresenter(this, eqID);
    }


    /**
     * The arguments bundle carries the equipment id; the equipment itself reaches the fragment
     * only through the static fields assigned below.
     */
    public static EquipmentDataFragment newInstance(EquipmentModel.RowsBean equipmentModel) {

        Bundle args = new Bundle();
        args.putString("eqID", equipmentModel.getEquipment_id());

        EquipmentDataFragment detailFragment = new EquipmentDataFragment();
        detailFragment.setArguments(args);
        equipment = equipmentModel;
        eqID = equipmentModel.getEquipment_id();
        return detailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here (false) because the fragment's container attaches the
        // returned view itself.
        inflate = inflater.inflate(R.layout.oa_frag_device_data_layout, container, false);
        return inflate;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pattern uses the device's default locale; only the day part is formatted, and the
        // times are appended as fixed text.
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowDate();

        String endTime = dayFormart.format(nowTimeDate);
        // Both ends come from the same day, so the range is exactly today: day D gives "D
        // 00:00:00" to "D 23:59:59".
        String startTime = dayFormart.format(nowTimeDate);

        String endDate = endTime + " 23:59:59";
        String startDate = startTime + " 00:00:00";

        // The query type is "hour", and the answer arrives asynchronously in
        // getEquipmentDataSuccess.
        presenter.getDeviceStatusRecords("hour", startDate, endDate, eqID);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();

        // Each chart gets a description from its own string resource; data is added only later,
        // when the request succeeds.
        initLinchart(getContext().getString(R.string.minsh),linchartRuntimeDuration);
        initLinchart(getContext().getString(R.string.quantity),linchartRunDuration);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void getEquipmentDataSuccess(EquipmentProductionStateBean equipmentProductionStateBean) {
        // The total-hours text is set even when there are no rows; everything below needs getRows
        // to return a non-null list.
        jobTimes.setText(equipmentProductionStateBean.getTotalHour() + " 小时");

        List<Entry> timeChartValues = new ArrayList<>();
        List<Entry> runChartValues = new ArrayList<>();
        List<EquipmentProductionStateBean.RowsBean> rows = equipmentProductionStateBean.getRows();

        // These sums are ints: each float value from a row is truncated toward zero before it is
        // added, so 12.7 adds 12.
        int keepRuningSum = 0;
        int keepRuningSpeed = 0;
        int keepWaitSum = 0;
        int speedSum = 0;

        // With an empty list, all other text fields and both charts keep whatever they showed
        // before.
        if (rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                String data = rows.get(i).getDate();
                // The x value is the last two characters of the date parsed as an int, so a date
                // ending "07" gives x = 7. A date shorter than two characters or ending in
                // non-digits throws.
                String finalData = data.substring(data.length() - 2, data.length());

                float keep_runing_time = rows.get(i).getKeep_run_time();
                keepRuningSum = keepRuningSum + Float.valueOf(keep_runing_time).intValue();

                float standard_output = rows.get(i).getStandard_output();
                keepRuningSpeed = keepRuningSpeed + Float.valueOf(standard_output).intValue();

                // The charts receive the untruncated floats, while the totals above use truncated
                // ones, so the chart points and the summed text can differ slightly.
                timeChartValues.add(new Entry(Integer.parseInt(finalData), keep_runing_time));
                runChartValues.add(new Entry(Integer.parseInt(finalData), standard_output));

                // Waiting time and standard speed are added as they come, with no float
                // conversion.
                keepWaitSum = keepWaitSum + rows.get(i).getKeep_waiting_time();
                speedSum = speedSum + rows.get(i).getStandard_speed();
            }

            // 设定速度
            if (keepRuningSum != 0) {
                // The average over the rows; integer division truncates, so speeds summing to 250
                // over 60 rows give 4. speedSum is overwritten by the quotient.
                speedSum = speedSum/rows.size();
                setSpeed.setText(speedSum  + "");
            } else {
                setSpeed.setText("0");
            }


            // 总运行时间
            if (keepRuningSum > 60) {
                double keepRuningTime = ArithMath.divide(keepRuningSum,60.0,1);
                totleRunTimes.setText(keepRuningTime + getContext().getString(R.string.hour));
            } else {
                totleRunTimes.setText(keepRuningSum + getContext().getString(R.string.per_Mint));
            }

            // 总暂停时间
            if (keepWaitSum > 60) {
                double keepWaitTime = ArithMath.divide(keepWaitSum,60.0,1);
                totlePauseTimes.setText(keepWaitTime + getContext().getString(R.string.hour));
            } else {
                totlePauseTimes.setText(keepWaitSum + getContext().getString(R.string.per_Mint));
            }

            // 平均 运动速度
            if (keepRuningSum != 0) {
                // Summed standard output divided by summed run time, so 300 over 120 gives 2.5.
                // The zero check above keeps the divisor non-zero.
                double avgSpeed = ArithMath.divide(keepRuningSpeed,keepRuningSum,1);
                averageRun.setText(avgSpeed + getContext().getString(R.string.per_Mint));
            } else {
                averageRun.setText("0" + getContext().getString(R.string.per_Mint));
            }

            // 总运行
            totleRun.setText("" + keepRuningSpeed);
            // Each chart is filled from its own entry list and given its own data-set label.
            updateChartValues(timeChartValues, linchartRuntimeDuration,getContext().getString(R.string.runningTime));
            updateChartValues(runChartValues, linchartRunDuration,getContext().getString(R.string.RunningCounters));
        }
    }

    /**
     * Styles one chart and adds no data. It sets a white background and grid, hides the right
     * axis, puts the legend above-left as a line sample, and uses the given text as the
     * description. The x-axis goes at the bottom with whole-number labels, and the left y-axis is
     * kept at zero or above. It also attaches a marker view.
     */
    private void initLinchart(String text,LineChart lineChart) {
        lineChart.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        lineChart.setGridBackgroundColor(getActivity().getResources().getColor(R.color.white));
        lineChart.setDrawGridBackground(true);
        lineChart.setNoDataTextColor(getActivity().getResources().getColor(R.color.cardview_dark_background));
        lineChart.getAxisRight().setEnabled(false);
        Legend legend = lineChart.getLegend();
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.setForm(Legend.LegendForm.LINE);

        Description des = new Description();
        des.setText(text);
        lineChart.setDescription(des);

        lineChart.setPinchZoom(true);
        lineChart.setDoubleTapToZoomEnabled(true);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setDragDecelerationEnabled(true);
        // A friction coefficient close to 1 makes a drag fling keep moving a long way before it
        // stops.
        lineChart.setDragDecelerationFrictionCoef(0.99f);

        DataMarkView dataMarkView = new DataMarkView(getActivity(), 0, "");
        lineChart.setNoDataText(getString(R.string.noData));

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setXOffset(8f);
        xAxis.setTextSize(8f);
        xAxis.resetAxisMaximum();
        xAxis.setDrawGridLines(false);
        // A granularity of 1 stops the axis from placing labels between whole values, so hour
        // points label as 0, 1, 2 rather than fractions.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, so a value of 7.9 would read "7"; with granularity 1, labels
                // fall on whole numbers anyway.
                return "" + (int) value;
            }
        });

        if (dataMarkView != null) {
            lineChart.setMarkerView(dataMarkView);
        }

        YAxis yAxisLeft = lineChart.getAxisLeft();//获得左侧坐标轴
        yAxisLeft.setAxisLineWidth(2f);
        yAxisLeft.setTextColor(ColorTemplate.getHoloBlue());
        yAxisLeft.resetAxisMaximum();
        // With minimum 0 the axis never shows negative values; the top is left to adjust to the
        // data because the maximum is reset.
        yAxisLeft.setAxisMinimum(0);

        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setGranularityEnabled(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setStartAtZero(true);
        yAxisLeft.setAxisMinValue(0f);
        yAxisLeft.setInverted(false);
        yAxisLeft.setSpaceTop(8);//设置最大值和顶端空出多少百分比
        yAxisLeft.setSpaceBottom(2);//设置最小值以下空出多少百分比
    }


    /**
     * If the chart already holds a data set, it refreshes that existing data and replays the
     * animation. Otherwise it builds a smooth filled line from the given entries under the given
     * label and sets it as the chart's only data set. Both paths invalidate the chart and animate
     * both axes linearly over 500 ms.
     */
    private void updateChartValues(List<Entry> timeChartValues, LineChart lineChart,String label) {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

            lineChart.invalidate();
            lineChart.animateY(500, Easing.EasingOption.Linear);
            lineChart.animateX(500, Easing.EasingOption.Linear);

        } else {
            LineDataSet set1 = new LineDataSet(timeChartValues, label);
            set1.setLineWidth(2f);//设置线宽
            set1.setCircleRadius(3.5f);//设置焦点圆心的大小
            set1.setValueTextSize(9f);//设置显示值的文字大小
            set1.setHighlightLineWidth(2f);

            set1.setDrawCircles(false);
            set1.setDrawCircleHole(true);

            set1.setDrawFilled(true);
            set1.setFillColor(Color.rgb(222, 234, 210));
            // The fill alpha is on a 0–255 scale, so 100 gives a fairly transparent area under the
            // line.
            set1.setFillAlpha(100);

            set1.setHighLightColor(Color.rgb(238, 232, 170));

            set1.setColor(Color.rgb(144, 206, 89));
            set1.setCircleColorHole(Color.WHITE);
            set1.setCircleHoleRadius(2f);
            set1.setDrawValues(true);//设置是否显示数据点的值
            // Cubic Bézier mode draws a curved line through the points, and the intensity below
            // sets how strongly it bends between them.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            set1.setCubicIntensity(0.2f);

            LineData data = new LineData(set1);
            lineChart.setData(data);
            lineChart.invalidate();
            lineChart.animateY(500, Easing.EasingOption.Linear);
            lineChart.animateX(500, Easing.EasingOption.Linear);
        }
    }

}
