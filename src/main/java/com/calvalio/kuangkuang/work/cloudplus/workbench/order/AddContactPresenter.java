/*
 * Loads the work-order contact list once the view is created and passes it to
 * AddContactView.initContactsSuccess. The request is registered with addSubscription, so its
 * lifetime follows the presenter's subscriptions.
 */
package com.calvalio.kuangkuang.work.cloudplus.workbench.order;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.model.ContactBean;

import java.util.List;

public class AddContactPresenter extends BasePresenter<AddContactView> {
    public AddContactPresenter(AddContactView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        initContacts();
    }

    private void initContacts() {
        addSubscription(ApiInvoker.getOrderContacts().subscribe(new ApiSubscriber<List<ContactBean>>() {
            @Override
            public void onSuccess(List<ContactBean> contactBeen) {
                XLog.e("获取工单联系人成功");
                view.initContactsSuccess(contactBeen);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure is only logged and the view gets no callback, so the screen keeps
                // whatever list it already shows.
                XLog.e("获取工单联系人失败 ; code : " + code + " ; msg : " + msg);
            }
        }));
    }
}
