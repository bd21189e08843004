/*
 * Shows one day's schedule entries under a calendar that switches between week and month display,
 * and sends loading and deletion through SchedulePresenter. A date tap or onResume goes through
 * getScheduleList with a "yyyy-MM-dd" date string. The presenter answers through
 * getScheduleListSuccess or getScheduleFailed, which refill or empty the scheduleDates list behind
 * scheduleAdapter. A long press asks for confirmation, stores the entry's id in deleteId, and
 * deleteSuccess later removes the matching entry. Display style is picked in
 * ScheduleViewChangeAcitivity, started for a result, and applied in onActivityResult.
 */
package com.calvalio.kuangkuang.schedule;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseFragment;
import com.calvalio.kuangkuang.common.chart.DateTitleFormat;
import com.calvalio.kuangkuang.common.util.TimeUtils;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.ScheduleDate;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleFragment extends BaseFragment<SchedulePresenter> implements
        SwipeRefreshLayout.OnRefreshListener, ScheduleView {


    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.add_view)
    RelativeLayout addView;
    @BindView(R.id.text_schedule_im)
    TextView textScheduleIm;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.text_data)
    TextView textData;
    @BindView(R.id.text_switch)
    TextView textSwitch;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.text_add_schedule)
    TextView textAddSchedule;
    @BindView(R.id.text_add_schedule2)
    TextView textAddSchedule2;
    @BindView(R.id.linearlayout_bottom)
    LinearLayout linearlayoutBottom;
    @BindView(R.id.schedule_list)
    RecyclerView scheduleList;
    @BindView(R.id.layer)
    RelativeLayout layer;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.calendar)
    MaterialCalendarView calendarView;
    @BindView(R.id.no_schedule)
    TextView NoSchedule;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.chose_day)
    TextView choseDay;


    /**
     * Backing list for scheduleAdapter. It is created once in initRecycleView and afterwards only
     * cleared, refilled or trimmed in place, each time followed by notifyDataSetChanged.
     */
    private List<ScheduleDate> scheduleDates;
    private ScheduleAdapter scheduleAdapter;
    /**
     * Position of the entry last confirmed for deletion, written in showAlert.
     */
    private int choseDate;
    /**
     * Id of the entry whose delete request is pending. deleteSuccess matches on this id rather
     * than on a position, so it still finds the right entry if the list was reloaded while the
     * request ran.
     */
    private String deleteId;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ScheduleFragment newInstance() {

        Bundle args = new Bundle();

        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SchedulePresenter newPresenter() {
        // The presenter gets this fragment as its ScheduleView, so its callbacks land in the
        // ScheduleView methods below.
        return new SchedulePresenter(ScheduleFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.schedule_frag, container, false);
        return view;
    }

    /**
     * Sets up the list, then registers the date listener. The listener clears scheduleDates and
     * notifies scheduleAdapter, so initRecycleView has to run first.
     */
    @Override
    protected void onOthersInit() {
        super.onOthersInit();

        initRecycleView();

        // Today's date, in the same pattern the listener uses, captured once here; the listener
        // compares against it to choose the corner label.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        final String curentDate = simpleDateFormat.format(date);

        /*
        点击日期  收缩为周视图并加载当天日程
         */

        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {

            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // A selection formats the chosen day, collapses the calendar to a single week, and
                // empties the list so the previous day's entries are gone while the new request
                // runs.
                if (selected) {
                    Date date2 = date.getDate();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String currentDAte = simpleDateFormat.format(date2);
                    textData.setText(currentDAte);
                    calendarView.setDateSelected(date, true);
                    calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
                    scheduleDates.clear();
                    scheduleAdapter.notifyDataSetChanged();
                    getScheduleList(currentDAte);

                    /*
                    选择当前时间时，左上角为今天
                    选择其他时间时，左上角显示时间
                    */

                    if (TextUtils.equals(curentDate, currentDAte)) {
                        choseDay.setText("今天");
                    } else {
                        choseDay.setText(currentDAte);

                    }

                } else {
                    // A deselection only un-marks the date; the list keeps its current contents.
                    calendarView.setDateSelected(date, false);
                }

            }
        });


    }

    /**
     * Sets the title and today's date once the views exist. onResume runs after this and reads the
     * date back from textData.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String chineDate = TimeUtils.getDateString();
        titleBar.setTitle(chineDate);
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = simpleDateFormat.format(date);
        // textData is the screen's record of the current day: onResume reloads whatever date it
        // holds, and the date listener overwrites it.
        textData.setText(currentDate);

        //默认选中今天
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance() is the current moment in the default time zone, so today is
        // marked on the calendar.
        calendarView.setDateSelected(calendar, true);

        //显示汉字的日历
        calendarView.setTitleFormatter(new DateTitleFormat());

    }

    /*
    初始化 日程列表Rv
     */
    private void initRecycleView() {
        // Creates the shared list before the adapter so both refer to the same instance.
        scheduleDates = new ArrayList<>();
        // onRefresh in this class only turns the indicator on; actual reloading happens in
        // getScheduleList.
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        scheduleAdapter = new ScheduleAdapter(getActivity(), scheduleDates);
        scheduleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduleList.setAdapter(scheduleAdapter);

        //监听列表滑动，停止刷新动画
        scheduleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // Any scroll state change, including the list coming to rest, turns the refresh
                // indicator off.
                refresh.setRefreshing(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //监听列表项点击
        scheduleAdapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                String description = scheduleDates.get(position).getDescription();
                String currennDate = textData.getText().toString();
                //跳转被详情页
                ScheduleDate scheduleDate = scheduleDates.get(position);
                CalendarDetailActivity.start(getActivity(), scheduleDate);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press does not delete directly; it goes through the confirmation dialog.
                showAlert(view,position);
            }
        });
    }



//    删除提示  --------------
    private void showAlert(final View view,final int position) {
        // Only the positive button triggers deletion. The negative button has a null listener, so
        // it just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("确认删除")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //点击删除按钮，删除item  请求接口
                        choseDate = position;
                        String id = scheduleDates.get(position).getId();
                        deleteId = id;
                        XLog.e("ids : " + id);
                        // The outcome arrives later in deleteSuccess or deleteFailed.
                        presenter.deleteSchedule(id);
                    }
                }).setNegativeButton("否", null).show();
    }

    /**
     * Only shows the refresh indicator; it issues no request of its own.
     */
    @Override
        public void onRefresh() {

        refresh.setRefreshing(true);

    }

    @Override
    public void getScheduleList(String date) {
        // The indicator stays on until getScheduleListSuccess, getScheduleFailed or a list scroll
        // turns it off.
        presenter.getScheduleList(date);

        //显示刷新动画
        onRefresh();


    }

    /**
     * Reloads the day shown in textData each time the fragment resumes, so returning from the
     * detail or insert screens refreshes the same day.
     */
    @Override
    public void onResume() {
        super.onResume();

        Date date = new Date();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String currenTdate = textData.getText().toString();

        getScheduleList(currenTdate);
    }

    /*
    获取列表成功
     */

    @Override
    public void getScheduleListSuccess(List<ScheduleDate> scheduleDateList) {
        // An empty result still counts as success: the list is shown empty and the no-schedule
        // text stays hidden.
        XLog.e("列表页长度 : " + scheduleDateList.size());
        scheduleDates.clear();
        scheduleDates.addAll(scheduleDateList);
        scheduleAdapter.notifyDataSetChanged();
        refresh.setRefreshing(false);
        scheduleList.setVisibility(View.VISIBLE);
        NoSchedule.setVisibility(View.GONE);

    }
    /*
    获取列表失败
     */

    @Override
    public void getScheduleFailed() {
        // On failure the list is cleared and hidden, and the no-schedule text is shown in its
        // place.
        refresh.setRefreshing(false);
        scheduleDates.clear();
        scheduleAdapter.notifyDataSetChanged();
        scheduleList.setVisibility(View.GONE);
        NoSchedule.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteSuccess() {
        // Linear search by id that removes only the first match. If nothing matches, the list is
        // unchanged but is still redrawn. TextUtils.equals treats two nulls as equal.
        for (int i = 0; i < scheduleDates.size(); i++) {
            if (TextUtils.equals(scheduleDates.get(i).getId(), deleteId)) {
                scheduleDates.remove(i);
                break;
            }
        }
        scheduleAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteFailed() {

    }

    private int resultCode = 1;

    /**
     * The title bar's right action opens the insert screen through openPage.
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        openPage(InsertScheduleActivity.class);
    }

    private static String calanderEventURL = "content://com.android.calendar/events";


    @OnClick({2131690402, 2131690408, 2131690409, 2131690410, 2131689526})
    public void onClick(View view) {
        // Handles add, text_switch and text_schedule_im. Any other clicked id reaches default and
        // does nothing.
        switch (view.getId()) {
            case R.id.add: {
                // The add button is hidden while the popup is open; the popup's dismiss listener
                // shows it again.
                showPop(add);
                add.setVisibility(View.GONE);
                layer.setClickable(false);
                break;
            }
            //切换日程的显示样式
            case R.id.text_switch: {


                Intent intent = new Intent();
                intent.setClass(getActivity(), ScheduleViewChangeAcitivity.class);
                // The request code is resultCode, 1. onActivityResult does not check it and relies
                // only on the returned extra.
                startActivityForResult(intent, resultCode);


                break;
            }
            //点击日期，日历收缩  单排样式
            case R.id.text_schedule_im: {
                // Collapses the calendar to one week row without reloading the list.
                calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();

                break;
            }
            default:

                break;
        }
    }


    /**
     * Builds a popup with meeting and schedule entries below the add button. Each entry dismisses
     * the popup and opens its screen.
     */
    private void showPop(final ImageView add) {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.schedule_add, null, false);
        // A 500 by 400 pixel focusable popup. With a background drawable set and outside touch
        // enabled, a tap outside dismisses it.
        final PopupWindow window = new PopupWindow(contentView, 500, 400, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        //显示popwindow
        window.showAsDropDown(add, 100, 100);
        // Runs however the popup closes, including outside taps, so the add button always
        // reappears.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                add.setVisibility(View.VISIBLE);
            }
        });
        LinearLayout meeting = (LinearLayout) contentView.findViewById(R.id.metting);
        LinearLayout schedule = (LinearLayout) contentView.findViewById(R.id.schedule);

        meeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                StartMeetingActivity.start(getActivity());
                add.setVisibility(View.VISIBLE);

            }
        });

        schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                InsertScheduleActivity.start(getActivity());
                add.setAnimation(new TranslateAnimation(0, -50, 0, -50));

                add.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Applies the display style chosen in ScheduleViewChangeAcitivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 未选择就返回时 data 为空
        String changResult = data == null ? null : data.getStringExtra("changResult");
        // "schedule_view" shows the list only. "day_view" shows a week strip above the list.
        // "week_view" shows the full month with the list hidden. Any other value, including null,
        // leaves the layout as it was.
        if (TextUtils.equals("schedule_view", changResult)) {
            refresh.setVisibility(View.VISIBLE);
            calendarView.setVisibility(View.GONE);


        } else if (TextUtils.equals("day_view", changResult)) {
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
            calendarView.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals("week_view", changResult)) {
            calendarView.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.GONE);
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
        }


    }


}
