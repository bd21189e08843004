/*
 * Callbacks a view gets for a production task request: the parsed ProductionModel on success, or a
 * bare failure.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ProductionModel;

public interface ProductionView extends AbstractView {
    void getProductionTaskListSuccess(ProductionModel productionModel);

    void getFailed();
}
