/*
 * Sends a password change with the old and new password and reports the outcome. On success it
 * calls the view's reSetSuccess; on failure it shows the server message through alert and logs the
 * code.
 */
package com.calvalio.kuangkuang.mine;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {
    public ResetPasswordPresenter(ResetPasswordView view) {
        super(view);
    }

    public void ResetPassword(String oldPwd, String newPwd) {
        addSubscription(ApiInvoker.changePassword(oldPwd, newPwd).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                XLog.e("修改密码成功");
                view.reSetSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The "" prefix turns a null message into the text "null" instead of passing null.
                alert(""+msg);
                XLog.e("修改密码失败 ; code  : " + code + " ; msg : " + msg);
            }
        }));
    }
}
