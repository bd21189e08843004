/*
 * Sends verification-code requests and code checks for password recovery through the API layer,
 * registering each subscription with the base presenter. A code request only logs its outcome; a
 * successful check tells the view to move on, while a failed one alerts the user.
 */
package com.calvalio.kuangkuang.auth;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.BackStatus;

public class ForgetPresenter extends BasePresenter<ForgetView> {

    public ForgetPresenter(ForgetView view) {
        super(view);
    }

    /**
     * The result is only logged, so the user gets no feedback here whether the code was sent.
     */
    public void getCode(String name, String countryCode) {
        addSubscription(ApiInvoker.resetPasswordSendCode(name, countryCode)
                .subscribe(new ApiSubscriber<BackStatus>() {
                    @Override
                    public void onSuccess(BackStatus backStatus) {
                        XLog.e("获取验证码成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取验证码失败" + " ; code : " + code + " ; msg : " + msg);
                    }
                }));
    }

    public void checkCode(String name, String code) {
        addSubscription(ApiInvoker.resetCheckCode(name, code)
                .subscribe(new ApiSubscriber<BackStatus>() {
                    @Override
                    public void onSuccess(BackStatus backStatus) {
                        XLog.e("验证成功");
                        // openNext is the only path from this screen to the reset step.
                        view.openNext();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        alert("验证失败,请核对验证码");
                        XLog.e("验证失败" + "  ; code : " + code + " ; msg : " + msg);
                    }
                }));
    }
}
