/*
 * Shows one task's details screen: a header with status, name, leader, time span and due date, a
 * three-page tabbed pager, a row of status-change buttons and a bottom action bar. The presenter
 * is built from the task id in the launching intent and pushes data back through setTaskDetails,
 * showStatusReasonChooser and showTaskModDialog. setTaskDetails rebuilds both button rows from the
 * task's status key and the presenter's permission checks. Every button carries its status key or
 * tag constant as its view tag, and the two click listeners switch on that tag. A click either
 * calls the presenter at once or opens a dialog that checks the input before calling it.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.DisplayUtils;
import com.calvalio.kuangkuang.common.widget.KKViewPager;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.TaskDetails;
import com.calvalio.kuangkuang.data.model.TaskOperation;
import com.calvalio.kuangkuang.data.model.TaskStatusReason;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class TaskDetailsActivity extends BaseActivity<TaskDetailsPresenter> implements TaskDetailsView {
    /**
     * Intent extra key that start writes and newPresenter reads back.
     */
    private static final String EXTRA_TASK_ID = "task_id";

    /**
     * Tags that createActionPanel puts on action-bar buttons. mActionClickListener switches on the
     * same constants, so each tag must match its case.
     */
    private static final String TAG_MODIFY_TASK = "modify_task";
    private static final String TAG_SUBMIT_TASK = "submit_task";
    private static final String TAG_REVIEW_TASK_FAIL = "review_task_fail";
    private static final String TAG_REVIEW_TASK_PASS = "review_task_pass";
    private static final String TAG_SEND_WORK_REPORT = "send_work_report";

    @BindView(R.id.task_status_icon)
    ImageView mTaskStatusIcon;
    @BindView(R.id.task_name)
    TextView mTaskName;
    @BindView(R.id.task_leader)
    TextView mTaskLeader;
    @BindView(R.id.task_duration)
    TextView mTaskDuration;
    @BindView(R.id.task_due_date)
    TextView mTaskDueDate;
    @BindView(R.id.task_status_panel)
    LinearLayout mStatusPanel;
    @BindView(R.id.task_details_indicator)
    SmartTabLayout mDetailsIndicator;
    @BindView(R.id.task_details_pager)
    KKViewPager mDetailsPager;
    @BindView(R.id.task_action_panel)
    LinearLayout mActionPanel;

    /**
     * Created in onCreate. createActionPanel uses it to pad every page while the action bar is
     * visible.
     */
    private TaskDetailsAdapter mDetailsAdapter;

    /**
     * Format strings filled by setTaskNameEtc. The duration format takes two arguments: start,
     * then end.
     */
    @BindString(R.string.task_details_name_formation)
    String strTaskName;
    @BindString(R.string.task_details_leader_formation)
    String strTaskLeader;
    @BindString(R.string.task_details_duration_formation)
    String strTaskDuration;
    @BindString(R.string.task_details_due_date)
    String strDueDate;
    @BindColor(R.color.primary_text)
    int colorPrimaryText;
    @BindColor(R.color.accent)
    int colorAccent;
    /**
     * Color from the paused-status resource, used as the background of the review-fail button.
     */
    @BindColor(R.color.task_status_paused)
    int colorRed;

    /**
     * Launches this screen for the given task id. The id is the only extra, and the presenter is
     * built from it.
     */
    public static void start(Context context, String taskId) {
        Intent intent = new Intent();
        intent.setClass(context, TaskDetailsActivity.class);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_details_act);

        mDetailsPager.setPagingEnabled(true);
        mDetailsAdapter = new TaskDetailsAdapter(getSupportFragmentManager(), getContext());
        mDetailsPager.setAdapter(mDetailsAdapter);
        // The offscreen limit equals the page count (3), so every page stays alive once created.
        // setBottomSpace depends on this to reach each page's fragment and view.
        mDetailsPager.setOffscreenPageLimit(mDetailsAdapter.getCount());
        mDetailsIndicator.setViewPager(mDetailsPager);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected TaskDetailsPresenter newPresenter() {
        // Reads the task id from the current intent. If the extra is missing, getStringExtra
        // passes null.
        return new TaskDetailsPresenter(this, getIntent().getStringExtra(EXTRA_TASK_ID));
    }

    /**
     * Called by the presenter with loaded details. The status panel is rebuilt only when
     * canChangeStatus() is true; otherwise it keeps whatever it last showed. The action panel is
     * always rebuilt from the status key.
     */
    @Override
    public void setTaskDetails(TaskDetails details) {
        mTitleBar.setTitle(details.getTaskStatus());
        mTaskStatusIcon.setImageResource(TaskStatusHelper.getStatusIcon(details.getTaskStatusKey()));

        setTaskNameEtc(details);
        setTaskDueDate(details.getDueDate());

        if (presenter.canChangeStatus()) {
            createStatusPanel(details.getOperationList());
        }

        createActionPanel(details.getTaskStatusKey());
    }

    private void setTaskNameEtc(TaskDetails details) {
        mTaskName.setText(String.format(strTaskName, details.getTaskName()));
        mTaskLeader.setText(String.format(strTaskLeader, details.getTaskLeader()));
        mTaskLeader.setSingleLine();
        // 截取时间中的“月-日 时:分”部分
        String subStartTime = details.getStartTime().substring(5, 16);
        String subEndTime = details.getEndTime().substring(5, 16);
        // For times laid out as yyyy-MM-dd HH:mm:ss, characters 5 to 15 give MM-dd HH:mm, so the
        // span shows start and end without year or seconds.
        mTaskDuration.setText(String.format(strTaskDuration, subStartTime, subEndTime));
    }

    /**
     * Builds one text from two styled parts: the fixed label at 16sp in the primary text color,
     * then the date at 14sp in the accent color. Each span covers only its own part because it is
     * set before the part is appended.
     */
    private void setTaskDueDate(String date) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        Spannable label = new SpannableString(strDueDate);
        label.setSpan(new ForegroundColorSpan(colorPrimaryText), 0, label.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        label.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(getContext(), 16)), 0, label.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.append(label);

        Spannable dueDate = new SpannableString(date);
        dueDate.setSpan(new ForegroundColorSpan(colorAccent), 0, dueDate.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        dueDate.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(getContext(), 14)), 0, dueDate.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.append(dueDate);

        mTaskDueDate.setText(builder);
    }

    private void createStatusPanel(List<TaskOperation> buttons) {
        mStatusPanel.removeAllViews();
        // A null or empty operation list hides the panel. removeAllViews runs before this check
        // either way, so old buttons never linger.
        if (buttons != null && buttons.size() > 0) {
            mStatusPanel.setVisibility(View.VISIBLE);
            mStatusPanel.setGravity(Gravity.CENTER);

            // 将空按钮插入到按钮之间
            for (int i = 1; i < buttons.size(); i += 2) {
                // Stepping by 2 skips past each inserted gap. For [A, B, C], i=1 gives [A, gap, B,
                // C], i=3 gives [A, gap, B, gap, C], and i=5 ends the loop because the size is now
                // 5. The inserts change the list passed in, not a copy.
                buttons.add(i, new TaskOperation());
            }

            for (TaskOperation button : buttons) {
                mStatusPanel.addView(genStatusButton(button));
            }
        } else {
            mStatusPanel.setVisibility(View.GONE);
        }
    }

    /**
     * An operation whose key is null or empty becomes a fixed 32dp gap with no click handling. Any
     * other becomes a white 16sp text button on the operation's background color, tagged with its
     * key for mStatusClickListener.
     */
    private View genStatusButton(TaskOperation button) {
        View view;

        if (TextUtils.isEmpty(button.getKey())) {
            view = new Space(getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp2px(getContext(), 32), ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            TextView textView = new TextView(getContext());
            textView.setText(button.getText());
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setPadding(DisplayUtils.dp2px(getContext(), 16), DisplayUtils.dp2px(getContext(), 8),
                    DisplayUtils.dp2px(getContext(), 16), DisplayUtils.dp2px(getContext(), 8));
            textView.setBackgroundColor(button.getBackground());
            textView.setGravity(Gravity.CENTER);
            textView.setTag(button.getKey());
            textView.setOnClickListener(mStatusClickListener);
            view = textView;
        }

        return view;
    }

    /**
     * Routes status buttons by their key tag. Pause first asks the presenter for reasons, which
     * come back through showStatusReasonChooser. Complete opens the work report with completed set
     * to true. Any other key goes straight to changeTaskStatus.
     */
    private View.OnClickListener mStatusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String statusKey = (String) view.getTag();

            if (TextUtils.equals(statusKey, TaskStatusEnum.PAUSE.status())) {
                ((TaskDetailsPresenter) presenter).getTaskStatusReasons(statusKey);
            } else if (TextUtils.equals(statusKey, TaskStatusEnum.COMPLETE.status())) {
                showWorkReportDialog(true);
            } else {
                ((TaskDetailsPresenter) presenter).changeTaskStatus(statusKey);
            }
        }
    };

    @Override
    public void showStatusReasonChooser(final List<TaskStatusReason> reasons) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ArrayAdapter<TaskStatusReason> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_single_choice, reasons);
        // Item 0 starts checked, but nothing is sent until an item is tapped. The tap closes the
        // dialog and passes that reason's key and value to the presenter.
        builder.setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        ((TaskDetailsPresenter) presenter).changeTaskStatus(reasons.get(i).getKey(), reasons.get(i).getValue());
                    }
                })
                .setTitle(R.string.task_details_paused_reason_chooser_title)
                .create()
                .show();
    }

    /**
     * For COMPLETE the bar is hidden and the page padding returns to 0. For any other status the bar is rebuilt from scratch,
     * and a button is added only if the matching presenter check allows it.
     */
    private void createActionPanel(String statusKey) {
        TaskStatusEnum status = TaskStatusHelper.getStatus(statusKey);
        if (status == TaskStatusEnum.COMPLETE) {
            // 状态为已完成时，隐藏操作面板
            mDetailsAdapter.setBottomSpace(mDetailsPager, 0);
            mActionPanel.setVisibility(View.GONE);
        } else {
            mActionPanel.removeAllViews();
            boolean hasPermission = false;
            // Several statuses share one action. Both plan states offer submit, the four running
            // states offer a work report, and the two review states offer fail and pass.
            switch (status) {
                case UN_STARTED:
                    if (presenter.canModifyTask()) {
                        mActionPanel.addView(genActionButton(R.string.task_details_modify_task, colorAccent, TAG_MODIFY_TASK));
                        hasPermission = true;
                    }
                    break;
                case PLAN_UN_COMMIT:
                case PLAN_UN_EXAMINE:
                    if (presenter.canSubmitTask()) {
                        mActionPanel.addView(genActionButton(R.string.task_details_submit_task, colorAccent, TAG_SUBMIT_TASK));
                        hasPermission = true;
                    }
                    break;
                case STARTED:
                case IN_PROCESS:
                case PAUSE:
                case DEBUG:
                    if (presenter.canSendReport()) {
                        mActionPanel.addView(genActionButton(R.string.task_details_send_work_report, colorAccent, TAG_SEND_WORK_REPORT));
                        hasPermission = true;
                    }
                    break;
                case UN_EXAMINE:
                case EXAMINING:
                    if (presenter.canReviewTask()) {
                        mActionPanel.addView(genActionButton(R.string.task_details_review_task_fail, colorRed, TAG_REVIEW_TASK_FAIL));
                        // A null tag makes genActionButton return a 32dp spacer between the two
                        // review buttons. The 0 text and 0 color are never read.
                        mActionPanel.addView(genActionButton(0, 0, null));
                        mActionPanel.addView(genActionButton(R.string.task_details_review_task_pass, colorAccent, TAG_REVIEW_TASK_PASS));
                        hasPermission = true;
                    }
                    break;
                default:
                    // 其它状态不显示操作面板
            }

            // The 56dp bottom padding keeps page content clear of the visible bar. With no allowed
            // action the padding returns to 0 and the bar hides.
            if (hasPermission) {
                mDetailsAdapter.setBottomSpace(mDetailsPager, DisplayUtils.dp2px(this, 56));
                mActionPanel.setVisibility(View.VISIBLE);
            } else {
                mDetailsAdapter.setBottomSpace(mDetailsPager, 0);
                mActionPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Real buttons get width 0 and weight 1, so a single button fills the row and two buttons
     * split it evenly around the fixed 32dp spacer. The tag is what mActionClickListener switches
     * on.
     */
    private View genActionButton(@StringRes int text, int bg, String tag) {
        View view;

        if (TextUtils.isEmpty(tag)) {
            view = new Space(getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp2px(getContext(), 32), ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            textView.setBackgroundColor(bg);
            textView.setGravity(Gravity.CENTER);
            textView.setTag(tag);
            textView.setOnClickListener(mActionClickListener);
            view = textView;
        }

        return view;
    }

    /**
     * Only tagged buttons get this listener, so the tag is never null here. Review fail asks for a
     * remark first; review pass goes straight to the presenter with no remark.
     */
    private View.OnClickListener mActionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch ((String) view.getTag()) {
                case TAG_MODIFY_TASK:
                    ((TaskDetailsPresenter) presenter).prepareModifingTask();
                    break;
                case TAG_SUBMIT_TASK:
                    ((TaskDetailsPresenter) presenter).submitTask();
                    break;
                case TAG_REVIEW_TASK_FAIL:
                    showRemarkInputDialog();
                    break;
                case TAG_REVIEW_TASK_PASS:
                    ((TaskDetailsPresenter) presenter).reviewTask(true, null);
                    break;
                case TAG_SEND_WORK_REPORT:
                    showWorkReportDialog(false);
                    break;
                default:
                    break;
            }
        }
    };

    private void showRemarkInputDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = View.inflate(this, R.layout.task_review_remark_dlg, null);
        final EditText editText = view.findViewById(R.id.et_remark);
        builder.setView(view).setNegativeButton(R.string.cancel, null);
        final AlertDialog dialog = builder.setPositiveButton(R.string.ok, null).create();
        dialog.show();
        // The positive listener is set after show() because the dialog's buttons exist only then.
        // Replacing the listener this way keeps the dialog open when input is refused; a listener
        // set on the builder would always close it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String remark = editText.getText().toString();
                        // TextUtils.isDigitsOnly is also true for an empty string, so a blank
                        // remark is refused, as is one made only of digits.
                        if (TextUtils.isDigitsOnly(remark)) {
                            alert("请输入原因!");
                        } else {
                            dialog.dismiss();
                            ((TaskDetailsPresenter) presenter).reviewTask(false, remark);
                        }
                    }
                }
        );
    }

    /**
     * completed is true when the dialog is opened from the complete status button and false when
     * opened from the report action. The same checks run in both cases, and the positive listener
     * is set after show() so a refused entry leaves the dialog open.
     */
    private void showWorkReportDialog(boolean completed) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = View.inflate(this, R.layout.task_work_report_dlg, null);
        final EditText count = view.findViewById(R.id.manual_count);
        final EditText goodCount = view.findViewById(R.id.good_count);
        final EditText badCount = view.findViewById(R.id.bad_count);
        final EditText duration = view.findViewById(R.id.running_duration);
        builder.setView(view).setNegativeButton(R.string.cancel, null);
        final AlertDialog dialog = builder.setPositiveButton(R.string.ok, null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String strCount = count.getText().toString();
                        String strGoodCount = goodCount.getText().toString();
                        String strBadCount = badCount.getText().toString();
                        String strDuration = duration.getText().toString();

                        // All four fields must be non-empty before any parsing happens.
                        if (!TextUtils.isEmpty(strCount) && !TextUtils.isEmpty(strGoodCount)
                                && !TextUtils.isEmpty(strBadCount) && !TextUtils.isEmpty(strDuration)) {
                            // Example: an output of 10 with 7 good and 3 bad is accepted. An
                            // output of 10 with 7 good and 2 bad shows the alert and keeps the
                            // dialog open.
                            if (Integer.parseInt(strCount) != Integer.parseInt(strGoodCount) + Integer.parseInt(strBadCount)) {
                                // 合格数量与不合格数量之和应该等于产量
                                alert("产量数据有误！");
                            } else {
                                dialog.dismiss();
                                ((TaskDetailsPresenter) presenter).sendWorkReport(completed, strCount, strGoodCount, strBadCount, strDuration);
                            }
                        } else {
                            alert("请确保所有数据已经输入！");
                        }
                    }
                }
        );
    }

    /**
     * Opened by the presenter with the choices for an edit. leaderIndex preselects the current
     * leader, while the equipment spinner starts at its first item. The default positive listener
     * closes the dialog and sends whatever both spinners show.
     */
    @Override
    public void showTaskModDialog(List<EquipmentModel.RowsBean> equipments, List<ContactsInfo> contacts, int leaderIndex) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = View.inflate(this, R.layout.task_modification_dlg, null);
        final Spinner equipment = view.findViewById(R.id.equipment_spinner);
        ArrayAdapter<EquipmentModel.RowsBean> equipmentAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, equipments);
        equipment.setAdapter(equipmentAdapter);

        final Spinner leader = view.findViewById(R.id.leader_spinner);
        ArrayAdapter<ContactsInfo> leaderAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, contacts);
        leader.setAdapter(leaderAdapter);
        leader.setSelection(leaderIndex);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ((TaskDetailsPresenter) presenter).modifyTask((EquipmentModel.RowsBean) equipment.getSelectedItem(),
                        (ContactsInfo) leader.getSelectedItem());
            }
        }).setNegativeButton(R.string.cancel, null).setView(view).create().show();
    }
}
