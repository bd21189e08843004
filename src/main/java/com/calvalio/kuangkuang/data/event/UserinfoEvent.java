/*
 * Carries one ContactsInfo object as a mutable event value. getContactsInfo returns exactly the
 * reference last passed to the constructor or to setContactsInfo.
 */
package com.calvalio.kuangkuang.data.event;

import com.calvalio.kuangkuang.data.model.ContactsInfo;

public class UserinfoEvent {

    private ContactsInfo contactsInfo;

    public UserinfoEvent(ContactsInfo contactsInfo) {
        this.contactsInfo = contactsInfo;
    }

    public ContactsInfo getContactsInfo() {
        return contactsInfo;
    }

    public void setContactsInfo(ContactsInfo contactsInfo) {
        this.contactsInfo = contactsInfo;
    }
}
