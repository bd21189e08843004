/*
 * Callback contract for ProductionTaskPresenter; only success is reported, carrying the fetched
 * task targets.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ProductLineTargetBean;

public interface ProductionTaskView extends AbstractView {
    void getProductionTaskSuccess(ProductLineTargetBean productLineTargetBean);

}
