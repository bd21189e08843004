/*
 * Loads the camera list for MonitorView and owns the native camera layer for the life of that
 * view. onViewCreate starts BridgeService, initialises NativeCaller and then requests the list.
 * onViewDestroy frees NativeCaller and stops the service, so the two steps must stay paired. The
 * activity also calls initMonitorList directly to refresh.
 */
package com.calvalio.kuangkuang.work.monitor;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.App;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.MonitorModel;

import java.util.List;

import vstc2.nativecaller.NativeCaller;

public class MonitorPresenter extends BasePresenter<MonitorView> {

    private String ssoid;

    public MonitorPresenter(MonitorView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        initializeService();
        initMonitorList();
    }

    private void initializeService() {
        BridgeService.start(App.getContext());
        // This call runs before NativeCaller.Init, and its argument is passed on as it is.
        NativeCaller.PPPPInitialOther("ADCBBFAOPPJAHGJGBBGLFLAGDBJJHNJGGMBFBKHIBBNKOKLDHOBHCBOEHOKJJJKJBPMFLGCPPJMJAPDOIPNL");
        NativeCaller.Init();
    }


    //获取监控列表
    public void initMonitorList() {
        addSubscription(ApiInvoker.getMonitorList().subscribe(new ApiSubscriber<List<MonitorModel>>() {
            @Override
            public void onSuccess(List<MonitorModel> monitorModel) {
                XLog.e("获取监控列表成功 : " + monitorModel.size());
                // The list is passed on as received, and the view replaces its rows with it.
                view.getMonitorList(monitorModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.getMonitorfailed();
                XLog.e("获取监控列表失败 ; code : " + code + " ; msg : " + msg);
            }
        }));

    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        deinitializeService();
    }

    private void deinitializeService() {
        // Free runs before the service stops, which is the reverse of the start-up order.
        NativeCaller.Free();
        BridgeService.stop(App.getContext());
    }


}
