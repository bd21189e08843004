/*
 * Asks the server for one user's contact details as soon as the view is created and passes them to
 * UserinfoCompanyView. A failed request is only logged, so in that case the view gets no callback
 * at all.
 */
package com.calvalio.kuangkuang.mine;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

/**
 * desc   : 个人的公司信息
 */
public class UserinfoCompanyPresenter extends BasePresenter<UserinfoCompanyView> {
    private String userName;

    public UserinfoCompanyPresenter(UserinfoCompanyView view, String userName) {
        super(view);
        this.userName = userName;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        // The request starts here, so the user name has to be given to the constructor before the
        // view is created.
        getContactsInfo();
    }

    private void getContactsInfo() {
        addSubscription(ApiInvoker.getSelfContactsInfos(userName).subscribe(new ApiSubscriber<ContactsInfo>() {
            @Override
            public void onSuccess(ContactsInfo contactsInfo) {
                view.getInfoSuccess(contactsInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure only writes a log line with the code and message, and nothing is shown
                // on screen.
                XLog.e("获取用户信息出错: code =" + code + ";msg =" + msg);
            }
        }));
    }
}
