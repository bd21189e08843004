/*
 * Loads the current user's submitted orders page by page and passes each successful page to the
 * view. Failures are logged and the view is told.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;

public class OrderByMePresenter extends BasePresenter<OrderByMeView> {
    /**
     * Page and row count for the first load. Both stay 0 when the one-argument constructor is
     * used.
     */
    private int page;
    private int rows;

    public OrderByMePresenter(OrderByMeView view) {
        super(view);
    }

    public OrderByMePresenter(OrderByMeView view, int page, int rows) {
        super(view);
        this.page = page;
        this.rows = rows;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // The first page is requested when the view is created, using the values given to the
        // constructor.
        getRemindList(page, rows);
    }

    public void getRemindList(int page, int rows) {
        // The subscription is registered with the base presenter, and each result goes to
        // view.getOrderListSuccess. Later pages use this method's arguments, not the stored
        // fields.
        addSubscription(ApiInvoker.getOrderByMeList(page, rows)
                .subscribe(new ApiSubscriber<OrderRemindBean>() {
                    @Override
                    public void onSuccess(OrderRemindBean orderRemindBean) {
                        XLog.e("获取我的提交工单列表成功 ; size : " + orderRemindBean.getRows().size());
                        view.getOrderListSuccess(orderRemindBean);

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取我的提交工单列表失败  ; code : " + code + " ; msg : " + msg);
                        view.getOrderListFailed();
                    }
                }));
    }
}
