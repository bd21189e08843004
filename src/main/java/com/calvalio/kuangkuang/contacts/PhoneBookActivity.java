/*
 * Shows the device's phone contacts as a list of name and number pairs. On creation it either
 * starts the read at once, when READ_CONTACTS is already held, or asks for the permission; after a
 * grant the permission library calls readPhoneBook again through the matching request code. The
 * presenter runs the query and calls back showPhoneBook, which hides the spinner and gives the
 * list to the adapter built in onOthersInit.
 */
package com.calvalio.kuangkuang.contacts;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class PhoneBookActivity extends BaseActivity<PhoneBookPresenter> implements PhoneBookView {

    @BindView(R.id.loading)
    ProgressBar mLoading;
    @BindView(R.id.phone_book)
    RecyclerView mPhoneBook;

    private RecyclerMultiAdapter mAdapter;

    @Override
    protected PhoneBookPresenter newPresenter() {
        return new PhoneBookPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_book_act);

        // The request code 16 passed below must equal the value in @AfterPermissionGranted, or
        // readPhoneBook is not re-run after the user grants access.
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            readPhoneBook();
        } else {
            requestPermission("需要读取通讯录匹配已注册的好友",
                    16,
                    new String[]{Manifest.permission.READ_CONTACTS});
        }

    }

    /**
     * Takes no arguments because the permission library calls it itself after a grant for request
     * code 16.
     */
    @AfterPermissionGranted(16)
    public void readPhoneBook() {
        presenter.readPhoneBook(getContentResolver());
    }

    @Override
    protected void onOthersInit() {
        // Every Pair item is drawn by PhoneBookItemView, and showPhoneBook relies on mAdapter
        // having been set here.
        mAdapter = SmartAdapter.empty()
                .map(Pair.class, PhoneBookItemView.class)
                .into(mPhoneBook);
    }

    @Override
    public void showPhoneBook(List<Pair<String, String>> phoneBook) {
        mLoading.setVisibility(View.GONE);
        mAdapter.setItems(phoneBook);
    }
}
