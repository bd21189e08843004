/*
 * What the new-number screen offers its presenter: sending a verification code.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface ChangePhoneSendCodeView extends AbstractView {
    void sendCode(String newPhone, String countryCode);
}
