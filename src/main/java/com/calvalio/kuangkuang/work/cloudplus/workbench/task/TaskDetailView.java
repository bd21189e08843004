/*
 * Callbacks through which TaskDetailPresenter hands loaded task data, and the results of status
 * changes and work reports, back to the screen.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.task;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.StatusNextOperateMap;
import com.calvalio.kuangkuang.data.model.TimeLineModel;

public interface TaskDetailView extends AbstractView {

    public void getTaskLogSuccess(TimeLineModel taskLogList);

    public void getNextStatusSuccess(StatusNextOperateMap statusNextOperateMap);

    public void changeSuccess(String id, String key);

    /**
     * Called by updateReportWork on success and on failure respectively.
     */
    public void uploadSuccess();
    public void uploadFailed();
}
