/*
 * Sends the account change request and reports back to ChangePhoneSMSView. The request is
 * registered through addSubscription. On success the response is logged and the view is told to
 * show its after-change state. On failure the server's message is shown, the error code is logged
 * and the view is left as it was.
 */
package com.calvalio.kuangkuang.mine;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;

public class ChangePhoneSMSPresenter extends BasePresenter<ChangePhoneSMSView> {


    public ChangePhoneSMSPresenter(ChangePhoneSMSView view) {
        super(view);
    }

    public void changeAccount(String newPhone,String oldPhone,String sms_code) {
        addSubscription(ApiInvoker.changAccount(newPhone,oldPhone,sms_code)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        XLog.e(s);
                        showMesage();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        alert(""+msg);
                        XLog.e(code);
                    }
                }));

    }

    private void showMesage() {
        view.showMESAGE();
    }

    /**
     * 跳转到登陆界面
     */
    public void goToLogin() {
        view.gotoLogin();

    }
}
