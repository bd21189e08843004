/*
 * Shows a daily briefing dashboard for one date. The presenter fetches a BriefReport and hands it
 * to briefDate, which fills the labels, starts two progress-fill threads and rotates the pointer
 * image by the score. The date label starts at today in onOthersInit. Tapping the calendar area
 * opens CalendarSelectActivity, and a BriefCalendarEvent arriving over EventBus sets the label and
 * asks the presenter for that single day. EventBus registration runs from onCreate to onDestroy,
 * and the progress fields are shared between briefDate and the two inner Runnable classes.
 */
package com.calvalio.kuangkuang.work.cloudplus.forms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.ContriTextView;
import com.calvalio.kuangkuang.common.widget.TasksCompletedView;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.event.BriefCalendarEvent;
import com.calvalio.kuangkuang.data.model.BriefReport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BriefingActivity extends BaseActivity<BriefingPresenter> implements BriefingView {

    public static final int REQUSET = 1;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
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
    TextView deviceNum;//设备台数
    @BindView(R.id.donut_yield_num)
    DonutProgress donutYieldNum;//产量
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
    @BindView(R.id.tasks_view)
    TasksCompletedView tasksView;//生产效率
    @BindView(R.id.tasks_view2)
    TasksCompletedView tasksView2;
    @BindView(R.id.tv_self)
    TextView tvSelf;
    @BindView(R.id.ll_self)
    LinearLayout llSelf;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.ll_countries)
    LinearLayout llCountries;
    @BindView(R.id.tv_company_all)
    TextView tvCompanyAll;//排名
    @BindView(R.id.ll_performans)
    RelativeLayout llPerformans;//综合绩效
    @BindView(R.id.iv_kuangkuang)
    ImageView ivKuangkuang;
    @BindView(R.id.tv_run_status)
    TextView tvRunStatus;
    @BindView(R.id.ll_run)
    LinearLayout llRun;
    @BindView(R.id.ll_kuangkuang)
    RelativeLayout llKuangkuang;

    @BindView(R.id.selection_date)
    TextView selectionDate;
    @BindView(R.id.calendar)
    RelativeLayout calendar;

    /**
     * Both fill loops count up to this ceiling, which briefDate sets to 100 before starting either
     * thread.
     */
    private float mTotalProgress;
    /**
     * Fill target for tasksView, taken from the report's production rate. ProgressRunableS stops
     * drawing once its counter passes this value.
     */
    private float mCurrentProgress;
    /**
     * Counter that ProgressRunableS advances one step at a time. briefDate resets it to 0 so each
     * new report fills again from the start.
     */
    private float mCurrents;
    /**
     * Counter that ProgressRunable advances, paired with mCurrentProgress2 for tasksView2.
     * briefDate also resets it to 0 before each run.
     */
    private float mCurrent;
    private float mCurrentProgress2;
    private RotateAnimation rotateAnimation;


    /**
     * Uses a plain explicit intent with no extras, so the screen always opens on today's date and
     * relies on the presenter loading today's report when the view is created.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BriefingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.briefting_layout);
        // Pairs with unregister in onDestroy. EventBus only accepts this registration because the
        // class declares the @Subscribe method onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        Date day = new Date();
        // Uses the same yyyy-MM-dd pattern as onMessageEvent and the presenter, so the label looks
        // the same whichever path set it.
        SimpleDateFormat formart = new SimpleDateFormat("yyyy-MM-dd");
        String format = formart.format(day);
        selectionDate.setText(format);
    }

    @OnClick({R.id.calendar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calendar:
                Intent intent = new Intent();
                intent.setClass(this, CalendarSelectActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
    }

    @Override
    protected BriefingPresenter newPresenter() {
        return new BriefingPresenter(this);
    }

    @Override
    public void briefDate(BriefReport briefReport) {
        if (briefReport != null) {
            float score = briefReport.getScore();
            float production_rate = briefReport.getProduction_rate();
            String actual_production = briefReport.getActual_production();
            float vacany_rate = briefReport.getVacany_rate();
            float equipment_count = briefReport.getEquipment_count();
            String preday_rank = briefReport.getPreday_rank();
            String preTrend = briefReport.getTrend();
            float industry_score_rank = briefReport.getIndustry_score_rank();
            float companyScoreRank = briefReport.getCompany_score_rank();
            String score_grade = briefReport.getScore_grade();
            // Grades C and D map to the same string. Any other grade, including null, leaves the
            // previous status text in place.
            if (TextUtils.equals("A", score_grade)) {
                tvRunStatus.setText(getResources().getString(R.string.perwhat_perfacet));
            } else if (TextUtils.equals("B", score_grade)) {
                tvRunStatus.setText(getResources().getString(R.string.perwhat_good));
            } else if (TextUtils.equals("C", score_grade)) {
                tvRunStatus.setText(getResources().getString(R.string.perwhat_bad));
            } else if (TextUtils.equals("D", score_grade)) {
                tvRunStatus.setText(getResources().getString(R.string.perwhat_bad));
            }

            // The sign follows the trend. For example, rank "12" with trend "down" shows "- 12%",
            // while any other trend, including null, shows "+ 12%".
            if (preday_rank != null) {
                if (TextUtils.equals("down", preTrend)) {
                    tvSelf.setText("- " + preday_rank + "%");
                } else {
                    tvSelf.setText("+ " + preday_rank + "%");
                }
            }
            // A zero rank leaves the label unchanged. Float concatenation always prints a decimal,
            // so a rank of 12 shows "+ 12.0%".
            if (industry_score_rank != 0) {
                tvOther.setText("+ " + industry_score_rank + "%");
            }
            if (companyScoreRank != 0) {
                tvCompanyAll.setText("+ " + companyScoreRank + "%");
            }
            // Values longer than five characters drop their last four digits and get the num_wan
            // suffix appended, so "123456" becomes "12" plus the suffix. "12345" is shown as it
            // is.
            if (actual_production.length() > 5) {
                String substring = actual_production.substring(0, actual_production.length() - 4);
                donutYieldNum.setText(substring + getResources().getString(R.string.num_wan));
            } else {
                donutYieldNum.setText(actual_production);
            }
            donutYieldNum.setTextColor(getContext().getResources().getColor(R.color.primary));
            donutYieldNum.setTextSize(30f);
            donutYieldNum.setInnerBottomTextColor(getContext().getResources().getColor(R.color.dark_deep));
            donutYieldNum.setInnerBottomText(getResources().getString(R.string.product_num));
            donutYieldNum.setInnerBottomTextSize(20f);

            // equipment_count is a float, so a count of 3 is shown as "3.0".
            deviceNum.setText("" + equipment_count);

            scores.setInterpolator(new LinearInterpolator());

            scores.setText("" + score);

            tasksView.setmTextWhat(getString(R.string.product_rate));//生产效率
            tasksView2.setmTextWhat(getString(R.string.product_numm));
            // All progress state is reset here before any thread starts, so the runnables read a
            // fresh ceiling, fresh targets and zeroed counters.
            mTotalProgress = 100f;
            mCurrentProgress = production_rate;
            mCurrents = 0f;
            mCurrentProgress2 = vacany_rate;
            mCurrent = 0F;

            // A zero target sets the view to 0 directly instead of starting a thread. Otherwise a
            // new thread fills the view step by step.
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

            // Degrees of rotation per score point, so a score of 100 turns the pointer 273
            // degrees. The pivot is the centre of the pointer image.
            float unit = 2.73f;
            float unSocre = score * unit;
            rotateAnimation = new RotateAnimation(0f, unSocre, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator li = new LinearInterpolator();//线性
            rotateAnimation.setInterpolator(li);

            rotateAnimation.setDuration(1000);//设置动画持续时长
            //动画结束后停留在终点位置
            rotateAnimation.setFillAfter(true);
            // The rotation waits 300 ms, then runs for one second.
            rotateAnimation.setStartOffset(300);
            if (rotateAnimation != null) {
                pointer.startAnimation(rotateAnimation);
            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which is where the text views must be
     * updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BriefCalendarEvent event) {
        Calendar calendar = event.getDate().getCalendar();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(calendar.getTime());
        selectionDate.setText(time);
        // The same string is passed as start and end, so the request covers exactly the chosen
        // day.
        presenter.getBriefData(time, time);
    }

    /**
     * Fills tasksView2 toward mCurrentProgress2. The loop always counts all the way to
     * mTotalProgress, but after the target it stops setting progress. For example, a target of
     * 42.5 sets 1 through 42 and then spins on to 100.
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
            }
        }
    }

    /**
     * Fills tasksView toward mCurrentProgress in the same way, using its own counter mCurrents.
     * Each whole step is cast to int before it is drawn.
     */
    class ProgressRunableS implements Runnable {

        @Override
        public void run() {
            while (mCurrents < mTotalProgress) {
                mCurrents += 1;
                if (mCurrents <= mCurrentProgress) {
                    tasksView.setProgress((int) mCurrents);
                }
            }
        }
    }
}
