/*
 * Callback through which the presenter delivers the fetched ContactsInfo to the screen.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

public interface UserinfoCompanyView extends AbstractView {
    void getInfoSuccess(ContactsInfo contactsInfo);
}
