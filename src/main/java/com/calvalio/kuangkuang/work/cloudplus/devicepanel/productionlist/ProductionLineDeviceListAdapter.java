/*
 * Reuses ProductLineInnerRecycleAdapter unchanged for a list of EquipmentModel.RowsBean, passing
 * the context and list straight through.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.productionlist;

import android.content.Context;

import com.calvalio.kuangkuang.data.model.EquipmentModel;

import java.util.List;

/**
 * 产线详情里的设备列表，行样式与产线列表里的设备行相同
 */
public class ProductionLineDeviceListAdapter extends ProductLineInnerRecycleAdapter {

    public ProductionLineDeviceListAdapter(Context context, List<EquipmentModel.RowsBean> equipmentList) {
        super(context, equipmentList);
    }
}
