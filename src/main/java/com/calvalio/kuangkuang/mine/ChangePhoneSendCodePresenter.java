/*
 * Asks the server to send a verification code to the new number with the given country code. The
 * call is registered through addSubscription. Both outcomes are only logged, so the view gets no
 * callback either way.
 */
package com.calvalio.kuangkuang.mine;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;

public class ChangePhoneSendCodePresenter  extends BasePresenter<ChangePhoneSendCodeView> {


    public ChangePhoneSendCodePresenter(ChangePhoneSendCodeView view) {
        super(view);
    }




    public void sendCode(final String newPhone, final String countryCode) {
        addSubscription(ApiInvoker.changePhoneSendCode(newPhone,countryCode).subscribe(new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object s) {
                XLog.e(""+s);
            }

            @Override
            public void onFailure(int code, String msg) {
                XLog.e(code+msg);
            }
        }));
    }

}
