/*
 * Success callbacks that CreatOrderPrensenter invokes: the equipment search result, the finished
 * order insert, one device's details and the uploaded image results. No method here reports a
 * failure. The presenter logs failures and, for inserts and uploads, shows an alert instead.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.DeviceListItemBean;
import com.calvalio.kuangkuang.data.model.OrderDeviceInfo;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.util.List;

public interface CreatOrderView extends AbstractView {
    /**
     * 获取设备列表成功
     *
     * @param deviceListItemBeen
     */
    void getEqListSuccess(List<DeviceListItemBean> deviceListItemBeen);

    void insertSuccess();

    /**
     * 获取设备信息成功
     *
     * @param orderDeviceInfo
     */
    void getDeviceInfoSuccess(OrderDeviceInfo orderDeviceInfo);

    /**
     * 上传图片成功
     *
     * @param imageBean
     */
    void uploadImageSuccess(List<UploadImageBean> imageBean);

}
