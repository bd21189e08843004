package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static com.calvalio.kuangkuang.im.FriendshipTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.contacts.ContactsInfoActivity;
import com.calvalio.kuangkuang.imsdk.util.EmoticonUtils;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat: a sent text shows in the history and reaches the peer's conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void login() {
        ImSession.loginAs("13800138001");
    }

    /** Opens the chat as a user does, from "send message" on the peer's profile. */
    static ChatActivity openFromProfile(String id) {
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), ContactsInfoActivity.class).putExtra("contacts_id", id);
        ContactsInfoActivity info = Robolectric.buildActivity(ContactsInfoActivity.class, profile).setup().get();
        waitFor(() -> ContactsHolder.getInstance().hasContact(id));
        info.findViewById(R.id.send_message).performClick();
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    /** The texts shown in the bubbles of the message list, oldest first. */
    static String bubbles(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.message_list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < layout(list); i++) {
            View row = list.getChildAt(i);
            ViewGroup bubble = row.findViewById(row.findViewById(R.id.rightPanel).getVisibility() == View.VISIBLE
                    ? R.id.rightMessage : R.id.leftMessage);
            View content = bubble.getChildAt(0);
            out.append(content instanceof TextView ? ((TextView) content).getText() : content.getClass().getSimpleName()).append('|');
        }
        return out.toString();
    }

    @Test
    public void aSentTextShowsInTheHistoryAndInThePeersConversation() {
        ChatActivity chat = openFromProfile("13800138002");
        assertEquals("娜娜", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        EditText input = chat.findViewById(R.id.input_panel);
        input.setText("hi ");
        chat.findViewById(R.id.btn_emoticon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView faces = chat.findViewById(R.id.emoticon_panel);
        layout(faces);
        faces.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.btn_send).performClick();
        waitFor(() -> bubbles(chat).equals("hi 1|"));
        assertEquals(View.GONE, chat.findViewById(R.id.sendFailed).getVisibility());

        ImSession.switchTo("13800138002");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView conversations = launcher.findViewById(R.id.conversation_list);
        String summary = "hi " + EmoticonUtils.getString(1);
        waitFor(() -> ConversationListTest.row(conversations, summary) != null);
        assertNotNull(ConversationListTest.row(conversations, summary));
    }
}
