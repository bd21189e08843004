/*
 * Turns a raw task status string into a TaskStatusEnum, and from that into a display colour or
 * icon. Each lookup first normalises the string with getStatusKey and then calls
 * TaskStatusEnum.forStatus. The one-argument forms pass fixed review flags, so only the null,
 * pause and no_audit rules can apply to them. The class holds only static methods and cannot be
 * instantiated.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.graphics.Color;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.util.ResourceUtils;

public final class TaskStatusHelper {
    private TaskStatusHelper() {
        // The constructor throws, so even a reflective call cannot create an instance.
        throw new UnsupportedOperationException();
    }

    public static TaskStatusEnum getStatus(String statusKey) {
        return TaskStatusEnum.forStatus(getStatusKey(statusKey));
    }

    public static String getStatusKey(String statusKey) {
        // With isReviewed 3 and reviewResult 1, no review branch matches: 3 is not 0, 1 is not 2,
        // and 3 is neither 1 nor 2. So "pause_x" becomes "pause", "no_audit" becomes "not_audit",
        // null becomes "unknown", and any other string is returned unchanged.
        return getStatusKey(3, 1, statusKey);
    }

    /**
     * @param isReviewed 是否已提交审核 0 未提交 1 已提交 2审核中
     * @param reviewResult 0-待审核 1-审核通过 2-审核未通过
     * @param statusKey 任务状态信息
     */
    public static String getStatusKey(int isReviewed, int reviewResult, String statusKey) {
        // The first matching rule wins. A null key always becomes "unknown" whatever the flags,
        // and the review flags override the task's own status. Example: isReviewed 1, reviewResult
        // 2 and "started" give "audit_not_pass".
        if (statusKey == null) {
            // 任务状态为空，显示未知状态
            statusKey = "unknown";
        } else if (isReviewed == 0) {
            // 未提交审核
            statusKey = "not_submitted";
        } else if (reviewResult == 2) {
            // 审核未通过
            statusKey = "audit_not_pass";
        } else if (isReviewed == 1 && reviewResult == 0) {
            // 待审核
            statusKey = "wait_audit";
        } else if (isReviewed == 2) {
            // 审核中
            statusKey = "in_audit";
        } else if (statusKey.startsWith("pause")) {
            // 暂停
            statusKey = "pause";
        } else if ("no_audit".equals(statusKey)) {
            // 未审核
            statusKey = "not_audit";
        }

        return statusKey;
    }

    public static int getStatusColor(String statusKey) {
        int color;
        // A null key works here because getStatusKey turns it into "unknown", which gives black.
        TaskStatusEnum status = getStatus(statusKey);
        switch (status) {
            case DEBUG:
                color = ResourceUtils.getColor(R.color.task_status_debugging);
                break;
            case STARTED:
                color = ResourceUtils.getColor(R.color.task_status_preparing);
                break;
            case IN_PROCESS:
                color = ResourceUtils.getColor(R.color.task_status_producing);
                break;
            case PAUSE:
            case PLAN_UN_EXAMINE:
                color = ResourceUtils.getColor(R.color.task_status_paused);
                break;
            case COMPLETE:
                color = ResourceUtils.getColor(R.color.task_status_completed);
                break;
            case UNKNOWN:
                color = Color.BLACK;
                break;
            // Every other state, for example UN_STARTED, EXAMINING or NOT_REVIEWED, gets the
            // producing colour.
            default:
                color = ResourceUtils.getColor(R.color.task_status_producing);
                break;
        }

        return color;
    }

    public static int getStatusIcon(String statusKey) {
        // R.drawable.plan is the fallback kept for states with no case below, such as NOT_REVIEWED
        // or UN_EXAMINE.
        int icon = R.drawable.plan;
        TaskStatusEnum statusEnum = getStatus(statusKey);
        switch (statusEnum) {
            case PAUSE:
                icon = R.drawable.icon_pause;
                break;
            case DEBUG:
                icon = R.drawable.icon_debug;
                break;
            case EXAMINING:
                icon = R.drawable.examine;
                break;
            case COMPLETE:
                icon = R.drawable.icon_complete;
                break;
            case UN_STARTED:
                icon = R.drawable.not_started;
                break;
            case STARTED:
                icon = R.drawable.icon_started;
                break;
            case IN_PROCESS:
                icon = R.drawable.icon_in_process;
                break;
            case PLAN_UN_EXAMINE:
                icon = R.drawable.plan_un_examine;
                break;
            case UNKNOWN:
                icon = R.mipmap.ic_launcher_round;
                break;
            default:
                break;
        }

        return icon;
    }
}
