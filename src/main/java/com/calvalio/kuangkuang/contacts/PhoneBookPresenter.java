/*
 * Reads every phone-number row from the contacts provider and delivers the result to a
 * PhoneBookView. readPhoneBook wraps the blocking query in an Observable. SchedulerTransformer
 * sets the threads for the work and for the callback. The subscription is registered with the base
 * presenter through addSubscription. An empty result still reaches the view, after an alert.
 * Errors are only logged.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Pair;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

class PhoneBookPresenter extends BasePresenter<PhoneBookView> {

    PhoneBookPresenter(PhoneBookView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
    }

    void readPhoneBook(final ContentResolver resolver) {
        // Placing the query inside flatMap delays it until subscription instead of when the chain
        // is built, so it runs on whichever thread SchedulerTransformer arranges.
        addSubscription(Observable.just(resolver)
                .flatMap(new Func1<ContentResolver, Observable<List<Pair<String, String>>>>() {
                    @Override
                    public Observable<List<Pair<String, String>>> call(ContentResolver resolver) {
                        return Observable.just(readPhoneBookInternal(resolver));
                    }
                })
                .compose(new SchedulerTransformer<List<Pair<String, String>>>())
                .subscribe(new Action1<List<Pair<String, String>>>() {
                    @Override
                    public void call(List<Pair<String, String>> pairs) {
                        // An empty list triggers an alert, but the view is still called so the
                        // loading indicator is hidden.
                        if (pairs.isEmpty()) {
                            alert("未读取到联系人");
                        }
                        ((PhoneBookView) view).showPhoneBook(pairs);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the view is not called, so the loading indicator set up by the
                        // activity stays visible.
                        XLog.e("读取通讯录出错：" + throwable.getMessage());
                    }
                }));
    }

    private List<Pair<String, String>> readPhoneBookInternal(ContentResolver resolver) {
        // The method returns an empty list, never null, when the provider gives no cursor or no
        // rows.
        List<Pair<String, String>> phoneBook = new ArrayList<>();
        // Name and number of every phone entry, sorted by contact sort key
        String[] projection = new String[] {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        // A null selection returns all phone rows, ordered by the primary sort key. There is one
        // row per number, so a contact with two numbers appears twice.
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                null, null,
                ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The column indexes follow the projection order (0 id, 1 name, 2 number), so
                // reordering the projection means changing these indexes.
                String phoneName = cursor.getString(1);
                String phoneNumber = cursor.getString(2);
                phoneBook.add(Pair.create(phoneName, phoneNumber));
            }
            cursor.close();
        }
        return phoneBook;
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
    }
}
