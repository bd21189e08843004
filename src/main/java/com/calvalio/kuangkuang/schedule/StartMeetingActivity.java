/*
 * Starts a meeting: subject, place, start and end time, reminder and attendees, sent to the server
 * with the title bar's right button. Both times start at the current minute and are changed with
 * the time picker; attendees are added with SelectContactsActivity. The meeting is not written to
 * the device calendar, so no local calendar id goes with it.
 */
package com.calvalio.kuangkuang.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.contacts.SelectContactsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class StartMeetingActivity extends BaseActivity<StartMeetingPresenter> implements StartMeetingView {

    /**
     * Matched in onActivityResult to pick out the result coming back from the contact picker.
     */
    private static final int REQUEST_SELECT_CONTACTS = 1009;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.meeting_title)
    EditText meetingTitle;
    @BindView(R.id.meeting_location)
    EditText meetingLocation;
    @BindView(R.id.text_start_time)
    TextView textStartTime;
    @BindView(R.id.text_end_time)
    TextView textEndTime;
    @BindView(R.id.remind_spinner)
    Spinner remindSpinner;
    @BindView(R.id.text_contact_num)
    TextView textContactNum;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.rl_contacts)
    RecyclerView rlContacts;

    /**
     * Replaced on every time tap by initTimePicker. The custom buttons read this field when
     * clicked, so they act on the most recently built picker.
     */
    private TimePickerView pvTime;
    /**
     * The adapter receives this same list object, so names appended here appear as rows after a
     * notify; onActivityResult keeps it free of duplicates.
     */
    private ArrayList<String> attendees = new ArrayList<>();
    private ScheduleContactsAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StartMeetingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected StartMeetingPresenter newPresenter() {
        return new StartMeetingPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_start_meeting_layout);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // Both fields start at the same minute in yyyy-MM-dd HH:mm form, and the user changes them
        // through the picker.
        String now = getTime(new Date());
        textStartTime.setText(now);
        textEndTime.setText(now);
        // The reminder choices come from the remindTime string array; the text of the selected
        // item is what gets sent.
        remindSpinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item,
                getResources().getStringArray(R.array.remindTime)));
        adapter = new ScheduleContactsAdapter(this, attendees);
        rlContacts.setLayoutManager(new LinearLayoutManager(this));
        rlContacts.setAdapter(adapter);
        // The count label starts at 0人 because no attendees have been added yet.
        textContactNum.setText(attendees.size() + "人");
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        String title = meetingTitle.getText().toString().trim();
        // Only the trimmed subject is required; input made only of spaces counts as empty.
        if (TextUtils.isEmpty(title)) {
            alert("会议主题不能为空...");
            return;
        }
        // The times are sent with ":00" appended, so text in the form yyyy-MM-dd HH:mm becomes
        // yyyy-MM-dd HH:mm:ss. The attendees are copied into an array sized exactly to the list.
        presenter.startMeeting(null, title, meetingLocation.getText().toString().trim(),
                attendees.toArray(new String[attendees.size()]),
                textStartTime.getText().toString() + ":00", textEndTime.getText().toString() + ":00",
                remindSpinner.getSelectedItem().toString());
    }

    @OnClick({R.id.text_start_time, R.id.text_end_time, R.id.image_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_start_time:
                // A fresh picker is built for each tap so its select listener writes into the
                // tapped field and its header shows the matching label.
                initTimePicker(textStartTime, "开始时间");
                pvTime.show();
                break;
            case R.id.text_end_time:
                initTimePicker(textEndTime, "结束时间");
                pvTime.show();
                break;
            case R.id.image_add:
                // The current attendees go to the picker screen; the names it returns are merged
                // in onActivityResult.
                Intent intent = SelectContactsActivity.getLaunchIntent(getContext(), attendees);
                startActivityForResult(intent, REQUEST_SELECT_CONTACTS);
                break;
        }
    }

    private void initTimePicker(final TextView textView, final String label) {
        // A selected time is written back into the given field. The type flags enable year, month,
        // day, hour and minute but not seconds, which matches getTime's format. The picker opens
        // at the current moment, not at the time already shown in the field.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLayoutRes(R.layout.schedule_pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        ((TextView) v.findViewById(R.id.time)).setText(label);
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData is what fires onTimeSelect. The cancel button only
                                // dismisses, so cancelling leaves the field unchanged.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setDate(Calendar.getInstance())
                .build();
    }

    private String getTime(Date date) {
        // A new formatter is made on each call and uses the device's default locale and time zone.
        // Seconds are dropped, and onRightClick adds them back as ":00".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code leaves the attendee list as it was.
        if (requestCode == REQUEST_SELECT_CONTACTS && resultCode == Activity.RESULT_OK) {
            for (String contact : SelectContactsActivity.getSelectedContacts(data)) {
                // The contains check stops a returned name that is already listed from being added
                // twice, and names keep the order in which they were first added.
                if (!attendees.contains(contact)) {
                    attendees.add(contact);
                }
            }
            // The whole list is refreshed, because any number of names may have been appended.
            adapter.notifyDataSetChanged();
            textContactNum.setText(attendees.size() + "人");
        }
    }

    @Override
    public void startSuccess() {
        alert("发起会议成功");
        // The screen closes only on success; after a failure the user keeps their input and can
        // send again.
        finish();
    }

    @Override
    public void startFailed() {
        alert("发起会议失败");
    }
}
