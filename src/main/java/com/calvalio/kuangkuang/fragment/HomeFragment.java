/*
 * Shows a date label with previous and next arrows above a child ContentNewFragment. Each arrow
 * step writes the new date to the label, passes it to the child with setDate, and then calls the
 * child's onResume directly. The label starts at the day before today, and the right arrow stops
 * once it is back at that day. Tapping the label opens CalendarActivity. A date picked there
 * arrives as a CalendarEvent over EventBus, is stored, and is applied on the next onResume.
 */
package com.calvalio.kuangkuang.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.TimeUtils;
import com.calvalio.kuangkuang.CalendarActivity;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.work.cloudplus.workbench.alert.CalendarEvent;
import com.calvalio.kuangkuang.common.util.HTTBUtils;
import com.calvalio.kuangkuang.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 1.展现时间选择器;2.含有内容frgment
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.date_year)
    TextView dateYear;
    @BindView(R.id.pre_right)
    ImageView preRight;
    @BindView(R.id.pre_left)
    ImageView preLeft;
    @BindView(R.id.current_date)
    RelativeLayout currentDate;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private View layout;
    /**
     * Shared instance handed out by getInstance; onDestroy clears it only while it still points at
     * the dying fragment, so a newer instance is kept.
     */
    public static HomeFragment homeFragment;
    private SimpleDateFormat dayFormart;
    private String currentTime;
    private String choseDay;
    private String choseDay1;
    public static final int REQUSET = 0x01;
    private ContentNewFragment contentNewFragment;
    private ContentFragment contentFragment;

    public static HomeFragment getInstance() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        return homeFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUSET) {
            if (resultCode == Activity.RESULT_OK) {
                choseDay = data.getStringExtra("CHOSE_DAY");
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onResume() {
        super.onResume();
        // choseDay1 stays null until the first CalendarEvent arrives, so until then the label set
        // in onCreateView is kept. Once it is set, every later resume reapplies it and overrides
        // any arrow steps taken meanwhile.
        if(choseDay1 != null){
            contentNewFragment.setDate(choseDay1);
            dateYear.setText(choseDay1);
        }
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_homepager_layout, container, false);
        ButterKnife.bind(this, layout);
        //现在时间
        dayFormart = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTimeDate = TimeUtils.getNowTimeDate();
        currentTime = dayFormart.format(nowTimeDate);

        // The label starts one day back: on day D it shows D minus one, in yyyy-MM-dd form, the
        // form the arrow handlers read back.
        Date nextDay = getNextDay(new Date());
        String nextFormat = dayFormart.format(nextDay);
        dateYear.setText(nextFormat);

        setListener();
        addFragment();
        return layout;
    }

    /**
     * Returns the day before date; Calendar carries across month and year bounds, so the first of
     * a month gives the last day of the month before.
     */
    public static Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    private void addFragment() {
        // After recreation the child manager may already hold a ContentNewFragment in fl_content;
        // reusing it avoids adding a second one and keeps contentNewFragment pointing at the shown
        // child.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.fl_content);
        if (existing instanceof ContentNewFragment) {
            contentNewFragment = (ContentNewFragment) existing;
            return;
        }
        contentNewFragment = new ContentNewFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content,contentNewFragment).commit();
    }

    private void setListener() {
        preLeft.setOnClickListener(this);
        dateYear.setOnClickListener(this);
        preRight.setOnClickListener(this);
        preLeft.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pre_left:
                // The label text is the only record of which day is shown, so each step starts
                // from it.
                String showDate = dateYear.getText().toString();
                String specifiedDayBefore = HTTBUtils.getSpecifiedDayBefore(showDate);
                dateYear.setText(specifiedDayBefore);
                contentNewFragment.setDate(specifiedDayBefore);
                // Called directly so the child's resume logic runs again with the date just set.
                contentNewFragment.onResume();
                break;
            case R.id.date_year:
                //跳出日历
                getCalendar();
                break;
            case R.id.pre_right:
                //先比较时间   与现在日期[日期减1]比较,下一个   不能大于等于现在时间
                Date nextDay = getNextDay(new Date());
                String format = dayFormart.format(nextDay);
                System.out.println(format);
                String text = dateYear.getText().toString();
                if (format.equals(text)) {
                    ToastUtils.showShort(getActivity(),"已经是最新日期了");
                }else {
                    String specifiedDayAfter = HTTBUtils.getSpecifiedDayAfter((String) dateYear.getText());
                    dateYear.setText(specifiedDayAfter);
                    contentNewFragment.setDate(specifiedDayAfter);
                    contentNewFragment.onResume();
                }
                break;
            default:
                break;
        }
    }

    private void getCalendar() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CalendarActivity.class);
        startActivityForResult(intent, REQUSET);
    }


    @Override
    public void onStart() {
        super.onStart();
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeFragment == this) {
            homeFragment = null;
        }
        //反注册订阅者
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //使用eventbus传递了日期
    @Subscribe
    public void onShowMessageEvent(CalendarEvent messageEvent) {
        // Only stores the date; the label and child see it on the next onResume.
        choseDay1 = messageEvent.getChoseDay();
    }


}
