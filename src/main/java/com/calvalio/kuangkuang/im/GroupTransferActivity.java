/*
 * Screen where a member is picked to receive ownership of a group. The group id travels in the
 * EXTRA_GROUP_ID intent extra, which newPresenter reads to build a GroupTransPresenter, and the
 * presenter pushes members into the list adapter through onGroupMembersChanged. Pressing the title
 * bar's right button reads the adapter's selection, asks for confirmation, then calls transOwner;
 * on success modifySuccess closes the screen.
 */
package com.calvalio.kuangkuang.im;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;

import java.util.List;

/**
 * Description:群组--选择群主界面
 */

public class GroupTransferActivity extends BaseActivity<GroupTransPresenter> implements GroupTransView {
    /**
     * Intent key shared by start and getGroupId; launching through start keeps the two in step.
     */
    public static String EXTRA_GROUP_ID = "group_id";
    private GroupTransferAdapter adapter;

    @BindView(R.id.contacts_list)
    RecyclerView contactsList;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_trans_act);
    }

    /**
     * Called by the base class; the group id must already be in the launching intent.
     */
    @Override
    protected GroupTransPresenter newPresenter() {
        return new GroupTransPresenter(this, getGroupId());
    }

    private String getGroupId() {
        return getIntent().getStringExtra(EXTRA_GROUP_ID);
    }

    /**
     * Builds the explicit intent carrying the group id that getGroupId reads back.
     */
    public static void start(Context context, String groupID) {
        Intent intent = new Intent();
        intent.setClass(context, GroupTransferActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupID);
        context.startActivity(intent);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();
        // onGroupMembersChanged and onRightClick use adapter without a null check, so this setup
        // must run before members arrive or the button is pressed.
        contactsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupTransferAdapter(this);
        contactsList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new GroupTransferAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    public void onGroupMembersChanged(List<GroupMemberProfile> groupMemberProfiles) {
        // Replaces the whole list and redraws every row.
        adapter.setData(groupMemberProfiles);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The selection lives in the adapter; null means nothing is chosen, and only the alert
        // message is shown.
        if (adapter.getSelectedMember() == null) {
            alert("选择为空");
        } else {
            // The selected value is passed unchanged as the id for transOwner.
            final String selectedMember = adapter.getSelectedMember();
            showAlertDialog(selectedMember);
        }
    }

    /**
     * Cancel only dismisses the dialog; only the positive button starts the transfer.
     */
    private void showAlertDialog(final String selectedMember) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage("您即将将群主转让")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("确定转让", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.transOwner(selectedMember);
                    }
                }).create();
        alertDialog.show();
    }

    @Override
    public void modifySuccess() {
        // Reached only on success; a failed transfer leaves the screen open.
        finish();
    }
}
