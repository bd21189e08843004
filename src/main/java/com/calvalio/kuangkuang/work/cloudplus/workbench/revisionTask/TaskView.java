/*
 * Callbacks TaskPresenter uses to report its two task list loads: one success method per list, and
 * one failure method with a message shared by both.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.TaskBean;

/**
 * 接口类
 */
public interface TaskView extends AbstractView {
    void getTaskListSuccess(TaskBean models);
    void getEQTaskListSuccess(TaskBean models);

    void getTaskListFailed(String emsg);
}
