/*
 * Shows the presenter's friend list in a RecyclerView, with one FriendListItemView per
 * FriendProfile, and opens a one-to-one chat when an item reports an event. The presenter pushes
 * whole lists through onFriendsChanged. It asks for a redraw of the current items through
 * notifyFriendsChanged. When a contact-selection result comes back with RESULT_OK, the presenter
 * turns it into friend requests.
 */
package com.calvalio.kuangkuang.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.Bundler;
import com.calvalio.kuangkuang.data.model.FriendProfile;
import com.calvalio.kuangkuang.data.model.IMProfile;
import com.calvalio.kuangkuang.im.ChatActivity;
import com.tencent.imsdk.TIMConversationType;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class FriendListActivity extends BaseActivity<FriendListPresenter>
        implements FriendListView, ViewEventListener<FriendProfile> {

    /**
     * Request code that onActivityResult matches to recognise the contact-selection result.
     */
    private static final int REQUEST_SELECT_CONTACTS = 7556;

    private RecyclerMultiAdapter mAdapter;

    @BindView(R.id.friend_list) RecyclerView mFriendList;

    @Override
    protected FriendListPresenter newPresenter() {
        return new FriendListPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.friend_list_act);
    }

    @Override
    protected void onOthersInit() {
        // The adapter starts empty, maps each FriendProfile item to a FriendListItemView, and
        // sends item events to this activity. mFriendList must already be bound when this runs,
        // since the adapter is attached to it.
        mAdapter = SmartAdapter.empty()
                .map(FriendProfile.class, FriendListItemView.class)
                .listener(this)
                .into(mFriendList);
        mFriendList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onViewEvent(int eventType, FriendProfile friend, int position, View view) {
        // Every event type from an item opens the chat, because eventType is not checked. The
        // bundle carries the friend's identity, name and company name to ChatActivity, with the
        // C2C conversation type.
        Bundle arguments = new Bundler().putString("conversation_id", friend.getIdentity())
                .putString("conversation_name", friend.getName())
                .putString("company_name", friend.getCompanyName())
                .putSerializable("conversation_type", TIMConversationType.C2C).get();
        Intent intent = new Intent(getContext(), ChatActivity.class).putExtras(arguments);
        startActivity(intent);
    }

    @Override
    public void onFriendsChanged(List<? extends IMProfile> friendList) {
        // Replaces the adapter's items with the list the presenter passes.
        mAdapter.setItems(friendList);
    }

    @Override
    public void notifyFriendsChanged() {
        // Redraws the current items without swapping the list. This suits changes to profile
        // details that leave the list's membership unchanged.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result is ignored. Only an OK result with the matching code
        // reads the selected identifiers and passes them to addFriend.
        if (requestCode == REQUEST_SELECT_CONTACTS && resultCode == Activity.RESULT_OK) {
            List<String> selectedContactIdentifyList = SelectContactsActivity.getSelectedContacts(data);
            presenter.addFriend(selectedContactIdentifyList);
        }
    }
}
