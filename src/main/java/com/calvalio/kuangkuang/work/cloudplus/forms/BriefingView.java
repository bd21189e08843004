/*
 * Contract between presenter and activity: briefDate receives each successfully fetched report.
 */
package com.calvalio.kuangkuang.work.cloudplus.forms;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.BriefReport;

public interface BriefingView extends AbstractView {
    void briefDate(BriefReport briefReport);
}
