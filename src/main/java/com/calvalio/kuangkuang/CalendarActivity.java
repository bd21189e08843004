/*
 * Lets the user pick a single day no later than yesterday from a month calendar and returns it as
 * a yyyy-MM-dd string. Confirming calls getSelectedDatesString to check the choice. Only a date
 * that passes is posted as a CalendarEvent on the default EventBus, and then the screen closes.
 * Closing, or an invalid date, posts nothing.
 */
package com.calvalio.kuangkuang;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.utils.TimeUtils;
import com.calvalio.kuangkuang.work.cloudplus.workbench.alert.CalendarEvent;
import com.calvalio.kuangkuang.util.ToastUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CalendarActivity extends BaseActivity implements OnDateSelectedListener, View.OnClickListener,
    OnMonthChangedListener {

  public static final String CHOSE_DAY = "CHOSE_DAY";
  private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();
  private MaterialCalendarView calendar;
  private ImageView iv_close, iv_ok;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_calendar_layout);
    calendar = (MaterialCalendarView) findViewById(R.id.calendar);
    iv_ok = (ImageView) findViewById(R.id.iv_ok);
    iv_ok.setOnClickListener(this);
    iv_close = (ImageView) findViewById(R.id.rili_close);
    iv_close.setOnClickListener(this);
    calendar.setOnDateChangedListener(this);

    calendar.setOnMonthChangedListener(this);
    calendar.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
  }

  @Override public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

  }

  @Override public void onClick(View v) {

    switch (v.getId()) {
      case R.id.rili_close:
        finish();
        break;
      case R.id.iv_ok:
        String s = getSelectedDatesString();
        // With no selection, getSelectedDatesString returns "No Selection" rather than null, so
        // the second check is what stops that text from being posted.
        if (s == null || calendar.getSelectedDate() == null) break;
        EventBus.getDefault().post(new CalendarEvent(s));
        finish();
        break;
    }
  }

  @Override public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

  }

  /**
   * 获得指定日期的前一天
   */
  public static Date getNextDay(Date specifiedDay) {
    // Returns the day before the given one at the same time of day; the lenient Calendar rolls
    // over, so on the 1st of a month DATE becomes 0 and lands on the last day of the previous
    // month.
    Calendar c = Calendar.getInstance();
    c.setTime(specifiedDay);
    int day = c.get(Calendar.DATE);
    c.set(Calendar.DATE, day - 1);

    return c.getTime();
  }

  private String getSelectedDatesString() {
    Date nowTimeDate = TimeUtils.getNowTimeDate();//获取当前日期
    Date nextDay = getNextDay(nowTimeDate);//前一天
    CalendarDay calendarDay = calendar.getSelectedDate();
    if (calendarDay == null) return "No Selection";
    Calendar calendar1 = calendarDay.getCalendar();//你选择的日期
    Date date = calendarDay.getDate();

    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    String select = df.format(calendar1.getTime());//你选择的日期类型
    String yestoday = df.format(nextDay);//前一天日期类型
    // The picked day carries no time of day, while the cutoff keeps the current time: at 14:00,
    // yesterday is before yesterday at 14:00 and passes, but today fails and shows a toast.
    boolean isbefore = date.before(nextDay);
    if (isbefore) {
      return select;
    } else {
      ToastUtils.showShort(this, "不能选择大于昨天的日期");
      return null;
    }
  }
}
