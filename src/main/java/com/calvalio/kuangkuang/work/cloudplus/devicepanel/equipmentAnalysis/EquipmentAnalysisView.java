/*
 * Callbacks that EquipmentAnalysisPresenter uses to deliver results: the production-line list,
 * analysis data from any of its three analysis queries, and one line's device list.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentAnalysis;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.AnalayazeDevice;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.ProductionListModel;

public interface EquipmentAnalysisView extends AbstractView{

    void getProductionListData(ProductionListModel model);

    void getEquipmentData(AnalayazeDevice analayazeDevice);

    void getEquipmentListByID(EquipmentModel equipmentModel);
}
