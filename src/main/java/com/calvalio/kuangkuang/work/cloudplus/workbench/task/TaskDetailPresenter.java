/*
 * Loads a production task's history log and its allowed next statuses for the detail view, and
 * sends status changes and manual work reports to the server. Each method starts one ApiInvoker
 * call, registers the subscription through addSubscription and reports results back through the
 * TaskDetailView callbacks. onViewCreate fires the log and next-status requests using the values
 * given to the five-argument constructor. Failures of the two loads are only logged, while failed
 * status changes and reports also show the message through alert.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.StatusNextOperateMap;
import com.calvalio.kuangkuang.data.model.TimeLineModel;

public class TaskDetailPresenter extends BasePresenter<TaskDetailView> {
    /**
     * Query values stored for onViewCreate. With the one-argument constructor they stay null and
     * are passed on as null.
     */
    private String EQ_task_id;
    private String page;
    private String rows;
    private String EQ_task_base_status;

    public TaskDetailPresenter(TaskDetailView view) {
        super(view);
    }

    public TaskDetailPresenter(TaskDetailView view, String EQ_task_id, String page, String rows,String EQ_task_base_status ) {
        super(view);
        this.EQ_task_id = EQ_task_id;
        this.page = page;
        this.rows = rows;
        this.EQ_task_base_status = EQ_task_base_status;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // The two requests start back to back and neither waits for the other, so the view must
        // accept their results in any order.
        getTaskLog(EQ_task_id, page, rows);
        getNextMap( EQ_task_base_status);
    }

    public void getNextMap(String EQ_task_base_status) {
        addSubscription(ApiInvoker.getNextStatus(EQ_task_base_status).subscribe(new ApiSubscriber<StatusNextOperateMap>() {
            @Override
            public void onSuccess(StatusNextOperateMap statusNextMapList) {

                XLog.e("请求下一步状态成功 ");

                view.getNextStatusSuccess(statusNextMapList);

            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("请求下一步状态失败 ;  code : " + code + " ; msg : " + msg);
            }
        }));
    }

    public void getTaskLog(String EQ_task_id, String page, String rows) {
        addSubscription(ApiInvoker.getProductionTaskLog(EQ_task_id, page, rows).subscribe(new ApiSubscriber<TimeLineModel>() {
            @Override
            public void onSuccess(TimeLineModel timeLineModel) {

                view.getTaskLogSuccess(timeLineModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("获取任务历史进程失败 ;  code : " + code + " ; msg : " + msg);
            }
        }));
    }

    /**
     * id and key are final so the success callback can hand them back to the view, which then
     * knows which task moved to which status. The server's String reply is ignored.
     */
    public void changeTaskStatusThere(final String id, final String key, String remarks) {
        addSubscription(ApiInvoker.changeProductionTaskStatus(id, key, remarks).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                view.changeSuccess(id, key);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Concatenating with an empty string turns a null message into the text "null"
                // rather than passing null to alert.
                alert("" + msg);
                XLog.e("修改任务状态失败 ;  code : " + code + " ; msg : " + msg);
            }
        }));
    }

    public void changeTaskStatus(String id, String key) {
        // Same request with the remarks left null.
        changeTaskStatusThere(id, key, null);
    }

    public void updateReportWork(String id, String actual_production_person, String bad, String good) {


        addSubscription(ApiInvoker.updateReportWork(id, actual_production_person, bad, good)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {

                        view.uploadSuccess();
                        XLog.e("人工报工成功");
                    }

                    @Override
                    public void onFailure(int i, String msg) {
                        // The view is told first, and only then is the message shown and logged.
                        view.uploadFailed();
                        alert("" + msg);
                        XLog.e("人工报工失败 ;  code : " + i + " ; msg : " + msg);

                    }
                }));
    }


}
