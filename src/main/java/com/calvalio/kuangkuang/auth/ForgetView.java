/*
 * Lets the presenter advance the screen once the code check succeeds.
 */
package com.calvalio.kuangkuang.auth;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface ForgetView extends AbstractView {
    void openNext();
}
