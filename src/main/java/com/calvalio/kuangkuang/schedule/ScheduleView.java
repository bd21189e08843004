/*
 * The calls SchedulePresenter makes back into the screen: listing a day, and the success or
 * failure of list and delete requests.
 */
package com.calvalio.kuangkuang.schedule;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ScheduleDate;

import java.util.List;

public interface ScheduleView extends AbstractView {
    void getScheduleList(String date);

    void getScheduleListSuccess(List<ScheduleDate> scheduleDates);

    void getScheduleFailed();

    void deleteSuccess();

    void deleteFailed();
}
