/*
 * Callback that the reset-password presenter invokes once the password change succeeds.
 */
package com.calvalio.kuangkuang.mine;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface ResetPasswordView extends AbstractView {
    void reSetSuccess();
}
