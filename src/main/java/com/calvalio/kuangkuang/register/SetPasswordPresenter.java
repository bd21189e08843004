/*
 * Sends the phone number, password and captcha code to ApiInvoker.register and reports back to a
 * SetPasswordView. Only success reaches the view, through openNext. A failure shows the server's
 * message and is logged with its code, and the password screen stays where it was.
 */
package com.calvalio.kuangkuang.register;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.BackStatus;

public class SetPasswordPresenter extends BasePresenter<SetPasswordView>{


    public SetPasswordPresenter(SetPasswordView view) {
        super(view);
    }

    public void Register(String phoneNumber, String password, String captchaCode){

        addSubscription(ApiInvoker.register(phoneNumber, password, captchaCode)
        .subscribe(new ApiSubscriber<BackStatus>() {
            @Override
            public void onSuccess(BackStatus backStatus) {
                XLog.e("注册成功");
                view.openNext();
            }

            @Override
            public void onFailure(int code, String msg) {
                alert(""+msg);
                XLog.e("注册失败 ; code : " + code + " ; msg : " + msg);
            }

        }));

    }
}
