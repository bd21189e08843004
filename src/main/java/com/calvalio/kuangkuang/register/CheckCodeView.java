/*
 * Callback the code presenter uses to signal that the code was accepted.
 */
package com.calvalio.kuangkuang.register;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface CheckCodeView extends AbstractView {
    void openNext();
}
