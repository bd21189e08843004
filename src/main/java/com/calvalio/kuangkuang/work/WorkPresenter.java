/*
 * Loads the work-page menu for WorkView. onViewCreate triggers the first request, and the fragment
 * can call getWorkMenu again later. Each request is registered through addSubscription. Success
 * logs the menu and passes it to view.setWorkMenu. Failure only logs the code and message, so the
 * screen keeps whatever it last showed.
 */
package com.calvalio.kuangkuang.work;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.WorkMenu;

public class WorkPresenter extends BasePresenter<WorkView> {
    public WorkPresenter(WorkView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        getWorkMenu();
    }

    /**
     * Package-private so WorkFragment, in the same package, can trigger a refresh.
     */
    void getWorkMenu() {
        addSubscription(ApiInvoker.getWorkMenu()
                .subscribe(new ApiSubscriber<WorkMenu>() {
                    @Override
                    public void onSuccess(WorkMenu workMenu) {
                        XLog.e("获取工作页菜单 成功 ; " + workMenu.toString());
                        view.setWorkMenu(workMenu);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取工作页菜单失败 : code" + code+","+msg);
                    }
                }));
    }
}
