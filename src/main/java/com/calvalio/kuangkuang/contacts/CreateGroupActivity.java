/*
 * Screen for creating a group chat: it shows a grid of chosen members with an add tile, lets the
 * user pick more contacts and submits a group name. CreateGroupPresenter owns the member list, and
 * the activity only displays it. When the add tile is tapped, the activity launches
 * SelectContactsActivity and hands the picked identities back to the presenter in
 * onActivityResult. The optional initial member travels in the launching intent and is read when
 * the presenter is built.
 */
package com.calvalio.kuangkuang.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.AutoFitRecyclerView;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;
import com.calvalio.kuangkuang.im.GroupChatInfoPresenter;
import com.calvalio.kuangkuang.im.GroupMemberItemView;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupActivity extends BaseActivity<CreateGroupPresenter> implements CreateGroupView, ViewEventListener<GroupMemberProfile> {
    /**
     * Intent key for the optional identity added as a member at start.
     */
    private static final String EXTRA_INIT_MEMBER = "init_member";

    /**
     * Request codes tell returning results apart; only REQUEST_ADD_MEMBER is handled in
     * onActivityResult.
     */
    private static final int REQUEST_ADD_MEMBER = 9663;
    private static final int REQUEST_DEL_MEMBER = 3663;

    @BindView(R.id.member_list)
    AutoFitRecyclerView mMemberList;
    @BindView(R.id.group_member_count)
    TextView mGroupMemberCount;
    @BindView(R.id.group_name)
    EditText mGroupName;

    private RecyclerMultiAdapter mAdapter;

    /**
     * initMember may be null or empty, in which case only the current user starts in the list.
     */
    public static void start(Context context, String initMember) {
        Intent starter = new Intent(context, CreateGroupActivity.class);
        starter.putExtra(EXTRA_INIT_MEMBER, initMember);
        context.startActivity(starter);
    }

    @Override
    protected CreateGroupPresenter newPresenter() {
        return new CreateGroupPresenter(this, getInitMember());
    }

    private String getInitMember() {
        return getIntent().getStringExtra(EXTRA_INIT_MEMBER);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_group_act);
    }

    @Override
    protected void onOthersInit() {
        // Every GroupMemberProfile, the add and delete tiles included, is drawn by
        // GroupMemberItemView, and its events come back to onViewEvent.
        mAdapter = SmartAdapter.empty()
                .map(GroupMemberProfile.class, GroupMemberItemView.class)
                .listener(this)
                .into(mMemberList);
        // Nested scrolling is turned off so the grid moves with its parent instead of scrolling on
        // its own.
        mMemberList.setNestedScrollingEnabled(false);
    }

    @Override
    public void setGroupMemberCount(long count) {
        mGroupMemberCount.setText(String.valueOf(count));
    }

    @Override
    public void onGroupMembersChanged(List<GroupMemberProfile> members) {
        mAdapter.setItems(members);
    }

    @Override
    public void notifyGroupMembersChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void closePage() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void openIm() {
        openPage(LauncherActivity.class);
    }

    @Override
    public void onViewEvent(int eventType, GroupMemberProfile item, int position, View view) {
        // Only the add and delete tiles react; taps on ordinary members do nothing. The current
        // member identities go to the picker as its filter list.
        if (GroupChatInfoPresenter.isAddMember(item)) {
            ArrayList<String> filterContacts = presenter.getSelectedMembers();
            Intent intent = SelectContactsActivity.getLaunchIntent(getContext(), filterContacts);
            startActivityForResult(intent, REQUEST_ADD_MEMBER);
        } else if (GroupChatInfoPresenter.isDelMember(item)) {
            alert("删除成员");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the member list unchanged.
        if (requestCode == REQUEST_ADD_MEMBER && resultCode == RESULT_OK) {
            List<String> contacts = SelectContactsActivity.getSelectedContacts(data);
            presenter.onSelectContactsReturned(contacts);
        }
    }

    @OnClick(R.id.create_group)
    public void onCreateGroupClick() {
        String groupName = mGroupName.getText().toString();
        // An empty name stops creation with a prompt. Any other text, even whitespace only, is
        // sent as it is.
        if (TextUtils.isEmpty(groupName)) {
            alert("请输入群名称");
        } else {
            presenter.createGroup(groupName);
        }
    }
}
