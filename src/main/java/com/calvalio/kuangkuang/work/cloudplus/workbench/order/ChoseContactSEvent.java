/*
 * Carries the contacts chosen on the contact-picking screen, which AddOrderContactsActivity posts
 * on confirm. The list is held by reference and is null when the no-argument constructor is used.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.calvalio.kuangkuang.data.model.ContactBean;

import java.util.List;

public class ChoseContactSEvent {
    public ChoseContactSEvent() {
    }

    public ChoseContactSEvent(List<ContactBean> checkeddata) {
        this.checkeddata = checkeddata;
    }

    List<ContactBean> checkeddata;

    public List<ContactBean> getCheckeddata() {
        return checkeddata;
    }

    public void setCheckeddata(List<ContactBean> checkeddata) {
        this.checkeddata = checkeddata;
    }
}
