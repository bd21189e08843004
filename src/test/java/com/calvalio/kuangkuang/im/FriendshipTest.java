/*
 * Tests the friend request round trip with two accounts in one Robolectric run. ImSession switches
 * between them. The first account finds the peer by number and sends a request, which does not yet
 * make them friends. The peer then finds the new-friends entry in its conversation list, refreshes
 * it and opens the requests. Agreeing there makes each side see the other as a friend. The layout
 * helper is shared with the other test classes to count laid-out rows.
 */
package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.contacts.SnsHelper;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search friend → add sends a request; the peer opens "new friends" in its list and agrees → both are friends. */
@RunWith(RobolectricTestRunner.class)
public class FriendshipTest {

    @Before
    public void login() {
        // The request below is sent as this account; later steps switch to the peer and back.
        ImSession.loginAs("13800138001");
    }

    @Test
    public void aRequestFromTheSearchAgreedByThePeerMakesBothFriends() {
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class).setup().get();
        EditText key = search.findViewById(R.id.search);
        key.setText("13800138002");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.search_result);
        waitFor(() -> layout(results) == 1);
        assertEquals("13800138002", ((TextView) results.getChildAt(0).findViewById(R.id.phone)).getText().toString());
        // The status button sends the request; until the peer agrees the peer is not a friend.
        results.getChildAt(0).findViewById(R.id.status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SnsHelper.getInstance().isFriend("13800138002"));

        ImSession.switchTo("13800138002");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView conversations = launcher.findViewById(R.id.conversation_list);
        // The new-friends entry is found by its display string, which also serves as the row's
        // name.
        String newFriends = launcher.getString(R.string.conversation_system_friend);
        waitFor(() -> named(conversations, newFriends) != null);
        // a pull to refresh reloads the list, and the entry comes back with the requests' reply
        for (Fragment f : launcher.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversationFragment) {
                ((ConversationFragment) f).onRefresh();
            }
        }
        // Right after the refresh the entry is gone. The wait that follows needs it to come back
        // once the requests are loaded again.
        assertNull(named(conversations, newFriends));
        waitFor(() -> named(conversations, newFriends) != null);
        named(conversations, newFriends).performClick();
        FriendshipMessageActivity requests = Robolectric.buildActivity(FriendshipMessageActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        RecyclerView list = requests.findViewById(R.id.friendship_message_list);
        waitFor(() -> layout(list) == 1);
        TextView agree = list.getChildAt(0).findViewById(R.id.status);
        // A pending request offers the agree label on its status button.
        assertEquals(requests.getString(R.string.new_friend_agree), agree.getText().toString());
        agree.performClick();
        // After agreeing, the peer's side lists the first account as a friend.
        waitFor(() -> SnsHelper.getInstance().isFriend("13800138001"));

        ImSession.switchTo("13800138001");
        // Back on the first account the friendship is checked without waiting, so it must already
        // be visible both ways.
        assertTrue(SnsHelper.getInstance().isFriend("13800138002"));
    }

    /** The row of the conversation list with that name, or null. */
    private static View named(RecyclerView list, String name) {
        // The list is laid out again on every step, and only rows that the layout creates are
        // compared by their name text.
        for (int i = 0; i < layout(list); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * measure(0, 0) passes unspecified specs, and the fixed 1080x1920 layout then binds rows. The
     * result is the number of rows laid out, which can be less than the adapter's item count.
     */
    static int layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }
}
