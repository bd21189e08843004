/*
 * The contract between the device-list presenter and its screen: a way to ask for a page, plus
 * success and failure callbacks the presenter invokes.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.EquipmentModel;

public interface EquipmentListView extends AbstractView {


    /**
     * 获取设备列表
     */
     void getEquipmentList(String page, String rows);

    /**
     * 获取设备列表成功
     */
    void getEquipmentListSuccess(EquipmentModel equipmentLists );


    /**
     * 获取设备列表失败
     */
    void getEquipmentListFailed();

}
