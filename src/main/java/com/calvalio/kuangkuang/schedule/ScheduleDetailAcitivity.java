/*
 * Shows one schedule passed in through start(), lets the user edit its title, times, memo and
 * participants, and sends the edits through the presenter. onOthersInit builds the participant
 * list, reads the schedule from the intent and fills the form. The title bar's right click checks
 * calendar-write permission and the schedule's isGuests flag, then gathers the form into an update
 * call. Time fields use a dialog picker that is rebuilt on each tap. Names chosen in a contact
 * picker merge into the list the adapter shows, and the presenter reports back through
 * updateSuccess or updateFailed.
 */
package com.calvalio.kuangkuang.schedule;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.ToastUtils;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.contacts.SelectContactsActivity;
import com.calvalio.kuangkuang.data.model.ScheduleDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleDetailAcitivity extends BaseActivity<ScheduleDetailPresenter>
        implements ScheduleDetailView {

    /**
     * Intent key for the ScheduleDate, written by start() and read by getSchedule().
     */
    private static final String EXTRA_SCHEDULE = "schedule_id";
    /**
     * Request code that onActivityResult uses to pick out contact-picker results.
     */
    private static final int REQUEST_SELECT_CONTACTS = 1008;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.schedule_title)
    EditText scheduleTitle;
    @BindView(R.id.text_start_time)
    TextView textStartTime;
    @BindView(R.id.text_end_time)
    TextView textEndTime;
    @BindView(R.id.text_contact)
    TextView textContact;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.image_delete)
    ImageView imageDelete;
    @BindView(R.id.text_contact_num)
    TextView textContactNum;
    @BindView(R.id.rl_image_lsit)
    RecyclerView rlImageLsit;
    @BindView(R.id.schedule_memorandum)
    EditText scheduleMemorandum;

    private TimePickerView pvTime;
    /**
     * Participant names shared with the adapter. They are filled from publish_user and from
     * contact picks, and their order sets the user array sent on update.
     */
    private List<String> scheduleContacts;
    private ScheduleContactsAdapter adapter;
    private ScheduleDate scheduleDate;


    /**
     * Display format for both time fields; onRightClick appends ":00" to this text, so a field
     * ending in 09:30 is sent ending in 09:30:00.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Handed to the contact picker as its filter list.
     */
    ArrayList<String> filterContacts = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_detail__activity_layout);
    }

    @Override
    protected ScheduleDetailPresenter newPresenter() {
        return new ScheduleDetailPresenter(this);
    }

    /**
     * getSchedule reads the extra back with getSerializableExtra and a cast, so ScheduleDate has
     * to travel as a Serializable.
     */
    public static void start(Context context, ScheduleDate schedule) {
        Intent intent = new Intent();
        intent.setClass(context, ScheduleDetailAcitivity.class);
        intent.putExtra(EXTRA_SCHEDULE, schedule);
        context.startActivity(intent);
    }

    private ScheduleDate getSchedule() {
        // The activity must be started with this extra, as start() does, because setScheduleDetail
        // reads fields from the result.
        ScheduleDate schedule =
                (ScheduleDate) getIntent().getSerializableExtra(EXTRA_SCHEDULE);
        return schedule;
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // The list and adapter must exist before setScheduleDetail adds names to them and notifies
        // the adapter.
        initRecycleView();
        scheduleDate = getSchedule();
        setScheduleDetail(scheduleDate);
    }

    private void initRecycleView() {
        scheduleContacts = new ArrayList<>();
        adapter = new ScheduleContactsAdapter(this, scheduleContacts);
        rlImageLsit.setLayoutManager(new LinearLayoutManager(this));
        rlImageLsit.setAdapter(adapter);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        if (hasPermission(Manifest.permission.WRITE_CALENDAR)) {
            // Editing goes ahead only when isGuests is true; otherwise the editable views stop
            // taking clicks and a toast explains why.
            boolean creator = scheduleDate.isGuests();
            //判断是否有权限修改日程安排
            if (creator) {
                String calendar_id = scheduleDate.getCalendar_id();
                String id = scheduleDate.getId();
                // Copies the participants into an array in list order for the update call.
                String user[] = new String[scheduleContacts.size()];
                for (int i = 0; i < scheduleContacts.size(); i++) {
                    user[i] = scheduleContacts.get(i);
                }

                String title = scheduleTitle.getText().toString();
                // Seconds are appended because the fields show only up to minutes.
                String startdate = textStartTime.getText().toString() + ":00";
                String enddate = textEndTime.getText().toString() + ":00";
                String description = scheduleMemorandum.getText().toString();
                //修改接口调后台数据
                presenter.updateSchedule(id, calendar_id, title, description, startdate, enddate, user);
            } else {
                //其他人的详情只能看
                textStartTime.setClickable(false);
                textEndTime.setClickable(false);
                imageAdd.setClickable(false);
                imageDelete.setClickable(false);
                // 提示没有修改权限
                ToastUtils.alert("您没权限修改该日程.");
            }
        } else {
            // Without WRITE_CALENDAR nothing is sent; request code 8 asks for the permission
            // instead.
            requestPermission("需要日历读写权限，请赋予权限",
                    8,
                    new String[]{Manifest.permission.WRITE_CALENDAR}
            );
        }
    }

    /**
     * Fills the form from the schedule. Millisecond timestamps become yyyy-MM-dd HH:mm, and a null
     * title or description becomes empty text. publish_user is split on commas into participants:
     * "a,b,c" gives three names and "3人", and an empty string gives one empty name and "1人". Names
     * are appended to whatever the list already holds.
     */
    private void setScheduleDetail(ScheduleDate scheduleDate) {
        Date startDate = new Date(scheduleDate.getStartDate());
        Date endDate = new Date(scheduleDate.getEndDate());

        scheduleTitle.setText(scheduleDate.getTitle() == null ? "" : "" + scheduleDate.getTitle());
        textStartTime.setText("" + simpleDateFormat.format(startDate));
        textEndTime.setText("" + simpleDateFormat.format(endDate));
        scheduleMemorandum.setText(scheduleDate.getDescription() == null ? "" : "" + scheduleDate.getDescription());
        String publish_user = scheduleDate.getPublish_user();
        if (publish_user != null) {
            String[] split = publish_user.split(",");
            for (String s : split) {
                scheduleContacts.add(s);
            }
        }
        adapter.notifyDataSetChanged();
        textContactNum.setText(scheduleContacts.size() + "人");

    }

    @OnClick({R.id.text_start_time, R.id.text_end_time, R.id.image_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_start_time:
                // Each tap builds a new picker bound to the tapped field, so the selection
                // callback writes only into that field.
                initTimePicker(textStartTime);
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.text_end_time:
                initTimePicker(textEndTime);
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.image_add:
                // The picker's result comes back in onActivityResult under
                // REQUEST_SELECT_CONTACTS.
                Intent intent = SelectContactsActivity.getLaunchIntent(getContext(), filterContacts);
                startActivityForResult(intent, REQUEST_SELECT_CONTACTS);
                break;
            default:
                break;
        }
    }


    /**
     * Builds the dialog picker into pvTime, showing year through minute within a fixed range,
     * whose months are zero-based Calendar values. In the custom layout, finish calls returnData,
     * which fires onTimeSelect and so writes the field through getTime, then closes the dialog;
     * cancel only closes it.
     */
    private void initTimePicker(final TextView textView) {
        //获取当前的年月日 以便设置date的默认值
        final Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2060, 11, 28);
        //时间选择器
        pvTime = new TimePickerView.Builder(ScheduleDetailAcitivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Uses the same pattern as the initial display, so onRightClick's ":00" suffix
                // still lines up.
                textView.setText(getTime(date));
            }
        })
                /*年月日时分秒 的显示与否，不设置则默认全部显示*/
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLayoutRes(R.layout.schedule_pickerview, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击确定   ---》时间选择器绑定选中的时间
                                pvTime.returnData();
                                //完成点击事件后 pickerView 消失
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
                .setContentSize(21)
                .isDialog(true)
                /*设置默认时间*/
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
    }

    /**
     * A new SimpleDateFormat is made on every call, so no formatter state is shared between calls.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the participant list unchanged.
        if (requestCode == REQUEST_SELECT_CONTACTS && resultCode == Activity.RESULT_OK) {
            List<String> selectedContacts = SelectContactsActivity.getSelectedContacts(data);
            XLog.e(selectedContacts);
            if (scheduleContacts != null) {
                // Removing the picked names before adding them back keeps each one once: [a, b]
                // with picks [b, c] becomes [a, b, c]. removeAll also drops any duplicates of
                // those names already in the list.
                scheduleContacts.removeAll(selectedContacts);
                for (String contactsName : selectedContacts) {
                    scheduleContacts.add(contactsName);
                }
                adapter.notifyDataSetChanged();
                textContactNum.setText(scheduleContacts.size() + "人");
            }
        }
    }


    @Override
    public void updateSuccess() {
        alert("日程更新成功");
        // After a successful update the screen closes; on failure it stays open so the user can
        // try again.
        finish();
    }

    @Override
    public void updateFailed() {
        alert("日程更新失败");
    }
}
