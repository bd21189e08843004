/*
 * Sends one camera's id and name to the server through ApiInvoker.insertWebCam and shows an alert
 * for success or failure. The subscription is registered through addSubscription from
 * BasePresenter.
 */
package com.calvalio.kuangkuang.work.monitor;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;

public class LocalSearchPresenter extends BasePresenter<LocalSearchView> {

    public LocalSearchPresenter(LocalSearchView view) {
        super(view);
    }


    //添加设备到服务器
    public void addToService(String deviceID, String deviceName) {
        // Nothing is written to the local database here. The alert is the only result the user
        // sees.
        addSubscription(ApiInvoker.insertWebCam(deviceID, deviceName).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                XLog.e("插入监控成功 : success");
                alert("添加监控成功");


            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e("插入监控失败 ; code : " + code + " ; msg : " + msg);
                alert("添加监控失败");
            }
        }));

    }
}
