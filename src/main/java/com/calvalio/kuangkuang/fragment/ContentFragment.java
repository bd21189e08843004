/*
 * Shows a daily summary report for one day, by default the day before today, as a gauge, rating
 * label, rank percentages, yield donut and two progress rings. onResume and refresh call initData,
 * which shows a dialog and signs a request with an MD5 hex digest of the stored key, the user name
 * and the current millis. initData then fetches the report as JSON on a background thread and
 * posts SUCCESS with a parsed BriefReport, or ERROR, to handler. handler dismisses the dialog and
 * hands a report to setData, which fills the bound views and starts two counting threads and a
 * pointer rotation. Any of four clickable views reloads the default day and writes its date into
 * the parent HomeFragment. The date strings date, dates and format link setDate, refresh,
 * backToday and goToToday.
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
import android.view.animation.Animation;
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
import com.calvalio.kuangkuang.View.MarqueeTextView;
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

public class ContentFragment extends Fragment implements View.OnClickListener {
    /**
     * Each BindView field is assigned by ContentFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and is null before that and after unbind.
     */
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
    @BindView(R.id.factory_state)
    MarqueeTextView factoryState;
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
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.scores)
    ContriTextView scores;
    @BindView(R.id.week)
    TextView week;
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
     * Looked up again by id in setData; it refers to the same view as backToday.
     */
    private ImageView back_today;
    /**
     * Inflated once and reused by later onCreateView calls, so views and their state survive view
     * recreation.
     */
    private View layout;
    /**
     * Created once with the layout; initData shows it before each request and handler dismisses it
     * on either outcome.
     */
    private CustomDialog dialog;
    private Random random;
    private Timer timer;
    /**
     * mTotalProgress is the end of both counting loops, mCurrentProgress and mCurrentProgress2 are
     * their targets, and mCurrents and mCurrent are their counters, reset to 0 in setData before
     * the threads start.
     */
    private float mCurrentProgress;
    private float mTotalProgress;
    private float mCurrentProgress2;
    private float mCurrents;
    private float mCurrent;
    /**
     * Kept so refresh can replay the last rotation; null until setData has run once.
     */
    private RotateAnimation rotateAnimation;
    private TextView xiaolv_percent;
    private TextView yield_num_percent;
    private TextView tv_unused_percent;
    private HttpResponse response;
    private String formats;
    /**
     * Message codes sent from the request thread; only SUCCESS carries a BriefReport in obj.
     */
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;



    /**
     * refresh loads this day instead of the default one whenever it is non-null.
     */
    public String getDate() {
        return date;
    }

    /**
     * Only stores the value; the next refresh picks it up and loads it.
     */
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Built without a Looper argument, so it handles messages on the looper of the thread that
     * constructs the fragment. Both branches dismiss the dialog, and only SUCCESS passes the
     * report on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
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

    /**
     * 获取昨天的日期
     */
    public static Date getNextDay(Date date) {

        // Steps one calendar day back from the given date; Calendar rolls over months and years,
        // so the first of a month becomes the last day of the previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendar.DATE, -1);
        return calendar.getTime();

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On first creation, backToday(false) runs while dates is still null, so it only sets the
        // visibility of back and starts no request before dialog exists.
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_content_layout, container, false);
            ButterKnife.bind(this, layout);
            setListener();
            backToday(false);
            dialog = new CustomDialog(getActivity());

        } else {
            // The cached layout may still be attached to an earlier container, and Android refuses
            // to attach a view that already has a parent, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(layout);
            }
        }
        // Binding again each time keeps the fields pointing at the cached layout's views.
        ButterKnife.bind(this, layout);
        return layout;
    }


    /**
     * All four views go to onClick, which treats them the same way.
     */
    private void setListener() {
        back.setOnClickListener(this);
        backToday.setOnClickListener(this);
        textView6.setOnClickListener(this);
        textView7.setOnClickListener(this);
    }

    String date;

    /*** 初始化仪表盘数据
     *
     */
    private void initData(String dayss) {
        dialog.show();
        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        Date date1 = getNextDay(new Date());
        String format1 = dayFormart.format(date1);
        // back is hidden only when the requested day is the default one.
        if (TextUtils.equals(dayss, format1)) {
            back.setVisibility(View.GONE);
        } else {
            back.setVisibility(View.VISIBLE);
        }

        // Both values are read through SPUtils.
        String key = SPUtils.getString(getActivity(), "UserKey");
        final String userName = SPUtils.getString(getActivity(), "1");
        // The same millis value goes into the digest input and the t parameter, so both must come
        // from this one variable.
        final long time = System.currentTimeMillis();
        String s = String.valueOf(time);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowTimeDate);
        calendar.add(calendar.DATE, -1);
        Date dExDate1 = calendar.getTime();

        String resDate = dayFormart.format(dExDate1);
        String now = dayss + " 23:59:59";
        final String encodeNow = URLEncoder.encode(now);

        String startDate = dayss + " 00:00:00";
        final String enstartDate = URLEncoder.encode(startDate);
        // The key, user name and millis are joined in that order, and the MD5 of their
        // default-charset bytes is encoded as 32 lowercase hex characters.
        String iso = key + userName + time;
        final String digest = new String(Hex.encodeHex(DigestUtils.md5(iso.getBytes())));

        // The request runs off the calling thread, and the outcome reaches the views only through
        // handler.
        new Thread(new Runnable() {
            @Override
            public void run() {

                    String url = "https://www.app-host.example/app/userEquipment/getBriefReport?pd="+digest+"&pun="+userName+"&start_date="+enstartDate+"&end_date="+encodeNow+"&t="+time;

                    String json = HttpUtils.get(url);
                Message msg = Message.obtain();
                // A null or empty reply, a null parse result or a report without a score all send
                // ERROR. Only a report with a score reaches setData, which parses that score.
                if (json != null && !"".equals(json)) {
                    BriefReport briefReport = JSON.parseObject(json, BriefReport.class);
                    if (briefReport != null) {
                        if (briefReport.getScore() != null) {
                            msg.what = SUCCESS;
                            msg.obj = briefReport;
                            handler.sendMessage(msg);

                        } else {
                            msg.what = ERROR;
                            handler.sendMessage(msg);

                        }

                    } else {
                        msg.what = ERROR;
                        handler.sendMessage(msg);
                    }
                } else {
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                }
            }
        }).start();


    }

    /**
     * isAdded stops the update when the fragment is detached, because getResources would throw
     * there.
     */
    private void setData(BriefReport briefReport) {
        if (briefReport != null && isAdded()) {
            String score = briefReport.getScore();
            // Keeps only the integer part for display, so "87.6" becomes "87"; a score without a
            // dot is used whole.
            String substring = score.indexOf(".") >= 0 ? score.substring(0, score.indexOf(".")) : score;
            briefReport.getTrend();
            String advice = briefReport.getAdvice();
            String production_rate = briefReport.getProduction_rate();
            String actual_production = briefReport.getActual_production();
            String vacany_rate = briefReport.getVacany_rate();
            String equipment_count = briefReport.getEquipment_count();
            int length = actual_production.length();
            System.out.println(length);

            String preday_rank = briefReport.getPreday_rank();
            String industry_score_rank = briefReport.getIndustry_score_rank();
            String company_score_rank = briefReport.getCompany_score_rank();

            double v = Double.parseDouble(score);
            // Scores from 0 up to but not including 50 get the first label, 50 up to but not
            // including 70 the second, and all other values the third.
            if (v >= 0 && v < 50) {
                tvRunStatus.setText("差");

            } else if (v >= 50 && v < 70) {
                tvRunStatus.setText("良");
            } else {
                tvRunStatus.setText("优");
            }
            // A rank string "12" is shown as "+ 12%"; a null rank leaves the previous text in
            // place.
            if (preday_rank != null) {
                tvSelf.setText("+ " + preday_rank + "%");
            }
            if (industry_score_rank != null) {
                tvOther.setText("+ " + industry_score_rank + "%");
            }
            if (company_score_rank != null) {
                tvCompanyAll.setText("+ " + company_score_rank + "%");
            }

            // Text longer than five characters loses its last four digits and gets the
            // ten-thousand suffix, so "123456" shows as "12万" (truncated, not rounded), while
            // "12345" shows unchanged.
            if (actual_production.length() > 5) {
                String substring2 = actual_production.substring(0, actual_production.length() - 4);
                donutYieldNum.setText(substring2 + "万");
            } else {
                donutYieldNum.setText(actual_production);
            }
            donutYieldNum.setTextColor(getResources().getColor(R.color.percent_num));
            donutYieldNum.setTextSize(30);
            donutYieldNum.setInnerBottomText("生产产量");
            donutYieldNum.setInnerBottomTextSize(25);
            deviceNum.setText(equipment_count);
            scores.setInterpolator(new LinearInterpolator());
            scores.setText(substring);
            factoryState.setText(advice);
            tasksView.setmTextWhat("生产效率");
            tasksView2.setmTextWhat("闲置率");


            // Both counters restart at 0 for every report, so each report animates from empty.
            mTotalProgress = 100;  //总的进度
            mCurrentProgress = Float.parseFloat(production_rate);//初始值
            mCurrents = 0;

            mCurrentProgress2 = Float.parseFloat(vacany_rate);//闲置率初始值
            mCurrent = 0;
            // A zero rate sets the ring directly, and no counting thread is started for it.
            if (mCurrentProgress == 0.0) {
                tasksView.setProgress(0);
            } else {
                new Thread(new ProgressRunableS()).start();
            }

            if (mCurrentProgress2 == 0.0) {
                tasksView2.setProgress(0);
            } else {
                new Thread(new ProgressRunable()).start();
            }


            // The pointer turns score times 2.73 degrees about its centre, so a score of 80 gives
            // 218.4 degrees. Each run starts from 0, and fill-after keeps the final angle.
            float v1 = 2.73f;
            float i = Float.parseFloat(score) * v1;
            rotateAnimation = new RotateAnimation(0, i,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
            rotateAnimation.setInterpolator(lin);
            rotateAnimation.setDuration(1000);//设置动画持续时间
            rotateAnimation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
            rotateAnimation.setStartOffset(300);//执行前的等待时间
            if (rotateAnimation != null) {
                pointer.startAnimation(rotateAnimation);
            }


            back_today = (ImageView) layout.findViewById(R.id.back_today);
            back_today.setOnClickListener(this);


        }


    }

    /**
     * Counts from 0 to 100 in steps of 1 every 30 ms, taking about 3 seconds whatever the target.
     * The ring is updated only while the count is at or below the target, so a target of 42.5
     * stops the ring at 42.
     */
    class ProgressRunableS implements Runnable {
        @Override
        public void run() {
            while (mCurrents < mTotalProgress) {
                mCurrents += 1.0f;
                if (mCurrents <= mCurrentProgress) {
                    tasksView.setProgress((int) mCurrents);
                }

                try {
                    Thread.sleep(30); //通过这里来改变进行速度快慢
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Works like ProgressRunableS, driving tasksView2 with mCurrent toward the idle-rate target
     * mCurrentProgress2.
     */
    class ProgressRunable implements Runnable {
        @Override
        public void run() {
            while (mCurrent < mTotalProgress) {
                mCurrent += 1.0f;

                if (mCurrent <= mCurrentProgress2) {
                    tasksView2.setProgress((int) mCurrent);
                }
                if (mCurrentProgress2 == 0.0f) {
                    tasksView2.setProgress(0);
                }


                try {
                    Thread.sleep(30); //通过这里来改变进行速度快慢
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // All four ids take the same path: backToday(true) reloads the default day, then goToToday
        // updates the parent's label.
        switch (v.getId()) {
            case R.id.back:
                isBack = true;
                backToday(true);
                goToToday();
                break;

            case R.id.back_today:
                isBack = true;
                backToday(true);
                goToToday();
                break;
            case R.id.textView6:
                isBack = true;
                backToday(true);
                goToToday();
                break;
            case R.id.textView7:
                isBack = true;
                backToday(true);
                goToToday();
                break;
        }
    }

    /**
     * Needs the parent fragment to be a HomeFragment whose view contains date_year. It writes
     * format, which backToday has just recomputed.
     */
    private void goToToday() {


        back.setVisibility(View.GONE);
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        TextView tv = (TextView) parentFragment.getView().findViewById(R.id.date_year);
        tv.setText(format);

    }


    /**
     * The default day as yyyy-MM-dd, recomputed on every backToday call.
     */
    private String format;
    /**
     * The day last taken from getDate in refresh; null until refresh sees a set date.
     */
    private String dates;

    /**
     * 是否为回到今天
     *
     * @param isBack
     */
    private void backToday(boolean isBack) {


        SimpleDateFormat dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date date = getNextDay(new Date());
        format = dayFormart.format(date);
        // With true, the default day is reloaded here. The dates check that follows then decides
        // the final visibility of back, and it can start another initData(format) when dates holds
        // a different day.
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
     * Assigned in onClick; backToday reads its own parameter of the same name rather than this
     * field.
     */
    private boolean isBack = true;

    /**
     * With a set date, it loads that day, shows the weekday that TimeUtils.getWeek gives for "D
     * 00:00:00" and replays the last pointer rotation. Without one, it only shows the default
     * day's weekday.
     */
    public void refresh() {
        if (getDate() != null) {
            dates = getDate();
            String nowDate = dates + " 00:00:00";
            initData(dates);
            String week = TimeUtils.getWeek(nowDate);
            this.week.setText(week);
            if (rotateAnimation != null) {
                pointer.startAnimation(rotateAnimation);
            }

        } else {
            Date date = getNextDay(new Date());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String format = formatter.format(date);
            String nowDate = format + " 00:00:00";
            String week = TimeUtils.getWeek(nowDate);
            this.week.setText(week);
        }


    }


    /**
     * 获取前一天数据
     */

    @Override
    public void onResume() {
        // Loads the default day, then calls refresh. When a date is set this starts a second
        // request, and whichever reply handler receives last decides what is shown.
        super.onResume();
        Date date = getNextDay(new Date());
        TimeUtils.getNowTimeDate();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formats = formatter.format(date);

        String format = formatter.format(date);
        initData(format);
        refresh();


    }


}
