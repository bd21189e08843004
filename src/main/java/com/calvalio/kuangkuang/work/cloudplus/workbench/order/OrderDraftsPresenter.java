/*
 * Fetches the draft order list and deletes drafts by id for the drafts screen. The list is first
 * loaded when the view is created, and each request's subscription is registered through
 * addSubscription.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.OrderDraftsBean;

public class OrderDraftsPresenter extends BasePresenter<OrderDraftsView> {

    public OrderDraftsPresenter(OrderDraftsView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        initDrafts();
    }

    public void initDrafts() {
        addSubscription(ApiInvoker.getOrderDrafts().subscribe(new ApiSubscriber<OrderDraftsBean>() {
            @Override
            public void onSuccess(OrderDraftsBean orderDraftsBean) {
                XLog.e("获取草稿箱成功");
                view.initOrderSuccess(orderDraftsBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is only logged; the view gets no callback, so nothing here resets its
                // refresh indicator.
                XLog.e("获取草稿箱失败 ;  code : " + code + " ; msg : " + msg);
            }
        }));

    }

    public void deleteDrafts(String order_ids[]) {
        addSubscription(ApiInvoker.deleteDrafts(order_ids).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                // The alert is shown first, then view.deleteSuccess starts a fresh initDrafts so
                // the deleted rows drop out of the list.
                alert("删除成功");
                XLog.e("删除草稿箱成功");
                view.deleteSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("删除草稿箱失败 ;  code : " + code + " ; msg : " + msg);
            }
        }));

    }
}
