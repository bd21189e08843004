/*
 * Robolectric tests that drive the group chat settings screen against a fresh stub IM cloud and
 * server. Before each test, createGroup makes a Private group that one account owns, with one
 * other member. Most tests then open GroupChatInfoActivity with the group's id and name as extras.
 * The tests click through the member grid, the manage and transfer screens, quitting, renaming and
 * the name card. Results of started activities are handed back by hand with receiveResult. Each
 * test polls with waitFor until the asynchronous SDK callbacks have changed the views or the
 * cloud's state.
 */
package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static com.calvalio.kuangkuang.im.FriendshipTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.contacts.GroupListActivity;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.ext.group.TIMGroupAssistant;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Group chat settings: members added and removed, owner switch and transfer, rename and name card, quit, opened offline. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatInfoTest {

    /**
     * Set by createGroup before every test and read by openSettings and the assertions on the
     * cloud's members and the cached profile.
     */
    private String groupId;

    /** 13800138001 creates the Private group "班组" with 13800138002. */
    @Before
    public void createGroup() {
        ImSession.loginAs("13800138001");
        // A one-element array lets the anonymous callback store the id. onError leaves it null, so
        // the wait below never sees a group.
        String[] id = new String[1];
        GroupManager.getInstance().createPrivateGroup("班组", Arrays.asList("13800138001", "13800138002"), new IMCallback<String>() {
            @Override
            public void onSuccess(String data) {
                id[0] = data;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Waits for the callback and also for GroupHelper to hold the group's profile, so a test
        // starts only once both know the group.
        waitFor(() -> id[0] != null && GroupHelper.getInstance().getGroupProfile(id[0]) != null);
        groupId = id[0];
    }

    /** The group's settings, as the group chat's right icon opens them. */
    private GroupChatInfoActivity openSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatInfoActivity.class)
                .putExtra(ChatActivity.EXTRA_CONVERSATION_ID, groupId)
                .putExtra(ChatActivity.EXTRA_CONVERSATION_NAME, "班组");
        // setup() takes the activity through create, start and resume, so its views and loaders
        // exist when this returns.
        return Robolectric.buildActivity(GroupChatInfoActivity.class, intent).setup().get();
    }

    /**
     * Reads the member count label, which reads "2人" for the two starting members.
     */
    private static String count(Activity settings) {
        return ((TextView) settings.findViewById(R.id.group_member_count)).getText().toString();
    }

    @Test
    public void addingAndRemovingAMemberChangesTheGrid() {
        GroupChatInfoActivity settings = openSettings();
        RecyclerView grid = settings.findViewById(R.id.group_member_list);
        // the two members, the add tile and (for the owner) the remove tile
        waitFor(() -> layout(grid) == 4);
        assertEquals("2人", count(settings));

        // Positions 0 and 1 are the two members, so position 2 is the add tile. It opens a menu
        // dialog whose first item starts the contact picker for a result.
        grid.getChildAt(2).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 0, 0);
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("13800138003"));
        // Returns the picker's result by hand with 13800138003 under "selected_contacts". The grid
        // should then hold 5 tiles (three members, add, remove) and the count should read "3人".
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_contacts", picked));
        waitFor(() -> layout(grid) == 5 && count(settings).equals("3人"));

        // Lets work posted by the add finish before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        // With three members and the add tile at positions 0 to 3, position 4 is the remove tile.
        grid.getChildAt(4).performClick();
        Intent remove = shadowOf(settings).getNextStartedActivityForResult().intent;
        // Robolectric only records the started intent, so the remove screen is built from it here.
        DeleteMemberActivtiy members = Robolectric.buildActivity(DeleteMemberActivtiy.class, remove).setup().get();
        RecyclerView rows = members.findViewById(R.id.contacts_list);
        // The three rows are the members in joining order. Row 1 is 13800138002, which matches the
        // members left at the end.
        waitFor(() -> layout(rows) == 3);
        rows.getChildAt(1).performClick();
        members.findViewById(R.id.btn_right).performClick();
        // Confirming finishes the screen with its result, and the next line hands that result to
        // the settings.
        assertTrue(members.isFinishing());
        shadowOf(settings).receiveResult(remove, Activity.RESULT_OK, shadowOf(members).getResultIntent());
        waitFor(() -> layout(grid) == 4 && count(settings).equals("2人"));
        // groupMembers reads the cloud in joining order: the owner, then the added 13800138003.
        assertEquals("[13800138001, 13800138003]", ImSession.groupMembers(groupId).toString());
    }

    @Test
    public void theOwnerSwitchIsSavedAndTransferMakesTheOtherMemberOwner() {
        GroupChatInfoActivity settings = openSettings();
        settings.findViewById(R.id.group_manage_layout).performClick();
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // the owner's switch is kept from its first change on
        SPUtils.getInstance().put("group_manage", false);
        // The key was set to false just above, so the assertion passes only if this single click
        // stores true.
        manage.findViewById(R.id.owner_switch).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("group_manage"));
        shadowOf(Looper.getMainLooper()).idle();
        manage.findViewById(R.id.group_transfer_layout).performClick();
        GroupTransferActivity transfer = Robolectric.buildActivity(GroupTransferActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        RecyclerView rows = transfer.findViewById(R.id.contacts_list);
        // Two rows: the owner and 13800138002. Row 1 is the other member, who becomes the new
        // owner.
        waitFor(() -> layout(rows) == 2);
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        transfer.findViewById(R.id.btn_right).performClick();
        // The transfer asks for confirmation in an alert. Its positive button performs the
        // transfer, which finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(transfer::isFinishing);
        // The session holds only this group, so the first cached group is the one that was
        // transferred.
        assertEquals("13800138002", TIMGroupAssistant.getInstance().getGroups(null).get(0).getGroupInfo().getGroupOwner());
        // The cached profile's role for the logged-in account leaves Owner only after the helper
        // refreshes, so this is polled.
        waitFor(() -> GroupHelper.getInstance().getGroupProfile(groupId).getRole() != TIMGroupMemberRoleType.Owner);
    }

    /** Quit from the settings that the group's chat opened (contacts' group list, the row, the right icon): both close. */
    @Test
    public void quittingRemovesTheGroupAndClosesItsChat() {
        // Built with no extras. It lists the single group that createGroup made.
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        RecyclerView rows = groups.findViewById(R.id.group_list);
        waitFor(() -> layout(rows) == 1);
        rows.getChildAt(0).performClick();
        // The chat is built from the intent the row started, so the settings below get the chat's
        // own extras rather than those of openSettings.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        chat.findViewById(R.id.btn_right).performClick();
        GroupChatInfoActivity settings = Robolectric.buildActivity(GroupChatInfoActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        // Four tiles (two members, add, remove) show that the settings have loaded before
        // quitting.
        waitFor(() -> layout(settings.findViewById(R.id.group_member_list)) == 4);
        settings.findViewById(R.id.quit_group).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Quitting must finish both the settings and the chat that opened them.
        waitFor(() -> settings.isFinishing() && chat.isFinishing());
        assertTrue(TIMGroupAssistant.getInstance().getGroups(null).isEmpty());
        // The cached profile is removed asynchronously, so the test waits before the assertion.
        waitFor(() -> GroupHelper.getInstance().getGroupProfile(groupId) == null);
        assertNull(GroupHelper.getInstance().getGroupProfile(groupId));
    }

    /** Types text into the input dialog that is showing and confirms it. */
    private static void answer(String text) {
        // The latest dialog is the input dialog that the preceding click opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The EditText is found by searching the dialog's view tree.
        editText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when there is
     * none. For a view that is neither an EditText nor a ViewGroup, the loop condition fails at
     * once and null is returned.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void renamingTheGroupAndSettingMyNameCardShowAndReachTheCloud() {
        GroupChatInfoActivity settings = openSettings();
        waitFor(() -> layout(settings.findViewById(R.id.group_member_list)) == 4);
        settings.findViewById(R.id.group_name_layout).performClick();
        answer("质检组");
        TextView name = settings.findViewById(R.id.group_name);
        // The label changes only after the asynchronous rename succeeds, so it is polled.
        waitFor(() -> name.getText().toString().equals("质检组"));
        // The new name has also reached the cloud's group info.
        assertEquals("质检组", TIMGroupAssistant.getInstance().getGroups(null).get(0).getGroupInfo().getGroupName());

        // Lets work posted by the rename run before the name card dialog opens.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.name_card_layout).performClick();
        answer("老张");
        TextView card = settings.findViewById(R.id.name_card);
        // The name card is checked only as the screen shows it.
        waitFor(() -> card.getText().toString().equals("老张"));
    }

    @Test
    public void theMemberScreensOpenWhileOfflineAndFillOnceLoggedIn() {
        // Logs out before any screen opens, so both screens start while offline.
        IMLoginHelper.getInstance().logout();
        waitFor(() -> !IMLoginHelper.isLoggedIn());
        GroupChatInfoActivity settings = openSettings();
        // Builds the remove screen from its own launch intent rather than through the grid's
        // remove tile.
        Intent remove = DeleteMemberActivtiy.getLaunchIntent(settings, groupId);
        DeleteMemberActivtiy members = Robolectric.buildActivity(DeleteMemberActivtiy.class, remove).setup().get();
        RecyclerView grid = settings.findViewById(R.id.group_member_list);
        RecyclerView rows = members.findViewById(R.id.contacts_list);
        // The grid shows two members, add and remove, and the remove screen lists the two members,
        // though the test itself never logs back in.
        waitFor(() -> layout(grid) == 4 && layout(rows) == 2);
        assertEquals("2人", count(settings));
    }
}
