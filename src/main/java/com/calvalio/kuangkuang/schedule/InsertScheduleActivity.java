/*
 * Lets the user fill in a schedule form (title, note, start and end time, reminder, and all-day
 * and repeat switches) and writes it into the device calendar. onRightClick checks calendar-write
 * permission and a non-empty title. addCalendarEvent then finds or creates a local calendar, turns
 * the two time fields into strings with seconds, and passes them to the presenter. insertSuccess
 * parses those same strings to epoch milliseconds, and inserts an event row
 * and then a reminder row through the calendar content provider. ISALLDAY, remindOption and pvTime
 * are shared state set by the widget listeners and read by these later steps.
 */
package com.calvalio.kuangkuang.schedule;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class InsertScheduleActivity extends BaseActivity<InSertSchedulePresenter> implements InsertSchduleView {

    /**
     * Account values reused in both the calendar row and the insert URI's query parameters, so the
     * created calendar is tied to one account name and type.
     */
    private static String CALENDARS_NAME = "test";
    private static String CALENDARS_ACCOUNT_NAME = "test@gmail.com";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.exchange";
    private static String CALENDARS_DISPLAY_NAME = "测试账户";
    /**
     * Content URIs of the calendar provider's calendars, events and reminders tables; writing to
     * them needs WRITE_CALENDAR.
     */
    private static String CALANDER_URL = "content://com.android.calendar/calendars";
    private static String CALANDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALANDER_REMIDER_URL = "content://com.android.calendar/reminders";
    @BindView(R.id.schedule_title)
    EditText scheduleTitle;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.text_start_time)
    TextView textStartTime;
    @BindView(R.id.text_end_time)
    TextView textEndTime;
    @BindView(R.id.schedule_memorandum)
    EditText scheduleMemorandum;
    @BindView(R.id.remind_spinner)
    Spinner remindSpinner;
    @BindView(R.id.repeat_text)
    TextView repeatText;
    @BindView(R.id.repeat)
    SwitchCompat repeat;
    @BindView(R.id.switch_all_day)
    SwitchCompat switchAllDay;
    /**
     * Label of the chosen reminder, set only by the spinner listener and matched against literal
     * labels in insertSuccess.
     */
    private String remindOption;
    /**
     * Set by the all-day switch; decides which picker columns initTimePicker shows and which time
     * suffix addCalendarEvent adds.
     */
    private boolean ISALLDAY = false;
    /**
     * The most recently built picker; its confirm and cancel buttons read this field, so each new
     * build replaces what they act on.
     */
    private TimePickerView pvTime;

    /**
     * Start and end as text with seconds appended, filled by addCalendarEvent and passed on to the
     * presenter.
     */
    private String startdate;
    private String enddate;
    @BindView(R.id.start_hour)
    TextView startHour;
    @BindView(R.id.end_hour)
    TextView endHour;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_insert_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // Both time fields start at the current minute, so a form saved untouched still holds text
        // in the pattern addCalendarEvent completes.
        setCurrentDate();
        // The same string array backs the spinner and the listener lookup, so a position always
        // maps to the label that is shown.
        String[] remindTime = getResources().getStringArray(R.array.remindTime);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.spinner_item,remindTime);
        remindSpinner.setAdapter(adapter);
        remindSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Stores the label text rather than the position; insertSuccess switches on this
                // exact string, so renaming an array entry changes which reminder case matches.
                remindOption = getResources().getStringArray(R.array.remindTime)[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        remindSpinner.getSelectedItem().toString();

        //重复开关监听,更改重复任务选项
        repeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Shows next to the switch, as text, whether the schedule repeats.
                if (b == true) {
                    repeatText.setText("重复");
                } else {
                    repeatText.setText("不重复");
                }
            }
        });

        //全天事件监听，更改属性
        switchAllDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch on resets both fields to today's date alone, dropping hour
                // and minute; turning it off resets them to the current minute. The new ISALLDAY
                // value changes how the picker and addCalendarEvent treat those fields.
                ISALLDAY = b;
                SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormatHour = new SimpleDateFormat("HH:mm");
                String date = simpleDateFormatDay.format(new Date());
                simpleDateFormatHour.format(new Date());
                textStartTime.setText(date);
                textEndTime.setText(date);
                if (ISALLDAY) {
                } else {
                    setCurrentDate();
                }
            }
        });

    }

    /**
     * Launches this screen from any context with an explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, InsertScheduleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected InSertSchedulePresenter newPresenter() {
        return new InSertSchedulePresenter(this);
    }

    /**
     * Writes the current time into both time fields, in the "yyyy-MM-dd HH:mm" pattern that
     * getTime also uses.
     */
    private void setCurrentDate() {
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat simpleDateFormatHour = new SimpleDateFormat("HH:mm");
        String date = simpleDateFormatDay.format(new Date());
        simpleDateFormatHour.format(new Date());
        textStartTime.setText(date);
        textEndTime.setText(date);
    }


    /**
     * Annotated with request code 8, the code it uses when asking for calendar access, so the
     * form is sent again once that permission is granted.
     */
    @Override
    @AfterPermissionGranted(8)
    public void onRightClick() {
        super.onRightClick();
        /**
         * 添加日程需要获取日程权限
         */
        if (hasPermission(Manifest.permission.WRITE_CALENDAR)) {
            // TextUtils.equals compares text content, so an empty title shows the alert and stops
            // here; a title made only of spaces passes.
            if (scheduleTitle.getText() == null || TextUtils.equals("", scheduleTitle.getText())) {
                alert("日程标题不能为空...");
            } else {
                addCalendarEvent();
            }
        } else {
            requestPermission("需要日历读写权限，请赋予权限", 8, new String[]{Manifest.permission.WRITE_CALENDAR});
        }

    }

    /**
     * 检查是否存在新建立的日历，如果没有，就新建
     *
     * @return
     */
    private int checkAndAddCalendarAccount() {
        // Returns the id of the first calendar found; only when none exists does it insert one and
        // query again. For example, with no calendars, addCalendarAccount returns row 5, and the
        // second query yields the first row's id, which is 5 if that is the only calendar. Returns
        // -1 when the insert fails.
        int oldId = checkCalendarAccount();
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount();
            if (addId >= 0) {
                return checkCalendarAccount();
            } else {
                return -1;
            }
        }
    }

    /**
     * 添加日历账户
     *
     * @return 新账户Id，失败返回-1
     */
    private long addCalendarAccount() {
        // Builds a visible, owner-level, syncing calendar row set to the device's default time
        // zone.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues values = new ContentValues();

        values.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);


        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);

        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);

        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);

        values.put(CalendarContract.Calendars.VISIBLE, 1);

        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);

        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);

        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());

        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);

        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri uri = Uri.parse(CALANDER_URL);
        // The calendar provider accepts new calendar rows only from a sync adapter, so the URI
        // marks the caller as one and names the account the row belongs to.
        uri = uri.buildUpon()
                .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = getContentResolver().insert(uri, values);
        // The provider returns the new row's URI; parseId reads its trailing number as the id, and
        // a null result means the insert failed.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 检查是否已经添加了日历账户
     *
     * @return 第一个日历账户的Id，没有则返回-1
     */

    private int checkCalendarAccount() {

        /**
         * 此处判断是否存在日历账号，如果存在，就返回Id，如果没有创建的话，再添加
         */
        Cursor cursor = getContentResolver().query(Uri.parse(CALANDER_URL), null, null, null, null);
        // The query has no selection, so any calendar on the device, not only the one this class
        // adds, counts as existing; a null cursor yields -1.
        if (cursor == null) {
            return -1;
        }
        try {
            int count = cursor.getCount();
            //存在现有账户，取第一个账户的Id返回
            if (count > 0) {
                // moveToFirst positions on the first row; its _ID is read as an int, though
                // addCalendarAccount handles ids as long.
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            // The finally block closes the cursor on both return paths.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 添加日历事件
     */
    private void addCalendarEvent() {
        //获取日历账户Id
        int calId = checkAndAddCalendarAccount();

        // A negative id means no calendar could be found or made, and the form is not sent.
        if (calId >= 0) {
            String formId = calId + "";
            String label = scheduleTitle.getText().toString();
            // Completes the text to a pattern with seconds: an all-day start gets " 00:00:00" and
            // an all-day end " 23:59:59", while a timed value ending in 09:30 gains ":00" and
            // becomes 09:30:00.
            if (ISALLDAY) {
                startdate = textStartTime.getText().toString() + " 00:00:00";
                enddate = textEndTime.getText().toString() + " 23:59:59";
            } else {
                startdate = textStartTime.getText().toString() + ":00";
                enddate = textEndTime.getText().toString() + ":00";
            }
            String content = scheduleMemorandum.getText().toString();
            // Hands the title, note and both times to the presenter, with the calendar id as text.
            insertScheduleForSelf(formId, label, content, startdate, enddate);
        }

    }

    /**
     * Builds a fresh picker on each tap, so it always matches the current ISALLDAY value and
     * labels itself as start or end.
     */
    private void initTimePicker(TextView textView, TextView textView1, boolean isStart) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Limits the wheels to a fixed span; Calendar months are zero-based, so 0 and 11 are the
        // first and last months.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2060, 11, 28);


        // In all-day mode only the year, month and day wheels show; the flags in setType follow
        // the same order as the six labels in setLabel.
        if (ISALLDAY) {
            pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Writes the chosen day alone, to which addCalendarEvent adds the times.
                    textView.setText(getTime(date).substring(0, 10));
                    textEndTime.setText(getTime(date).substring(0, 10));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLayoutRes(R.layout.schedule_pickerview, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // The custom layout replaces the picker's own buttons, so confirm and
                            // cancel are wired here.
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            TextView time = (TextView) v.findViewById(R.id.time);
                            if (isStart){
                                time.setText("开始时间");
                            } else {
                                time.setText("结束时间");
                            }

                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData delivers the current wheel value to the select
                                    // listener above before the picker closes; cancel only closes
                                    // it and leaves the field unchanged.
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvTime.dismiss();
                                }
                            });
                        }
                    })
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(18)
                    .isDialog(false)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0x00FFFFFF)
                    .setDecorView(null)
                    .build();

        } else {
            // Timed mode adds hour and minute wheels; seconds stay hidden because the stored
            // format ends at minutes.
            pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    textView.setText(getTime(date));
                    textEndTime.setText(getTime(date));
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setLayoutRes(R.layout.schedule_pickerview, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            TextView time = (TextView) v.findViewById(R.id.time);
                            if (isStart){
                                time.setText("开始时间");
                            } else {
                                time.setText("结束时间");
                            }
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvTime.dismiss();
                                }
                            });
                        }
                    })
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(18)
                    .isDialog(false)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0x00FFFFFF)
                    .setDecorView(null)
                    .build();

        }


    }

    /**
     * Formats a picked date to minute precision, the pattern that setCurrentDate also uses.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Both time fields share this handler; the view id decides which field the picker writes to
     * and which title it shows.
     */
    @OnClick({R.id.text_start_time, R.id.text_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_start_time:
                initTimePicker(textStartTime, startHour, true);
                // show is called on the picker just built by initTimePicker.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.text_end_time:
                initTimePicker(textEndTime, endHour, false);
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
        }
    }

    /**
     * Forwards the form to the presenter, which owns the request.
     */
    public void insertScheduleForSelf(String formId, String label, String content, String startTime, String endTime) {
        presenter.insertScheduleForSelf(formId, label, content, startTime, endTime);
    }

    @Override
    public void insertSchedule(String formId, String label, String content, String startTime, String endTime, String[] person) {
        //日程往别人的日历插入，暂不实现
    }

    @Override
    public void insertSuccess() {
        // Resolves the calendar id again rather than reusing the one from addCalendarEvent; a
        // negative id leaves the screen open with nothing written.
        int calId = checkAndAddCalendarAccount();
        //获取日历账户ID失败直接返回，添加日历事件失败直接返回
        if (calId < 0) {
        } else {
            ContentValues eventValues = new ContentValues();
            // Title and note come straight from the form fields, not from the strings passed to
            // the presenter.
            eventValues.put(CalendarContract.Events.TITLE, scheduleTitle.getText().toString());
            eventValues.put(CalendarContract.Events.DESCRIPTION, scheduleMemorandum.getText().toString());
            eventValues.put(CalendarContract.Events.CALENDAR_ID, calId); //插入到指定的日历
            Calendar mCalendar = Calendar.getInstance();  //得到日历实例，主要是为了下面的获取时间

            Date start = null;
            Date end = null;
            // Parses the times that were sent (with seconds, all-day ones included); a parse
            // failure is logged and leaves that date null.
            try {
                String startTime = startdate;
                String endTime = enddate;
                SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                start = simpleDateFormatDay.parse(startTime);
                end = simpleDateFormatDay.parse(endTime);
            }catch (Exception e) {
                XLog.e(e);
            }



            mCalendar.setTime(start);   //设置起始时间
            // getTime gives epoch milliseconds; the text was parsed in the default time zone, so a
            // local 09:00 becomes the matching UTC instant.
            long start1 = mCalendar.getTime().getTime();



            mCalendar.setTime(end);
            long end1 = mCalendar.getTime().getTime();  //结束时间

            //按照系统默认时差为时区生成时间
            eventValues.put(CalendarContract.Events.DTSTART, start1);
            eventValues.put(CalendarContract.Events.DTEND, end1);

            // The default zone's id is stored as the event time zone, matching the zone the times
            // were parsed in.
            TimeZone tz = TimeZone.getDefault();

            eventValues.put(CalendarContract.Events.DTSTART, start1); // 起始时间
            eventValues.put(CalendarContract.Events.DTEND, end1); // 结束时间

            boolean HAS_ALARM = true;
            int time = 0;
            boolean isAllDay = false;
            //设置是否有闹钟
            switch (remindOption) {
                case "不提醒":
                    HAS_ALARM = false;
                    break;
                case "日程开始时":
                    HAS_ALARM = true;
                    time = 0;
                    break;
                case "提前五分钟":
                    HAS_ALARM = true;
                    time = 5;
                    break;
                case "提前十五分钟":
                    HAS_ALARM = true;
                    time = 15;
                    break;
                case "提前三十分钟":
                    HAS_ALARM = true;
                    time = 30;
                    break;
                case "提前一小时":
                    HAS_ALARM = true;
                    time = 60;
                    break;
                case "提前一天":
                    HAS_ALARM = true;
                    time = 24 * 60;
            }

            // The flag is written as 1 or 0, the integer form the events table stores.
            if (HAS_ALARM) {
                eventValues.put(CalendarContract.Events.HAS_ALARM, 1);
            } else {
                eventValues.put(CalendarContract.Events.HAS_ALARM, 0);
            }
            //设置时区
            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());

            //添加一个日程
            Uri newEvent = getContentResolver().insert(Uri.parse(CALANDER_EVENT_URL), eventValues);
            //若获取添加日历事件的uri返回null，则直接返回

            //添加日历提醒事件，获取添加事件返回id，根据该id再去添加提醒
            if (newEvent == null) {
                // When the event insert fails, the screen closes with no message.
                finish();
            } else {
                //添加事件
                ContentValues values = new ContentValues();
                // Links the reminder to the event just inserted, so this step must follow a
                // successful event insert.
                values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
                //设置提醒时间
                if (isAllDay) {
                    values.put(CalendarContract.Reminders.ALL_DAY, 1);
                } else {
                    values.put(CalendarContract.Reminders.MINUTES, time);
                }
                // METHOD_ALERT asks for an on-device alert as the reminder's delivery method.
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // Either outcome closes the screen; only a successful reminder insert shows the
                // success toast.
                Uri uri = getContentResolver().insert(Uri.parse(CALANDER_REMIDER_URL), values);
                if (uri == null) { //添加闹钟不成功直接返回不处理，可进行删除该event事件，暂时不处理
                    finish();
                } else {
                    //闹钟添加成功
                    Toast.makeText(this, "添加行程成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }

    }

    @Override
    public void insertFailed() {
        // Shows a failure alert and keeps the form open for another try.
        alert("添加行程失败");
    }
}
