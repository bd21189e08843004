/*
 * Presenter that turns a list of selected colleague ids into one invitation request through
 * ApiInvoker. Success is shown as an alert and failure goes only to the log.
 */
package com.calvalio.kuangkuang.contacts;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;

import java.util.List;

class AddContactsPresenter extends BasePresenter<AddContactsView> {

    AddContactsPresenter(AddContactsView view) {
        super(view);
    }

    void inviteColleague(List<String> selectedFriends) {
        // The list is copied into a String array of exactly its size (three ids give a
        // three-element array), and the subscription is handed to the base class through
        // addSubscription.
        addSubscription(ApiInvoker.inviteColleague(selectedFriends.toArray(new String[selectedFriends.size()]))
                .subscribe(new ApiSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        AddContactsPresenter.this.alert("已发出邀请，请等待管理员审核");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("邀请同事出错：" + code + ", " + msg);
                    }
                }));
    }
}
