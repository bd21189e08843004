/*
 * Callbacks for EquipTaskPresenter: one carries the task data on success, the other takes no
 * arguments on failure.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.EquipmentTaskDataModel;

public interface EquipTaskView extends AbstractView{
    void getEqTaskSuccess(EquipmentTaskDataModel productLineTargetBean);

    void getFailed();
}
