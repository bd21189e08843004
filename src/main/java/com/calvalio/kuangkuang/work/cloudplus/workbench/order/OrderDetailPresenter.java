/*
 * Loads one work order's detail and submits status changes for the order detail screen. The id
 * given at construction is fetched once onViewCreate runs, and the result goes to the view's
 * getDetailSuccess. Failures are logged and shown to the user as an alert. Each request's
 * subscription is registered through addSubscription.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    /**
     * Stays null when the one-argument constructor is used; initOrderDetail then passes null to
     * the API call.
     */
    private String EQ_order_id;

    public OrderDetailPresenter(OrderDetailView view) {
        super(view);
    }

    public OrderDetailPresenter(OrderDetailView view, String order_id) {
        super(view);
        this.EQ_order_id = order_id;

    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        initOrderDetail(EQ_order_id);
    }

    private void initOrderDetail(String EQ_order_id) {
        addSubscription(ApiInvoker.getOrderDetail(EQ_order_id).subscribe(new ApiSubscriber<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean orderDetailModel) {
                XLog.e("获取工单详情成功 : success ");
                OrderDetailBean workOrderDetailBean = orderDetailModel;
                view.getDetailSuccess(workOrderDetailBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("获取工单详情失败" + " ; code :  " + code + " ; msg : " + msg);
                alert("获取工单详情失败,请重试");
            }
        }));
    }

    /**
     * Takes the id and target status from the caller rather than the field. Success only shows an
     * alert and does not reload the detail.
     */
    public void changeOrderStatus(String EQ_order_id, String provide_status) {
        addSubscription(ApiInvoker.changeOrderStatus(EQ_order_id, provide_status).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                XLog.e("修改工单状态成功 : success ");
                alert("修改工单状态成功");

            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("修改工单状态失败" + " ; code :  " + code + " ; msg : " + msg);

                alert("修改工单状态失败,请重试");
            }
        }));
    }

}
