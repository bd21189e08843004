/*
 * Callback through which the presenter delivers one equipment's production state result to the
 * screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.EquipmentProductionStateBean;

public interface EquipmentDataView extends AbstractView {
    void getEquipmentDataSuccess(EquipmentProductionStateBean equipmentProductionStateBean);
}
