/*
 * Shows a production ranking of devices for a chosen period, under a date label that the arrows
 * move one day back or forward. The title bar's right button takes a screenshot of two layouts.
 * onOthersInit creates an empty list adapter, shows today's date and computes the seven-day range;
 * the presenter's onViewCreate sends the first request. Tab clicks recompute startDate and endDate
 * through setDate and then ask the presenter for a ranking. Results come back through
 * getRankingList, which refills the list the adapter was given.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.common.util.ScreenshotTask;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.RankingProductionListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RankingActivity extends BaseActivity<RankingPresenter> implements RankingView {

    /**
     * These query types go to the presenter; setDate also accepts the literal "days", which
     * selects the month-to-date range.
     */
    private  static  String month="month";
    private  static  String day="day";


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.iv_year_left)
    ImageView ivYearLeft;
    @BindView(R.id.iv_year_right)
    ImageView ivYearRight;
    @BindView(R.id.rl_ranking)
    RecyclerView rlRanking;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;


    /**
     * Both layouts are handed to ScreenshotTask when the right title-bar button is pressed.
     */
    @BindView(R.id.img1)
    RelativeLayout img1;
    @BindView(R.id.img2)
    LinearLayout img2;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;

    /**
     * startDate and endDate are the full timestamp strings sent with requests; startTime and
     * endTime are their date-only parts, set by setDate.
     */
    private String startDate;
    private String endDate;
    private String endTime;
    private String startTime;
    /**
     * Today's date as yyyy-MM-dd; the right arrow compares the label with it so the label does not
     * move past today.
     */
    private String nowDay;
    private DeviceRankingAdapter rankingAdapter;

    private Calendar calendar;//创建一个日历
    private Date date;//实例化一个日期
    /**
     * The activity owns this list and the adapter is given the same instance, so results must be
     * copied into it rather than replacing it.
     */
    private List<RankingProductionListModel> rankingModels;
    /**
     * When true, setDate measures its range from the date in the label instead of from the current
     * time; it starts as false.
     */
    private boolean isCurrent = false;

    private boolean seven = true;
    /**
     * The setDate key of the last tab clicked, which the arrow clicks reuse.
     */
    private String what = day;



    @Override
    public void onRightClick() {
        super.onRightClick();
        new ScreenshotTask(getContext(), img1, img2).execute();

    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_cloud_ranking_layout);
    }

    @Override
    protected RankingPresenter newPresenter() {
        return new RankingPresenter(this);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // The adapter and list must exist before any result arrives, because getRankingList uses
        // both without checking.
        initRecycleview();
        setCurrentDate();
        setDate(day);
    }
    /*
    * 获得当前日期
    * */
    private void setCurrentDate() {
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = new Date();
        nowDay=formater.format(nowTimeDate);
        tvCurrentTime.setText(nowDay);
    }
    /**
     *  排行榜列表设置
     * */
    private void initRecycleview()   {
            rankingModels=new ArrayList<>();
            LinearLayoutManager manager = new LinearLayoutManager(this);
            // Turns off nested scrolling so the list does not take part in nested scrolling with
            // an enclosing scroll container.
            rlRanking.setNestedScrollingEnabled(false);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rlRanking.setLayoutManager(manager);
            rankingAdapter = new DeviceRankingAdapter(this, rankingModels);
            rlRanking.setAdapter(rankingAdapter);

    }


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @OnClick({R.id.tv_month, R.id.tv_days, R.id.tv_year, R.id.iv_year_left, R.id.iv_year_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                // The month tab computes its range with the "days" key (the 1st of the month
                // through today) but requests with the query type day.
                setDate("days");
                what="days";
                presenter.getRanking(day,startDate,endDate);
                break;
            case R.id.tv_days:
                setDate(day);
                what=day;
                presenter.getRanking(day,startDate,endDate);
                break;
            case R.id.tv_year:
                setDate(month);
                what=month;
                presenter.getRanking(month,startDate,endDate);
                break;
            case R.id.iv_year_left:
                // The left arrow moves the label back one day and the range ends on that day.
                String day11 = tvCurrentTime.getText().toString();
                String next =HTTBUtils.getSpecifiedDayBefore(day11);
                tvCurrentTime.setText(next);
                isCurrent = true;
                setDate(what);
                presenter.getRanking("days".equals(what) ? day : what,startDate,endDate);
                break;
            case R.id.iv_year_right:
                String day1 = tvCurrentTime.getText().toString();
                // The label stops at today through a plain string comparison, so it only works
                // while the label and nowDay share the yyyy-MM-dd format.
                if (nowDay.equals(day1)){
                    alert("已经是最新日期了");
                }else {
                    String day2 = (String) tvCurrentTime.getText();
                    String next1 =HTTBUtils.getSpecifiedDayAfter(day2);
                    tvCurrentTime.setText(next1);
                }
                isCurrent = true;
                setDate(what);

                presenter.getRanking("days".equals(what) ? day : what,startDate,endDate);
                break;
        }
    }


    @Override
    public void getRankingList(List<RankingProductionListModel> rankingProductionListModels) {
        // Clears and refills the list in place so the adapter, which holds the same list, shows
        // the new data after notifyDataSetChanged.
        rankingModels.clear();
        rankingModels.addAll(rankingProductionListModels);
        rankingAdapter.notifyDataSetChanged();
    }

    /*
       * 获得起止日期：近7天、本月、本年
       * */
    private void setDate(String what) {
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd");//定义时间格式
        SimpleDateFormat myFmt3 = new SimpleDateFormat("dd");//定义时间格式
        SimpleDateFormat myFmt4 = new SimpleDateFormat("yyyy");//定义时间格式

        // Parses the label at 23:59:59, so the range is measured from the end of the chosen day.
        if (isCurrent) {
            String chose = tvCurrentTime.getText().toString();
            date = TimeUtils.string2Date(chose + " 23:59:59");
        } else {
            date = TimeUtils.getNowDate();//取出当前时间
        }
        // 近7天
        if (what.equals(day)) {
            endTime = myFmt2.format(date);
            calendar = Calendar.getInstance();//创建一个日历
            calendar.setTime(date);// 设置现在是什么时间
            // With an anchor date on the 10th, the range runs from the 4th to the 10th, seven days
            // inclusive.
            calendar.add(Calendar.DAY_OF_MONTH, -6);//往前6天，连同今天共7天
            Date d1 = calendar.getTime();//得到前面跳转后的一天时间
            startTime = myFmt2.format(d1);

        }
        // 本月
        if (what.equals("days")) {

            String monTime = myFmt3.format(date);
            endTime = myFmt2.format(date);
            calendar = Calendar.getInstance();//创建一个日历
            calendar.setTime(date);// 设置现在是什么时间
            // On the 15th, "dd" parses as 15, so 14 days are subtracted and the start falls on the
            // 1st of the month.
            calendar.add(Calendar.DAY_OF_MONTH, -(Integer.parseInt(monTime) - 1));//回到本月1号
            Date d1 = calendar.getTime();//得到前面跳转后的一天时间
            startTime = myFmt2.format(d1);
        }
        // 本年
        if (what.equals(month)) {
            String year = myFmt4.format(date);
            endTime = myFmt2.format(date);
            startTime = year + "-01-01";
        }
        // Runs after every branch; if what matches no branch, the values from the previous call
        // are reused.
        startDate = startTime + " 00:00:00";
        endDate = endTime + " 23:59:59";
    }



}
