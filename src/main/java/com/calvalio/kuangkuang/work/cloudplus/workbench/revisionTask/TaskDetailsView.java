/*
 * Callbacks the presenter uses to push results into the task details screen: alerts, loaded
 * details, the status-reason chooser, and the modification dialog, where leaderIndex is the
 * position in leaderList to preselect.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.EquipmentModel;
import com.calvalio.kuangkuang.data.model.TaskDetails;
import com.calvalio.kuangkuang.data.model.TaskStatusReason;

import java.util.List;

interface TaskDetailsView extends AbstractView {
    void alert(CharSequence msg);

    void setTaskDetails(TaskDetails details);

    void showStatusReasonChooser(List<TaskStatusReason> reasonList);

    void showTaskModDialog(List<EquipmentModel.RowsBean> equipmentList, List<ContactsInfo> leaderList, int leaderIndex);
}
