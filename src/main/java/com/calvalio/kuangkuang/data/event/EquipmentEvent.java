/*
 * Event that carries one EquipmentModel; the reference is fixed at construction and may be null if
 * null was passed in.
 */
package com.calvalio.kuangkuang.data.event;

import com.calvalio.kuangkuang.data.model.EquipmentModel;

/**
 * 产线的设备列表已取到
 */
public class EquipmentEvent {

    private final EquipmentModel equipmentModel;

    public EquipmentEvent(EquipmentModel equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public EquipmentModel getEquipmentModel() {
        return equipmentModel;
    }
}
