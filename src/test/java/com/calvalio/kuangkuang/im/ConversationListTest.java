package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.launcher.LauncherActivity;
import com.tencent.imsdk.TIMStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

/** The conversations tab: a received message is listed with its unread count, reading clears it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Before
    public void login() {
        ImSession.loginAs("13800138001");
    }

    @Test
    public void aReceivedMessageShowsWithItsUnreadCountAndReadingClearsIt() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView list = launcher.findViewById(R.id.conversation_list);
        TIMStandIn.receiveText("13800138002", "hello");
        waitFor(() -> row(list, "hello") != null);
        View row = row(list, "hello");
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_count)).getText().toString());
        BGABadgeLinearLayout badge = launcher.findViewById(R.id.badge_view);
        assertTrue(badge.isShowBadge());
        assertEquals("1", badge.getBadgeViewHelper().getBadgeText());
        // the two service chats are listed too
        assertEquals(3, list.getAdapter().getItemCount());

        row.performClick();
        Intent chat = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        controller.pause();
        waitFor(() -> row(list, "hello").findViewById(R.id.unread_count).getVisibility() != View.VISIBLE);
        assertFalse(badge.isShowBadge());
    }

    /** The row of the list whose latest message reads text, or null. */
    static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (text.contentEquals(((TextView) child.findViewById(R.id.latest_message)).getText())) {
                return child;
            }
        }
        return null;
    }
}
