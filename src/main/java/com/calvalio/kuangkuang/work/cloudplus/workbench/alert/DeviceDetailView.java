/*
 * Callbacks from the detail presenter: snapshot rows for the alarm, confirmation that its status
 * changed, and one page of history rows.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.AlarmModel;
import com.calvalio.kuangkuang.data.model.AlertSnapBean;

import java.util.List;

/**
 * @Description DeviceDetailView接口
 */
public interface DeviceDetailView extends AbstractView {

    void getAlarmList(List<AlertSnapBean> alarmModels);

    void updateAlarmSuccess();

    void getHistoryAlarmList(List<AlarmModel.RowsBean> list);
}
