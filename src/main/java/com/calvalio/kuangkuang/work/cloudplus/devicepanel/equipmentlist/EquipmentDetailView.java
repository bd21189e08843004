/*
 * Contract between fragment and presenter: delivers a loaded equipment detail and requests a load
 * by equipment id.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.EquipmentDetailModel;

public interface EquipmentDetailView extends AbstractView{
    void getEquipmentDetailSuccess(EquipmentDetailModel equipmentDetail);

    void getEquipmentDetail(String equipmentId);
}
