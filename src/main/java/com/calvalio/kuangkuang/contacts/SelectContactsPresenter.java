/*
 * Builds the list of contacts the select screen can offer and tracks which are chosen. When the
 * view is created it loads either friends, mapped to ContactsInfo with cached name and avatar
 * where known, or colleagues from the local database, depending on mode. filterContacts drops any
 * username in the filter set, appends the rest to mContacts and passes that same list to the view.
 * getSelectedContacts reads the selected flags set by the row views and then clears them.
 */
package com.calvalio.kuangkuang.contacts;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.FriendProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

class SelectContactsPresenter extends BasePresenter<SelectContactsView> {

    /**
     * Holds one of the SelectContactsActivity.SelectType constants.
     */
    private int mSelectMode;
    /**
     * Usernames to hide, built from the constructor's list. The HashSet removes duplicates and
     * gives fast lookups, and the list passed in must not be null.
     */
    private HashSet<String> mFilterContacts;
    /**
     * Passed to the view as is, and the row views change the selected flags on its elements.
     */
    private List<ContactsInfo> mContacts = new LinkedList<>();

    SelectContactsPresenter(SelectContactsView view, int selectMode, List<String> filterContacts) {
        super(view);
        mSelectMode = selectMode;
        mFilterContacts = new HashSet<>(filterContacts);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();

        // Any mode other than the two constants loads nothing and never calls the view.
        if (mSelectMode == SelectContactsActivity.SelectType.FRIEND) {
            getFriendList();
        } else if (mSelectMode == SelectContactsActivity.SelectType.COLLEAGUE) {
            filterContacts(DbHelper.selectContacts());
        }

    }

    private void getFriendList() {
        // There is no scheduler here, so the friend list is read and mapped on the calling thread
        // during subscribe.
        addSubscription(Observable.from(SnsHelper.getInstance().getFriendList())
                .map(new Func1<FriendProfile, ContactsInfo>() {
                    @Override public ContactsInfo call(FriendProfile friendProfile) {
                        String id = friendProfile.getIdentity();
                        ContactsInfo info = new ContactsInfo();
                        info.setUsername(id);
                        // Friends missing from ContactsHolder use their identity as the name and
                        // get no avatar URL.
                        if (ContactsHolder.getInstance().hasContact(id)) {
                            info.setAvatarUrl(ContactsHolder.getInstance().getAvatar(id));
                            info.setName(ContactsHolder.getInstance().getName(id));
                        } else {
                            info.setName(id);
                        }
                        return info;
                    }
                }).toList()
                .subscribe(new Action1<List<ContactsInfo>>() {
                    @Override public void call(List<ContactsInfo> contactsInfos) {
                        filterContacts(contactsInfos);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        XLog.e("处理好友列表出错：" + throwable.getMessage());
                    }
                }));
    }

    private void filterContacts(List<ContactsInfo> contacts) {
        // Rows are appended, not replaced, so each call adds to earlier results. For example, with
        // filter {"a"} and contacts [a, b, c], mContacts becomes [b, c].
        for (int i = 0; i < contacts.size(); i++) {
            if (!mFilterContacts.contains(contacts.get(i).getUsername())) {
                mContacts.add(contacts.get(i));
            }
        }
        ((SelectContactsView) view).onEmployeesChanged(mContacts);
    }

    /**
     * Usernames are returned in list order, and every flag is reset to false. A second call with
     * no new ticks therefore returns an empty list.
     */
    ArrayList<String> getSelectedContacts() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < mContacts.size(); i++) {
            if (mContacts.get(i).isSelected()) {
                result.add(mContacts.get(i).getUsername());
            }
            mContacts.get(i).setSelected(false);
        }
        return result;
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
    }
}
