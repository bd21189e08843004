/*
 * Wraps one DeviceListNewBean.RowsBean so it can be passed around as an event object. The row is
 * held by reference, not copied, and the setter can swap it.
 */
package com.calvalio.kuangkuang.global;

import com.calvalio.kuangkuang.bean.DeviceListNewBean;

public class TargetEvent {
    private DeviceListNewBean.RowsBean rowBeanDevice;

    public TargetEvent(DeviceListNewBean.RowsBean rowBeanDevice) {
        this.rowBeanDevice = rowBeanDevice;
    }

    public DeviceListNewBean.RowsBean getRowBeanDevice() {
        return rowBeanDevice;
    }

    public void setRowBeanDevice(DeviceListNewBean.RowsBean rowBeanDevice) {
        this.rowBeanDevice = rowBeanDevice;
    }
}
