/*
 * Request and reply types for working on a single task: fetching its details and history, changing
 * its status, looking up status reasons, reporting output, submitting, auditing, listing possible
 * leaders, and reassigning equipment and leader. Each request keeps its constructor arguments and
 * writes them into the inherited paramBuilder inside getQueryMap. Some requests add keys
 * conditionally before the common ones. Replies typed with Void carry no payload and report only
 * through msg, success and code; the others carry a task, a history list, reasons or contacts.
 */
package com.calvalio.kuangkuang.data.dto;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BaseResponse;
import com.calvalio.kuangkuang.common.base.PhoneRequest;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.TaskDetails;
import com.calvalio.kuangkuang.data.model.TaskHistory;
import com.calvalio.kuangkuang.data.model.TaskStatusReason;
import com.calvalio.kuangkuang.data.model.WorkReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TaskDetailsDto {

    /**
     * Throws so that not even a reflective call can create an instance; only the nested types are
     * used.
     */
    private TaskDetailsDto() {
        throw new UnsupportedOperationException();
    }

    public static class TaskDetailsResponse extends BaseResponse<TaskDetails> {

        public TaskDetailsResponse(String msg, boolean success, int code, TaskDetails obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * The details and history requests both send the id under "task_id" and differ only in the
     * reply type they pair with.
     */
    public static class TaskDetailsRequest extends PhoneRequest {

        private String taskId;

        public TaskDetailsRequest(String taskId) {
            this.taskId = taskId;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("task_id", taskId)
                    .get();
        }
    }


    public static class TaskHistoryResponse extends BaseResponse<ArrayList<TaskHistory>> {

        public TaskHistoryResponse(String msg, boolean success, int code, ArrayList<TaskHistory> obj) {
            super(msg, success, code, obj);
        }
    }

    public static class TaskHistoryRequest extends PhoneRequest {

        private String taskId;

        public TaskHistoryRequest(String taskId) {
            this.taskId = taskId;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("task_id", taskId)
                    .get();
        }
    }


    public static class TaskStatusResponse extends BaseResponse<Void> {

        public TaskStatusResponse(String msg, boolean success, int code, Void obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * Moves a task to the status named by statusKey, optionally with a note.
     */
    public static class TaskStatusRequest extends PhoneRequest {

        private String taskId;

        private String statusKey;

        private String remark;

        public TaskStatusRequest(String taskId, String statusKey, String remark) {
            this.taskId = taskId;
            this.statusKey = statusKey;
            this.remark = remark;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // The remark is added only when it is neither null nor empty, so a blank note sends no
            // EQ_task_status_remarks key rather than an empty one. This runs before task_id and
            // task_status_key are added to the same builder.
            if (!TextUtils.isEmpty(remark)) {
                paramBuilder.add("EQ_task_status_remarks", remark);
            }
            return paramBuilder
                    .add("task_id", taskId)
                    .add("task_status_key", statusKey)
                    .get();
        }
    }


    public static class TaskStatusReasonResponse extends BaseResponse<List<TaskStatusReason>> {

        public TaskStatusReasonResponse(String msg, boolean success, int code, List<TaskStatusReason> obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * Asks for the reasons tied to a status; the key here is EQ_task_base_status, not the
     * task_status_key used for the status change.
     */
    public static class TaskStatusReasonRequest extends PhoneRequest {

        private String statusKey;

        public TaskStatusReasonRequest(String statusKey) {
            this.statusKey = statusKey;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("EQ_task_base_status", statusKey)
                    .get();
        }
    }


    public static class WorkReportResponse extends BaseResponse<String> {

        public WorkReportResponse(String msg, boolean success, int code, String obj) {
            super(msg, success, code, obj);
        }
    }

    public static class WorkReportRequest extends PhoneRequest {

        private String taskId;

        private WorkReport report;

        public WorkReportRequest(String taskId, WorkReport report) {
            this.taskId = taskId;
            this.report = report;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // The task id goes out under "id", not "task_id" as elsewhere in this class. The
            // report must be non-null here, or the first getter call throws a
            // NullPointerException. Each getter's value is passed to add exactly as returned.
            return paramBuilder
                    .add("id", taskId)
                    .add("actual_production_person", report.getProductCount())
                    .add("goodProductAmount", report.getGoodProductCount())
                    .add("badProductAmount", report.getBadProductCount())
                    .add("run_time", report.getRunningDuration())
                    .get();
        }
    }


    public static class SubmitTaskResponse extends BaseResponse<Void> {

        public SubmitTaskResponse(String msg, boolean success, int code, Void obj) {
            super(msg, success, code, obj);
        }
    }

    public static class SubmitTaskRequest extends PhoneRequest {

        private String taskId;

        public SubmitTaskRequest(String taskId) {
            this.taskId = taskId;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            return paramBuilder
                    .add("task_id", taskId)
                    .get();
        }
    }


    public static class ReviewTaskResponse extends BaseResponse<Void> {

        public ReviewTaskResponse(String msg, boolean success, int code, Void obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * Records an audit outcome for a task.
     */
    public static class ReviewTaskRequest extends PhoneRequest {

        private String taskId;

        private boolean pass;

        private String remark;

        public ReviewTaskRequest(String taskId, boolean pass, String remark) {
            this.taskId = taskId;
            this.pass = pass;
            this.remark = remark;
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // A pass sends task_audit_ispass 1 with no remark, while a rejection sends 2 together
            // with task_audit_remarks, so the remark is read only when pass is false. For example,
            // ("T7", false, "redo") yields task_audit_ispass 2, task_audit_remarks "redo" and
            // task_id "T7".
            if (pass) {
                paramBuilder.add("task_audit_ispass",1);
            } else {
                paramBuilder.add("task_audit_ispass",2).add("task_audit_remarks", remark);
            }
            return paramBuilder
                    .add("task_id", taskId)
                    .get();
        }
    }


    public static class TaskLeaderResponse extends BaseResponse<List<ContactsInfo>> {

        public TaskLeaderResponse(String msg, boolean success, int code, List<ContactsInfo> obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * Adds no fields and does not override getQueryMap, so its parameters come entirely from
     * PhoneRequest.
     */
    public static class TaskLeaderRequest extends PhoneRequest {
    }


    public static class ModifyTaskResponse extends BaseResponse<Void> {

        public ModifyTaskResponse(String msg, boolean success, int code, Void obj) {
            super(msg, success, code, obj);
        }
    }

    /**
     * Reassigns a task's equipment and leader in one call.
     */
    public static class ModifyTaskRequest extends PhoneRequest {

        private String taskId;

        private EquipmentModel.RowsBean equipment;

        private ContactsInfo leader;

        public ModifyTaskRequest(String taskId, EquipmentModel.RowsBean equipment, ContactsInfo leader) {
            this.taskId = taskId;
            this.equipment = equipment;
            this.leader = leader;
            // Logs a fixed text at error level on every construction; none of the passed values
            // are logged.
            XLog.e("getEquipment_id()");
        }

        @Override
        public Map<String, Object> getQueryMap() {
            // The equipment and leader are read only here, so both must be non-null when the map
            // is built, not merely when the request is created. The leader contributes four keys:
            // its id and name, plus its department id and name.
            return paramBuilder
                    .add("task_id", taskId)
                    .add("user_equipment_id", equipment.getEquipment_id())
                    .add("device_name", equipment.getEquipment_name())
                    .add("checkedLeaderUserIds", leader.getId()).add("checkedLeaderUserNames", leader.getName())
                    .add("checkedLeaderDeptIds", leader.getDepartmentId()).add("checkedLeaderDeptNames", leader.getDepartmentName())
                    .get();
        }
    }
}
