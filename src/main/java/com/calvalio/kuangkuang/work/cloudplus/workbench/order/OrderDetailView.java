/*
 * Callback the order detail presenter uses to hand a loaded order to the screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;

public interface OrderDetailView extends AbstractView{
    void getDetailSuccess(OrderDetailBean model);
}
