/*
 * Screen that lists the members of the group named by the group id extra as selectable rows. The
 * presenter loads the members and pushes them through onGroupMembersChanged into a SmartAdapter.
 * The right title-bar action returns the selected user ids as the result and finishes; the left
 * action closes without a result.
 */
package com.calvalio.kuangkuang.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BaseActivity;
import com.calvalio.kuangkuang.common.widget.TitleBar;
import com.calvalio.kuangkuang.data.model.GroupMemberProfile;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeleteMemberActivtiy extends BaseActivity<DeleteMemberPresenter> implements SelectMember{
    /**
     * Result extra key for the ArrayList of selected user ids.
     */
    public static final String EXTRA_SELECTED_MEMBER="selected_member";
    /**
     * Intent extra key read by getGroupId; the presenter needs this value when it is created.
     */
    public static final String EXTRA_GROUP_ID  ="group_id";
    public static void getSelectMember(){

    };

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.contacts_list)
    RecyclerView contactsList;

    private RecyclerMultiAdapter mAdapter;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_member_act);


    }

    @Override
    protected DeleteMemberPresenter newPresenter() {
        // The group id comes from the launching intent, so the intent must carry EXTRA_GROUP_ID,
        // as start and getLaunchIntent ensure.
        return new DeleteMemberPresenter(this,getGroupId());
    }

    private String getGroupId(){

        return getIntent().getStringExtra(EXTRA_GROUP_ID);
    }

    @Override
    protected void onOthersInit() {
        super.onOthersInit();


        // Each GroupMemberProfile row is drawn by a SelectMemberItemView.
        mAdapter= SmartAdapter.empty()
                    .map(GroupMemberProfile.class,SelectMemberItemView.class)
                    .into(contactsList);

        }



        public static void start(Context context,String groupID){
            Intent intent = new Intent();
            intent.setClass(context,DeleteMemberActivtiy.class);
            intent.putExtra(EXTRA_GROUP_ID,groupID);

            context.startActivity(intent);
        }
        /**
         * For callers that use startActivityForResult and read EXTRA_SELECTED_MEMBER from the
         * result.
         */
        public static Intent getLaunchIntent(Context context,String groupID){
            Intent intent = new Intent(context,DeleteMemberActivtiy.class);
            intent.putExtra(EXTRA_GROUP_ID,groupID);

            return intent;

        }





    @Override
    public void onRightClick() {
        super.onRightClick();

        // Reading the selection also clears every selection flag in the presenter.
        ArrayList<String> selectedContacts = presenter.getSelectedContacts();

        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_SELECTED_MEMBER,selectedContacts);

        // Returns RESULT_OK with the id list even when that list is empty.
        setResult(RESULT_OK,data);
        finish();
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
        finish();
    }

    @Override
    public void onGroupMembersChanged(List<GroupMemberProfile> profiles) {
        // Replaces the adapter's contents with the latest batch from the presenter.
        mAdapter.setItems(profiles);

    }
}
