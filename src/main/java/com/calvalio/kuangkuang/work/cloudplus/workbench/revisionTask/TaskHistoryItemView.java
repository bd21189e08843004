/*
 * Renders one TaskHistory row: the operation time and operator in one text, the operation result
 * in another, and a colored status label that is hidden when the status text is empty. For PAUSE
 * and PLAN_UN_EXAMINE entries the label is clickable and opens a message box with the entry's
 * remark under a matching title.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseItemView;
import com.calvalio.kuangkuang.common.util.DialogUtils;
import com.calvalio.kuangkuang.common.util.TimeUtils;
import com.calvalio.kuangkuang.data.model.TaskHistory;

public class TaskHistoryItemView extends BaseItemView<TaskHistory> {

    @BindView(R.id.time_operator)
    TextView timeOperator;
    @BindView(R.id.operating_end)
    TextView operatingEnd;
    @BindView(R.id.task_status)
    TextView taskStatus;

    @BindString(R.string.task_history_task_pass_failed_title)
    String strPassFailedTitle;
    @BindString(R.string.task_history_task_paused_title)
    String strPausedTitle;

    public TaskHistoryItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(TaskHistory history) {
        // The operating time must be a numeric string, because Long.parseLong throws
        // NumberFormatException otherwise.
        timeOperator.setText(TimeUtils.formatTimestamp(Long.parseLong(history.getOperatingTime())));
        timeOperator.append("\n" + history.getOperator());
        operatingEnd.setText(history.getOperatingEnd());
        if (TextUtils.isEmpty(history.getTaskStatus()))
            taskStatus.setVisibility(INVISIBLE);
        else {
            // recycled items may have been hidden before
            taskStatus.setVisibility(VISIBLE);
            taskStatus.setText(history.getTaskStatus());
        }
        // The background follows the status key even when the label text is hidden.
        taskStatus.setBackgroundColor(TaskStatusHelper.getStatusColor(history.getTaskStatusKey()));
        // The other branch sets the listener to null so a recycled row does not keep the previous
        // entry's click.
        if (TaskStatusEnum.PAUSE.status().equals(history.getTaskStatusKey()) ||
                TaskStatusEnum.PLAN_UN_EXAMINE.status().equals(history.getTaskStatusKey()))
            taskStatus.setOnClickListener(new StatusClickListener(history.getTaskStatusKey(), history.getTaskStatusRemark()));
        else
            taskStatus.setOnClickListener(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.task_history_item;
    }

    /**
     * Keeps the key and remark captured at bind time, so a click shows the remark of the entry the
     * row displayed when it was bound.
     */
    private class StatusClickListener implements OnClickListener {

        private String statusKey;
        private String remark;

        StatusClickListener(String statusKey, String remark) {
            this.statusKey = statusKey;
            this.remark = remark;
        }

        @Override
        public void onClick(View v) {
            if (TaskStatusEnum.PAUSE.status().equals(statusKey)) {
                DialogUtils.showMessageBox(v.getContext(), strPausedTitle, remark);
            } else if (TaskStatusEnum.PLAN_UN_EXAMINE.status().equals(statusKey)) {
                DialogUtils.showMessageBox(v.getContext(), strPassFailedTitle, remark);
            }
        }
    }
}
