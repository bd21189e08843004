/*
 * Callbacks through which the presenter reports the outcome of a message-type change.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface AlertSettingView extends AbstractView {


    void changeSuccess();

    void changeFailed();

}
