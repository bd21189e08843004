/*
 * Callbacks the drafts presenter uses: one delivers a loaded draft list, the other reports a
 * successful delete.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.OrderDraftsBean;

public interface OrderDraftsView extends AbstractView{
    void initOrderSuccess(OrderDraftsBean orderDraftsBean);

    void deleteSuccess();
}
