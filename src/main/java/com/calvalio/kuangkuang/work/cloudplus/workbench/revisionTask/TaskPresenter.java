/*
 * Loads task lists for a TaskView. Each request method starts an ApiInvoker call, registers the
 * subscription through addSubscription, logs the result and hands the TaskBean to that list's
 * success callback. Both requests report failure through the same getTaskListFailed callback with
 * the server message. The page and rows paging values are passed through unchanged as strings.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.TaskBean;

/**
 * 逻辑控制类
 */
public class TaskPresenter extends BasePresenter<TaskView> {

    /**
     * Status given to the two-argument constructor; it stays null when the one-argument
     * constructor is used.
     */
    public String base_task_status;

    public TaskPresenter(TaskView view) {
        super(view);
    }

    public TaskPresenter(TaskView view, String base_task_status) {
        super(view);
        this.base_task_status = base_task_status;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();

    }

    /**
     * Filters by base task status and reports success through getTaskListSuccess.
     */
    public void getBaseTaskList(String EQ_base_task_status, String page, String rows) {
        addSubscription(ApiInvoker.requestBaseTaskList(EQ_base_task_status, page, rows)
                .subscribe(new ApiSubscriber<TaskBean>() {
                    @Override
                    public void onSuccess(TaskBean productionModel) {
                        XLog.e("获取任务列表成功 : ");
                        view.getTaskListSuccess(productionModel);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Both code and msg are logged at error level, but only msg reaches the
                        // view.
                        XLog.e("获取任务列表失败 ; " + " code : " + code + " ; msg : " + msg);
                        view.getTaskListFailed(msg);
                    }
                }));
    }

    /**
     * Filters by task status key. Success goes to getEQTaskListSuccess so the view can tell the
     * two lists apart, while failure uses the shared getTaskListFailed.
     */
    public void getEQTaskList(String search_EQ_task_status_key, String page, String rows) {
        addSubscription(ApiInvoker.requestEQTaskList(search_EQ_task_status_key, page, rows)
                .subscribe(new ApiSubscriber<TaskBean>() {
                    @Override
                    public void onSuccess(TaskBean productionModel) {
                        XLog.e("获取任务列表成功 : ");
                        view.getEQTaskListSuccess(productionModel);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取任务列表失败 ; " + " code : " + code + " ; msg : " + msg);
                        view.getTaskListFailed(msg);
                    }
                }));
    }

}
