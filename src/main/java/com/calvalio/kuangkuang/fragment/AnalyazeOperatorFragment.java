/*
 * Shows three line charts for a chosen period: actual output and the ratio of actual to scheduled
 * output come from one HTTP request, and scores come from a second one. A click or onResume first
 * sets the mode fields (what, seven, isCurrent, isHB, isTB). Then initProductData and
 * initScoreData run in that order; each calls setDate to turn those fields into startTime and
 * endTime, then starts a thread that fetches JSON, stores the parsed rows in rowsBeen or scorePfen
 * and posts a message code to handler. The handler draws LineChartItem views into llContent, llDa
 * and llPaofen. initScoreData sends the digest, user name and timestamp that initProductData
 * computed, so the product call has to come first.
 */
package com.calvalio.kuangkuang.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.TimeUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.bean.OperationAnalysis;
import com.calvalio.kuangkuang.data.model.ScoreModel;
import com.calvalio.kuangkuang.chart.item.LineChartItem;
import com.calvalio.kuangkuang.common.chart.markview.ChartValue;
import com.calvalio.kuangkuang.common.chart.markview.CustomYValueFormatter;
import com.calvalio.kuangkuang.common.chart.markview.DataMarkView;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Acts as the single click listener for the period tabs, the date arrows and the two comparison
 * buttons, and onClick dispatches on the view id.
 */
public class AnalyazeOperatorFragment extends Fragment implements View.OnClickListener {
    /**
     * Message codes posted by the fetch threads to handler; SCOREERR has no case in handleMessage,
     * so a failed score fetch draws nothing.
     */
    private static final int PRODUCT = 1;
    private static final int SCORE = 2;
    private static final int SCOREERR = 3;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_huanbi_da)
    TextView tvHuanbiDa;
    @BindView(R.id.tv_basis_da)
    TextView tvBasisDa;
    /**
     * Both are yyyy-MM-dd strings written by setDate and read right after it by the two init
     * methods.
     */
    private String startTime;
    private String endTime;
    private SimpleDateFormat formater;
    private Calendar calendar;
    /**
     * Period keys that select the branch in setDate; the chosen value is also sent unchanged as
     * query_type.
     */
    private static String month = "month";
    private static String day = "day";
    /**
     * Today's date in yyyy-MM-dd, set once in setCurrentDate; the right arrow compares the label
     * against it so the date cannot move past today.
     */
    String nowDay;
    /**
     * With what as day, seven true means the last seven days and seven false means month to date,
     * while month means year to date; the defaults give the seven-day view.
     */
    String what = day;
    private boolean seven = true;
    /**
     * Replaced wholesale by the fetch threads and read by the drawing methods when handler runs
     * them.
     */
    private List<OperationAnalysis.RowsBean> rowsBeen;
    private List<ScoreModel.DataBean> scorePfen;
    /**
     * When one of these is set, the requested range is swapped for the pair HTTBUtils returns;
     * onClick sets at most one, and if both were true the isTB range would win because it is
     * applied second.
     */
    private boolean isHB = false;
    private boolean isTB = false;
    /**
     * False until an arrow is pressed; after that setDate anchors the range on the date shown in
     * tvCurrentYear instead of the current time.
     */
    private boolean isCurrent = false;
    private List<String> xVlaues;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.ll_paofen)
    LinearLayout llPaofen;
    @BindView(R.id.ll_da)
    LinearLayout llDa;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_current_year)
    TextView tvCurrentYear;
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;
    private Date date;
    private View layout;
    /**
     * Static, so it outlives this instance: after any click it stays true, later instances start
     * with tvDays highlighted in onCreateView, and the draw methods replace container children
     * instead of appending.
     */
    private static boolean isChange = false;
    private LineChart cl_show_chart;
    @BindView(R.id.iv_year_left)
    ImageView ivYearLeft;
    @BindView(R.id.iv_year_right)
    ImageView ivYearRight;
    /**
     * Request signing state computed in initProductData: digest is the hex MD5 of key, userName
     * and time concatenated, and it is sent as pd along with pun and t.
     */
    private String key, userName;
    private long time;
    private String digest;
    /**
     * Page name passed to MobclickAgent in onResume and onPause so page start and end pair up.
     */
    private final String mPageName = "运营分析";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in layout so a returning fragment reuses it; inflation,
        // listener setup and the date label happen only the first time.
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_analayz_operator_layout, container, false);
            ButterKnife.bind(this, layout);
            setListener();
            // SetBack highlights its middle argument, so a previously clicked state shows tvDays
            // as selected.
            if (isChange) {
                SetBack(tvMonth, tvDays, tvYear);
            }
            setCurrentDate();
        } else {
            // A reused view may still be attached to its previous container, and Android will not
            // add a view that already has a parent, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        // Binds on every call, including right after the first bind, so the fields point into
        // layout whichever branch ran.
        ButterKnife.bind(this, layout);
        return layout;
    }

    private void setCurrentDate() {
        formater = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date becomes both the label and nowDay; setDate later parses this label back
        // with 23:59:59 appended.
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        nowDay = formater.format(nowTimeDate);
        tvCurrentYear.setText(nowDay);
    }

    /**
     * 产量达成率
     */
    private void setDachenLV() {
        List<ChartValue> chartValues = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        // Each row becomes one point labelled with the last five characters of its date (MM-dd for
        // a yyyy-MM-dd date) and valued at actual divided by scheduled output.
        if (rowsBeen != null) {
            for (int i = 0; i < rowsBeen.size(); i++) {
                String data = rowsBeen.get(i).getDate();
                String finalData = data.substring(data.length() - 5, data.length());
                int scheduled_production = rowsBeen.get(i).getScheduled_production();
                int actual_production = rowsBeen.get(i).getActual_production();
                float yavalue;
                // A zero schedule is plotted as 0, because float division would give Infinity or
                // NaN. Example: actual 45 and scheduled 50 give 45f / 50 = 0.9.
                if (scheduled_production == 0) {
                    yavalue = 0;
                } else {
                    yavalue = (float) actual_production / scheduled_production;
                }

                chartValues.add(new ChartValue(finalData, yavalue));
            }
            LineChartItem lineChartItem = new LineChartItem.Builder(getActivity())
                    .setxDesc("")
                    .setyDesc("")
                    .setDescribles(new String[]{getString(R.string.ProdAchievingRate)})
                    .addChartValueList(chartValues)
                    .build();
            // Before any click the chart is appended; once isChange is set, the old chart is
            // removed first so repeated refreshes leave a single chart.
            if (!isChange&&llDa != null) {
                llDa.addView(lineChartItem.getView());
            } else {
                llDa.removeAllViews();
                llDa.addView(lineChartItem.getView());
            }

        }

    }

    /**
     * Configures combinedChart with no description, a wrapping horizontal legend centred at the
     * bottom, both y axes starting at zero and an x axis stepping by whole units from zero.
     */
    private void initCombindChart() {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setBackgroundColor(Color.WHITE);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setDrawBarShadow(false);
        combinedChart.setHighlightFullBarEnabled(false);

        // draw bars behind lines
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        Legend l = combinedChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // The formatter is given the xVlaues list that the field holds at this call.
        xAxis.setValueFormatter(new CustomYValueFormatter(xVlaues));
    }

    /**
     * Turns the mode fields into startTime and endTime, both yyyy-MM-dd, measured back from the
     * anchor held in date.
     */
    private void setDate(String what) {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart = new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");
        // After an arrow press the anchor is the last second of the shown day; before that it is
        // the current time.
        if (isCurrent) {
            String choseDate = tvCurrentYear.getText().toString();
            date = TimeUtils.string2Date(choseDate + " " + "23:59:59");
        } else {
            date = TimeUtils.getNowTimeDate();
        }
        // Seven-day window: the end is the anchor day and the start is six days earlier, so
        // counting both ends covers seven days.
        if (what.equals(day) && seven) {
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        // Month to date: dd gives the day of month, and stepping back that number minus one lands
        // on the 1st; on the 15th, for instance, it subtracts 14 days.
        if (what.equals(day) && seven == false) {
            String monTime = monthFromart.format(date);
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -(Integer.parseInt(monTime) - 1));
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        // Year to date: the start is the first day of the anchor's year. For any value of what
        // other than day or month, none of the three branches runs and the previous range stays.
        if (what.equals(month)) {
            String year = yearFormart.format(date);
            endTime = dayFormart.format(date);
            startTime = year + "-" + "01-01";
            System.out.println(startTime);
        }
    }

    /**
     * 产量达成
     */
    private void initProductData(String what) {
        // setDate runs first so the range below reflects the current mode.
        setDate(what);
        // The range is widened to the first and last second of its days and URL encoded as form
        // data, so the space becomes + and the colons are escaped.
        String endDate = endTime + " 23:59:59";
        String encodeEnd = URLEncoder.encode(endDate);
        String startDate = startTime + " 00:00:00";
        String encodeStart = URLEncoder.encode(startDate);
        // For a comparison, the range is replaced by the comma-separated pair HTTBUtils returns,
        // with the start at index 0 and the end at index 1.
        if (isHB) {
            String huanBiDate = HTTBUtils.getHuanBiDate(startTime, endTime);
            String[] HBstarts = huanBiDate.split(",");
            String HBstartDate = HBstarts[0];
            String HBendDate = HBstarts[1];
            encodeEnd = URLEncoder.encode(HBendDate + " 23:59:59");
            encodeStart = URLEncoder.encode(HBstartDate + " 00:00:00");
        }
        if (isTB) {
            String[] TBstarts = HTTBUtils.getTongBiDate(startTime, endTime).split(",");
            String TBstartDate = TBstarts[0];
            String TBendDate = TBstarts[1];
            encodeEnd = URLEncoder.encode(TBendDate + " 23:59:59");
            encodeStart = URLEncoder.encode(TBstartDate + " 00:00:00");
        }
        // Clearing the old rows here means a redraw before the reply arrives shows no points; the
        // thread then assigns a new list instead of filling this one.
        if (rowsBeen != null) {
            rowsBeen.clear();
        }
        // Key and user name come from SPUtils and time is the millisecond timestamp; Hex.encodeHex
        // turns the 16-byte MD5 into 32 lowercase hex characters.
        key = SPUtils.getString(getActivity(), "UserKey");
        userName = SPUtils.getString(getActivity(), "1");
        time = System.currentTimeMillis();
        digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        // Copied into locals so the anonymous Runnable can capture them; encodeStart and encodeEnd
        // are reassigned above and so are not effectively final.
        String finalStartDate = encodeStart;
        String finalEndDate = encodeEnd;
        // The network call runs off the calling thread, and results come back only through
        // handler, which draws on its own Looper's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://www.shopfloor.example/app/userEquipment/getProductionData?pd=" + digest + "&pun=" + userName + "&start_date=" + finalStartDate + "&end_date=" + finalEndDate + "&query_type=" + what + "&t=" + time);
                System.out.println(s);
                // A null parse result or a missing rows array posts no message, so the product
                // charts are not redrawn.
                JSONObject jsonObj = JSON.parseObject(s);
                if (jsonObj != null) {
                    JSONArray curDataList = jsonObj.getJSONArray("rows");
                    if (curDataList != null) {
                        rowsBeen = JSON.parseArray(curDataList.toJSONString(), OperationAnalysis.RowsBean.class);
                        Message msg = new Message();
                        msg.what = PRODUCT;
                        handler.sendMessage(msg);
                    }
                }

            }
        }).start();
    }

    /**
     * 跑分
     */
    private void initScoreData(String what) {
        // Unlike initProductData, this method does not recompute key, userName, time or digest; it
        // sends the values from the last initProductData call, so both callers run that one first.
        setDate(what);
        String endDate = endTime + " 23:59:59";
        String startDate = startTime + " 00:00:00";
        // Same comparison swap as in initProductData, except that both bounds are encoded once
        // after the swap.
        if (isHB) {
            String[] HBstarts = HTTBUtils.getHuanBiDate(startTime, endTime).split(",");
            String HBstartDate = HBstarts[0];
            String HBendDate = HBstarts[1];
            startDate = HBstartDate + " 00:00:00";
            endDate = HBendDate + " 23:59:59";
        }
        if (isTB) {
            String[] TBstarts = HTTBUtils.getTongBiDate(startTime, endTime).split(",");
            String TBstartDate = TBstarts[0];
            String TBendDate = TBstarts[1];
            startDate = TBstartDate + " 00:00:00";
            endDate = TBendDate + " 23:59:59";
        }
        String finalStartDate = URLEncoder.encode(startDate);
        String finalEndDate = URLEncoder.encode(endDate);

        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://www.shopfloor.example/app/userEquipment/getScoreData?pd=" + digest + "&pun=" + userName + "&start_date=" + finalStartDate + "&end_date=" + finalEndDate + "&query_type=" + what + "&t=" + time);
                System.out.println(s);
                // Message.obtain takes a message from the shared pool, and each path below sends
                // exactly one message.
                Message msg = Message.obtain();
                if (s == null || "".equals(s)) {
                    msg.what = SCOREERR;
                    handler.sendMessage(msg);
                } else {
                    try {
                        JSONArray data = JSON.parseObject(s).getJSONArray("data");
                        scorePfen = JSON.parseArray(data.toJSONString(), ScoreModel.DataBean.class);
                        msg.what = SCORE;
                    } catch (RuntimeException e) {
                        // no JSON, or no "data" (a failed request's {"statusCode":"401",...})
                        msg.what = SCOREERR;
                    }
                    handler.sendMessage(msg);
                }
            }

        }).start();
    }

    /***
     * 产量曲线
     */
    private void setProductionChart() {
        // Plots one point of actual output per row, labelled with the last five characters of its
        // date.
        List<ChartValue> chartValues = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        if (rowsBeen != null) {

            for (int i = 0; i < rowsBeen.size(); i++) {
                String data = rowsBeen.get(i).getDate();
                String finalData = data.substring(data.length() - 5, data.length());
                float actual_production = rowsBeen.get(i).getActual_production();
                float f = rowsBeen.get(i).getScheduled_production();
                chartValues.add(new ChartValue(finalData, actual_production));

            }
            LineChartItem lineChartItem = new LineChartItem.Builder(getActivity())
                    .setxDesc("")
                    .setyDesc("")
                    .setDescribles(new String[]{getString(R.string.ActualYield)})
                    .addChartValueList(chartValues)
                    .build();
            // Same append-or-replace rule as setDachenLV, applied here to llContent.
            if (!isChange&&llContent != null) {
                llContent.addView(lineChartItem.getView());
            } else {
                llContent.removeAllViews();
                llContent.addView(lineChartItem.getView());
            }
        }
    }

    /**
     * 跑分曲线
     */
    private void setScoreChart() {
        // Builds one score line from scorePfen, labelling each point with the last five characters
        // of its date; xVlaues is reset to a new empty list on every call.
        CombinedData data = new CombinedData();
        xVlaues = new ArrayList<>();
        List<String> scores = new ArrayList<>();
        List<Integer> huanbi = new ArrayList<>();
        List<String> cumulative = new ArrayList<>();
        List<ChartValue> chartValues = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        if (scorePfen != null) {
            for (ScoreModel.DataBean fen : scorePfen) {
                // This local day shadows the static period key day inside the loop.
                String day = fen.getDate();
                String finalData = day.substring(day.length() - 5, day.length());
                float score = (float) fen.getScore();
                chartValues.add(new ChartValue(finalData, score));
            }
            LineChartItem lineChartItem = new LineChartItem.Builder(getActivity())
                    .setxDesc("")
                    .setyDesc("")
                    .setDescribles(new String[]{getString(R.string.Scores)})
                    .addChartValueList(chartValues).build();
            // Same append-or-replace rule as the other two charts, applied here to llPaofen.
            if (!isChange&&llPaofen != null) {
                llPaofen.addView(lineChartItem.getView());
            } else {
                llPaofen.removeAllViews();
                llPaofen.addView(lineChartItem.getView());
            }
        }

    }

    /**
     * Appends to lineData one yellow cubic line bound to the left axis and labelled 环比, drawing
     * its values at each point.
     */
    private void setLineDataSet(ArrayList<Entry> entries3, LineData lineData) {
        LineDataSet set = new LineDataSet(entries3, "环比");
        set.setColor(Color.rgb(240, 238, 70));
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(240, 238, 70));
        set.setCircleRadius(5f);
        set.setFillColor(Color.rgb(240, 238, 70));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(240, 238, 70));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineData.addDataSet(set);
    }

    /**
     * Routes the three period tabs, both date arrows and both comparison buttons to onClick.
     */
    private void setListener() {
        tvDays.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        ivYearLeft.setOnClickListener(this);
        ivYearRight.setOnClickListener(this);
        tvHuanbiDa.setOnClickListener(this);
        tvBasisDa.setOnClickListener(this);
        ivYearLeft.setOnClickListener(this);
        ivYearRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Seven-day view; choosing any period tab also clears both comparison flags.
            case R.id.tv_days:
                SetBack(tvMonth, tvDays, tvYear);
                what = day;
                seven = true;
                isChange = true;
                isHB = false;
                isTB = false;
                refreshProduct();
                break;
            // Month-to-date view, still queried with query_type day.
            case R.id.tv_month:
                seven = false;
                SetBack(tvDays, tvMonth, tvYear);
                what = day;
                isHB = false;
                isTB = false;
                isChange = true;
                refreshProduct();
                break;
            // Year-to-date view, queried with query_type month.
            case R.id.tv_year:
                seven = false;
                isHB = false;
                isTB = false;
                SetBack(tvMonth, tvYear, tvDays);
                what = month;
                isChange = true;
                refreshProduct();
                break;
            // Moves the shown date with HTTBUtils.getSpecifiedDayBefore and sets isCurrent, so
            // setDate anchors on that label from now on.
            case R.id.iv_year_left:
                isCurrent = true;
                isChange = true;
                String specifiedDayBefore = HTTBUtils.getSpecifiedDayBefore(tvCurrentYear.getText().toString());
                tvCurrentYear.setText(specifiedDayBefore);
                refreshProduct();
                break;
            case R.id.iv_year_right:
                isCurrent = true;
                isChange = true;
                String text = tvCurrentYear.getText().toString();
                // At today's date the label stays put and a toast is shown, but the data is still
                // fetched again.
                if (nowDay.equals(text)) {
                    ToastUtils.showShort(getActivity(), "已经是最新日期了");
                } else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentYear.getText());
                    tvCurrentYear.setText(specifiedDayAfter);
                }
                refreshProduct();
                break;
            // The comparison buttons keep the period mode and only change which alternate range
            // replaces the one setDate computed; each one clears the other flag.
            case R.id.tv_huanbi_da:
                setHBTBBack(tvHuanbiDa, tvBasisDa);
                isHB = true;
                isTB = false;
                isChange = true;
                refreshProduct();
                break;
            case R.id.tv_basis_da:
                isHB = false;
                isTB = true;
                isChange = true;
                setHBTBBack(tvBasisDa, tvHuanbiDa);
                refreshProduct();
                break;
        }
    }

    /**
     * The first argument gets the selected look (text_greem background, kuang_green text) and the
     * second gets the unselected one.
     */
    private void setHBTBBack(TextView x, TextView y) {
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_greem));
        x.setTextColor(getResources().getColor(R.color.kuang_green));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.score));
    }


    /**
     * Only the middle argument is shown as selected, so callers pass the chosen tab second.
     */
    private void SetBack(TextView x, TextView y, TextView z) {
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        x.setTextColor(getResources().getColor(R.color.score));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_greem));
        y.setTextColor(getResources().getColor(R.color.kuang_green));
        z.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        z.setTextColor(getResources().getColor(R.color.score));
    }

    /**
     * Product runs before score, because initScoreData sends the digest and timestamp that
     * initProductData has just computed.
     */
    private void refreshProduct() {
        initProductData(what);
        initScoreData(what);
    }

    /**
     * Ends the MobclickAgent page timing started in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume empties the three chart containers and fetches again with the current mode,
        // so returning to the page redraws from fresh data.
        if (llPaofen != null) {
            llPaofen.removeAllViews();
        }
        if (llContent != null) {
            llContent.removeAllViews();
        }
        if (llDa != null) {
            llDa.removeAllViews();
        }

        initProductData(what);
        initScoreData(what);
        MobclickAgent.onPageStart(mPageName);
    }

    /**
     * Sets up a white line chart with only the left axis, starting at zero, a line-form legend
     * above on the left, zoom and drag enabled and a DataMarkView marker; text becomes the chart
     * description.
     */
    private void initLinchart(String text, LineChart lineChart) {
        lineChart.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        lineChart.setGridBackgroundColor(getActivity().getResources().getColor(R.color.white));
        lineChart.setDrawGridBackground(true);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        lineChart.getLegend().setForm(Legend.LegendForm.LINE);
        Description des = new Description();
        des.setText(text);
        lineChart.setDescription(des);
        lineChart.setPinchZoom(true);
        lineChart.setDoubleTapToZoomEnabled(true);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setDragDecelerationEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.99f);
        DataMarkView dataMarkView = new DataMarkView(getActivity(), 0, "");
        lineChart.setNoDataText("当前无数据");
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(8f);
        xAxis.setTextSize(10f);
        xAxis.resetAxisMaximum();
        xAxis.resetAxisMaximum();
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // x axis labels as whole numbers
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero, so a value of 2.7 is labelled 2.
                return "" + (int) value;
            }
        });
        if (dataMarkView != null) {
            lineChart.setMarkerView(dataMarkView);
        }
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisLineWidth(2f);
        yAxisLeft.setTextColor(ColorTemplate.getHoloBlue());
        yAxisLeft.resetAxisMaximum();
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setGranularityEnabled(true);
        yAxisLeft.setEnabled(true);
        yAxisLeft.setStartAtZero(true);
        yAxisLeft.setAxisMinValue(0f);
        yAxisLeft.setInverted(false);
        yAxisLeft.setSpaceTop(8f);
        yAxisLeft.setSpaceBottom(2f);
    }

    /**
     * If the chart already holds a data set, it only signals the change and replays the 500 ms
     * animations, so chartValues and label are used only when the first data set is built.
     */
    private void updateChartValues(List<Entry> chartValues, LineChart lineChart, String label) {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet dataSetByIndex = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.animateY(500, Easing.EasingOption.Linear);
            lineChart.animateX(500, Easing.EasingOption.Linear);
        } else {
            // First fill: a green cubic line with smoothing intensity 0.2, a light filled area
            // below it and no circles.
            LineDataSet dataSet = new LineDataSet(chartValues, label);
            dataSet.setLineWidth(2f);
            dataSet.setCircleRadius(3.5f);
            dataSet.setValueTextSize(9f);
            dataSet.setHighlightLineWidth(2f);
            dataSet.setDrawCircles(false);
            dataSet.setDrawCircleHole(true);
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(Color.rgb(222, 234, 210));
            dataSet.setFillAlpha(100);
            dataSet.setHighLightColor(Color.rgb(238, 232, 170));
            dataSet.setColor(Color.rgb(144, 206, 89));
            dataSet.setCircleColorHole(Color.WHITE);
            dataSet.setCircleHoleRadius(2f);
            dataSet.setDrawValues(true);
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setCubicIntensity(0.2f);
            LineData data = new LineData(dataSet);
            lineChart.setData(data);
            lineChart.invalidate();
            lineChart.animateY(500, Easing.EasingOption.Linear);
            lineChart.animateX(500, Easing.EasingOption.Linear);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * creates the fragment, and the drawing methods run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that arrives after the fragment is detached is dropped, since drawing calls
            // getActivity and getString, which need an attached fragment.
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                // Both product charts draw from the same rowsBeen, fetched by one request.
                case PRODUCT:
                    setProductionChart();
                    setDachenLV();
                    break;
                case SCORE:
                    setScoreChart();
                    break;
            }
        }
    };


}
