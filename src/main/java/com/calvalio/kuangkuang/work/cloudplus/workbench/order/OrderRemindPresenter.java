/*
 * Fetches one page of order reminders through ApiInvoker and passes either the result or the
 * failure to the view. The page and row count given at construction drive the first fetch when the
 * view is created. Later pages go through getRemindList with explicit arguments, and each response
 * is logged before the view is told.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;

public class OrderRemindPresenter extends BasePresenter<OrderRemindView> {

    /**
     * First page number and page size, read only by onViewCreate; later calls to getRemindList
     * take their own values.
     */
    private int page;
    private int rows;

    /**
     * Leaves page and rows at 0, so onViewCreate requests page 0 with 0 rows.
     */
    public OrderRemindPresenter(OrderRemindView view) {
        super(view);
    }

    public OrderRemindPresenter(OrderRemindView view, int page, int rows) {
        super(view);
        this.page = page;
        this.rows = rows;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        getRemindList(page, rows);
    }

    public void getRemindList(int page, int rows) {
        addSubscription(ApiInvoker.getOrderRemindList(page, rows)
                .subscribe(new ApiSubscriber<OrderRemindBean>() {
                    @Override
                    public void onSuccess(OrderRemindBean orderRemindBean) {
                        XLog.e("获取工单提醒列表成功 ; size : " + orderRemindBean.getRows().size());
                        view.getOrderListSuccess(orderRemindBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取工单提醒列表失败  ; code : " + code + " ; msg : " + msg);
                        view.getOrderListFailed();
                    }
                }));
    }
}
