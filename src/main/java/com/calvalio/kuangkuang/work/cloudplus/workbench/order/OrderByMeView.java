/*
 * Callback through which OrderByMePresenter hands a loaded page of orders to its view, or tells it
 * that a load failed.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;

public interface OrderByMeView extends AbstractView {
    void getOrderListSuccess(OrderRemindBean orderRemindBean);

    void getOrderListFailed();
}
