/*
 * Settings page for a group chat: member grid, member count, group name and type, the user's name
 * card, a pin-to-top switch, and entries to quit, rename, manage, add or remove members. The
 * conversation id and name come from intent extras and are read again each time they are needed.
 * The presenter is built from the id and fills the page through the GroupChatInfoView setters.
 * Adding and removing members go through other activities started for a result. In
 * onActivityResult, invitations go through the presenter and deletions call GroupManager directly,
 * with members refreshed on success.
 */
package com.calvalio.kuangkuang.im;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.util.DialogUtils;
import com.calvalio.kuangkuang.common.widget.AutoFitRecyclerView;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.contacts.ContactsInfoActivity;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.contacts.SelectContactsActivity;
import com.calvalio.kuangkuang.data.PrefserHelper;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;
import com.calvalio.kuangkuang.data.model.GroupProfile;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.event.RefreshEvent;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

public class GroupChatInfoActivity extends BaseActivity<GroupChatInfoPresenter>
        implements GroupChatInfoView, ViewEventListener<GroupMemberProfile> {
    /**
     * The two request codes only need to differ from each other so onActivityResult can tell which
     * screen returned.
     */
    private static final int REQUEST_SELECT_CONTACTS = 6939;
    private static final int REQUEST_SELECT_MEMBER = 8000;

    @BindView(R.id.group_member_list)
    AutoFitRecyclerView mGroupMemberList;
    @BindView(R.id.group_member_count)
    TextView mGroupMemberCount;
    @BindView(R.id.group_name)
    TextView mGroupName;
    @BindView(R.id.name_card)
    TextView mNameCard;
    @BindView(R.id.chat_sticky_state)
    Switch mChatSticky;
    @BindView(R.id.group_type)
    TextView mGroupType;

    private RecyclerMultiAdapter mAdapter;

    /**
     * The preference holds a single conversation id: checking stores this conversation's id, and
     * unchecking stores an empty string in its place. Either way RefreshEvent fires so other
     * screens can redraw.
     */
    @OnCheckedChanged(R.id.chat_sticky_state)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.chat_sticky_state:
                PrefserHelper.setStickyConversation(isChecked ? getConversationId() : "");
                break;
        }

        RefreshEvent.getInstance().onRefresh();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.group_chat_info_act);

        mTitleBar.setTitle(getConversationName());

        // Runs after setContentView so the quit button exists to be hidden when the presenter says
        // the user cannot quit.
        if (!presenter.canQuitGroup()) {
            findViewById(R.id.quit_group).setVisibility(View.GONE);
        }
    }

    @Override
    public void setGroupMemberCount(long number) {
        // For example, a count of 12 is shown as "12人".
        String memberNumStr = String.valueOf(number) + "人";
        mGroupMemberCount.setText(memberNumStr);
    }

    @Override
    public void setGroupName(String groupName) {
        mGroupName.setText(groupName);
    }

    @Override
    public void setGroupType(String groupType) {
        // Maps the group type string to a localized label; any other value leaves the label as the
        // layout set it.
        switch (groupType) {
            case "Public":
                mGroupType.setText(R.string.chat_public_group);
                break;
            case "Private":
                mGroupType.setText(R.string.chat_private_group);
                break;
            case "ChatRoom":
                mGroupType.setText(R.string.chat_chat_room);
                break;
            default:
                break;
        }
    }

    @Override
    protected GroupChatInfoPresenter newPresenter() {
        // The presenter is keyed by the conversation_id extra; getStringExtra yields null if the
        // caller did not supply it.
        return new GroupChatInfoPresenter(this, getConversationId());
    }

    @Override
    protected void onOthersInit() {
        mAdapter = SmartAdapter.empty()
                .map(GroupMemberProfile.class, GroupMemberItemView.class)
                .listener(this)
                .into(mGroupMemberList);
        // Keeps the member grid from taking part in nested scrolling with its parent.
        mGroupMemberList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onGroupMembersChanged(List<GroupMemberProfile> profiles) {
        mAdapter.setItems(profiles);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void setNameCard(String nameCard) {
        mNameCard.setText(nameCard);
    }

    @Override
    public void setStickyState(boolean isSticky) {
        mChatSticky.setChecked(isSticky);
    }

    @Override
    public void onViewEvent(int eventId, final GroupMemberProfile profile, int position, View view) {
        // Besides real members, the grid holds special add and delete entries. The presenter's
        // static checks tell them apart so a tap opens the matching flow. Member rows open the
        // contact page, with the last flag true only when the profile is the current user's own.
        if (GroupChatInfoPresenter.isAddMember(profile)) {
            showAddingMenu();
        } else if (GroupChatInfoPresenter.isDelMember(profile)) {
            Intent intent = DeleteMemberActivtiy.getLaunchIntent(this, getConversationId());
            startActivityForResult(intent, REQUEST_SELECT_MEMBER);
        } else {
            if (ContactsHolder.isSelf(profile.getIdentity())) {
                ContactsInfoActivity.start(view.getContext(), profile.getIdentity(), true);
            } else {
                ContactsInfoActivity.start(view.getContext(), profile.getIdentity(), false);
            }
        }
    }

    /**
     * Used by the member deletion in onActivityResult; on success the presenter reloads members so
     * removed ones disappear from the grid.
     */
    private IMCallback<List<TIMGroupMemberResult>> callback = new IMCallback<List<TIMGroupMemberResult>>() {
        @Override
        public void onError(int code, String desc) {
            XLog.e("删除成员出错 : " + code + "; msg : " + desc);
        }

        @Override
        public void onSuccess(List<TIMGroupMemberResult> data) {
            presenter.refreshMember();
        }
    };

    private void showAddingMenu() {
        CharSequence[] menus = {getString(R.string.add_member_from_friend_list),
                getString(R.string.add_member_from_employee_list)};

        new AlertDialog.Builder(getContext())
                .setItems(menus, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        dialog.dismiss();

                        // Current member ids go to the picker as filterContacts. which (0 or 1, in
                        // menu order) chooses friends or employees as the source list.
                        final ArrayList<String> filterContacts = presenter.getGroupMemberIds();
                        Intent intent = SelectContactsActivity.getLaunchIntent(getContext(), which, filterContacts);
                        startActivityForResult(intent, REQUEST_SELECT_CONTACTS);
                    }
                })
                .show();
    }

    private String getConversationName() {
        return getIntent().getStringExtra("conversation_name");
    }

    private String getConversationId() {
        return getIntent().getStringExtra("conversation_id");
    }

    @OnClick({R.id.quit_group, R.id.group_name_layout, R.id.name_card_layout, R.id.group_manage_layout,
            R.id.group_album_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.quit_group:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("确定退出这个群组？");

                // The group is quit only after the positive button; the negative button just
                // closes the dialog.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.quitGroup();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
                break;
            case R.id.group_name_layout:
                // Renaming is offered only when the presenter allows it, and the entered text goes
                // straight to presenter.setGroupName.
                if (presenter.canModifyGroupName()) {
                    DialogUtils.showInputDialog(getContext(), "请输入新的群组名称", new DialogUtils.OnInputListener() {
                        @Override
                        public void onInput(String input) {
                            presenter.setGroupName(input);
                        }
                    });
                } else {
                    alert("你没有权限修改群名称");
                }
                break;
            case R.id.name_card_layout:
                DialogUtils.showInputDialog(getContext(), "请输入新的群名片", new DialogUtils.OnInputListener() {
                    @Override
                    public void onInput(String input) {
                        presenter.setNameCard(input);
                    }
                });
                break;
            case R.id.group_manage_layout:
                GroupProfile currentGroup = GroupHelper.getInstance().getGroupProfile(getConversationId());
                // Anyone may manage a Private group; for other types, only the owner or an admin
                // may.
                if (currentGroup.getGroupType().equals("Private")
                        || currentGroup.getRole() == TIMGroupMemberRoleType.Owner
                        || currentGroup.getRole() == TIMGroupMemberRoleType.Admin) {
                    GroupManageActivity.start(getContext(), getConversationId());
                } else {
                    alert("您无权管理该群");
                }
                break;
            case R.id.group_album_layout:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An invitation needs a non-empty selection; a null or empty list is logged and nothing is
        // sent.
        if (requestCode == REQUEST_SELECT_CONTACTS && resultCode == RESULT_OK) {
            List<String> contacts = SelectContactsActivity.getSelectedContacts(data);
            if (contacts == null || contacts.isEmpty()) {
                XLog.d("没有选择要邀请的联系人");
                return;
            }

            presenter.inviteMember(contacts);

            alert("已发出邀请");
        } else if (requestCode == REQUEST_SELECT_MEMBER && resultCode == RESULT_OK && data != null) {
            ArrayList<String> selectedIds = data.getStringArrayListExtra("selected_member");
            GroupManager.getInstance().deleteGroupMember(getConversationId(), selectedIds, callback);
        }
    }
}
