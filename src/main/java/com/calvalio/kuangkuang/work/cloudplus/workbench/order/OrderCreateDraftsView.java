/*
 * Callbacks the drafts presenter uses to deliver a loaded order detail, a completed order
 * insertion and the list of uploaded images.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.OrderDetailBean;
import com.calvalio.kuangkuang.data.model.UploadImageBean;

import java.util.List;

public interface OrderCreateDraftsView extends AbstractView  {


    void getOrderDetailSuccess(OrderDetailBean bean);

    void insertSuccess();

    void uploadImageSuccess(List<UploadImageBean> imageBean);
}
