/*
 * Sends the two alarm-settings requests through ApiInvoker and reports their results back to the
 * view. Each subscription is handed to addSubscription from the base presenter, and every callback
 * logs through XLog.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.alert;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;

public class AlertSettingPresenter extends BasePresenter<AlertSettingView> {

    AlertSettingPresenter(AlertSettingView view) {
        super(view);
    }

    void changeReceiveWarnMsgType (String type){
        // On success, the view's changeSuccess runs first, which closes the settings screen, and
        // then the success message is shown. On failure, the code and message are logged and the
        // view's changeFailed runs.
        addSubscription(ApiInvoker.changeReceiveWarnMsgType(type)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String userMessageSetModel) {
                        XLog.e("设置消息免打扰成功 :");
                        view.changeSuccess();
                        alert("设置消息免打扰成功");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        XLog.e("设置消息免打扰失败 : code " + errorCode +" ; msg :" + errorMsg );
                        view.changeFailed();
                    }
                }));

    }


    /**
     * Sends a handle result and a target status for all alarm records; the settings screen passes
     * ignore and 3.
     */
    void upateAllAlarmRecordStatus (String handle_result , String toUpdateAlarmStatus){
        // Only messages report the outcome; the view is not notified, so the screen stays open
        // either way.
        addSubscription(ApiInvoker.upateAllAlarmRecordStatus(handle_result, toUpdateAlarmStatus)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String userMessageSetModel) {
                        XLog.e("设置忽略成功" );
                        alert("设置忽略成功");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        XLog.e("设置忽略失败 : code" + errorCode + " ; msg : " + errorMsg );
                        alert("设置忽略失败");
                    }
                }));

    }
}
