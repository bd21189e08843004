/*
 * View contract through which ContactsInfoPresenter delivers a contact record that may be null.
 */
package com.calvalio.kuangkuang.contacts;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

interface ContactsInfoView extends AbstractView {
    void setContactsInfo(ContactsInfo user);
}
