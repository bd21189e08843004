/*
 * Callbacks a presenter uses to deliver a loaded alarm list or report that loading failed.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.AlarmModel;

/**
 * @Description DeviceAlertView接口
 */

public interface DeviceAlertView extends AbstractView {

    void getAlermList(AlarmModel modelList);

    void getAlermFailed();
}
