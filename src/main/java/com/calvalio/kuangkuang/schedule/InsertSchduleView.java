/*
 * Contract for the add-schedule screen. insertSchedule takes the entry's fields and publish_user
 * list, and the presenter answers through insertSuccess or insertFailed.
 */
package com.calvalio.kuangkuang.schedule;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface InsertSchduleView extends AbstractView {
    void insertSchedule(String calendar_id,
                        String title,
                        String description,
                        String startDate,
                        String endDate,
                        String[] publish_user);

    void insertSuccess();

    void insertFailed();
}
