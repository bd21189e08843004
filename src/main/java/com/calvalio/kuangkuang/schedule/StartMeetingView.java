/*
 * Contract of the start-meeting screen: the presenter answers a start request with startSuccess
 * or startFailed.
 */
package com.calvalio.kuangkuang.schedule;

import com.calvalio.kuangkuang.common.base.AbstractView;

public interface StartMeetingView extends AbstractView {
    void startSuccess();

    void startFailed();
}
