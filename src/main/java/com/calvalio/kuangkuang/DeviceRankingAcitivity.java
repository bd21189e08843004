/*
 * Shows a ranking list of production lines for a chosen time range, loaded from a web API and
 * shown in a RecyclerView. Tab clicks and the two arrow buttons set the shared fields what, seven
 * and isCurrent, then reFreshData calls initData. initData uses setDate to turn those fields into
 * startTime and endTime, signs and sends the request on a background thread, and posts the parsed
 * list or an error to the handler. The handler closes the progress dialog and passes a list to
 * initAdapter, which sets up the list the first time and only swaps the adapter afterwards.
 */
package com.calvalio.kuangkuang;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.utils.TimeUtils;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.adapter.DeviceRankingAdapter;
import com.calvalio.kuangkuang.bean.ProductLineRankingBean;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;
import com.calvalio.kuangkuang.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class DeviceRankingAcitivity extends BaseActivity implements View.OnClickListener{

    private DeviceRankingAdapter adapter;
    @BindView(R.id.goback)
    ImageView goback;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.iv_year_left)
    ImageView ivYearLeft;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.iv_year_right)
    ImageView ivYearRight;
    @BindView(R.id.rl_ranking)
    RecyclerView rlRanking;
    /**
     * Sent as query_type. month selects the year-to-date range in setDate; day selects either the
     * last seven days or month-to-date, depending on seven.
     */
    private static String month = "month";
    private static String day = "day";
    String what = day;
    private SimpleDateFormat formater;
    private String endTime;
    private String startTime;
    private Calendar calendar;
    private Date date;
    /**
     * Only read when what is day: true means a seven-day range ending on the base date, false
     * means a range from the first of that month.
     */
    private boolean seven = true;
    /**
     * Set once in onCreate and never updated, so the right arrow's latest-day check compares
     * against the day the screen was opened.
     */
    private String nowDay;
    /**
     * Stays false until the user taps a tab or arrow, so initAdapter runs its one-time setup only
     * for results that arrive before any such tap.
     */
    private boolean isChange = false;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;

    /**
     * Built with the default constructor while the activity is constructed, so it is tied to that
     * thread's looper and handleMessage runs on the main thread, where the dialog and views may be
     * touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // Both outcomes close the dialog that initData opened; an ERROR leaves the
                    // list already shown in place.
                    dialog.dismiss();
                    List<ProductLineRankingBean> productLineRankingBeen = (List<ProductLineRankingBean>) msg.obj;
                    initAdapter(productLineRankingBeen);
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;
            }
        }
    };
    private CustomDialog dialog = null;
    /**
     * While false, setDate bases the range on the current time. Once an arrow is tapped it becomes
     * true, and the range is based on the day shown in tvCurrentTime.
     */
    private boolean isCurrent = false;
    private final String mPageName = "排行榜";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_analayz_ranking_layout);
        dialog = new CustomDialog(this);
        ButterKnife.bind(this);
        setListener();
        setCurrentDate();

    }

    /**
     * The shown day starts as today in yyyy-MM-dd form. The arrows and setDate read it back from
     * the TextView, so it must keep that format.
     */
    private void setCurrentDate() {
        formater = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        nowDay = formater.format(nowTimeDate);
        tvCurrentTime.setText(nowDay);
    }

    /**
     * Runs setDate first, because startTime and endTime must be set before they are padded to
     * full-day bounds. For example, a start on the 9th and an end on the 15th become 00:00:00 on
     * the 9th through 23:59:59 on the 15th.
     */
    private void initData(final String what) {
        dialog.show();
        setDate(what);
        final String endDate = endTime+" 23:59:59";
        final String startDate = startTime+" 00:00:00";
        String key = SPUtils.getString(this, "UserKey");
        final String userName = SPUtils.getString(this, "1");
        final long time = System.currentTimeMillis();
        // URL encoding makes the space and colons in the timestamps fit for the query string; the
        // space becomes a plus sign.
        final String finalStartDate = URLEncoder.encode(startDate);
        final String finalEndDate = URLEncoder.encode(endDate);
        // request signature: md5 of user key + user name + timestamp
        final String digest = new String(Hex.encodeHex(DigestUtils.md5((key + userName + time).getBytes())));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The same time value that went into pd is sent as t, so the signature and
                // timestamp match; query_type carries the what string.
                String s = HttpUtils.get("https://www.api-host.example/app/productionLine/getProductionLineRankList?pd=" + digest + "&pun=" + userName + "&start_date=" + finalStartDate + "&end_date="
                + finalEndDate + "&query_type="+what+"&t="+time);
                System.out.println(s);
                // A null or empty reply and an unparsable reply both end as ERROR. An empty JSON
                // array parses to an empty list and counts as SUCCESS.
                if (s!=null&&!"".equals(s)){
                    Message msg = Message.obtain();
                    List<ProductLineRankingBean> productLineRankingBeen = null;
                    try {
                        productLineRankingBeen = JSON.parseArray(s,ProductLineRankingBean.class);
                    } catch (JSONException e) {
                        // a failed request's reply ({"statusCode":"401",...}) is no list
                    }
                    if (productLineRankingBeen!=null){
                        msg.what = SUCCESS;
                        msg.obj = productLineRankingBeen;
                        handler.sendMessage(msg);
                    }else{
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                }else{
                    handler.sendEmptyMessage(ERROR);
                }

            }
        }).start();
    }

    /**
     * All three ranges end on the base date. Seven-day mode subtracts 6 days, so a base on the
     * 15th starts on the 9th. Month-to-date mode subtracts the day of month minus one, so the 15th
     * goes back 14 days to the 1st. Year mode keeps the base date's year and starts on January 1.
     */
    private void setDate(String what) {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthFromart = new SimpleDateFormat("dd");
        SimpleDateFormat yearFormart = new SimpleDateFormat("yyyy");
        if (isCurrent){
            String choseDate = tvCurrentTime.getText().toString();
            // The end-of-day time is appended so the shown day is parsed as a full date-time;
            // endTime is then formatted back to that same day.
            date = TimeUtils.string2Date(choseDate + " 23:59:59");
        }else{
             date = TimeUtils.getNowTimeDate();
        }
        if (what.equals(day)&&seven){
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        if (what.equals(day)&&!seven){
            String monTime = monthFromart.format(date);
            endTime = dayFormart.format(date);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -(Integer.parseInt(monTime)-1));
            Date time = calendar.getTime();
            startTime = dayFormart.format(time);
            System.out.println(startTime);
        }
        if (what.equals(month)){
            String  year = yearFormart.format(date);
             endTime = dayFormart.format(date);
             startTime = year+"-01-01";
            System.out.println(startTime);
        }
    }

    private void initAdapter(List<ProductLineRankingBean> productLineRankingBeen) {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        // After a tab or arrow tap, only a new adapter is set. The layout manager, item listener
        // and tab highlight from the first load stay as they are.
        if (isChange) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips the swap when rlRanking is null at the time the runnable runs.
                    if (rlRanking!=null){
                        adapter = new DeviceRankingAdapter(DeviceRankingAcitivity.this, productLineRankingBeen);
                        rlRanking.setAdapter(adapter);
                    }

                }
            });

        }else {
            // On the first load this attaches the layout manager, installs an item listener whose
            // callbacks do nothing, and highlights the days tab to match the initial seven-day
            // range.
            adapter = new DeviceRankingAdapter(this, productLineRankingBeen);
            adapter.setOnItemClickLitener(new DeviceRankingAdapter.OnItemClickLitener() {

                @Override
                public void onItemClick(View view, int position) {
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
            rlRanking.setLayoutManager(mLinearLayoutManager);
            rlRanking.setAdapter(adapter);
            SetBack(tvDays, tvMonth, tvYear);
        }
    }

    private void setListener() {
        goback.setOnClickListener(this);
        tvDays.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvYear.setOnClickListener(this);
        ivYearLeft.setOnClickListener(this);
        ivYearRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab applies its highlight and range fields, then reloads, so the highlight changes
        // before the new data arrives.
        switch (v.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.tv_days:
                what = day;
                seven = true;
                isChange = true;
                SetBack(tvDays, tvMonth, tvYear);
                reFreshData();
                break;
            case R.id.tv_month:
                SetBack(tvMonth, tvDays, tvYear);
                what = day;
                seven = false;
                isChange = true;
                reFreshData();
                break;
            case R.id.tv_year:
                SetBack(tvYear, tvDays, tvMonth);
                what = month;
                seven = false;
                isChange = true;
                reFreshData();
                break;
            case R.id.iv_year_left:
                isCurrent = true;
                isChange = true;
                String choseTime = tvCurrentTime.getText().toString();
                // Replaces the shown day with whatever HTTBUtils returns for it, and isCurrent
                // makes the following request use that day.
                String specifiedDayBefore = HTTBUtils.getSpecifiedDayBefore(choseTime);
                tvCurrentTime.setText(specifiedDayBefore);
                reFreshData();
                break;
            case R.id.iv_year_right:
                isCurrent = true;
                isChange = true;
                String text = tvCurrentTime.getText().toString();
                // At the day the screen was opened, the text stays unchanged and a toast is shown,
                // but a reload still follows.
                if (nowDay.equals(text)){
                    ToastUtils.showShort(this,"已经是最新日期了");
                }else{
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) tvCurrentTime.getText());
                    tvCurrentTime.setText(specifiedDayAfter);
                }
                reFreshData();
                break;
        }
    }

    /**
     * The first view gets the green background and text colour and the other two get the plain
     * style, so exactly one of the three tabs looks selected.
     */
    private void SetBack(TextView x, TextView y, TextView z) {
        x.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_greem));
        x.setTextColor(getResources().getColor(R.color.kuang_green));
        y.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        y.setTextColor(getResources().getColor(R.color.score));
        z.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_back));
        z.setTextColor(getResources().getColor(R.color.score));
    }

    private void reFreshData() {
        initData(what);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the first load happens here, with what set to day and
        // seven true.
        initData(what);
        MobclickAgent.onPageStart(mPageName);
    }
}
