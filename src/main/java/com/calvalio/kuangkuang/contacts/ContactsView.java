/*
 * Callbacks the contacts presenter drives. The on… methods hand over a list to display, while the
 * notify… methods only ask for a redraw after that list changed in place.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.Department;
import com.calvalio.kuangkuang.data.model.FriendProfile;

import java.util.List;

interface ContactsView extends AbstractView {
    void setAdvancedAuthorized(boolean advanced);

    void setCompanyName(String company);

    void onDepartmentsChanged(List<Department> departments);

    void onRecentContactsChanged(List<FriendProfile> departments);

    void notifyRecentContactsChanged();

    void notifyDepartmentsChanged();
}
