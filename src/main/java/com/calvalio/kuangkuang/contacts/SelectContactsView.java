/*
 * Callback through which the presenter gives the select screen the filtered contact list to show.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

import java.util.List;

interface SelectContactsView extends AbstractView {

    void onEmployeesChanged(List<ContactsInfo> data);
}
