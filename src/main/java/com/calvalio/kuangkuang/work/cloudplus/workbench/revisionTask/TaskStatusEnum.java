/*
 * Task states and their server status strings. forStatus turns a server string into a constant and
 * folds any unrecognised string into UNKNOWN; getStatus goes the other way. The two mappings do
 * not cover the same constants, so a round trip does not always return its input. For example,
 * forStatus("planTask") gives UNKNOWN, and getStatus(UNKNOWN) gives null.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

/**
 * 任务状态
 */
public enum TaskStatusEnum {
    // 计划中
    PLAN("planTask"),
    // 计划审批未提交状态
    PLAN_UN_COMMIT("not_submitted"),
    // 任务未审核状态
    NOT_REVIEWED("not_audit"),
    // 计划审批未通过
    PLAN_UN_EXAMINE("audit_not_pass"),
    // 待审核任务
    EXAMINE("waitAuditTask"),
    // 待审核的列表
    UN_EXAMINE("wait_audit"),
    // 审核中
    EXAMINING("in_audit"),
    // 未开始
    UN_STARTED("not_started"),
    // 执行中
    RUNNING("inProgressTask"),
    // 已开始
    STARTED("started"),
    // 制版
    DEBUG("debug_machine"),
    // 生产中
    IN_PROCESS("in_process"),
    // 暂停
    PAUSE("pause"),
    // 完成
    COMPLETE("complete"),
    // 未知
    UNKNOWN("unknown");

    /**
     * The server string for this constant, returned by status().
     */
    private final String status;

    private TaskStatusEnum(String status) {
        this.status = status;
    }

    public String status() {
        return status;
    }

    public static TaskStatusEnum forStatus(String status) {
        TaskStatusEnum tse;
        // A switch on a String calls hashCode, so a null status throws NullPointerException
        // instead of reaching default.
        switch (status) {
            // 根据任务状态来区别状态
            case "not_submitted":
                tse = PLAN_UN_COMMIT;
                break;
            // Both "no_audit" and "not_audit" map to NOT_REVIEWED, so "no_audit" comes back from
            // getStatus as "not_audit".
            case "no_audit":
            case "not_audit":
                tse = NOT_REVIEWED;
                break;
            case "in_audit":
                tse = EXAMINING;
                break;
            case "wait_audit":
                tse = UN_EXAMINE;
                break;
            case "audit_not_pass":
                tse = PLAN_UN_EXAMINE;
                break;
            case "not_started":
                tse = UN_STARTED;
                break;
            case "started":
                tse = STARTED;
                break;
            case "in_process":
                tse = IN_PROCESS;
                break;
            case "pause":
                tse = PAUSE;
                break;
            case "debug_machine":
                tse = DEBUG;
                break;
            case "complete":
                tse = COMPLETE;
                break;
            // Any other string lands here, including "planTask", "waitAuditTask", "inProgressTask"
            // and "unknown", and gives UNKNOWN.
            default:
                tse = UNKNOWN;
                break;
        }

        return tse;
    }

    /**
     * Returns the server string through an explicit switch. For each of the 14 listed constants it
     * equals status().
     */
    public static String getStatus(TaskStatusEnum statusEnum) {
        String status = null;
        // A null statusEnum throws NullPointerException at the switch.
        switch (statusEnum) {
            case EXAMINING:
                status = "in_audit";
                break;
            case PAUSE:
                status = "pause";
                break;
            case UN_STARTED:
                status = "not_started";
                break;
            case STARTED:
                status = "started";
                break;
            case DEBUG:
                status = "debug_machine";
                break;
            case RUNNING:
                status = "inProgressTask";
                break;
            case PLAN:
                status = "planTask";
                break;
            case PLAN_UN_EXAMINE:
                status = "audit_not_pass";
                break;
            case PLAN_UN_COMMIT:
                status = "not_submitted";
                break;
            case UN_EXAMINE:
                status = "wait_audit";
                break;
            case EXAMINE:
                status = "waitAuditTask";
                break;
            case IN_PROCESS:
                status = "in_process";
                break;
            case COMPLETE:
                status = "complete";
                break;
            case NOT_REVIEWED:
                status = "not_audit";
                break;
            // Only UNKNOWN reaches this branch, so it returns null rather than "unknown".
            default:
                break;
        }

        return status;
    }
}
