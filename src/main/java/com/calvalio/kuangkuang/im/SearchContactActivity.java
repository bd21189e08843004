/*
 * Lets the user search their friends and groups by name and open a chat with a match. Pressing the
 * keyboard's search action hands the query to SearchContactPresenter, which filters its cached
 * friend and group lists and calls back onFriendsChanged and onGroupsChanged. Each callback fills
 * its own RecyclerView through a SmartAdapter. Tapping a row starts ChatActivity with the
 * conversation id, name and type as extras. Pressing delete in the search box empties both result
 * lists until the next search.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.Bundler;
import com.calvalio.kuangkuang.contacts.FriendListItemView;
import com.calvalio.kuangkuang.contacts.GroupListItemView;
import com.calvalio.kuangkuang.data.model.FriendProfile;
import com.calvalio.kuangkuang.data.model.GroupProfile;
import com.calvalio.kuangkuang.data.model.IMProfile;
import com.tencent.imsdk.TIMConversationType;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class SearchContactActivity extends BaseActivity<SearchContactPresenter> implements searchContactView, TextView.OnEditorActionListener {
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.search_contacts)
    TextView searchContacts;
    @BindView(R.id.search_result)
    RecyclerView searchResult;
    @BindView(R.id.search_message)
    TextView searchMessage;
    @BindView(R.id.search_group)
    RecyclerView searchGroup;
    @BindView(R.id.search_what)
    LinearLayout searchWhat;
    /**
     * Adapter for friend results; it is assigned in onOthersInit, so it stays null until then.
     */
    private RecyclerMultiAdapter mAdapter;
    /**
     * Adapter for group results; it maps only GroupProfile rows, while the list it receives is
     * typed IMProfile and is filled from GroupHelper's GroupProfile map.
     */
    private RecyclerMultiAdapter mGroupAdapter;
    @Override
    protected SearchContactPresenter newPresenter() {
        return new SearchContactPresenter(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_contact_act);

    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();

        // The key listener is registered before the adapters are created; key events are only
        // delivered after this method returns, so both adapters exist by the time it runs.
        search.setOnEditorActionListener(this);
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // 67 = KEYCODE_DEL
                if (i == 67) {
                    // Any delete keystroke wipes both result lists, so old matches are not left
                    // beside an edited query; returning false lets the EditText still delete the
                    // character.
                    mGroupAdapter.clearItems();
                    mAdapter.clearItems();
                }
                return false;
            }
        });

        mAdapter = SmartAdapter.empty()
                .map(FriendProfile.class, FriendListItemView.class)
                .listener(new ViewEventListener<FriendProfile>() {
                    @Override
                    public void onViewEvent(int event, FriendProfile item, int position, View view) {
                        // Bundles the friend's identity and name with C2C, the IM SDK's one-to-one
                        // conversation type, so the chat opens as a private conversation.
                        Bundle bundle = new Bundler().putString(
                                "conversation_id", item.getIdentity())
                                .putString("conversation_name", item.getName())
                                .putSerializable("conversation_type", TIMConversationType.C2C)
                                .get();
                        startActivity(new Intent(getContext(), ChatActivity.class).putExtras(bundle));
                    }
                })
                .into(searchResult);
        searchResult.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
        mGroupAdapter = SmartAdapter.empty()
                .map(GroupProfile.class, GroupListItemView.class)
                .listener(new ViewEventListener<GroupProfile>() {
                    @Override
                    public void onViewEvent(int event, GroupProfile item, int position, View view) {
                        // Same extras as the friend row, but typed Group, so the conversation
                        // opens as a group chat on the group's identity.
                        Bundle bundle = new Bundler().putString(
                                "conversation_id", item.getIdentity())
                                .putString("conversation_name", item.getName())
                                .putSerializable("conversation_type", TIMConversationType.Group)
                                .get();
                        startActivity(new Intent(getContext(), ChatActivity.class).putExtras(bundle));
                    }
                })
                .into(searchGroup);
        searchGroup.addItemDecoration(new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL));
    }

    @OnClick(value = {R.id.close, R.id.search_message, R.id.search_contacts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. Returning true consumes it even for an
        // empty query, which shows an alert asking for a keyword and runs no search. Any other
        // action returns false so it gets default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String value = view.getText().toString();
            if (TextUtils.isEmpty(value)) {
                alert("请输入关键字");
            } else {
                hideSoftKeyboard();
                // Results arrive synchronously: the presenter filters its cached lists and calls
                // onFriendsChanged, then onGroupsChanged, before this call returns.
                presenter.searchFriendAndGroup(value);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onFriendsChanged(List<FriendProfile> friendList) {
        // The presenter reuses one list object for every search's friend matches;
        // notifyDataSetChanged forces a full redraw rather than item-level updates.
        mAdapter.setItems(friendList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupsChanged(List<IMProfile> groupList) {
        // The items are IMProfile by type but GroupProfile at runtime, which matches the only
        // mapping registered on mGroupAdapter.
        mGroupAdapter.setItems(groupList);
        mGroupAdapter.notifyDataSetChanged();
    }
}
