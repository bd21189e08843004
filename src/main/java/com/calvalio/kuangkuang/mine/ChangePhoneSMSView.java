/*
 * The contract the SMS-code screen offers its presenter for the account change.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface ChangePhoneSMSView extends AbstractView {

    void changeAccount(String newPhone,String oldPhone,String sms_code);
    void gotoLogin();
    void showMESAGE();

}
