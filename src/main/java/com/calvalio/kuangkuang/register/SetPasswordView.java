/*
 * Lets SetPasswordPresenter move the password screen on after a successful registration.
 */
package com.calvalio.kuangkuang.register;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface SetPasswordView extends AbstractView{
    public void openNext();
}
