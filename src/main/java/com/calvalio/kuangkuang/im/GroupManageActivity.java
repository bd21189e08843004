/*
 * Group management screen, opened through start with a group id extra that feeds a
 * GroupManagePresenter for the same group. It handles taps on three items. The owner switch is
 * enabled only for the Owner and then saves its state to shared preferences. Transfer opens
 * GroupTransferActivity for the same id. Dissolution asks for confirmation before calling
 * presenter.deleteGroup, and deleteGroupSuccess then finishes the screen.
 */
package com.calvalio.kuangkuang.im;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;

public class GroupManageActivity extends BaseActivity<GroupManagePresenter> implements GroupManageView{

    /**
     * The extra key that start writes and getGroupId reads, so the two must stay the same.
     */
    public static String EXTRA_GROUP_ID = "group_id";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.group_dissolution_layout)
    FrameLayout groupDissolutionLayout;
    @BindView(R.id.group_manage_layout)
    FrameLayout groupManageLayout;
    @BindView(R.id.group_transfer_layout)
    FrameLayout groupTransferLayout;
    @BindView(R.id.owner_switch)
    Switch ownerSwitch;
    /**
     * The preference key for the switch state; it is not combined with the group id, so every
     * group shares one stored value.
     */
    private String GROUP_MANAGE = "group_manage";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_manage_act);
    }

    @Override
    protected GroupManagePresenter newPresenter() {
        // The group id comes from the launch intent; without the extra it is null and the
        // presenter gets a null id.
        return new GroupManagePresenter(this,getGroupId());
    }

    /**
     * The intent is built with only the group id, so this screen reads nothing else from it.
     */
    public static void start(Context context, String groupID) {
        Intent intent = new Intent();
        intent.setClass(context, GroupManageActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupID);
        context.startActivity(intent);
    }

    private String getGroupId() {
        return getIntent().getStringExtra(EXTRA_GROUP_ID);
    }

    @OnClick({R.id.owner_switch, R.id.group_dissolution_layout, R.id.group_transfer_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.owner_switch:
                //群主才能操作开关
                if (presenter.isOwner()){
                    // Installed on each tap by the Owner, replacing the earlier listener; this tap's
                    // change and later ones write true or false under GROUP_MANAGE.
                    ownerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean opened) {
                            if (opened){
                                // Written through the default SPUtils instance, so any code
                                // reading GROUP_MANAGE there sees this value.
                                SPUtils.getInstance().put(GROUP_MANAGE, true);
                            }else {
                                SPUtils.getInstance().put(GROUP_MANAGE, false);
                            }
                        }
                    });
                    SPUtils.getInstance().put(GROUP_MANAGE, ownerSwitch.isChecked());
                }else {
                    // Non-owners get only this message and no listener is installed, so their
                    // switch changes are never saved.
                    alert("您无权设置此选项");
                }
                break;
            case R.id.group_transfer_layout:
                // Passes on the same id this screen was started with.
                GroupTransferActivity.start(getContext(), getGroupId());
                break;
            case R.id.group_dissolution_layout:
                // The group is never dissolved directly from the tap; the dialog's positive button
                // must confirm it.
                showDissolutionDialog();
                break;
            default:
                break;
        }
    }

    private void showDissolutionDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("解散该群后,所有成员将失去群友的联系,同时群聊天图片,文件等也将被删除")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // The negative button does nothing beyond the dialog's own dismissal.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setPositiveButton("解散群组", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The permission check happens inside the presenter, so an unauthorised
                        // user sees an alert rather than a deletion.
                        presenter.deleteGroup();
                    }
                })
                .create().show();
    }

    @Override
    public void deleteGroupSuccess() {
        // Called from the presenter's success callback once the group is dissolved, closing this
        // screen.
        finish();
    }
}
