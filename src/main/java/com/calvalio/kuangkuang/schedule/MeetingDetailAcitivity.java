/*
 * Shows a meeting's details from a ScheduleDate passed in the launching intent, and opens a popup
 * under the title bar when its right button is pressed. start puts the schedule in the intent
 * under EXTRA_SCHEDULE, and getSchedule reads it back during onOthersInit.
 */
package com.calvalio.kuangkuang.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.ScheduleDate;

public class MeetingDetailAcitivity extends BaseActivity {

    /**
     * Intent key shared by start and getSchedule; both must use the same string.
     */
    private static final String EXTRA_SCHEDULE = "schedule_id";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.calendar_text)
    TextView calendarText;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.remind_time)
    TextView remindTime;
    private ScheduleDate scheduleDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_detail_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        scheduleDate = getSchedule();

    }

    /**
     * Sends the schedule as a Serializable extra to MeetingDetailAcitivity.
     */
    public static void start(Context context, ScheduleDate schedule){
        Intent intent = new Intent();
        intent.setClass(context,MeetingDetailAcitivity.class);
        intent.putExtra(EXTRA_SCHEDULE,schedule);
        context.startActivity(intent);
    }

    private ScheduleDate getSchedule(){
        // Returns null when the intent carries no extra under this key.
        ScheduleDate schedule = (ScheduleDate) getIntent().getSerializableExtra(EXTRA_SCHEDULE);
        return schedule;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        showPop(titleBar);
    }

    private void showPop(final TitleBar titleBar) {
        View view = LayoutInflater.from(this).inflate(R.layout.meeting_pop_layout,null,false);
        // The popup is 500 by 400 pixels and focusable; the transparent background lets touches
        // outside close it.
        PopupWindow popupWindow = new PopupWindow(view,500,400,true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Placed 100 pixels right of and below the title bar's bottom-left corner.
        popupWindow.showAsDropDown(titleBar,100,100);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Makes sure the title bar is visible once the popup closes.
                titleBar.setVisibility(View.VISIBLE);
            }
        });

    }
}
