/*
 * Runs the two network calls for the first password-change step: sending a verification code to a
 * phone number and checking the code the user entered. Each call is registered with
 * addSubscription and reports success to the view. A failed send is only logged, while a failed
 * check also shows an alert.
 */
package com.calvalio.kuangkuang.mine;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.BackStatus;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    public ChangePasswordPresenter(ChangePasswordView view) {
        super(view);
    }

    public void ChangePassword(String phonenum, String areaCode) {
        addSubscription(ApiInvoker.resetPasswordSendCode(phonenum,areaCode)
                .subscribe(new ApiSubscriber<BackStatus>() {
                    @Override
                    public void onSuccess(BackStatus backStatus) {
                        XLog.e("获取验证码成功");
                        // Notifies the view only after the server confirms the send; the view
                        // restarts its countdown here.
                        view.getCodeSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取验证码失败 ; code : " + code + " ; msg : " + msg);
                    }
                }));
    }

    public void checkCode(String phonenum,String code){
        addSubscription(ApiInvoker.resetPasswordCheckCode(phonenum,code)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String backStatus) {
                        XLog.e("验证成功");
                        // Only a successful check moves the flow on to the next screen.
                        view.openNext();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        alert("验证失败,请核对验证码");
                        XLog.e("验证失败  ; code : " + code + " ; msg : " + msg);
                    }
                }));
    }
}
