/*
 * Lets the user pick a past day from a month calendar and hands it back over EventBus. Tapping OK
 * checks the selection, posts a CalendarEvent with the day as yyyy-MM-dd and finishes; the
 * settings screen, which is registered for that event, closes as well. The date-selected and
 * month-changed callbacks are registered but empty, so all the work happens on OK.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CalendarDeviceAlertActivity extends BaseActivity implements OnDateSelectedListener, OnMonthChangedListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.calendar)
    MaterialCalendarView calendar;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    /**
     * 为了作为参数传递时点击的日期的Key
     */
    public static final String CHOSE_DAY = "CHOSE_DAY";
    private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();

    public static void start(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, CalendarDeviceAlertActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_layout);
        ButterKnife.bind(this);
        // This activity serves as both listeners, but their methods do nothing.
        calendar.setOnDateChangedListener(this);
        calendar.setOnMonthChangedListener(this);
        calendar.setShowOtherDates(7);

    }

    @Override
    public void onRightClick() {
        super.onRightClick();

        // The title bar's right button closes the screen without posting an event.
        finish();
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

    }


    @OnClick(R.id.iv_ok)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ok:

                // The selection is computed twice. A future date returns null on the first call,
                // shows one warning and keeps the screen open.
                if (getSelectedDatesString() != null){
                    String dateStr = getSelectedDatesString();
                    // Posted to the default EventBus, where the subscriber in AlertSettingActivity
                    // receives it.
                    EventBus.getDefault().post(new CalendarEvent(dateStr));
                    finish();
                }

                break;
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
    }

    /**
     * Returns yyyy-MM-dd for a selected date before now, and null after a warning for a later one
     * or with nothing picked.
     */
    private String getSelectedDatesString() {
        CalendarDay date = calendar.getSelectedDate();
        if (date == null) {
            return null;
        }

        Date nowTimeDate = new Date();
        Date choseDate = date.getDate();
        // This local Calendar hides the calendar widget field for the rest of the method.
        Calendar calendar = date.getCalendar();

        // The pattern formats in the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        String choseDateStr = df.format(calendar.getTime());

        // Any date whose Date is not before the current time is rejected; tomorrow, for example,
        // gets the warning.
        if (choseDate.before(nowTimeDate)) {
            return choseDateStr;
        }else{
            alert("不能选择大于今天的日期");
            return null;
        }

    }
}
