/*
 * Callbacks the presenter uses to report code sent and code verified.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface ChangePasswordView extends AbstractView {

    void getCodeSuccess();
    void openNext();
}
