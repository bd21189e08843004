/*
 * Callbacks ProductionPresenter uses: the full line list once, then one equipment result per line,
 * tagged with that line's id.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

public interface ProductionView extends AbstractView {
    void getProductionList(ProductionListModel productionListModel);

    void getEquipmentByIDSuccess(EquipmentModel equipmentModel,String id );


}
