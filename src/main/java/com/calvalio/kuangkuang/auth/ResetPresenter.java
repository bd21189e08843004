/*
 * Sends the new password with the phone and verification code and logs the outcome; a failure also
 * shows the server's message.
 */
package com.calvalio.kuangkuang.auth;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.BackStatus;

public class ResetPresenter extends BasePresenter<ResetView> {
    private String phone;
    private String code;

    public ResetPresenter(ResetView view) {
        super(view);
    }


    /**
     * Argument order is code, password, phone, which the activity's call must follow.
     */
    public void resetPassword(String code, String password, String phone) {
        addSubscription(ApiInvoker.resetPassword(code, password, phone)
                .subscribe(new ApiSubscriber<BackStatus>() {
                    @Override
                    public void onSuccess(BackStatus s) {
                        // Success leaves the screen open; nothing here navigates or closes it.
                        XLog.e("重设密码成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        alert(""+msg);
                        XLog.e("重设密码失败" + " ; code : " + code + " ; msg : " + msg);
                    }
                }));
    }
}
