/*
 * Presenter that loads one contact's details as soon as its view is created. A successful fetch is
 * saved to the local database and then shown. A failure is logged, and the view receives whatever
 * record the database already holds, possibly null.
 */
package com.calvalio.kuangkuang.contacts;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

class ContactsInfoPresenter extends BasePresenter<ContactsInfoView> {

    /**
     * Id from the launching intent; it stays the same for the presenter's lifetime.
     */
    private String mContactsId;

    ContactsInfoPresenter(ContactsInfoView view, String contactsId) {
        super(view);
        mContactsId = contactsId;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        getContactsInfo();
    }

    private void getContactsInfo() {
        addSubscription(ApiInvoker.getContactsInfo(mContactsId)
                .subscribe(new ApiSubscriber<ContactsInfo>() {
                    @Override
                    public void onSuccess(ContactsInfo user) {
                        DbHelper.insertContacts(user);
                        view.setContactsInfo(user);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取联系人详情出错：" + code + ", " + msg);
                        view.setContactsInfo(DbHelper.selectContacts(mContactsId));
                    }
                }));
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
    }
}
