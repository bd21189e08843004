/*
 * Callbacks RegisterPresenter uses to move the phone-entry screen forward.
 */
package com.calvalio.kuangkuang.register;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface RegisterView extends AbstractView {
    void openNext();
    void notRegdit();
}
