/*
 * Screen that offers three ways to add contacts. Searching opens SearchFriendActivity, and the
 * phone-book entry only shows an alert. Inviting colleagues launches SelectContactsActivity and
 * waits for its result. When the picker returns RESULT_OK with a non-empty list of ids, the list
 * goes to AddContactsPresenter, which sends the invitation.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.im.SearchFriendActivity;

import java.util.List;

public class AddContactsActivity extends BaseActivity<AddContactsPresenter> implements AddContactsView {
    /**
     * Request code that links the picker's result back to onActivityResult; results with any other
     * code are ignored there.
     */
    private static final int REQUEST_SELECT_FRIENDS = 666;

    @Override
    protected AddContactsPresenter newPresenter() {
        return new AddContactsPresenter(this);
    }

    @OnClick({R.id.search_contacts,
            R.id.add_from_phone_book,
            R.id.invite_colleague})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invite_colleague:
                Intent intent = SelectContactsActivity.getLaunchIntent(getContext(), 0);
                startActivityForResult(intent, REQUEST_SELECT_FRIENDS);
                break;
            case R.id.add_from_phone_book:
                alert("选择通讯录");
                break;
            case R.id.search_contacts:
                openPage(SearchFriendActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_contacts_act);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes fall through untouched. A null or empty
        // selection is logged and returns early, so the presenter is never called with an empty
        // list.
        if (requestCode == REQUEST_SELECT_FRIENDS && resultCode == RESULT_OK) {
            List<String> selectedFriends = SelectContactsActivity.getSelectedContacts(data);
            if (selectedFriends == null || selectedFriends.isEmpty()) {
                XLog.e("没有选择要邀请的联系人");
                return;
            }

            presenter.inviteColleague(selectedFriends);
        }
    }
}
