/*
 * Tests the conversations tab and the contact search in Robolectric, starting each time logged in
 * as the first account. Incoming messages from TIMStandIn drive the list. The test reads the list
 * and the tab's badge, then opens the chat to clear the unread state. The search test first
 * prepares friends and a private group so that the search screen has both kinds of result to find.
 * row is shared with ChatTest to find a conversation by its latest message.
 */
package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.imsdk.manager.GroupManager;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMStandIn;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

/** The conversations tab: a received message is listed with its unread count, reading clears it; the search. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Before
    public void login() {
        ImSession.loginAs("13800138001");
    }

    @Test
    public void aReceivedMessageShowsWithItsUnreadCountAndReadingClearsIt() {
        // The launcher is built before the message arrives, so the list has to update live, not
        // only on its first load.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView list = launcher.findViewById(R.id.conversation_list);
        TIMStandIn.receiveText("13800138002", "hello");
        waitFor(() -> row(list, "hello") != null);
        View row = row(list, "hello");
        // One received message gives the row an unread count of "1". The tab badge shows the same
        // total.
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_count)).getText().toString());
        BGABadgeLinearLayout badge = launcher.findViewById(R.id.badge_view);
        assertTrue(badge.isShowBadge());
        assertEquals("1", badge.getBadgeViewHelper().getBadgeText());
        // the two service chats are listed too
        assertEquals(3, list.getAdapter().getItemCount());

        row.performClick();
        Intent chat = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // setup() then pause() takes the chat through opening and leaving. The wait below then
        // needs the row's count hidden and the badge off.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        controller.pause();
        waitFor(() -> row(list, "hello").findViewById(R.id.unread_count).getVisibility() != View.VISIBLE);
        assertFalse(badge.isShowBadge());
    }

    @Test
    public void theSearchFindsFriendsAndGroupsByTheirNamesStart() {
        for (String peer : new String[]{"13800138002", "13800138003"}) {
            ContactsHolder.getInstance().getContactInfo(peer);
            // Each peer's contact is cached before befriending, so the search can match it by
            // name.
            waitFor(() -> ContactsHolder.getInstance().hasContact(peer));
            ImSession.befriend(peer);
        }
        // The private group's name starts with the search key, so it should appear among the group
        // results.
        GroupManager.getInstance().createPrivateGroup("娜娜和我", Arrays.asList("13800138001", "13800138002"), null);
        // The launcher is built only after GroupHelper lists the group, so the search has it to
        // find.
        waitFor(() -> GroupHelper.getInstance().getGroupListByType("Private").size() == 1);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.search).performClick();
        SearchContactActivity search = Robolectric.buildActivity(SearchContactActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        EditText key = search.findViewById(R.id.search);
        key.setText("娜娜");
        // The search action fills both lists synchronously, since the counts below are read
        // without waiting.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView friends = search.findViewById(R.id.search_result);
        RecyclerView groups = search.findViewById(R.id.search_group);
        // Exactly one friend row matches the key, even though two peers were befriended.
        assertEquals(1, FriendshipTest.layout(friends));
        assertEquals("娜娜", ((TextView) friends.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(1, FriendshipTest.layout(groups));
        groups.getChildAt(0).performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        // Tapping a group result opens a group conversation named after the group, not a
        // one-to-one chat.
        assertEquals(TIMConversationType.Group, chat.getSerializableExtra(ChatActivity.EXTRA_CONVERSATION_TYPE));
        assertEquals("娜娜和我", chat.getStringExtra(ChatActivity.EXTRA_CONVERSATION_NAME));
    }

    /** The row of the list whose latest message reads text, or null. */
    static View row(RecyclerView list, String text) {
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its rows; only rows
        // inside that area are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // contentEquals compares the text as a CharSequence, so styled text still matches. The
            // first matching row is returned.
            if (text.contentEquals(((TextView) child.findViewById(R.id.latest_message)).getText())) {
                return child;
            }
        }
        return null;
    }
}
