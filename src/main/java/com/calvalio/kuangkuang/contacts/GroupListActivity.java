/*
 * Lists every cached group in a RecyclerView, with one GroupListItemView per GroupProfile, and
 * opens a group chat when an item reports an event. The presenter supplies the list through
 * onGroupsChanged. The right-click handler opens the group-creation page. A successful result
 * under the create-group request code reloads the list.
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
import com.calvalio.kuangkuang.data.model.GroupProfile;
import com.calvalio.kuangkuang.data.model.IMProfile;
import com.calvalio.kuangkuang.im.ChatActivity;
import com.tencent.imsdk.TIMConversationType;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class GroupListActivity extends BaseActivity<GroupListPresenter>
        implements GroupListView, ViewEventListener<GroupProfile> {

    /**
     * Request code that onActivityResult matches in order to reload after a group has been
     * created.
     */
    private static final int REQUEST_CREATE_GROUP = 23333;

    private RecyclerMultiAdapter mAdapter;

    @BindView(R.id.group_list) RecyclerView mGroupList;

    @Override
    protected GroupListPresenter newPresenter() {
        return new GroupListPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.group_list_act);
    }

    @Override
    public void onRightClick() {
        // Keeps the base handling, then opens CreateGroupActivity.
        super.onRightClick();
        startActivityForResult(new Intent(this, CreateGroupActivity.class), REQUEST_CREATE_GROUP);
    }

    @Override
    protected void onOthersInit() {
        // Uses the same adapter setup as the friend list: it starts empty, maps GroupProfile items
        // to GroupListItemView, and routes item events to this activity.
        mAdapter = SmartAdapter.empty()
                .map(GroupProfile.class, GroupListItemView.class)
                .listener(this)
                .into(mGroupList);
        mGroupList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onViewEvent(int eventType, GroupProfile group, int position, View view) {
        // Any event type opens the chat. Unlike a friend chat, no company name is passed, and the
        // conversation type is Group.
        Bundle arguments = new Bundler()
                .putString("conversation_id", group.getIdentity())
                .putString("conversation_name", group.getName())
                .putSerializable("conversation_type", TIMConversationType.Group)
                .get();
        Intent intent = new Intent(getContext(), ChatActivity.class).putExtras(arguments);
        startActivity(intent);
    }

    @Override
    public void onGroupsChanged(List<? extends IMProfile> groups) {
        // Replaces the adapter's items with the flattened list from the presenter.
        mAdapter.setItems(groups);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with the matching code triggers a reload; other results are ignored.
        if (requestCode == REQUEST_CREATE_GROUP && resultCode == Activity.RESULT_OK) {
            presenter.getGroupList();
        }
    }

}
