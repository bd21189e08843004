/*
 * Callback contract through which ProductionLineDevicePresenter delivers device data from both of
 * its queries.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ProductionLineDeviceBean;

public interface ProductionLineDeviceView extends AbstractView {

    void getProductionEquipmentDataSuccess(ProductionLineDeviceBean productionLineDeviceBean);

}
