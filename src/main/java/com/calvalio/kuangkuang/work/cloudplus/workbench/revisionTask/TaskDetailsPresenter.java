/*
 * Drives the task details screen for one task id. On view creation it loads the task details and
 * history, caches the status, permission codes and leader name from the details, and reposts both
 * responses as sticky EventBus events for other screens. The can* checks read that cached status
 * and permission set, so their answers depend on the details call having succeeded. Each action
 * (status change, work report, submit, review) sends one request, then closes the page or shows an
 * alert. Modifying a task chains the equipment list, the leader list and the dialog, and a
 * successful modification reloads the details.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.event.TaskHistoryEvent;
import com.calvalio.kuangkuang.data.event.TaskInfoEvent;
import com.calvalio.kuangkuang.data.event.TaskMaterialEvent;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.TaskDetails;
import com.calvalio.kuangkuang.data.model.TaskHistory;
import com.calvalio.kuangkuang.data.model.TaskPermission;
import com.calvalio.kuangkuang.data.model.TaskStatusReason;
import com.calvalio.kuangkuang.data.model.WorkReport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

class TaskDetailsPresenter extends BasePresenter<TaskDetailsView> {

    /**
     * Sent with every request this presenter makes; set once in the constructor.
     */
    private String taskId;
    /**
     * Parsed from the last loaded details; stays null until getTaskDetails succeeds.
     */
    private TaskStatusEnum taskStatus;
    /**
     * Permission codes from the last loaded details, tested by the can* checks. It starts empty,
     * so the single-code checks return false before the details arrive.
     */
    private Set<String> permissions;
    /**
     * Compared by name against the leader list in getTaskLeaders to find the index the dialog
     * should preselect.
     */
    private String leaderName;
    /**
     * Holds the equipment rows between getEquipmentList and getTaskLeaders so both lists can be
     * handed to the modification dialog together.
     */
    private List<EquipmentModel.RowsBean> equipmentList;

    TaskDetailsPresenter(TaskDetailsView view, String taskId) {
        super(view);
        this.taskId = taskId;
        this.permissions = new HashSet<>();
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // The two requests are independent, so history can arrive before or after the details.
        getTaskDetails();
        getTaskHistoryList();
    }

    private void getTaskDetails() {
        addSubscription(ApiInvoker.getTaskDetails(taskId)
                .subscribe(new ApiSubscriber<TaskDetails>() {
                    @Override
                    public void onSuccess(TaskDetails taskDetails) {
                        taskStatus = TaskStatusHelper.getStatus(taskDetails.getTaskStatusKey());
                        // Cleared before refilling so a reload after modifyTask keeps only the
                        // codes in the newest response instead of merging them with old ones.
                        permissions.clear();
                        for (TaskPermission item : taskDetails.getPermissionList()) {
                            permissions.add(item.getCode());
                        }

                        leaderName = taskDetails.getTaskLeader();
                        view.setTaskDetails(taskDetails);
                        // Posted sticky so a subscriber that registers later still receives the
                        // latest details; TaskInfoFragment reads this event with a sticky
                        // subscription.
                        EventBus.getDefault().postSticky(new TaskInfoEvent(taskDetails));
                        EventBus.getDefault().postSticky(new TaskMaterialEvent(taskDetails.getMaterialList()));
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        XLog.e("获取任务详情出错：" + status + ", " + message);
                    }
                }));
    }

    /**
     * The history is never given to this view; it reaches subscribers such as TaskHistoryFragment
     * only through the sticky event.
     */
    private void getTaskHistoryList() {
        addSubscription(ApiInvoker.getTaskHistoryList(taskId)
                .subscribe(new ApiSubscriber<ArrayList<TaskHistory>>() {
                    @Override
                    public void onSuccess(ArrayList<TaskHistory> taskHistories) {
                        EventBus.getDefault().postSticky(new TaskHistoryEvent(taskHistories));
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        XLog.e("获取任务历史出错：" + status + ", " + message);
                    }
                }));
    }

    /**
     * Overload that sends no remark.
     */
    void changeTaskStatus(String statusKey) {
        changeTaskStatus(statusKey, null);
    }

    /**
     * On success the page closes. On failure the server's message is shown unchanged and the page
     * stays open.
     */
    void changeTaskStatus(String statusKey, String remark) {
        addSubscription(ApiInvoker.changeTaskStatus(taskId, statusKey, remark)
                .subscribe(new ApiSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        alert("更新状态成功");
                        view.closePage();
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        ((TaskDetailsView) view).alert(message);
                        XLog.e("更新任务状态出错：" + status + ", " + message);
                    }
                }));
    }

    /**
     * Picks the required permission from the cached status. UN_STARTED needs
     * deviceToStartTask_changeTaskStatus, STARTED, DEBUG, PAUSE and IN_PROCESS need
     * deviceTask_changeTaskStatus, and any other status gives false. For example, a PAUSE task
     * whose permission list holds only deviceToStartTask_changeTaskStatus gets false.
     */
    boolean canChangeStatus() {
        boolean flag = false;
        switch (taskStatus) {
            case UN_STARTED:
                if (permissions.contains("deviceToStartTask_changeTaskStatus"))
                    flag = true;
                break;
            case STARTED:
            case DEBUG:
            case PAUSE:
            case IN_PROCESS:
                if (permissions.contains("deviceTask_changeTaskStatus"))
                    flag = true;
                break;
            default:
                break;
        }
        return flag;
    }

    /**
     * Fetches the reasons offered for switching to the given status code and passes them straight
     * to the view's chooser without caching them.
     */
    void getTaskStatusReasons(String statusCode) {
        addSubscription(ApiInvoker.getTaskStatusReasons(statusCode)
                .subscribe(new ApiSubscriber<List<TaskStatusReason>>() {
                    @Override
                    public void onSuccess(List<TaskStatusReason> taskStatusReasons) {
                        ((TaskDetailsView) view).showStatusReasonChooser(taskStatusReasons);
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        alert("获取状态切换原因出错！");
                        XLog.e("获取状态切换原因出错：" + status + ", " + message);
                    }
                }));
    }

    /**
     * The report is sent first. If it fails, no status change is attempted and the page stays
     * open.
     */
    void sendWorkReport(final boolean completed, String processName, String goodQua, String badQua, String reportHour) {
        WorkReport report = new WorkReport(processName, goodQua, badQua, reportHour);
        addSubscription(ApiInvoker.sendWorkReport(taskId, report)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String work) {
                        // For a completed report, the status change to COMPLETE shows its own
                        // alert and closes the page, so the report alert is skipped.
                        if (completed)
                            changeTaskStatus(TaskStatusEnum.COMPLETE.status());
                        else {
                            alert("报工成功");
                            view.closePage();
                        }
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        alert("报工失败");
                        XLog.e("报工出错：" + status + ", " + message);
                    }
                }));
    }

    boolean canSendReport() {
        return permissions.contains("deviceTask_updateReportWork");
    }

    /**
     * Success shows an alert and closes the page; failure leaves the page open.
     */
    void submitTask() {
        addSubscription(ApiInvoker.submitTask(taskId)
                .subscribe(new ApiSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        alert("提交成功");
                        view.closePage();
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        alert("提交失败！");
                        XLog.e("提交任务出错：" + status + ", " + message);
                    }
                }));
    }

    boolean canSubmitTask() {
        return permissions.contains("deviceTaskPlan_submitAudit");
    }

    /**
     * Sends the pass or reject decision with the suggestion text. Unlike the other actions,
     * success closes the page without any alert.
     */
    void reviewTask(boolean pass, String suggestion) {
        addSubscription(ApiInvoker.reviewTask(taskId, pass, suggestion)
                .subscribe(new ApiSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        view.closePage();
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        alert("审核出错了");
                        XLog.e("审核出错：" + status + ", " + message);
                    }
                }));
    }

    boolean canReviewTask() {
        return permissions.contains("deviceTaskAudit_changeTaskStatus");
    }

    /**
     * Starts the chain equipment list, then leader list, then modification dialog. The dialog
     * opens only if both requests succeed and the cached leader name appears in the leader list.
     */
    void prepareModifingTask() {
        getEquipmentList();
    }

    private void getEquipmentList() {
        // Requests the equipment list with the arguments 1 and 99 passed as strings; only the rows
        // of the response are kept.
        addSubscription(ApiInvoker.getEquipmentList(String.valueOf(1), String.valueOf(99))
                .subscribe(new ApiSubscriber<EquipmentModel>() {
                    @Override
                    public void onSuccess(EquipmentModel equipmentModel) {
                        equipmentList = equipmentModel.getRows();
                        // Leaders are requested only after equipmentList is stored, so the dialog
                        // receives the rows from this same chain.
                        getTaskLeaders();
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        alert("修改任务出错！");
                        XLog.e("获取设备出错：" + status + ", " + message);
                    }
                }));
    }

    private void getTaskLeaders() {
        addSubscription(ApiInvoker.getTaskLeaders()
                .subscribe(new ApiSubscriber<List<ContactsInfo>>() {
                    @Override
                    public void onSuccess(List<ContactsInfo> leaderList) {
                        // Linear search by exact name with TextUtils.equals, so a null leaderName
                        // matches only a null name. The first match supplies the preselected
                        // index. For example, leaderName B in the list [A, B, C] opens the dialog
                        // with index 1.
                        for (int i = 0; i < leaderList.size(); i++) {
                            if (!TextUtils.equals(leaderName, leaderList.get(i).getName()))
                                continue;

                            ((TaskDetailsView) view).showTaskModDialog(equipmentList, leaderList, i);
                            return;
                        }
                        // Reached when no name matches; the dialog is not shown.
                        alert("修改任务出错！");
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        alert("修改任务出错！");
                        XLog.e("获取部门负责人出错：" + status + ", " + message);
                    }
                }));
    }

    /**
     * Sends the chosen equipment row and contact. On success the page stays open and the details
     * are reloaded, which refreshes the cached status, permissions and leader name and reposts the
     * sticky events.
     */
    void modifyTask(EquipmentModel.RowsBean rb, ContactsInfo ci) {
        addSubscription(ApiInvoker.modifyTask(taskId, rb, ci)
                .subscribe(new ApiSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        alert("修改成功");
                        getTaskDetails();
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        alert("修改失败！");
                        XLog.e("修改任务出错：" + status + ", " + message);
                    }
                }));
    }

    boolean canModifyTask() {
        return permissions.contains("deviceToStartTask_update");
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();

    }
}
