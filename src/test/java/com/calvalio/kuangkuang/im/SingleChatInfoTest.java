/*
 * Tests of the one-to-one chat settings. Before each test, 13800138001 logs in, the launcher is
 * built, and two peers each send one text, so the conversation list has two rows. openSettings
 * follows the user's path: the row, then ChatActivity, then its right icon, then
 * SingleChatInfoActivity. Each screen is built from the intent the previous one started.
 * ConversationListTest.row finds a row by its latest message text.
 */
package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static com.calvalio.kuangkuang.im.ConversationListTest.row;
import static com.calvalio.kuangkuang.im.FriendshipTest.layout;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.contacts.CreateGroupActivity;
import com.calvalio.kuangkuang.contacts.SnsHelper;
import com.calvalio.kuangkuang.imsdk.manager.SnsManager;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.imsdk.ext.group.TIMGroupAssistant;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One-to-one chat settings: pin to top, "add member" creating a group with the peer, add friend. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatInfoTest {

    /**
     * Shared by login, openSettings and firstRow. Each test reads the list after acting on a
     * settings screen.
     */
    private LauncherActivity launcher;
    private RecyclerView conversations;

    @Before
    public void login() {
        ImSession.loginAs("13800138001");
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        conversations = launcher.findViewById(R.id.conversation_list);
        TIMStandIn.receiveText("13800138002", "from 2");
        TIMStandIn.receiveText("13800138003", "from 3");
        // Waits for both rows, so each test starts with two conversations.
        waitFor(() -> row(conversations, "from 3") != null && row(conversations, "from 2") != null);
    }

    /** The settings of the chat with the row's peer, opened as a user does: the row, then the chat's right icon. */
    private SingleChatInfoActivity openSettings(String latestMessage) {
        row(conversations, latestMessage).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        chat.findViewById(R.id.btn_right).performClick();
        Intent settings = shadowOf(chat).getNextStartedActivity();
        return Robolectric.buildActivity(SingleChatInfoActivity.class, settings).setup().get();
    }

    private String firstRow() {
        // Lays the list out again, so child 0 reflects the current order.
        layout(conversations);
        return ((TextView) conversations.getChildAt(0).findViewById(R.id.latest_message)).getText().toString();
    }

    @Test
    public void pinningPutsTheConversationFirst() {
        // Unpinned, the conversation with the newer message, "from 3", comes first.
        assertEquals("from 3", firstRow());
        SingleChatInfoActivity settings = openSettings("from 2");
        settings.findViewById(R.id.chat_sticky_state).performClick();
        waitFor(() -> firstRow().equals("from 2"));
        // a newer message of another chat stays below the pinned one
        TIMStandIn.receiveText("13800138003", "again from 3");
        waitFor(() -> row(conversations, "again from 3") != null);
        assertEquals("from 2", firstRow());
    }

    @Test
    public void addMemberCreatesAGroupWithThePeer() {
        SingleChatInfoActivity settings = openSettings("from 2");
        settings.findViewById(R.id.add_member).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // "Add member" starts the group creation screen instead of changing this chat.
        assertEquals(CreateGroupActivity.class.getName(), next.getComponent().getClassName());
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class, next).setup().get();
        ((EditText) create.findViewById(R.id.group_name)).setText("质检小组");
        // Lets posted work finish before the create click.
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.create_group).performClick();
        // Waits until the cloud holds exactly one group, the one just created.
        waitFor(() -> TIMGroupAssistant.getInstance().getGroups(null).size() == 1);
        TIMGroupCacheInfo group = TIMGroupAssistant.getInstance().getGroups(null).get(0);
        assertEquals("质检小组", group.getGroupInfo().getGroupName());
        // The members are the logged-in account first, then the chat's peer.
        assertEquals("[13800138001, 13800138002]", ImSession.groupMembers(group.getGroupInfo().getGroupId()).toString());
    }

    @Test
    public void addFriendSendsARequestThePeerCanAgreeTo() {
        SingleChatInfoActivity settings = openSettings("from 2");
        TextView add = settings.findViewById(R.id.add_friend);
        // The peer is not yet a friend, so the button shows. Sending the request hides it.
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        waitFor(() -> add.getVisibility() == View.GONE);

        // switchTo keeps the cloud and the server, so the request is still pending for 13800138002
        // to accept.
        ImSession.switchTo("13800138002");
        SnsManager.getInstance().acceptFriendRequest("13800138001", null);
        // The friendship is checked from 13800138002's side, the account now logged in.
        waitFor(() -> SnsHelper.getInstance().isFriend("13800138001"));
    }
}
