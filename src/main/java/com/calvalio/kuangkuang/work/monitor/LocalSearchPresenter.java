/*
 * Sends one camera's id and name to the server through ApiInvoker.insertWebCam, records an added
 * camera in the local DeviceBean table (which DbHelper.hasDevice reads) and shows an alert for
 * success or failure. The subscription is registered through addSubscription from
 * BasePresenter.
 */
package com.calvalio.kuangkuang.work.monitor;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.model.DeviceBean;

public class LocalSearchPresenter extends BasePresenter<LocalSearchView> {

    public LocalSearchPresenter(LocalSearchView view) {
        super(view);
    }


    //添加设备到服务器
    public void addToService(String deviceID, String deviceName) {
        addSubscription(ApiInvoker.insertWebCam(deviceID, deviceName).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                XLog.e("插入监控成功 : success");
                DbHelper.insertDevice(new DeviceBean(0, null, deviceName, deviceID, null, 0));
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
