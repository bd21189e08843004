/*
 * Callbacks that MonitorPresenter uses to deliver the camera list or to report that loading it
 * failed.
 */
package com.calvalio.kuangkuang.work.monitor;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.MonitorModel;

import java.util.List;

public interface MonitorView extends AbstractView {

    void getMonitorList(List<MonitorModel> monitorModel);

    void getMonitorfailed();
}
