/*
 * Contract that MinePresenter calls back into, covering profile display and the login confirmation
 * action.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

interface MineView extends AbstractView {
    void setContactsInfo(ContactsInfo ext);
    void authorizationLogin(String deviceID);
}
