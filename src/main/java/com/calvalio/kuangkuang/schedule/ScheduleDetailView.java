/*
 * Callbacks through which the detail presenter reports the result of a schedule update.
 */
package com.calvalio.kuangkuang.schedule;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface ScheduleDetailView extends AbstractView {
    void updateSuccess();

    void updateFailed();
}
