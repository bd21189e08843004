/*
 * Process-wide cache of ContactsInfo keyed by user name, layered over the local database and the
 * server. A lookup checks the in-memory map, then DbHelper. On a miss it starts an asynchronous
 * fetch whose result is saved to the database and the map before observers are notified, so
 * callers get null at first and should read again after the notification. init pulls the full
 * employee list into the database, and deinit clears the map and unsubscribes every request. As a
 * java.util.Observable, it must call setChanged before notifyObservers, or observers are not
 * called.
 */
package com.calvalio.kuangkuang.contacts;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.rx.ApiSubscriber;
import com.calvalio.kuangkuang.common.util.DrawableUtils;
import com.calvalio.kuangkuang.data.ApiInvoker;
import com.calvalio.kuangkuang.data.DbHelper;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.ContactsInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import rx.subscriptions.CompositeSubscription;

public final class ContactsHolder extends Observable {
    /** XXX: 改用依赖注入的方式取代单例模式 */
    private static ContactsHolder HOLDER = new ContactsHolder();

    /**
     * Filled from database hits and successful fetches, and emptied only by deinit.
     */
    private Map<String, ContactsInfo> mContactMap = new HashMap<>();

    /**
     * Every network request is added here so deinit can unsubscribe them all at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private ContactsHolder() {
    }

    public static ContactsHolder getInstance() {
        return HOLDER;
    }

    public void init() {
        pullEmployees();
    }

    /**
     * The result is stored under the requested id rather than a field of the returned record, so
     * later lookups with that same id hit the map.
     */
    public void pullContactsInfo(final String id) {
        mSubscriptions.add(ApiInvoker.getContactsInfo(id)
                .subscribe(new ApiSubscriber<ContactsInfo>() {
                    @Override
                    public void onSuccess(ContactsInfo data) {
                        DbHelper.insertContacts(data);
                        mContactMap.put(id, data);
                        setChanged();
                        notifyObservers();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取联系人信息失败:" + code + ", " + msg);
                    }
                }));
    }

    private void pullEmployees() {
        // The fetched list is written only to the database. Map entries are loaded later, one at a
        // time, by getContactInfo.
        mSubscriptions.add(ApiInvoker.getEmployeeList(null)
                .subscribe(new ApiSubscriber<List<ContactsInfo>>() {
                    @Override
                    public void onSuccess(List<ContactsInfo> data) {
                        DbHelper.insertContacts(data);
                        setChanged();
                        notifyObservers();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        XLog.e("获取联系人出错：" + code + ", " + msg);
                    }
                }));
    }

    public boolean hasContact(@NonNull String userName) {
        // The map is checked first, so a cached contact skips the database query.
        return mContactMap.containsKey(userName) || DbHelper.hasContacts(userName);
    }

    public String getName() {
        return getName(PrefserHelper.getUserName());
    }

    /**
     * Falls back to the user name itself. An unknown user starts no fetch here, because
     * getContactInfo is reached only when hasContact is true: for an unknown "u42" the result is
     * simply "u42".
     */
    public String getName(@NonNull String userName) {
        String name = userName;

        if (hasContact(userName)) {
            ContactsInfo contactsInfo = getContactInfo(userName);
            if (contactsInfo != null) {
                name = contactsInfo.getNickname();
            }
        }

        return name;
    }

    public String getAvatar() {
        return getAvatar(PrefserHelper.getUserName());
    }

    /**
     * An unknown user gets the bundled default avatar path and, as in getName, triggers no fetch.
     * A known contact returns its own avatar URL, which may itself be null.
     */
    public String getAvatar(@NonNull String userId) {
        String avatarUrl = null;

        if (!hasContact(userId)) {
            avatarUrl = DrawableUtils.getDrawablePath(R.drawable.avatar_friend_default);
        } else {
            ContactsInfo contactsInfo = getContactInfo(userId);
            if (contactsInfo != null) {
                avatarUrl = contactsInfo.getAvatarUrl();
            }
        }

        return avatarUrl;
    }

    /**
     * Unlike getName, this calls getContactInfo directly, so an unknown id starts a fetch and
     * meanwhile returns the id itself as the company name.
     */
    public String getCompanyName(@NonNull String userId) {
        ContactsInfo contactsInfo = getContactInfo(userId);
        String company = userId;
        if (contactsInfo != null) {
            company = contactsInfo.getCompanyName();
        }
        return company;
    }

    /**
     * A map hit returns without touching the database, and a database hit is copied into the map.
     * A miss returns null and starts pullContactsInfo.
     */
    public ContactsInfo getContactInfo(@NonNull String userName) {
        ContactsInfo contactsInfo;
        if (mContactMap.containsKey(userName)) {
            contactsInfo = mContactMap.get(userName);
        } else {
            contactsInfo = DbHelper.selectContacts(userName);
            if (contactsInfo != null) {
                mContactMap.put(userName, contactsInfo);
            } else {
                // TODO：如何有效去重？
                pullContactsInfo(userName);
            }
        }
        return contactsInfo;
    }

    public ContactsInfo getContactInfo() {
        return getContactInfo(PrefserHelper.getUserName());
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches when the stored user name
     * is also null.
     */
    public static boolean isSelf(String userId) {
        return TextUtils.equals(PrefserHelper.getUserName(), userId);
    }

    /**
     * After this, pending fetch results are not delivered and lookups start again from the
     * database.
     */
    public void deinit() {
        mContactMap.clear();
        mSubscriptions.clear();
    }
}
