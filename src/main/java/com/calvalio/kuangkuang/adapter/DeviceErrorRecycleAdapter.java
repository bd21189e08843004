/*
 * Adds only its own type over the running-device adapter; rows, layout and click handling are
 * inherited unchanged.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;

import com.calvalio.kuangkuang.bean.DeviceListNewBean;

import java.util.List;

/**
 * 故障的设备，行同运行中的设备
 */
public class DeviceErrorRecycleAdapter extends DeviceRunOnRecycleAdapter {

    public DeviceErrorRecycleAdapter(Context context, List<DeviceListNewBean.RowsBean> mDatas) {
        super(context, mDatas);
    }
}
