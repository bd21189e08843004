/*
 * Shows one production line's operating figures for the current day, as text totals and two hourly
 * line charts. The line record comes from the fragment arguments and is read when the presenter is
 * created. onResume builds today's time window and asks the presenter for hourly records, and the
 * three buttons request them again in total, per-device or main-device form.
 * getProductionEquipmentDataSuccess turns the returned rows into summed durations, output and
 * speed, and refills both charts, which were set up once in onCreateView. The ISAVG flag, set
 * before each request, decides how that result is shown.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.calvalio.kuangkuang.data.model.ProductionLineDeviceBean;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 产线设备数据概览
 */

public class ProductionLineDeviceDataFragment extends BaseFragment<ProductionLineDevicePresenter>
        implements ProductionLineDeviceView {

  @BindView(R.id.set_speed_icon)
  ImageView setSpeedIcon;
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
  @BindView(R.id.tv_data_all)
  TextView tvDataAll;
  @BindView(R.id.tv_data_avg)
  TextView tvDataAvg;
  @BindView(R.id.tv_data_main)
  TextView tvDataMain;

  /**
   * Production line being shown; its id and main-device id are the keys of every request.
   */
  public ProductionListModel.RowsBean rowsBean;

  View layout;
  String what = "hour";

  /**
   * Bounds of the current day's window, filled by onResume and reused unchanged when a button
   * triggers a new request.
   */
  private String startDate;
  private String endDate;
  /**
   * When true and the device count is non-zero, chart points and totals are divided by that count,
   * giving per-device values.
   */
  private boolean ISAVG = false;


  @Override
  protected ProductionLineDevicePresenter newPresenter() {
    // The fragment must be created through newInstance, since the record is read from the
    // arguments that it stores under the key rowsBean.
    rowsBean = (ProductionListModel.RowsBean) getArguments().getSerializable("rowsBean");
    return new ProductionLineDevicePresenter(this);
  }

  public static ProductionLineDeviceDataFragment newInstance(ProductionListModel.RowsBean bean) {
    Bundle args = new Bundle();
    ProductionLineDeviceDataFragment fragment = new ProductionLineDeviceDataFragment();
    args.putSerializable("rowsBean", bean);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    layout = inflater.inflate(R.layout.fragment_production_device_data_layout,
            container, false);
    ButterKnife.bind(this, layout);
    initLinchart(getString(R.string.minsh), linchartRuntimeDuration);
    initLinchart(getString(R.string.quantity), linchartRunDuration);
    return layout;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both bounds come from today's date, so the window spans one calendar day from 00:00:00 to
    // 23:59:59; the request is sent again on every resume.
    SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
    Date nowTimeDate = TimeUtils.getNowDate();
    String endTime = dayFormart.format(nowTimeDate);
    String startTime = dayFormart.format(nowTimeDate);
    endDate = endTime + " 23:59:59";
    startDate = startTime + " 00:00:00";
    presenter.getProductionStatusRecords("hour", rowsBean.getId(), startDate, endDate);
  }

  /**
   * 更新图表
   */
  private void updateChartValues(List<Entry> list, LineChart mchart, String name) {
    mchart.animateY(500, Easing.EasingOption.Linear);
    mchart.animateX(500, Easing.EasingOption.Linear);
    // A fresh single data set is built each time, so setData replaces whatever the chart showed
    // before rather than adding to it; points are drawn as a filled, smoothed curve without
    // circles.
    LineDataSet yValue = new LineDataSet(list, name);
    yValue.setLineWidth(2f);
    yValue.setCircleRadius(3.5f);
    yValue.setValueTextSize(9.0f);
    yValue.setHighlightLineWidth(2.0f);
    yValue.setDrawCircles(false);
    yValue.setDrawCircleHole(true);
    yValue.setDrawFilled(true);
    yValue.setFillColor(Color.rgb(222, 234, 210));
    yValue.setFillAlpha(100);
    yValue.setHighLightColor(Color.rgb(238, 232, 170));
    yValue.setColor(Color.rgb(144, 206, 89));
    yValue.setCircleColorHole(Color.WHITE);
    yValue.setCircleHoleRadius(2.0f);
    yValue.setDrawValues(true);
    yValue.setMode(LineDataSet.Mode.CUBIC_BEZIER);
    yValue.setCubicIntensity(0.2f);
    LineData lineData = new LineData(yValue);
    mchart.setData(lineData);
    mchart.invalidate();
    mchart.animateY(500, Easing.EasingOption.Linear);
    mchart.animateX(500, Easing.EasingOption.Linear);
  }

  /**
   * 图表初始化
   */
  private void initLinchart(String text, LineChart mchart) {
    mchart.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
    mchart.setGridBackgroundColor(getActivity().getResources().getColor(R.color.white));
    mchart.setDrawGridBackground(true);
    mchart.getAxisRight().setEnabled(false);
    mchart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
    mchart.getLegend().setForm(Legend.LegendForm.LINE);
    Description des = new Description();
    des.setText(text);
    mchart.setDescription(des);
    // 双指缩放
    mchart.setPinchZoom(true);
    // 双击放大
    mchart.setDoubleTapToZoomEnabled(true);
    mchart.setHighlightPerDragEnabled(true);
    // 设置初步惯性，让触摸更加舒服
    mchart.setDragDecelerationEnabled(true);
    mchart.setDragDecelerationFrictionCoef(0.99f);

    // The marker view appears when a point is highlighted by a touch or a drag.
    DataMarkView dataMarkView = new DataMarkView(getActivity(), 0, "");

    //数据为空时显示的字符串
    mchart.setNoDataText(getContext().getString(R.string.noData));
    XAxis xAxis = mchart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setYOffset(8.0f);//设置标签向下偏移的距离
    xAxis.setTextSize(10f);
    xAxis.resetAxisMaximum();
    xAxis.resetAxisMaximum();
    xAxis.setDrawGridLines(false);
    // With granularity 1 and the integer formatter below, labels fall on whole hours only: a value
    // of 8.0 is shown as "8" and no label is placed between two hours.
    xAxis.setGranularity(1.0f); // 间隔
    xAxis.setGranularityEnabled(true);
    // 自定义X轴标签
    xAxis.setValueFormatter(new IAxisValueFormatter() {
      @Override
      public String getFormattedValue(float value, AxisBase axis) {
        return "" + (int) value;
      }
    });
    if (dataMarkView != null)
      mchart.setMarkerView(dataMarkView);

    YAxis yLeft = mchart.getAxisLeft();
    yLeft.setAxisLineWidth(2f);
    yLeft.setTextColor(ColorTemplate.getHoloBlue());
    yLeft.resetAxisMaximum();
    // The value axis is pinned to start at zero, and setSpaceTop adds a margin above the highest
    // point so it is not cut off at the edge.
    yLeft.setAxisMinimum(0);//设置y轴的最小值
    yLeft.setDrawAxisLine(false);
    yLeft.setDrawLabels(true);
    yLeft.setGranularityEnabled(true);
    yLeft.setEnabled(true);
    yLeft.setStartAtZero(true);
    yLeft.setAxisMinValue(0);
    yLeft.setInverted(false);
    yLeft.setSpaceTop(8);
    yLeft.setSpaceBottom(0);
  }

  @OnClick({R.id.tv_data_all, R.id.tv_data_avg, R.id.tv_data_main})
  public void onClick(View view) {
    // Each button first sets ISAVG and highlights itself, then sends the request, so the flag is
    // already in place when the result is rendered.
    switch (view.getId()) {
      case R.id.tv_data_all:
        ISAVG = false;
        setBackColor(tvDataAll, tvDataAvg, tvDataMain);
        presenter.getProductionStatusRecords("hour", rowsBean.getId(), startDate, endDate);
        break;
      case R.id.tv_data_avg:
        ISAVG = true;
        setBackColor(tvDataAvg, tvDataAll, tvDataMain);
        presenter.getProductionStatusRecords("hour", rowsBean.getId(), startDate, endDate);
        break;
      case R.id.tv_data_main:
        ISAVG = false;
        setBackColor(tvDataMain, tvDataAll, tvDataAvg);
        // The main-device view needs the line's primary device id; without it no request is made
        // and a message is shown instead.
        if (rowsBean.getProduction_line_primary_id() != null)
          presenter.getProductionStatusRecordsV1("hour",
                  rowsBean.getProduction_line_primary_id(), startDate, endDate);
        else
          alert("当前产线无主设备");
        break;
    }
  }

  /**
   * Gives the first view the deep colour and the other two the normal one, so exactly one of the
   * three buttons looks selected.
   */
  private void setBackColor(TextView x, TextView y, TextView z) {
    x.setBackgroundColor(getResources().getColor(R.color.dark_deep));
    y.setBackgroundColor(getResources().getColor(R.color.dark_normal));
    z.setBackgroundColor(getResources().getColor(R.color.dark_normal));
  }

  @Override
  public void getProductionEquipmentDataSuccess(ProductionLineDeviceBean bean) {
    jobTimes.setText(bean.getTotalHour() + " 小时");
    List<ProductionLineDeviceBean.RowsBean> rowsBeen = bean.getRows();
    // Device count used as the divisor in per-device mode; when it is zero, the code below falls
    // back to the undivided values.
    int deviceNum = bean.getDeviceNum();
    List<Entry> timeChartValues = new ArrayList<Entry>();//运行时长折线图数据
    List<Entry> runChartValues = new ArrayList<Entry>();//运行米数折线图数据

    int keepRuningSum = 0;//总运行时长
    int keepRuningSpeed = 0;//总运行米数
    int keepWaitSum = 0;//总暂停时长
    int speedSum = 0;//设定速度
    int speedCount = 0;//设定速度记录数
    for (int i = 0; i < rowsBeen.size(); i++) {
      String data = rowsBeen.get(i).getDate();
      // Rows without a date, or with a date of two characters or fewer, are skipped entirely and
      // add nothing to the sums or to speedCount. The hour on the x axis is taken from the last
      // two characters of the date: a date ending in "08" gives x = 8.
      if (data != null && data.length() > 2) {
        String finalData = data.substring(data.length() - 2, data.length());
        float keep_runing_time = rowsBeen.get(i).getKeep_run_time();
        // The sums keep only the whole part of each value, while the chart points keep the full
        // float: run times 12.7 and 3.5 add up to 12 + 3 = 15.
        keepRuningSum += Float.valueOf(keep_runing_time).intValue();
        float standard_output = rowsBeen.get(i).getStandard_output();
        keepRuningSpeed += Float.valueOf(standard_output).intValue();
        if (ISAVG && deviceNum != 0) {
          timeChartValues.add(new Entry(Integer.parseInt(finalData), keep_runing_time / deviceNum));
          runChartValues.add(new Entry(Integer.parseInt(finalData), standard_output / deviceNum));
        } else {
          timeChartValues.add(new Entry(Integer.parseInt(finalData), keep_runing_time));
          runChartValues.add(new Entry(Integer.parseInt(finalData), standard_output));
        }
        keepWaitSum += rowsBeen.get(i).getKeep_waiting_time();
        speedSum += rowsBeen.get(i).getStandard_speed();
        speedCount++;
      }
    }
    //设置当台平均速度
    speedSum = speedCount != 0 ? speedSum / speedCount : 0;
    setSpeed.setText(speedSum + "");


    // Per-device mode needs a non-zero device count; otherwise the plain totals in the else branch
    // are shown, even when ISAVG is set.
    if (ISAVG && deviceNum != 0) {
      //设置当台总运行时长
      if (keepRuningSum / deviceNum > 60) {
        double runTimes = ArithMath.divide((keepRuningSum / deviceNum), 60.0, 1);
        totleRunTimes.setText((runTimes) + getContext().getString(R.string.hour));
      } else {
        // At or below 60 per-device minutes, the division is done on the raw sum instead, so the
        // fraction is kept: 119 over 2 devices gives 59.5 minutes.
        double runTimes = ArithMath.divide(keepRuningSum, deviceNum, 1);
        totleRunTimes.setText((runTimes) + getContext().getString(R.string.minutes));
      }

      //设置当台总暂停时长
      if (keepWaitSum / deviceNum > 60) {
        double pauseTimes = ArithMath.divide((keepWaitSum / deviceNum), 60.0, 1);
        totlePauseTimes.setText((pauseTimes) + getContext().getString(R.string.hour));
      } else {
        double pauseTimes = ArithMath.divide(keepWaitSum, deviceNum, 1);
        totlePauseTimes.setText((pauseTimes) + getContext().getString(R.string.minutes));
      }
      //设置当台总运行米数
      double runSum = ArithMath.divide(keepRuningSpeed, deviceNum, 1);
      totleRun.setText(runSum + "");

    } else {
      // Totals above 60 minutes are converted to hours, for example 150 becomes 150 / 60.0 = 2.5;
      // a total of 60 or less is shown as whole minutes.
      if (keepRuningSum > 60) {
        double times = ArithMath.divide(keepRuningSum, 60.0, 1);
        totleRunTimes.setText(times + getContext().getString(R.string.hour));
      } else {
        totleRunTimes.setText(keepRuningSum + getContext().getString(R.string.minutes));
      }
      //总暂停时长
      if (keepWaitSum > 60) {
        double times = ArithMath.divide(keepWaitSum, 60.0, 1);
        totlePauseTimes.setText(times + getContext().getString(R.string.hour));
      } else {
        totlePauseTimes.setText(keepWaitSum + getContext().getString(R.string.minutes));
      }
      //设置总运行米数
      totleRun.setText(keepRuningSpeed + "");
    }

    // Average output per minute of run time per device: total output divided by run minutes times
    // the device count. For example, 600 over 150 minutes on 2 devices gives 2.0.
    if (keepRuningSum != 0) {
      //设置平均速度
      double avgSpeed = ArithMath.divide(keepRuningSpeed,
              (keepRuningSum * deviceNum), 1);
      averageRun.setText(avgSpeed + getContext().getString(R.string.minutes));
    } else {
      //设置平均速度
      averageRun.setText("0" + getContext().getString(R.string.minutes));
    }

    //更新图表
    updateChartValues(timeChartValues, linchartRuntimeDuration, getContext().getString(R.string.runningTime));
    updateChartValues(runChartValues, linchartRunDuration, getContext().getString(R.string.RunningCounters));
  }

}
