/*
 * Fetches one page of production tasks filtered by a status string and hands the result to a
 * ProductionView. The status given at construction is used only for the first request, which runs
 * when the base presenter calls onViewCreate. Later pages and refreshes come from the view calling
 * getProductionTaskList itself with its own page number. On success the view gets the whole model;
 * on failure it only gets getFailed, with no code or message, so the view must keep its own paging
 * state and roll it back.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.ProductionModel;

/**
 * 功能:进行获取数据
 */
public class ProductPresenter extends BasePresenter<ProductionView> {
    /**
     * Status filter for the first request only; the one-argument constructor leaves it null, and
     * that null is then sent as the filter.
     */
    public String task_status;

    public ProductPresenter(ProductionView view) {
        super(view);
    }

    public ProductPresenter(ProductionView view, String task_status) {
        super(view);
        this.task_status = task_status;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // First page: page 1, 10 rows, sorted by id in descending order, so the newest ids come
        // first.
        getProductionTaskList(task_status, "1", "10", "id", "DESC");  //获取任务列表
    }

    /**
     * 功能:获取任务列表
     * 传入参数:EQ_base_task_status,page,rows,sortname,sortorder
     * */
    public void getProductionTaskList(String EQ_base_task_status, String page, String rows, String sortname, String sortorder) {
        addSubscription(
                ApiInvoker.getProductionTaskList(EQ_base_task_status, page, rows, sortname, sortorder)
                        .subscribe(new ApiSubscriber<ProductionModel>() {
                            @Override
                            public void onSuccess(ProductionModel productionModel) {
                                XLog.e("获取任务列表成功 : " + productionModel.getRows().size());
                                // The view receives the full model, so it can read the total count
                                // as well as this page's rows.
                                view.getProductionTaskListSuccess(productionModel);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                XLog.e("获取任务列表失败 ; " + " code : " + code + " ; " + "msg : " + msg);
                                // The error code and message stop at this log line; the view is
                                // only told that the request failed.
                                view.getFailed();
                            }
                        })
        );
    }
}
