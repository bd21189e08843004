/*
 * Shows one schedule entry read-only. Start puts a ScheduleDate into the Intent. onOthersInit
 * reads it back and fills the title, the date with its Chinese weekday, the start-end time range
 * and the remark. A ScheduleDetailPresenter is created for the base class, but nothing here calls
 * it, and both update callbacks are empty.
 */
package com.calvalio.kuangkuang.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.ScheduleDate;

import java.text.SimpleDateFormat;

public class CalendarDetailActivity extends BaseActivity<ScheduleDetailPresenter> implements ScheduleDetailView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.calendar_text)
    TextView calendarText;

    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.remind_time)
    TextView remindTime;
    @BindView(R.id.remark)
    TextView remark;

    /**
     * Both start and getSchedule must use this same key, or the lookup returns null.
     */
    private static final String EXTRA_SCHEDULE = "schedule_id";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_detail_act);
    }

    public static void start(Context context, ScheduleDate schedule) {

        Intent intent = new Intent();
        intent.setClass(context, CalendarDetailActivity.class);
        intent.putExtra(EXTRA_SCHEDULE, schedule);
        context.startActivity(intent);

    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // If the activity was started without the extra, this is null and setScheduleDetail throws
        // on the first getter.
        ScheduleDate scheduleDate = getSchedule();

        setScheduleDetail(scheduleDate);

    }

    private void setScheduleDetail(ScheduleDate scheduleDate){

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");

        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        calendarText.setText("" + scheduleDate.getTitle());
        // Shows the start day as yyyy-MM-dd, then six spaces, then the weekday name that
        // TimeUtils.getChineseWeek derives from the same start date.
        startTime.setText(sdf1.format(scheduleDate.getStartDate()) + "      " + TimeUtils.getChineseWeek(scheduleDate.getStartDate()));
        // Both ends use HH:mm only, so an entry from 09:00 to 10:30 shows "09:00 - 10:30" even if
        // the end date falls on a later day.
        endTime.setText(sdf2.format(scheduleDate.getStartDate()) + " - " + sdf2.format(scheduleDate.getEndDate()));
        remark.setText("" + scheduleDate.getDescription());
    }

    private ScheduleDate getSchedule(){

        ScheduleDate scheduleDate = (ScheduleDate) getIntent().getSerializableExtra(EXTRA_SCHEDULE);

        return scheduleDate;
    }
    @Override
    protected ScheduleDetailPresenter newPresenter() {
        return  new ScheduleDetailPresenter(this);
    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void updateFailed() {

    }
}
