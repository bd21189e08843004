/*
 * Shows one day's operating summary. It fetches a report for a chosen date, by default the day
 * before now, on a background thread and hands the parsed result to a main-thread Handler. setData
 * then fills a score gauge, status text, rank percentages, output count and two animated progress
 * rings. onResume loads either that default day or, through refresh, a date given earlier by
 * setDate. The back controls reload the default day and write it into the parent fragment's
 * header.
 */
package com.calvalio.kuangkuang.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.TimeUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.widget.ContriTextView;
import com.calvalio.kuangkuang.View.CustomDialog;
import com.calvalio.kuangkuang.common.widget.TasksCompletedView;
import com.calvalio.kuangkuang.bean.BriefReport;
import com.calvalio.kuangkuang.util.HttpUtils;
import com.calvalio.kuangkuang.util.SPUtils;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Timer;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.HttpResponse;

/*
 *当日运行信息
 */

public class ContentNewFragment extends Fragment implements View.OnClickListener {

    /**
     * Values for Message.what sent from the request thread to handler: SUCCESS carries a
     * BriefReport in obj, ERROR carries nothing.
     */
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;
    @BindView(R.id.back_today)
    ImageView backToday;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.kedu)
    ImageView kedu;
    @BindView(R.id.pointer)
    ImageView pointer;
    @BindView(R.id.device_num)
    TextView deviceNum;
    @BindView(R.id.kuangzai)
    ImageView kuangzai;
    @BindView(R.id.yuan)
    RelativeLayout yuan;
    @BindView(R.id.donut_yield_num)
    DonutProgress donutYieldNum;
    @BindView(R.id.tasks_view)
    TasksCompletedView tasksView;
    @BindView(R.id.tasks_view2)
    TasksCompletedView tasksView2;
    @BindView(R.id.company)
    TextView company;
    private ImageView back_today;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.scores)
    ContriTextView scores;
    @BindView(R.id.week)
    TextView week;
    private TextView xiaolv_percent, yield_num_percent, tv_unused_percent;// 产量百分比，利用率百分比
    /**
     * Day string in yyyy-MM-dd form supplied from outside through setDate; while it is null,
     * onResume loads the default day instead.
     */
    String date;
    private View layout;
    /**
     * Day last loaded by refresh; backToday compares it with format to decide whether back stays
     * visible.
     */
    private String dates;
    /**
     * Default day string written by backToday and later shown by goToToday in the parent's header.
     */
    private String format;
    private String formats;
    private boolean isBack = true; // 是否返回原点
    private Random mRandom;
    /**
     * Ring targets come from the report; the current values are counters the worker threads
     * advance toward mTotalProgress.
     */
    private float mTotalProgress, mCurrentProgress, mCurrents;
    private float mCurrent, mCurrentProgress2;
    private Random random;
    private RotateAnimation rotateAnimation;
    private HttpResponse response;
    private CustomDialog dialog;


    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.ll_self)
    LinearLayout llSelf;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.ll_countries)
    LinearLayout llCountries;
    @BindView(R.id.tv_company_all)
    TextView tvCompanyAll;
    @BindView(R.id.ll_performans)
    RelativeLayout llPerformans;
    @BindView(R.id.iv_kuangkuang)
    ImageView ivKuangkuang;
    @BindView(R.id.tv_run_status)
    TextView tvRunStatus;
    @BindView(R.id.ll_run)
    LinearLayout llRun;
    @BindView(R.id.ll_kuangkuang)
    RelativeLayout llKuangkuang;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * fragment; request results are therefore handled on that thread, where the dialog and views
     * are touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    // Both outcomes dismiss the loading dialog shown by initData; only SUCCESS
                    // updates the views.
                    dialog.dismiss();
                    BriefReport briefReport = (BriefReport) msg.obj;
                    setData(briefReport);
                    break;
                case ERROR:
                    dialog.dismiss();
                    break;

            }
        }
    };
    private Timer timer;

    public ContentNewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreations, so binding, listeners and the
        // dialog are set up only once.
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_content_new_layout, container, false);
            ButterKnife.bind(this, layout);
            setListener();
            backToday(false);
            dialog = new CustomDialog(getActivity());
        } else {
            // A reused view may still sit in its old container, and a view can have only one
            // parent, so it is detached before being returned again.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        ButterKnife.bind(this, layout);

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // getNextDay subtracts one day, so the string below is the day before now.
        Date nextDay = getNextDay(new Date());

        Date nowTimeDate = TimeUtils.getNowTimeDate();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formats = formatter.format(nextDay);

        String format = formatter.format(nextDay);
        // Without a chosen date the default day is loaded here; with one, refresh performs the
        // load, so each resume sends one request.
        if (getDate() == null) {
            initData(format);
        }
        refresh();

    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Moves the date back one calendar day through Calendar, which carries over month and year
     * boundaries, so the first of a month becomes the last day of the previous month.
     */
    public static Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);// 前一天
        date = calendar.getTime();
        return date;
    }

    // 监听
    private void setListener() {

        back.setOnClickListener(this);
        backToday.setOnClickListener(this);
        textView6.setOnClickListener(this);
        textView7.setOnClickListener(this);

    }


    /**
     * 网络请求
     *
     * @param endDate
     */
    private void initData(String endDate) {

        dialog.show();
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        Date nextDay = getNextDay(new Date());
        // The back control is hidden when the requested day is the default day and shown for any
        // other day.
        if (TextUtils.equals(endDate, dayFormart.format(nextDay))) {
            back.setVisibility(View.GONE);
        } else {
            back.setVisibility(View.VISIBLE);
        }
        final String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        final long time = System.currentTimeMillis();
        String time_str = String.valueOf(time);

        Calendar calendar = Calendar.getInstance();
        //nowTimeDate是当前系统时间
        calendar.setTime(nowTimeDate);//把当前时间赋给日历
        calendar.add(Calendar.DATE, -1);  //设置为前一天
        Date timer = calendar.getTime();   //得到前一天的时间
        String newDate = dayFormart.format(timer); //格式化前一天
        // The request covers the whole day, from 00:00:00 to 23:59:59, URL-encoded so the space
        // becomes + and each colon %3A.
        String nowDate = endDate + " 23:59:59";
        final String encodeNow = URLEncoder.encode(nowDate);
        String startDate = endDate + " 00:00:00";
        final String enstartDate = URLEncoder.encode(startDate);

        // Signature is the lowercase hex MD5 of key, user name and millisecond time joined without
        // separators; the same time value is sent as t.
        String longExtra = key + userName + time;
        final String digest = new String(Hex.encodeHex(DigestUtils.md5(longExtra.getBytes())));//摘要

        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = HttpUtils.get("https://service.example/app/userEquipment/getBriefReport?pd=" + digest + "&pun=" + userName +
                        "&start_date=" + enstartDate + "&end_date=" + encodeNow + "&t=" + time);
                Message msg = Message.obtain(); // 得到消息对象

                // A null or empty body, or a report without a score, is treated as an error;
                // setData relies on score being present.
                if (s != null && !"".equals(s)) {
                    // 成功;
                    BriefReport briefReport = JSON.parseObject(s, BriefReport.class);
                    if (briefReport != null && briefReport.getScore() != null) {// 真正拿到数据
                        msg.what = SUCCESS;
                        msg.obj = briefReport;
                        handler.sendMessage(msg);
                    } else {
                        msg.what = ERROR;// 什么也不做，因为这一块数据没有传过去。
                        handler.sendMessage(msg);
                    }
                } else {
                    // 失败
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                }

            }
        }).start();

    }

    private void setData(BriefReport briefReport) {
        // isAdded guards the getResources and getString calls, which need the fragment attached; a
        // report arriving after detach is dropped.
        if (briefReport != null && isAdded()) {
            String score = briefReport.getScore();
            // Display drops the fraction by cutting at the first dot, so 87.6 becomes 87; a score
            // without a dot is shown unchanged.
            String substring = score.indexOf(".") >= 0 ? score.substring(0, score.indexOf(".")) : score;
            String trend = briefReport.getTrend();
            String advice = briefReport.getAdvice();
            String production_rate = briefReport.getProduction_rate();
            String actual_production = briefReport.getActual_production();
            String vacany_rate = briefReport.getVacany_rate();
            String equipment_count = briefReport.getEquipment_count();
            System.out.println(actual_production.length());
            String preday_rank = briefReport.getPreday_rank();
            String industry_score_rank = briefReport.getIndustry_score_rank();
            String company_score_rank = briefReport.getCompany_score_rank();

            // Status bands: below 50 bad, 50 up to but not including 70 good, and everything else,
            // including any negative value, the last text.
            double soccess = Double.parseDouble(score);

            if (soccess >= 0 && soccess < 50) {
                tvRunStatus.setText(getResources().getString(R.string.perwhat_bad));
            } else if (soccess >= 50 && soccess < 70) {
                tvRunStatus.setText(getResources().getString(R.string.perwhat_good));
            } else {
                tvRunStatus.setText(getResources().getString(R.string.perwhat_perfacet));
            }
            // Each rank is shown only when present, as plus sign, value and percent, so 18 becomes
            // + 18%.
            if (preday_rank != null) {  //超越前一天运营的企业
                tvSelf.setText("+ " + preday_rank + "%");   //+ 18%
            }
            if (industry_score_rank != null) {  //超越同行的企业
                tvOther.setText("+ " + industry_score_rank + "%");  //+ 19%
            }
            if (company_score_rank != null) {//+ 12%
                tvCompanyAll.setText("+ " + company_score_rank + "%");
            }
            //产量超过5位数的时候
            if (actual_production.length() > 5) {
                //截取产量 把最后四为去掉，加上万
                String returnVa = actual_production.substring(0, actual_production.length() - 4);
                // Output longer than five characters loses its last four digits and gets the unit
                // string, so 1234567 becomes 123 plus num_wan; 12345 is shown whole.
                donutYieldNum.setText(returnVa + getResources().getString(R.string.num_wan));
            } else {
                donutYieldNum.setText(actual_production);  //产量
            }


            donutYieldNum.setTextColor(getResources().getColor(R.color.percent_num));
            donutYieldNum.setTextSize(30);
            donutYieldNum.setInnerBottomText(getResources().getString(R.string.product_num));
            donutYieldNum.setInnerBottomTextSize(25);
            deviceNum.setText(equipment_count); //设备数量

            scores.setInterpolator(new LinearInterpolator());
            scores.setText(substring);   //评分得分
            tasksView.setmTextWhat(getString(R.string.product_rate));
            tasksView2.setmTextWhat(getString(R.string.product_numm));

            //产量利用率
            mTotalProgress = 100;
            // Rates are on the 0 to 100 scale of mTotalProgress, and a missing or non-numeric rate
            // makes parseFloat throw; the counters restart at 0 so each report animates from
            // empty.
            mCurrentProgress = Float.parseFloat(production_rate);   //产量百分比
            mCurrents = 0f;
            mCurrentProgress2 = Float.parseFloat(vacany_rate);  //利用率
            mCurrent = 0f;
            // A zero rate is set directly without starting a worker thread.
            if (mCurrentProgress == 0) {
                //百分比设置为0
                tasksView.setProgress(0);
            } else {
                // 启动线程执行


                new Thread(new ProgressRunableS()).start();

            }
            if (mCurrentProgress2 == 0) {
                tasksView2.setProgress(0);

            } else {
                new Thread(new ProgressRunable()).start();
            }
            // Angle is score times 2.73 degrees about the view's centre, so 100 gives 273 and 50
            // gives 136.5; fillAfter holds that angle after the one-second turn, which starts 300
            // ms late.
            float unit = 2.73f;  //设置指针需要旋转的角度
            float unSocre = Float.parseFloat(score) * unit;
            rotateAnimation = new RotateAnimation(0f, unSocre, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            rotateAnimation.setDuration(1000);//设置动画持续时间
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setStartOffset(300);//执行前的等待时间
            if (rotateAnimation != null) {
                pointer.startAnimation(rotateAnimation);
            }

            back_today = (ImageView) layout.findViewById(R.id.back_today);
            back_today.setOnClickListener(this);


        }
    }

    /**
     * Steps mCurrents by one every 30 ms for all 100 steps, about three seconds whatever the
     * target, but updates tasksView only while the counter is at most mCurrentProgress, so 42.5
     * stops the ring at 42.
     */
    class ProgressRunableS implements Runnable {
        @Override
        public void run() {
            while (mCurrents < mTotalProgress) {
                mCurrents += 1;
                if (mCurrents <= mCurrentProgress) {
                    tasksView.setProgress((int) mCurrents);

                }

                try {
                    Thread.sleep(30);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same stepping as ProgressRunableS, driving tasksView2 from mCurrent toward
     * mCurrentProgress2.
     */
    class ProgressRunable implements Runnable {
        @Override
        public void run() {

            while (mCurrent < mTotalProgress) {
                mCurrent += 1;
                if (mCurrent <= mCurrentProgress2) {
                    tasksView2.setProgress((int) mCurrent);
                }
                if (mCurrentProgress2 == 0) {
                    tasksView2.setProgress(0);

                }
                try {
                    Thread.sleep(30);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.back_today:
            case R.id.textView6:
            case R.id.textView7:
                // backToday must run before goToToday because it sets format, which goToToday
                // writes into the header.
                isBack = true;
                backToday(true);
                goToToday();
                break;
        }
    }

    //响示 今天日期
    private void goToToday() {

        back.setVisibility(View.GONE);
        // The parent fragment must be a HomeFragment whose view holds date_year; any other parent
        // makes the cast throw.
        HomeFragment homeFragment = (HomeFragment) getParentFragment();
        View viewf = homeFragment.getView();
        TextView date_year = (TextView) viewf.findViewById(R.id.date_year);
        date_year.setText(format);
    }


    /**
     * Recomputes the default day into format and, with isBack true, reloads it. The later check
     * against dates sets back's final visibility: with dates null back ends hidden, as on the
     * first call from onCreateView; when dates differs from the default day back is shown and that
     * day is loaded.
     */
    private void backToday(boolean isBack) {
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date nextDay = getNextDay(new Date());
        format = dayFormart.format(nextDay);
        if (isBack) {
            back.setVisibility(View.GONE);
            initData(format);
        } else {
            back.setVisibility(View.VISIBLE);
                }
        if (dates != null) {
            if (dates.equals(format)) {
                back.setVisibility(View.GONE);
            } else {
                back.setVisibility(View.VISIBLE);
                initData(format);
            }
        } else {
            back.setVisibility(View.GONE);
        }
    }


    /**
     * With a date from setDate it records it in dates, loads it, labels its weekday and replays
     * the last pointer animation; otherwise it only labels the default day's weekday, since
     * onResume already started that load.
     */
    public void refresh() {
        if (getDate() != null) {
            dates = getDate();
            String weekWhat = dates + " 00:00:00";
            initData(dates);
            String week = TimeUtils.getWeek(weekWhat);    //得到每天的星期几
            this.week.setText(week);
            if (rotateAnimation != null) {
                pointer.startAnimation(rotateAnimation);
            }

        } else {
            Date nextDay = getNextDay(new Date());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String formatTo = formatter.format(nextDay);
            String weekWhat = formatTo + " 00:00:00";
            String week = TimeUtils.getWeek(weekWhat);    //得到每天的星期几
            this.week.setText(week);
        }
    }
}
