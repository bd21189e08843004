/*
 * Base for the detail pages: it turns on the event bus and lets the activity set a bottom padding
 * on the page's root view.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.revisionTask;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BaseFragment;

public class TaskDetailsFragment extends BaseFragment {
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The padding applies only when the view exists. Otherwise the call is logged as an error and
     * the value is dropped, not kept for later.
     */
    public void setBottomSpace(int px) {
        if (getView() != null) {
            getView().setPadding(0, 0, 0, px);
        } else {
            XLog.e("view为null！");
        }
    }
}
