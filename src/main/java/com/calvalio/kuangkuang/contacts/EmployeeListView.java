/*
 * Callback through which the employee presenter hands each new list of department contacts to its
 * screen.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

import java.util.List;

interface EmployeeListView extends AbstractView {

    void onEmployeesChanged(List<ContactsInfo> data);

}
