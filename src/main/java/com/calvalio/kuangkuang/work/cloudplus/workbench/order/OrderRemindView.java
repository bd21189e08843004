/*
 * Callbacks through which the reminder presenter hands a fetched page, or a failure, back to the
 * screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.OrderRemindBean;

public interface OrderRemindView extends AbstractView{
    void getOrderListSuccess( OrderRemindBean orderRemindBean);

    void getOrderListFailed();
}
