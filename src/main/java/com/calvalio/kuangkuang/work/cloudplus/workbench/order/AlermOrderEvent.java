/*
 * Wraps one AlarmModel.RowsBean so it can be passed around as a single event object. The row can
 * be read or replaced after construction.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.data.model.AlarmModel;

public class AlermOrderEvent {
    public AlermOrderEvent(AlarmModel.RowsBean detailBean) {
        this.detailBean = detailBean;
    }

    private AlarmModel.RowsBean detailBean;

    public AlarmModel.RowsBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(AlarmModel.RowsBean detailBean) {
        this.detailBean = detailBean;
    }
}
