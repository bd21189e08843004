/*
 * Charts per-period device statistics fetched from the server: a stacked bar per row for running,
 * standby and vacancy, and a second bar chart of fault counts with their total. The period field
 * and the end calendar define the date window. onClick changes them and then calls initData, which
 * formats the range, signs the request with an MD5 and fetches on a worker thread. Replies return
 * through handler tagged with a sequence number, and only the newest one reaches showCharts on the
 * main thread.
 */
package com.calvalio.kuangkuang;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvalio.kuangkuang.bean.AnalayazeDevice;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 设备状态：按日 / 月 / 年统计全部设备的运行、待机、闲置时长与故障次数，左右箭头换周期
 */
public class DeviceStatusAcitivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message.what for a reply whose rows were parsed into a list.
     */
    private static final int CHARTOK = 1;

    @BindView(R.id.tv_product_line)
    TextView tvProductLine;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.bt_demand)
    Button btDemand;
    @BindView(R.id.ll_malfunction)
    LinearLayout llMalfunction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.barchart)
    BarChart runbarchart;
    @BindView(R.id.tv_days_bi)
    TextView tvDaysBi;
    @BindView(R.id.tv_month_bi)
    TextView tvMonthBi;
    @BindView(R.id.tv_year_bi)
    TextView tvYearBi;
    @BindView(R.id.linearLayoutbi)
    LinearLayout linearLayoutbi;
    @BindView(R.id.iv_year_left_bi)
    ImageView ivYearLeftBi;
    @BindView(R.id.tv_current_time_bi)
    TextView tvCurrentTimeBi;
    @BindView(R.id.iv_year_right_bi)
    ImageView ivYearRightBi;
    @BindView(R.id.bi_barchart)
    BarChart biBarchart;
    @BindView(R.id.tv_cur_bi)
    TextView tvCurBi;
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.text_title)
    TextView textTitle;

    /** Calendar.DAY_OF_MONTH (一周按日), Calendar.MONTH (一月按日) 或 Calendar.YEAR (一年按月) */
    private int period = Calendar.DAY_OF_MONTH;
    /** 周期的最后一天 */
    private final Calendar end = Calendar.getInstance();
    /** 最近一次请求的序号 */
    private int requestSeq;

    /**
     * Built on the main thread while the activity is constructed, so handleMessage runs there and
     * may update views.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stale replies are dropped: two quick taps start requests 1 and 2, and if reply 1
            // arrives after requestSeq has become 2 it is ignored.
            if (msg.what == CHARTOK && msg.arg1 == requestSeq) {
                @SuppressWarnings("unchecked")
                List<AnalayazeDevice.DataBean> rows = (List<AnalayazeDevice.DataBean>) msg.obj;
                showCharts(rows);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_status);
        ButterKnife.bind(this);
        // The first window ends yesterday, so the default week is the seven days up to yesterday.
        end.add(Calendar.DAY_OF_MONTH, -1);
        goback.setOnClickListener(this);
        btDemand.setOnClickListener(this);
        tvDaysBi.setOnClickListener(this);
        tvMonthBi.setOnClickListener(this);
        tvYearBi.setOnClickListener(this);
        ivYearLeftBi.setOnClickListener(this);
        ivYearRightBi.setOnClickListener(this);
        initData();
    }

    @Override
    public void onClick(View v) {
        // Only goback returns early; every other id, including bt_demand, which has no case, falls
        // through to initData and reloads.
        switch (v.getId()) {
            case R.id.goback:
                finish();
                return;
            case R.id.tv_days_bi:
                period = Calendar.DAY_OF_MONTH;
                break;
            case R.id.tv_month_bi:
                period = Calendar.MONTH;
                break;
            case R.id.tv_year_bi:
                period = Calendar.YEAR;
                break;
            case R.id.iv_year_left_bi:
                // Week mode steps a whole week; month and year modes step one month or one year,
                // and Calendar clamps the day, so the 31st becomes the 30th in a 30-day month.
                end.add(period == Calendar.DAY_OF_MONTH ? Calendar.WEEK_OF_YEAR : period, -1);
                if (period == Calendar.MONTH) {
                    // Going back snaps end to the last day of the new month or year, so the
                    // earlier period is shown in full even when end started mid-period, as
                    // yesterday does.
                    end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
                } else if (period == Calendar.YEAR) {
                    end.set(Calendar.DAY_OF_YEAR, end.getActualMaximum(Calendar.DAY_OF_YEAR));
                }
                break;
            case R.id.iv_year_right_bi:
                end.add(period == Calendar.DAY_OF_MONTH ? Calendar.WEEK_OF_YEAR : period, 1);
                break;
        }
        initData();
    }

    /**
     * Must run on the main thread: it writes tvCurrentTimeBi and increments requestSeq, which
     * handler compares against.
     */
    private void initData() {
        Calendar start = (Calendar) end.clone();
        if (period == Calendar.DAY_OF_MONTH) {
            // Seven days inclusive: end minus six days, through end.
            start.add(Calendar.DAY_OF_MONTH, -6);
        } else if (period == Calendar.MONTH) {
            // Month and year modes start on day one, so a mid-period end, as right after switching
            // tabs, gives a partial period that stops at end.
            start.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_YEAR, 1);
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        final String startDate = day.format(start.getTime());
        final String endDate = day.format(end.getTime());
        tvCurrentTimeBi.setText(startDate + " ~ " + endDate);
        // Yearly data is requested per month; the week and month views are requested per day.
        final String queryType = period == Calendar.YEAR ? "month" : "day";
        final String key = SPUtils.getString(this, "UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        // The signature is the hex MD5 of key, user name and millisecond time concatenated; the
        // same time value is sent as t.
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        final int seq = ++requestSeq;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the two dates are URL-encoded; the time suffixes make the range span whole
                // days.
                String url = "https://www.server.example/app/userEquipment/getEquipmentData?pd=" + digest
                        + "&pun=" + userName + "&start_date=" + URLEncoder.encode(startDate + " 00:00:00")
                        + "&end_date=" + URLEncoder.encode(endDate + " 23:59:59") + "&query_type=" + queryType
                        + "&t=" + time;
                String s = HttpUtils.get(url);
                // An empty reply, a body without a data array, or a parse failure sends no
                // message, so the charts keep what they showed.
                if (s != null && !"".equals(s)) {
                    try {
                        JSONObject jsonObj = JSON.parseObject(s);
                        JSONArray rows = jsonObj == null ? null : jsonObj.getJSONArray("data");
                        if (rows != null) {
                            Message msg = Message.obtain();
                            msg.what = CHARTOK;
                            msg.arg1 = seq;
                            // The array is re-serialised and parsed into typed rows on this worker
                            // thread.
                            msg.obj = JSON.parseArray(rows.toJSONString(), AnalayazeDevice.DataBean.class);
                            handler.sendMessage(msg);
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Row i goes to x position i+1 on both charts; running, standby and vacancy stack in that
     * order to match the three colours and labels.
     */
    private void showCharts(List<AnalayazeDevice.DataBean> rows) {
        ArrayList<BarEntry> states = new ArrayList<>();
        ArrayList<BarEntry> faults = new ArrayList<>();
        int faultSum = 0;
        for (int i = 0; i < rows.size(); i++) {
            AnalayazeDevice.DataBean row = rows.get(i);
            states.add(new BarEntry(i + 1, new float[]{(float) row.getRunning(), (float) row.getStandby(),
                    (float) row.getVacancy()}));
            faults.add(new BarEntry(i + 1, row.getMalfunction()));
            // For rows with 2, 0 and 3 faults, the bars sit at x 1, 2 and 3 and tvCurBi shows 5.
            faultSum += row.getMalfunction();
        }
        BarDataSet stateSet = new BarDataSet(states, "运行状态");
        stateSet.setColors(Color.rgb(0x2b, 0xb7, 0x7c), Color.rgb(0x3f, 0x8c, 0xe8), Color.rgb(0x9e, 0x9e, 0x9e));
        stateSet.setStackLabels(new String[]{"运行", "待机", "闲置"});
        runbarchart.setData(new BarData(stateSet));
        runbarchart.notifyDataSetChanged();
        BarDataSet faultSet = new BarDataSet(faults, "故障");
        faultSet.setColor(Color.rgb(0xe8, 0x4c, 0x3d));
        biBarchart.setData(new BarData(faultSet));
        biBarchart.notifyDataSetChanged();
        // An empty list gives both charts empty data sets and a total of 0.
        tvCurBi.setText(String.valueOf(faultSum));
    }
}
