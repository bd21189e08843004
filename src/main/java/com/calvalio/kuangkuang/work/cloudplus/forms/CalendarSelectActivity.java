/*
 * Lets the user pick the day of the daily brief. OK posts a BriefCalendarEvent with the picked
 * day, which BriefingActivity loads, and closes the screen; a day after today is refused, as is OK
 * with no day picked. The close button and the title bar's right button close the screen without
 * posting.
 */
package com.calvalio.kuangkuang.work.cloudplus.forms;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.event.BriefCalendarEvent;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.greenrobot.eventbus.EventBus;

public class CalendarSelectActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.calendar)
    MaterialCalendarView calendar;
    @BindView(R.id.rili_close)
    ImageView riliClose;
    @BindView(R.id.iv_ok)
    ImageView ivOk;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_layout);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        finish();
    }

    @OnClick({R.id.rili_close, R.id.iv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rili_close:
                finish();
                break;
            case R.id.iv_ok:
                CalendarDay day = calendar.getSelectedDate();
                if (day == null) {
                    alert("请选择日期");
                } else if (day.isAfter(CalendarDay.today())) {
                    alert("不能选择大于今天的日期");
                } else {
                    EventBus.getDefault().post(new BriefCalendarEvent(day));
                    finish();
                }
                break;
        }
    }
}
