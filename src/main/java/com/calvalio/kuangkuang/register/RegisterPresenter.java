/*
 * Runs the server calls behind the phone-entry screen. The registration check leads to notRegdit,
 * and a successful code send leads to openNext.
 */
package com.calvalio.kuangkuang.register;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.BackStatus;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView view) {
        super(view);
    }

    /**
     * Success moves the view on to the code screen. On failure the server's msg is shown as it is;
     * concatenating with "" shows a null msg as the text "null".
     */
    public void getCode(String phone, String code) {
        addSubscription(ApiInvoker.sendCode(phone, code).subscribe(new ApiSubscriber<BackStatus>() {
            @Override
            public void onSuccess(BackStatus backStatus) {
                XLog.e("获取验证码成功");
                view.openNext();
            }

            @Override
            public void onFailure(int code, String msg) {
                alert(""+msg);
                XLog.e("获取验证码失败  ; code : " + code + " ; msg : " + msg);
            }
        }));
    }
    /**
     * A successful response means the number is free, so the view goes on to request a code. The
     * server's refusal tells that the number is already registered; a failed connection (code -1)
     * or an HTTP error shows its own msg. Every failure is logged.
     */
    public void checkIsRegister(String phone){
        addSubscription(ApiInvoker.isRegdit(phone).subscribe(new ApiSubscriber<BackStatus>() {
            @Override
            public void onSuccess(BackStatus backStatus) {
                view.notRegdit();
                XLog.e("验证是否注册成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                alert(code == -1 || code >= 400 ? ""+msg : "您的手机已经注册");
                XLog.e("验证是否注册失败  ; code : " + code + " ; msg : " + msg);
            }
        }));
    }
}
