/*
 * Shows one piece of equipment's details: base info, a line chart of actual against scheduled
 * production, a pie chart of running, warning and waiting shares, and fixed repair and upkeep
 * lists. Two background threads sign their requests with an MD5 digest and fetch JSON. They hand
 * the parsed results to the main-thread handler, which draws the charts. The date range sent to
 * the server comes from the shared fields `what`, `seven` and `isCurrent`. The range, period and
 * date-arrow taps change those fields and then call `refrshDeviceTarget` to refetch both data
 * sets. Panel and chart toggles only switch view visibility and keep per-panel flags in step.
 */
package com.calvalio.kuangkuang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calvalio.kuangkuang.adapter.FixRecordAdapter;
import com.calvalio.kuangkuang.adapter.KeepRecordAdapter;
import com.calvalio.kuangkuang.bean.DeviceListNewBean;
import com.calvalio.kuangkuang.bean.DevicePerformansBean;
import com.calvalio.kuangkuang.bean.DeviceProductionStateBean;
import com.calvalio.kuangkuang.bean.FixRecordBean;
import com.calvalio.kuangkuang.bean.KeepRecordBean;
import com.calvalio.kuangkuang.bean.ProductLineTargetBean;
import com.calvalio.kuangkuang.bean.ProductionListBean;
import com.calvalio.kuangkuang.chart.item.LineChartItem;
import com.calvalio.kuangkuang.common.chart.markview.ChartValue;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 设备详情
 */
public class DevicePropertyActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {

    /**
     * View fields are filled by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.lineChart_tartget)
    LinearLayout lineChartTartget;
    @BindView(R.id.piechart_property)
    PieChart piechartProperty;
    @BindView(R.id.ll_baseinfo)
    LinearLayout llBaseinfo;
    @BindView(R.id.ll_fixinfo)
    LinearLayout llFixinfo;
    @BindView(R.id.ll_keep_info)
    LinearLayout llKeepInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_status_start)
    TextView tvStatusStart;
    @BindView(R.id.tv_guarantee_end)
    TextView tvGuaranteeEnd;
    @BindView(R.id.tv_position_des)
    TextView tvPositionDes;
    @BindView(R.id.tv_production_time)
    TextView tvProductionTime;
    @BindView(R.id.bt_target)
    Button btTarget;
    @BindView(R.id.bt_property)
    Button btProperty;
    @BindView(R.id.tv_remaind)
    TextView tvRemaind;
    @BindView(R.id.tv_repairs)
    TextView tvRepairs;
    @BindView(R.id.tv_my_submit)
    TextView tvMySubmit;
    @BindView(R.id.iv_analyaze)
    ImageView ivAnalyaze;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.iv_ranking)
    ImageView ivRanking;
    @BindView(R.id.recycle_fix)
    RecyclerView recycleFix;
    @BindView(R.id.recycle_keep)
    RecyclerView recycleKeep;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_avg_speed)
    TextView tvAvgSpeed;
    @BindView(R.id.tv_target_percent)
    TextView tvTargetPercent;
    @BindView(R.id.tv_performance)
    TextView tvPerformance;
    @BindView(R.id.tv_current_year)
    TextView tvCurrentYear;
    @BindView(R.id.iv_year_right)
    ImageView ivYearRight;
    @BindView(R.id.iv_year_left)
    ImageView ivYearLeft;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    /**
     * Message codes for the handler; DEVICESTATE carries the run-state rows in msg.obj, while
     * DEVICESUCCESS carries nothing because its data is left in the performanceBean and
     * deviceTargetBeen fields.
     */
    private static final int ERROR=2;
    private static final int DEVICESTATE=3;
    private static final int DEVICESUCCESS=4;
    /**
     * These two strings are sent as the query_type parameter and also select the range branch in
     * setDate.
     */
    private static String month="month";
    private static String day="day";
    private Date date;
    private Calendar calendar;
    private String startTime;
    private String endTime;
    private ProductionListBean.RowsBean rowBeanProduct;
    private FixRecordAdapter fixAdapter;
    private ArrayList<FixRecordBean> mFixData;
    private ArrayList<KeepRecordBean> mKeepData;
    private KeepRecordAdapter keepAdaper;
    private SimpleDateFormat formater;
    private String nowDay;
    private DeviceListNewBean.RowsBean rowBeanDevice;
    /**
     * Starts as day with seven true, so the first fetch covers the last seven days ending today.
     */
    String what=day;
    private boolean seven=true;
    private DevicePerformansBean devicePerformansBean;
    private List<ProductLineTargetBean.RowsBean> deviceTargetBeen;
    private ProductLineTargetBean.PerformanceBean performanceBean;
    /**
     * Created on the activity's thread with no looper argument, so messages posted from the worker
     * threads are handled on the UI thread, where touching the charts is allowed.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case DEVICESTATE:
                    // The cast matches what getRunState puts in msg.obj for this code.
                    List<DeviceProductionStateBean.RowsBean> rowsBeen= (List<DeviceProductionStateBean.RowsBean> ) msg.obj;
                    setPieChart(rowsBeen);
                    break;
                case DEVICESUCCESS:
                    // Both calls read fields the worker thread wrote just before it sent this
                    // message.
                    setDeviceLinChart(); //目标
                    setPerformans();
                    break;
            }
        }
    };
    /**
     * Set only when the launching intent carried the matching id and a device row; every refresh
     * path checks it, so rowBeanDevice is non-null whenever a refresh runs.
     */
    private boolean isDevice=false;

    /**
     * Takes the three proportions from the first row only and turns them into slices in a fixed
     * order: online, warning, then waiting. That order must match the colour order in
     * setPieChartData. A null list leaves the chart as it was.
     */
    private void setPieChart(List<DeviceProductionStateBean.RowsBean> rowsBeen) {
        yValues=new ArrayList<>();
        if(rowsBeen!=null) {
            String name = rowsBeen.get(0).getEquipment_name();
            float keep_offline_time = rowsBeen.get(0).getRunningProportion();
            float keep_warning_time = rowsBeen.get(0).getWarningProportion();
            float keep_waiting_time = rowsBeen.get(0).getWaitingProportion();

             yValues.add(new PieEntry(keep_offline_time, "在线"));
            yValues.add(new PieEntry(keep_warning_time, "报警"));
            yValues.add(new PieEntry(keep_waiting_time, "待机"));
            setPieChartData();
        }

    }

    /**
     * On later calls the existing data set gets the new values, so the colours set on the first
     * call carry over. In both branches the set is then wrapped in a fresh PieData and the chart
     * is redrawn.
     */
    private void setPieChartData() {
        PieDataSet pieDataSet;
        if (piechartProperty.getData() != null &&
                piechartProperty.getData().getDataSetCount() > 0) {
            pieDataSet = (PieDataSet)piechartProperty.getData().getDataSetByIndex(0);
            pieDataSet.setValues(yValues);
            piechartProperty.getData().notifyDataChanged();
            piechartProperty.notifyDataSetChanged();
        } else {
            // Built only on the first draw; this label is the legend text for the set.
            pieDataSet = new PieDataSet(yValues, "运行状态百分比分析");
            pieDataSet.setSliceSpace(2);
            ArrayList<Integer> colors = new ArrayList<>();
            // Green, red and grey pair with the online, warning and waiting entries added in that
            // order.
            colors.add( Color.rgb(145, 206, 89));
            colors.add( Color.rgb(255, 102, 102));
            colors.add( Color.rgb(204, 204, 204));
            pieDataSet.setColors(colors);
        }
        PieData data = new PieData(pieDataSet);
        piechartProperty.setData(data);
        piechartProperty.invalidate();

    }

    /**
     * Fills the four speed and performance text views from the performance block of the last
     * production response, adding units as plain text. It does nothing if that block has not been
     * parsed yet.
     */
    private void setPerformans() {

        if(performanceBean!=null){
            double productionActualAverage = performanceBean.getProductionActualAverage();
            double productionActualTop = performanceBean.getProductionActualTop();
            double productionCompletionRate = performanceBean.getProductionCompletionRate();
            String productionPerfomance = performanceBean.getProductionPerfomance();


            tvHistory.setText("历史最高速度"+productionActualTop);
            tvAvgSpeed.setText(productionActualAverage+"pcs/min");
            tvTargetPercent.setText(productionCompletionRate+"%");
            tvPerformance.setText(""+productionPerfomance);
        }

    }

    /**
     * Replaced with a new list on every setPieChart call before setPieChartData reads it.
     */
    private List<PieEntry> yValues;

    /**
     * Builds two series with one point per returned row, both keyed by the row's date. The first
     * series holds actual production and the second holds scheduled production, in the same order
     * as the "实际" and "目标" labels. A null row list leaves the chart area untouched.
     */
    private void setDeviceLinChart() {

        List<ChartValue> chartValues = new ArrayList<>();
        List<ChartValue> chartValues2 = new ArrayList<>();
        if (deviceTargetBeen!= null) {

            for (int i = 0; i < deviceTargetBeen.size(); i++) {
                String data = deviceTargetBeen.get(i).getDate();
                float actual_production = deviceTargetBeen.get(i).getActual_production();
                float scheduled_production = deviceTargetBeen.get(i).getScheduled_production();
                chartValues.add(new ChartValue(data,actual_production));
                chartValues2.add(new ChartValue(data,scheduled_production));
            }

            LineChartItem lineChartItem = new LineChartItem.Builder(this)
                    .setxDesc("单位(日期)")
                    .setyDesc("单位(万)")
                    .setDescribles(new String[]{"实际", "目标"})
                    .addChartValueList(chartValues)
                    .addChartValueList(chartValues2)
                    .build();
            // On the first draw the chart is appended. After any range or date tap, isChange is
            // true and the container is cleared first, so only one chart is shown.
            if(!isChange) {
                lineChartTartget.addView(lineChartItem.getView());
            }else {
                lineChartTartget.removeAllViews();
                lineChartTartget.addView(lineChartItem.getView());

            }

        }
    }


    /**
     * Each flag mirrors whether its panel or chart is currently visible, so a second tap on the
     * same tab hides it again.
     */
    private boolean isBaseShow=false;
    private boolean isFixShow=false;
    private boolean isKeepShow=false;
    private boolean isCurrent=false; //是否使用所选日期
    private boolean istargetShow=false;
    private boolean isPropertyShow=false;

    /**
     * Fetching starts before the views are bound. This works because the handler runs its messages
     * on this same thread only after onCreate returns. Also, setDate does not read tvCurrentYear
     * while isCurrent is still false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getsendIntent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail_layout);
        ButterKnife.bind(this);
        initView();
        setListener();
        initPieStyle();
        getAdapterData();
        initAdapter();
        initKeepAdapter();
        setCurrentDate();
    }

    /**
     * nowDay keeps today's date in yyyy-MM-dd form; the right arrow compares the shown text
     * against it to stop at today.
     */
    private void setCurrentDate() {
        formater = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        nowDay = formater.format(nowTimeDate);
        tvCurrentYear.setText(nowDay);
    }

    /**
     * Sets the pie chart's look once. The later transparent-circle radius and animation calls
     * replace the earlier ones, so 60 and a one-second animation are the values in effect.
     */
    private void initPieStyle() {
        piechartProperty.setNoDataText("当前无数据");
        piechartProperty.setTransparentCircleColor(Color.GRAY);
        piechartProperty.setHoleRadius(50);
        piechartProperty.setTransparentCircleRadius(10);
        Description description = new Description();
        description.setText("");
        piechartProperty.setDescription(description);
        piechartProperty.animateXY(2000, 2000);
        piechartProperty.setDrawCenterText(true);
        piechartProperty.setDrawHoleEnabled(true);
        piechartProperty.setRotationAngle(90);

        // enable rotation of the chart by touch
        piechartProperty.setRotationEnabled(true);
        // With percent values on, each slice's label shows its share of the three-value total
        // rather than the raw proportion.
        piechartProperty.setUsePercentValues(true);

        // add a selection listener
        piechartProperty.setOnChartValueSelectedListener(this);
        piechartProperty.setTouchEnabled(true);

        piechartProperty.setTransparentCircleRadius(60);
        Legend mLegend = piechartProperty.getLegend();
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setForm(Legend.LegendForm.DEFAULT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(3f);
        mLegend.setWordWrapEnabled(true);
        piechartProperty.animateXY(1000, 1000);
        piechartProperty.setEntryLabelColor(Color.WHITE);
        piechartProperty.setEntryLabelTextSize(12f);

    }

    /**
     * Fills the title and base-info fields from the device row, and marks the seven-day tab as
     * selected to match the initial range. With no device row, nothing here changes.
     */
    private void initView() {

        if(rowBeanDevice!=null){
            tvTitle.setText(rowBeanDevice.getEquipment_name());
             SetBack(tvDays,tvMonth,tvYear);
            String installation_location = rowBeanDevice.getInstallation_location();
            String usage_state_text = rowBeanDevice.getUsage_state_text();
            String equipment_model = rowBeanDevice.getEquipment_model();
            String production_line_name = rowBeanDevice.getProduction_line_name();
            SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
            long purchasing_date = rowBeanDevice.getPurchasing_date();
            // The purchase date is a millisecond timestamp; DateFormat.format accepts a Number and
            // formats it as that instant.
            String format = dayFormart.format(purchasing_date);
            tvDeviceType.setText(""+equipment_model);
            tvDeviceName.setText(""+rowBeanDevice.getEquipment_name());
            tvTime.setText(""+format);
            tvPositionDes.setText(""+installation_location);
            tvStatusStart.setText(""+usage_state_text);
            tvProductionTime.setText(""+production_line_name);
        }
    }

    /**
     * Reads the launch intent. Only when the id extra equals the literal checked here does it take
     * the serialized device row and start both fetches for the default seven-day range.
     */
    private void getsendIntent() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        if("1001".equals(id)&&id!=null){
            isDevice=true;
           rowBeanDevice = (DeviceListNewBean.RowsBean) intent.getSerializableExtra("rowsBean");
            getDeviceTarget(what,rowBeanDevice.getEquipment_id()); //拿到生产目标数据
            getRunState(what,rowBeanDevice.getEquipment_id());//拿到运行状态百分比
        }
    }
    /**
     * Fetches the run-state proportions for the device over the range set by setDate. On a
     * positive total with a rows array, it posts DEVICESTATE with the parsed rows. A missing
     * total, a zero total or missing rows sends nothing, so the pie chart keeps its last data.
     */
    private void getRunState(String what,String id) {
        setDate(what);
        // Pads the day strings to span whole days, from midnight at the start to the last second
        // of the end day, before URL encoding.
        final String endDate = endTime +" 23:59:59";
        final String startDate=startTime+" 00:00:00";
        final String key = SPUtils.getString(this,"UserKey");
        final String encode = URLEncoder.encode(id);//获取设备ID
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        // The request signature is the lowercase hex MD5 of the stored user key, the user name and
        // the same millisecond timestamp that is sent as t, so the server can recompute it.
        final  String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {

                String s = HttpUtils.get("https://api.example/app/deviceStatusRecords/getDeviceStatusRecords?pd="+digest+"&pun="+userName+"&start_date="+ finalStartDate+"&end_date="+finalEndDate+"&query_type="+what+"&EQ_equipment_id="+encode+"&t="+time);
                System.out.println( s);
                JSONObject jsonObj = JSON.parseObject(s);
                // Checking for null first keeps a failed or non-JSON response from reaching
                // parseInt.
                String total1 = jsonObj != null ? jsonObj.getString("total") : null;
                if(total1!=null){
                    int total = Integer.parseInt(total1);
                    Message msg=Message.obtain();
                    if(jsonObj!=null&&total>0){
                        JSONArray rows = jsonObj.getJSONArray("rows");
                        if(rows!=null) {
                            List<DeviceProductionStateBean.RowsBean> rowsBeen = JSON.parseArray(rows.toJSONString(), DeviceProductionStateBean.RowsBean.class);
                            msg.what=DEVICESTATE;
                            msg.obj=rowsBeen;
                            handler.sendMessage(msg);
                        }
                    }

                }
            }
        }).start();

    }
    /**
     * Fetches production figures for the device over the range from setDate, using the same
     * signing scheme as getRunState. When the response has both total and performance, it stores
     * the parsed performance block and rows in fields and posts DEVICESUCCESS. Otherwise the
     * charts keep their previous data.
     */
    private void getDeviceTarget(String what, String equipment_id) {
        setDate(what);
        final String endDate = endTime +" 23:59:59";
        final String startDate=startTime+" 00:00:00";
        final String key = SPUtils.getString(this,"UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        final String encodeID = URLEncoder.encode(equipment_id);//获取设备ID
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        final  String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://api.example/app/userEquipment/getProductionData?pd="+digest+"&pun="+userName+"&start_date="+ finalStartDate+"&end_date="+finalEndDate+"&query_type="+what+"&EQ_equipment_id="+encodeID+"&t="+time);
                System.out.println( s);
                Message msg=new Message();
                JSONObject jsonObj = JSON.parseObject(s);
                // The worker thread writes these fields and the UI thread reads them after the
                // message arrives; the message send is what orders the two.
                if(jsonObj!=null && jsonObj.getString("total")!=null){
                    String performance = jsonObj.getString("performance");
                    JSONArray rows = jsonObj.getJSONArray("rows");
                    if(performance!=null) {
                        performanceBean = JSON.parseObject(performance, ProductLineTargetBean.PerformanceBean.class);
                        deviceTargetBeen = JSON.parseArray(rows.toJSONString(), ProductLineTargetBean.RowsBean.class);
                        msg.what=DEVICESUCCESS;
                        handler.sendMessage(msg);
                    }

                }
            }
        }).start();
    }

    /**
     * Sets startTime and endTime as yyyy-MM-dd strings. Both fetch methods read them right away
     * into final locals, so each request keeps its own range. The end is the chosen date once an
     * arrow has been tapped, or now otherwise.
     */
    private void setDate(String what){
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart = new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");
        if(isCurrent) {
            String choseDate = tvCurrentYear.getText().toString();
            date = TimeUtils.string2Date(choseDate + " 23:59:59");
        }else{
           date = TimeUtils.getNowTimeDate();
        }
        // Seven-day range: the end day minus six days, both days included. If the end is the 10th,
        // the start is the 4th.
        if(what.equals(day)&&seven){

            endTime = dayFormart.format(date); //结束时间
            System.out.println(endTime);
            //开始时间
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        // Month-to-date range: the day of the month, less one, is subtracted. On the 17th that is
        // 16 days back, which gives the 1st of the same month.
        if(what.equals(day)&&!seven){
            //获取当前是月的第几日
          String monTime = monthFromart.format(date);
            endTime = dayFormart.format(date); //结束时间
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -(Integer.parseInt(monTime)-1));
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        // Year-to-date range: from the first of January of the end date's year up to the end date.
        if(what.equals(month)){
            //获取当前年份
            String year = yearFormart.format(date);
            endTime = dayFormart.format(date); //结束时间
            //开始时间, 例如 2017-01-01
            startTime=year+"-01-01";
            System.out.println(startTime);
        }
    }
    /**
     * Applies the same style as initPieStyle to the given chart, plus this activity as the
     * selection listener, and sets the given data on it.
     */
    private void initPieChart(PieChart mChart,PieData pieData) {
        mChart.setTransparentCircleColor(Color.GRAY);
        mChart.setHoleRadius(50);
        mChart.setTransparentCircleRadius(10);
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setDrawCenterText(true);
        mChart.setDrawHoleEnabled(true);
        mChart.setRotationAngle(90);

        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setUsePercentValues(true);

        // add a selection listener
        mChart.setOnChartValueSelectedListener(this);
        mChart.setTouchEnabled(true);

        mChart.setTransparentCircleRadius(60);
        mChart.setData(pieData);
        Legend mLegend = mChart.getLegend();
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setForm(Legend.LegendForm.DEFAULT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(3f);
        mLegend.setWordWrapEnabled(true);
        mChart.animateXY(1000, 1000);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);

}

    /**
     * Fills the repair and upkeep lists with fixed entries; the adapters below show these lists as
     * they are.
     */
    private void getAdapterData() {
        mFixData = new ArrayList<>();
        mFixData.add(new FixRecordBean("2016/10/15","轴承更换","王师傅"));
        mFixData.add(new FixRecordBean("2016/10/15","轴承更换","王师傅"));
        mFixData.add(new FixRecordBean("2016/10/15","轴承更换","王师傅"));
        mFixData.add(new FixRecordBean("2016/10/15","轴承更换","王师傅"));
        mKeepData = new ArrayList<>();
        mKeepData.add(new KeepRecordBean("201610/15","轴承更换","完成"));
        mKeepData.add(new KeepRecordBean("2016/10/15","轴承更换","没完成"));
        mKeepData.add(new KeepRecordBean("2016/10/15","轴承更换","完成"));

    }

    /**
     * Must run after getAdapterData, because the adapter is built around mFixData.
     */
    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleFix.setLayoutManager(mLinearLayoutManager);
        //创建并设置Adapter
        fixAdapter = new FixRecordAdapter(getApplicationContext(),mFixData);
        recycleFix.setAdapter(fixAdapter);

    }
    /**
     * Must run after getAdapterData, because the adapter is built around mKeepData.
     */
    private void initKeepAdapter() {
        LinearLayoutManager keepLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleKeep.setLayoutManager(keepLinearLayoutManager);
        //创建并设置Adapter
        keepAdaper = new KeepRecordAdapter(getApplicationContext(),mKeepData);
        recycleKeep.setAdapter(keepAdaper);

    }

    /**
     * Registers this activity for every clickable view; onClick tells them apart by view id.
     */
    private void setListener() {
        goback.setOnClickListener(this);
        tvDays.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        ivYearLeft.setOnClickListener(this);
        ivYearRight.setOnClickListener(this);
        btTarget.setOnClickListener(this);
        btProperty.setOnClickListener(this);
        tvRemaind.setOnClickListener(this);
        tvRepairs.setOnClickListener(this);
        tvMySubmit.setOnClickListener(this);
        goback.setOnClickListener(this);
        goback.setOnClickListener(this);
        goback.setOnClickListener(this);
    }

    /**
     * The range tabs and the date arrows change the shared range state, set isChange so the next
     * line chart replaces the old one, and refetch only for a device view. The three info tabs act
     * as an accordion, and the two chart buttons switch which chart is visible.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.goback:
                finish();
                break;
            // Highlights the base-info tab, hides the other two panels and clears their flags,
            // then toggles the base panel.
            case  R.id.tv_remaind:
                setStatus(0);
                llFixinfo.setVisibility(View.GONE);
                llKeepInfo.setVisibility(View.GONE);
                isFixShow=false;
                isKeepShow=false;
                if (isBaseShow) {
                    llBaseinfo.setVisibility(View.GONE);
                    isBaseShow = false;
                } else {
                    llBaseinfo.setVisibility(View.VISIBLE);
                    isBaseShow = true;
                }
                break;

            // Seven-day range: what=day with seven=true selects the first branch in setDate.
            case  R.id.tv_days:
                SetBack(tvDays,tvMonth,tvYear);
                what=day;
                 seven=true;
                isChange=true;
               if(isDevice){
                    refrshDeviceTarget();
                }
                break;
            // Month-to-date range: what=day with seven=false selects the second branch in setDate.
            case  R.id.tv_month:
                SetBack(tvMonth,tvDays,tvYear);
                what=day;
                 seven=false;
                isChange=true;
                if(isDevice){
                    refrshDeviceTarget();
                }
                break;
            // Year-to-date range: what=month selects the third branch in setDate and is also sent
            // as query_type.
            case  R.id.tv_year:
                SetBack(tvYear,tvDays,tvMonth);
                what=month;
                seven=false;
                isChange=true;
                if(isDevice){
                    refrshDeviceTarget();
                }
                break;
            // From here on setDate uses the shown date as the range end. The shown date is
            // replaced by what HTTBUtils.getSpecifiedDayBefore returns for it.
            case  R.id.iv_year_left:
                isCurrent=true;
                isChange=true;
                String choseDate = tvCurrentYear.getText().toString();
               String specifiedDayBefore = HTTBUtils.getSpecifiedDayBefore(choseDate);
                tvCurrentYear.setText(specifiedDayBefore);
                if(isDevice){
                    refrshDeviceTarget();
                }
                break;
            case  R.id.iv_year_right:
                isCurrent=true;
                isChange=true;
                String text = tvCurrentYear.getText().toString();
                // Stepping forward stops when the shown text equals today's string; the toast
                // appears instead of a change. isCurrent and isChange are still set either way.
                if(nowDay.equals(text)){
                    ToastUtils.showShort(this,"已经是最新日期了");
                }else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentYear.getText());
                    tvCurrentYear.setText(specifiedDayAfter);
                }
               // The refetch runs even when the date did not change, using the date that is shown.
               if(isDevice){
                    refrshDeviceTarget();
                }
                break;
            // Marks the target button as active and shows the production line chart in place of
            // the pie chart.
            case  R.id.bt_target:
                btTarget.setBackgroundResource(R.color.kuang_green);
                btTarget.setTextColor(getResources().getColor(R.color.white));
                btProperty.setBackgroundResource(R.drawable.button_kuang_green);
                btProperty.setTextColor(getResources().getColor(R.color.kuang_grey));
                lineChartTartget.setVisibility(android.view.View.VISIBLE);
                piechartProperty.setVisibility(android.view.View.GONE);
                break;

            // Marks the property button as active and shows the pie chart in place of the line
            // chart.
            case  R.id.bt_property:
                btTarget.setBackgroundResource(R.drawable.button_kuang_green);
                btTarget.setTextColor(getResources().getColor(R.color.kuang_grey));
                btProperty.setBackgroundResource(R.color.kuang_green);
                btProperty.setTextColor(getResources().getColor(R.color.white));
                piechartProperty.setVisibility(android.view.View.VISIBLE);
                lineChartTartget.setVisibility(android.view.View.GONE);
                break;

            // Same accordion pattern as the base-info tab, for the repair list panel.
            case  R.id.tv_repairs:
                setStatus(1);
                llBaseinfo.setVisibility(View.GONE);
                llKeepInfo.setVisibility(View.GONE);
                isBaseShow=false;
                isKeepShow=false;
                if (isFixShow) {
                    llFixinfo.setVisibility(View.GONE);
                    isFixShow = false;
                } else {
                    llFixinfo.setVisibility(View.VISIBLE);
                    isFixShow = true;
                }
                break;
            // Same accordion pattern as the base-info tab, for the upkeep list panel.
            case  R.id.tv_my_submit:
                setStatus(2);
                llBaseinfo.setVisibility(View.GONE);
                llFixinfo.setVisibility(View.GONE);
                isBaseShow=false;
                isFixShow=false;
                if (isKeepShow) {
                    llKeepInfo.setVisibility(View.GONE);
                    isKeepShow = false;
                } else {
                    llKeepInfo.setVisibility(View.VISIBLE);
                    isKeepShow = true;
                }
                break;

        }
    }
    /**
     * Colours the chosen tab green and the other two grey, and shows only the indicator image
     * under the chosen tab. The value 0, 1 or 2 matches the base, repair and upkeep tabs; other
     * values change nothing.
     */
    private void setStatus(int what){
        if(what==0){
            tvRemaind.setTextColor(getResources().getColor(R.color.kuang_green));
            tvRepairs.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvMySubmit.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivAnalyaze.setVisibility(View.VISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
            ivRanking.setVisibility(View.INVISIBLE);
        }
        if(what==1){
            tvRemaind.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvRepairs.setTextColor(getResources().getColor(R.color.kuang_green));
            tvMySubmit.setTextColor(getResources().getColor(R.color.kuang_grey));
            ivAnalyaze.setVisibility(View.INVISIBLE);
            ivDevice.setVisibility(View.VISIBLE);
            ivRanking.setVisibility(View.INVISIBLE);
        }
        if(what==2){
            tvRemaind.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvRepairs.setTextColor(getResources().getColor(R.color.kuang_grey));
            tvMySubmit.setTextColor(getResources().getColor(R.color.kuang_green));
            ivAnalyaze.setVisibility(View.INVISIBLE);
            ivDevice.setVisibility(View.INVISIBLE);
            ivRanking.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by OnChartValueSelectedListener; a tapped slice triggers no further action.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
    /**
     * Gives the first view the selected green look and the other two the default look. Each caller
     * passes the tapped tab first.
     */
    private void SetBack(TextView x, TextView y, TextView z) {
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_greem));
        x.setTextColor(getResources().getColor(R.color.kuang_green));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.score));
        z.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        z.setTextColor(getResources().getColor(R.color.score));
    }
/**
 * Static, so its value belongs to the class rather than to one activity: once any range or date
 * tap sets it, later line charts clear the container before adding.
 */
private static boolean isChange=false;
    /**
     * Starts both fetches again with the current range state. Each one recomputes the same range
     * through setDate, and their results can arrive in either order.
     */
    private void refrshDeviceTarget() {
        getDeviceTarget(what,rowBeanDevice.getEquipment_id()); //拿到生产目标数据
        getRunState(what,rowBeanDevice.getEquipment_id());//拿到运行状态百分比
    }
}
