/*
 * Sends the user's display name, company, industry and account through ApiInvoker.setUserInfo and
 * hands the result to a SetinfoView. On success the view is told to open its auth screen. On
 * failure the user sees an alert, and the error code and message are logged.
 */
package com.calvalio.kuangkuang.register;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.BackStatus;

public class SetInfoPresenter extends BasePresenter<SetinfoView> {

    public SetInfoPresenter(SetinfoView view) {
        super(view);
    }

    public void setInfo(String display_name, String companyName, String industry, String account) {

        addSubscription(ApiInvoker.setUserInfo(display_name, companyName, industry, account)
                .subscribe(new ApiSubscriber<BackStatus>() {
                    @Override
                    public void onSuccess(BackStatus backStatus) {
                        view.openAuth();
                        XLog.e("设置成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the failure path shows an alert. Success moves on to the next
                        // screen without one.
                        alert("设置信息失败");
                        XLog.e("设置信息失败 ; code : " + code + " ; msg : " + msg);
                    }

                }));
    }
}
