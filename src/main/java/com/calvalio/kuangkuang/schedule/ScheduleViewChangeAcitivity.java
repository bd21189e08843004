/*
 * Lets the user pick one of three schedule display styles. The choice is returned to the caller as
 * the "changResult" extra, and the activity finishes right after the tap. ScheduleFragment reads
 * that extra in its onActivityResult.
 */
package com.calvalio.kuangkuang.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;

public class ScheduleViewChangeAcitivity extends BaseActivity {
    /**
     * Passed to setResult as the result code; the fragment reads only the extra, not this code.
     */
    private int resultCode= 1;
    private Intent intent;
    @BindView(R.id.schedule_view)
    ImageView scheduleView;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.day_view)
    ImageView dayView;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.week_view)
    ImageView weekView;

    /**
     * Launches with startActivity, so no result reaches the caller. ScheduleFragment uses
     * startActivityForResult instead.
     */
    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, ScheduleViewChangeAcitivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_view_change_layout);
        ButterKnife.bind(this);

        // A single Intent is created here and reused as the result for whichever style is tapped.
        intent = new Intent();



    }

    @OnClick({R.id.schedule_view, R.id.day_view, R.id.week_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.schedule_view:
                //返回切换显示为列表页
                intent.putExtra("changResult","schedule_view");
                // setResult has to run before finish for the result to be delivered to the caller.
                setResult(resultCode,intent);
                finish();

                break;
            case R.id.day_view:
                //返回切换显示为单周日历和列表
                intent.putExtra("changResult","day_view");

                setResult(resultCode,intent);

                finish();

                break;
            case R.id.week_view:
                //返回切换显示为整月日历
                intent.putExtra("changResult","week_view");
                setResult(resultCode,intent);

                finish();

                break;
        }
    }
}
