/*
 * Runs the server calls for the code screen. checkCode verifies the entered code and on success
 * tells the view to move on. getCode requests a new code and reports only failures. Each request's
 * subscription is handed to addSubscription.
 */
package com.calvalio.kuangkuang.register;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.BackStatus;

public class CheckCodePresenter extends BasePresenter<CheckCodeView> {
    public CheckCodePresenter(CheckCodeView view) {
        super(view);
    }

    /**
     * Whatever the server returns on failure, the user sees the same fixed alert. The server's
     * code and msg go only to the log.
     */
    public void checkCode(String phone, String code) {
        addSubscription(ApiInvoker.checkCode(phone, code).subscribe(new ApiSubscriber<BackStatus>() {
            @Override
            public void onSuccess(BackStatus backStatus) {
                XLog.e("验证成功");
                view.openNext();
            }

            @Override
            public void onFailure(int code, String msg) {
                alert("验证失败,请核对验证码");
                XLog.e("验证失败  ; code : " + code + " ; msg : " + msg);
            }
        }));
    }

    /**
     * Success is only logged and the view is not told; the activity has already restarted its
     * countdown.
     */
    public void getCode(String phone, String code) {
        addSubscription(ApiInvoker.sendCode(phone, code).subscribe(new ApiSubscriber<BackStatus>() {
            @Override
            public void onSuccess(BackStatus backStatus) {
                XLog.e("获取验证码成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                alert("获取验证码失败,请重试");
                XLog.e("获取验证码失败  ; code : " + code + " ; msg : " + msg);
            }
        }));
    }
}
