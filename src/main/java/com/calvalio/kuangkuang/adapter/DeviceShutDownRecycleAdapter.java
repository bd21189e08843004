/*
 * A second name for the running-device adapter: same row layout, binding and listener, with
 * nothing overridden.
 */
package com.calvalio.kuangkuang.adapter;

import android.content.Context;

import com.calvalio.kuangkuang.bean.DeviceListNewBean;

import java.util.List;

/**
 * 关机的设备，行同运行中的设备
 */
public class DeviceShutDownRecycleAdapter extends DeviceRunOnRecycleAdapter {

    public DeviceShutDownRecycleAdapter(Context context, List<DeviceListNewBean.RowsBean> mDatas) {
        super(context, mDatas);
    }
}
