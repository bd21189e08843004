/*
 * Shows a pie chart of device states (running, standby, alarm, shut down) and a set of shortcut
 * icons that open other screens. While the fragment is resumed, a Timer posts a TIMED message
 * every five seconds to the Handler. The Handler then calls initData, which sends a signed GET
 * request. On a parsed response it posts SUCCESS, and the Handler rebuilds the chart through
 * setPieData and initPieChart. devicePieBean is the state shared between the network callback that
 * writes it and setPieData that reads it. onPause stops the polling task and clears pending
 * messages, and onDestroy cancels the Timer itself.
 */
package com.calvalio.kuangkuang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calvalio.kuangkuang.AnalyazeActivity;
import com.calvalio.kuangkuang.DeviceCharacterAcitivity;
import com.calvalio.kuangkuang.DeviceLineActivity;
import com.calvalio.kuangkuang.DeviceRankingAcitivity;
import com.calvalio.kuangkuang.DeviceStatusAcitivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.bean.DevicePieBean;
import com.calvalio.kuangkuang.common.chart.markview.ChartValue;
import com.calvalio.kuangkuang.custom.PercentDataFormatter;
import com.calvalio.kuangkuang.util.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class LiveFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {


    /**
     * Message codes for the handler: SUCCESS when a response parses to a bean, ERROR when it
     * parses to null, and TIMED from the polling task.
     */
    private static final int ERROR = 2;
    private static final int SUCCESS = 1;
    private static final int TIMED = 3;
    @BindView(R.id.piechart)
    PieChart mChart;//饼状图
    @BindView(R.id.iv_device_list)
    ImageView ivDeviceList;//实时设备
    @BindView(R.id.iv_analyaze)
    ImageView ivAnalyaze;//统计分析
    @BindView(R.id.iv_production_list)
    ImageView ivProductionList;//生产管理
    @BindView(R.id.iv_scan)
    ImageView ivScan;//扫码查看
    @BindView(R.id.iv_manage)
    ImageView ivManage;//人员设备
    @BindView(R.id.ll_piechart_item)
    LinearLayout llPiechartItem;//点击饼状图的图标
    @BindView(R.id.view_device)
    View viewDevice;//人员设备
    @BindView(R.id.iv_character)
    ImageView ivCharacter;//生产曲线
    @BindView(R.id.iv_status)
    ImageView ivStatus;//状态分布
    @BindView(R.id.iv_ranking)
    ImageView ivRanking;//生产排名
    @BindView(R.id.iv_fix)
    ImageView ivFix;//报案监控
    /**
     * The inflated root is kept across view recreations, so onCreateView hands back the same view
     * tree instead of inflating again.
     */
    private View layout;
    private DevicePieBean devicePieBean;//饼图数据
    /**
     * These counts are copied from devicePieBean in setPieData, and deviceNum also feeds the
     * chart's centre text.
     */
    private int deviceNum;
    private int deviceOffNum;
    private int deviceRunNum;
    private int deviceStandbyNum;
    private int deviceWarnNum;
    private Float[] xvalues;
    private CustomDialog dialog = null;
    /**
     * The timer is created once in onCreateView and cancelled for good in onDestroy. task is the
     * current repeating job: it is replaced on each onResume and cleared on onPause.
     */
    private Timer timer;//定时器
    private TimerTask task;

    /**
     * The same name goes to both onPageStart and onPageEnd so the analytics page intervals pair
     * up.
     */
    private final String mPageName = "现场_设备管家";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates the layout, binds views, wires click listeners, and creates the
        // loading dialog and the Timer; later calls reuse layout.
        if (layout == null) {
            layout = inflater.inflate(R.layout.live_fragment_layout, container, false);
            ButterKnife.bind(this, layout);
            setListener();
            dialog = new CustomDialog(getActivity());
            timer = new Timer();

        } else {
            // A reused view may still be attached to the container from the previous view
            // creation. Detaching it avoids the "child already has a parent" IllegalStateException
            // when the new container adds it.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        ButterKnife.bind(this, layout);

        return layout;
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. LiveSiteFragment creates this fragment in onCreateView on the main
     * thread, which lets the timer thread and the network callback hand view work to the UI here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    dialog.dismiss();
                    //设置饼图
                    if (isAdded()) {
                        setPieData();
                    }
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;

                // Each tick starts a fresh request and shows the dialog again, so a request goes
                // out every five seconds while resumed.
                case TIMED:
                    initData();


                    break;
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        initData();
        // timer is null only after onDestroy, and onResume follows onCreateView. Any leftover task
        // is cancelled first so that two repeating tasks never run side by side.
        if (timer != null) {
            if (task != null) {
                task.cancel();
            }
            task = new TimerTask() {
                @Override
                public void run() {

                    Message message = new Message();
                    message.what = TIMED;
                    handler.sendMessage(message);
                }
            };
            // The first tick comes 1000 ms after resuming, then one every 5000 ms; the direct
            // initData call above covers that first second.
            timer.schedule(task, 1000, 5 * 1000);
        }

        MobclickAgent.onPageStart(mPageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (task != null) {
            task.cancel();
            task = null;
        }
        // Drops queued TIMED, SUCCESS and ERROR messages so nothing refreshes the chart while
        // paused.
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onStop() {
        super.onStop();

        dialog.dismiss();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Once cancelled and nulled, the timer cannot be rescheduled, and onResume's null check
        // then skips scheduling.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        handler.removeCallbacksAndMessages(null);
        // Here the dialog is dismissed only when the host activity is finishing; onPause, onStop
        // and onDestroyView already dismiss it on their own paths.
        if (getActivity().isFinishing() && dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Rebuilds the whole chart from devicePieBean and leaves the chart unchanged when the bean is
     * null. Entries are added in the order running, standby, alarm, shut down, and the colour list
     * below is applied in that same order, so reordering one without the other mislabels slices.
     */
    private void setPieData() {
        List<ChartValue> piecharValue = new ArrayList<>(); // 设置值
        if (devicePieBean != null) {
            deviceNum = devicePieBean.getDeviceNum();//设备数
            deviceOffNum = devicePieBean.getDeviceOffNum();//设备没开机数
            deviceRunNum = devicePieBean.getDeviceRunNum();//运行设备数
            deviceStandbyNum = devicePieBean.getDeviceStandbyNum();// 待机设备数
            deviceWarnNum = devicePieBean.getDeviceWarnNum();// 报警设备数
            List<PieEntry> yValues = new ArrayList<>();
            float onePercent = (float) (deviceNum / 100.0);
            float offPercent = deviceOffNum / (float) deviceNum * 100;
            float warnPercent = deviceWarnNum / (float) deviceNum * 100;
            float runPercent = deviceRunNum / (float) deviceNum * 100;
            float standbyPercent = deviceStandbyNum / (float) deviceNum * 100;
            yValues.add(new PieEntry(deviceRunNum, getString(R.string.running)));
            yValues.add(new PieEntry(deviceStandbyNum, getString(R.string.standby)));
            yValues.add(new PieEntry(deviceWarnNum, getString(R.string.Alarm)));
            yValues.add(new PieEntry(deviceOffNum, getString(R.string.shut_down)));
            float xvalues1 = deviceOffNum;
            float xvalues2 = deviceWarnNum;
            float xvalues3 = deviceRunNum;
            float xvalues4 = deviceStandbyNum;

            piecharValue.add(new ChartValue(getString(R.string.running), xvalues3));
            piecharValue.add(new ChartValue(getString(R.string.standby), xvalues4));
            piecharValue.add(new ChartValue(getString(R.string.Alarm), xvalues2));
            piecharValue.add(new ChartValue(getString(R.string.shut_down), xvalues1));

            PieDataSet pieDataSet = new PieDataSet(yValues, ""/* 显示在比例图上 */);
            pieDataSet.setSliceSpace(3f);
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.rgb(145, 206, 89));
            colors.add(Color.rgb(0, 193, 208));
            colors.add(Color.rgb(255, 102, 102));
            colors.add(Color.rgb(204, 204, 204));
            pieDataSet.setColors(colors);


            // Converts 5 dp to pixels, since densityDpi / 160 is the density scale. On a 480 dpi
            // screen the selected slice moves out 5 × 3 = 15 px.
            float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
            pieDataSet.setSelectionShift(px);


            //添加一些数据 这里我们只是做了 四个数据
            PieData pieData = new PieData(pieDataSet);
            //将 百分号加入PieChart
            pieData.setValueFormatter(new PercentDataFormatter());
            pieData.setValueTextSize(11f);
            pieData.setValueTextColor(Color.WHITE);
            // initPieChart registers this fragment as the selection listener, and the call right
            // after replaces it. Tapping a slice therefore opens DeviceLineActivity with whichpage
            // "1001", the same screen as the device list icon.
            initPieChart(mChart, pieData);
            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight highlight) {
                    Intent intentb = new Intent(getActivity(), DeviceLineActivity.class);
                    intentb.putExtra("whichpage", "1001");
                    startActivity(intentb);
                }

                @Override
                public void onNothingSelected() {

                }
            });

        }
    }

    private void initData() {
        // Shown on every call, including each timer tick. It is dismissed by the handler on
        // SUCCESS or ERROR, or in onError.
        dialog.show();

        // The request is signed: pd is the lower-case hex MD5 of the stored UserKey, then the user
        // name stored under key "1", then the current millisecond time. t carries that same
        // millisecond value as text; for example, key "k", user "u" and time 1000 hash the string
        // "ku1000".
        String key = SPUtils.getString(getActivity(), "UserKey");
        String userName = SPUtils.getString(getActivity(), "1");
        long time = System.currentTimeMillis();
        String timmm = String.valueOf(time);
        String pd = key + userName + time;
        String digest = new String(Hex.encodeHex(DigestUtils.md5(pd.getBytes())));
        OkHttpUtils
                .get()
                .tag(getActivity())
                .url("https://www.devicehub.example/app/userEquipment/getEquipmentOverview")
                .addParams("pd", digest)
                .addParams("pun", userName)
                .addParams("t", timmm)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        dialog.dismiss();

                        // The toast is shown only while the fragment is attached, because
                        // getString needs a host.
                        if (isAdded()) {
                            Toast.makeText(getActivity(), getString(R.string.neterror), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // devicePieBean is replaced on every response, before the handler sees
                        // SUCCESS. A null result from the parser is reported as ERROR.
                        devicePieBean = JSON.parseObject(response, DevicePieBean.class);
                        android.os.Message msg = android.os.Message.obtain();
                        if (devicePieBean != null) {
                            msg.what = SUCCESS;
                            handler.sendMessage(msg);
                        } else {
                            msg.what = ERROR;
                            handler.sendMessage(msg);
                        }
                    }
                });
    }

    /**
     * The ten icons and the device view all route to onClick below, which dispatches on view id.
     */
    private void setListener() {
        ivAnalyaze.setOnClickListener(this);
        ivFix.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        ivManage.setOnClickListener(this);
        viewDevice.setOnClickListener(this);
        ivDeviceList.setOnClickListener(this);
        ivProductionList.setOnClickListener(this);
        ivCharacter.setOnClickListener(this);
        ivStatus.setOnClickListener(this);
        ivRanking.setOnClickListener(this);
    }

    /**
     * Applies fixed styling, then the data, then the legend, and finally a 200 ms animation on
     * both axes. setTransparentCircleRadius is called twice, and the later 60f is the value in
     * effect. Entry labels are off, so slice names appear only in the legend.
     */
    private void initPieChart(PieChart mChart, PieData pieData) {
        mChart.setTransparentCircleColor(Color.GRAY);
        mChart.setHoleRadius(50f);
        mChart.setTransparentCircleRadius(10f);
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setDrawCenterText(true);
        mChart.setDrawHoleEnabled(true);
        mChart.setRotationAngle(90);
        mChart.setRotationEnabled(true);
        mChart.setUsePercentValues(false);
        mChart.setDrawEntryLabels(false);
        mChart.setOnChartValueSelectedListener(this);
        mChart.setTouchEnabled(true);
        mChart.setCenterText(generateCenterSpannableText());

        mChart.setTransparentCircleRadius(60f);
        mChart.setData(pieData);
        Legend mLegend = mChart.getLegend(); //获取饼状图的图例，即圆环下面显示的颜色及文字
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setForm(Legend.LegendForm.DEFAULT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(3f);
        mLegend.setWordWrapEnabled(true);
        mChart.animateXY(200, 200);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
    }

    /**
     * Builds "<deviceNum>\n<label>" with the digits drawn at 4× size; for example, deviceNum 25
     * gives a size span over characters 0–2. The NORMAL StyleSpan runs from the end of the digits
     * to the total length minus the digit count.
     */
    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString(deviceNum + "\n" + getString(R.string.Equipemnt));
        s.setSpan(new RelativeSizeSpan(4f), 0, String.valueOf(deviceNum).length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), String.valueOf(deviceNum).length(), s.length() - String.valueOf(deviceNum).length(), 0);
        return s;

    }


    /**
     * Left empty because setPieData replaces this listener on the chart with its own.
     */
    @Override
    public void onValueSelected(Entry e, Highlight highlight) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Most branches log an analytics event id before starting the target screen.
     * DeviceLineActivity is opened three ways: with no extra from view_device, with whichpage
     * "1001" from the device list, and with "1002" from the production list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_analyaze://统计分析
                MobclickAgent.onEvent(getActivity(), "1012");
                Intent intenta = new Intent(getActivity(), AnalyazeActivity.class);
                startActivity(intenta);
                break;
            case R.id.iv_ranking://排名
                Intent intentRanking = new Intent(getActivity(), DeviceRankingAcitivity.class);
                startActivity(intentRanking);
                break;
            case R.id.view_device://设备
                MobclickAgent.onEvent(getActivity(), "1021");
                Intent intentj = new Intent(getActivity(), DeviceLineActivity.class);
                startActivity(intentj);
                break;
            case R.id.iv_device_list://设备列表
                MobclickAgent.onEvent(getActivity(), "1013");
                Intent intentb = new Intent(getActivity(), DeviceLineActivity.class);
                intentb.putExtra("whichpage", "1001");
                startActivity(intentb);
                break;
            case R.id.iv_production_list://生产列表
                MobclickAgent.onEvent(getActivity(), "1014");
                Intent intentc = new Intent(getActivity(), DeviceLineActivity.class);
                intentc.putExtra("whichpage", "1002");
                startActivity(intentc);
                break;
            case R.id.iv_status:
                Intent intentStatus = new Intent(getActivity(), DeviceStatusAcitivity.class);
                startActivity(intentStatus);

                break;
            case R.id.iv_character:
                Intent intentCharacter = new Intent(getActivity(), DeviceCharacterAcitivity.class);
                startActivity(intentCharacter);
                break;
        }

    }


}
