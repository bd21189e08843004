/*
 * Callback through which a presenter delivers a production line's loaded equipment list to its
 * screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

public interface ProductionDetailView extends AbstractView {
    void getEquipListSuccess(EquipmentModel equipmentModel);
}
