/*
 * Success callbacks for the alarm-linked order presenter: one when the order is inserted, and one
 * carrying the server's results for uploaded images.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.util.List;

public interface CreatOrderDeviceView extends AbstractView {

    void insertSuccess();

    /**
     * 上传图片成功
     *
     * @param imageBean
     */
    void uploadImageSuccess(List<UploadImageBean> imageBean);
}
