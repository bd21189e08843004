package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.contacts.SnsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search friend → add sends a request; the peer agrees in its request list → both are friends. */
@RunWith(RobolectricTestRunner.class)
public class FriendshipTest {

    @Before
    public void login() {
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
        results.getChildAt(0).findViewById(R.id.status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SnsHelper.getInstance().isFriend("13800138002"));

        ImSession.switchTo("13800138002");
        FriendshipMessageActivity requests = Robolectric.buildActivity(FriendshipMessageActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.friendship_message_list);
        waitFor(() -> layout(list) == 1);
        TextView agree = list.getChildAt(0).findViewById(R.id.status);
        assertEquals(requests.getString(R.string.new_friend_agree), agree.getText().toString());
        agree.performClick();
        waitFor(() -> SnsHelper.getInstance().isFriend("13800138001"));

        ImSession.switchTo("13800138001");
        assertTrue(SnsHelper.getInstance().isFriend("13800138002"));
    }

    static int layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }
}
