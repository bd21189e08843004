/*
 * Drives the chat screen in Robolectric through the same clicks and results a user would produce,
 * then reads the outcome from the laid-out message list. Each test starts logged in as the first
 * account. ImSession.switchTo moves to the peer so the test can check the receiving side.
 * Asynchronous sends and loads are awaited with waitFor and by idling the main looper. Shared
 * helpers turn the list into a compact string and open a chat either from a profile or directly by
 * id.
 */
package com.calvalio.kuangkuang.im;

import static com.calvalio.kuangkuang.TestSupport.waitFor;
import static com.calvalio.kuangkuang.im.FriendshipTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.contacts.ContactsInfoActivity;
import com.calvalio.kuangkuang.imsdk.util.EmoticonUtils;
import com.calvalio.kuangkuang.launcher.LauncherActivity;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMStandIn;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Chat: a sent text shows in the history and reaches the peer's conversation list; images and voice
 * are sent; history paging, the failure mark, the draft and the service chats' controls.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void login() {
        // Every test and helper below assumes this account is the sender; tests that switch users
        // start again from here.
        ImSession.loginAs("13800138001");
    }

    /** Opens the chat as a user does, from "send message" on the peer's profile. */
    static ChatActivity openFromProfile(String id) {
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), ContactsInfoActivity.class).putExtra("contacts_id", id);
        ContactsInfoActivity info = Robolectric.buildActivity(ContactsInfoActivity.class, profile).setup().get();
        // The send-message click happens only after the contact is cached, so the profile it acts
        // on is loaded.
        waitFor(() -> ContactsHolder.getInstance().hasContact(id));
        info.findViewById(R.id.send_message).performClick();
        // The click only records an intent on the shadow; replaying that intent into a fresh
        // ChatActivity opens the chat as the app would.
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    /** The texts shown in the bubbles of the message list, oldest first. */
    static String bubbles(ChatActivity chat) {
        // Only rows that the 1080x1920 layout creates are read, so messages scrolled out of that
        // area are not part of the result.
        RecyclerView list = chat.findViewById(R.id.message_list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < layout(list); i++) {
            View row = list.getChildAt(i);
            // A visible right panel marks the account's own message. Its content is in
            // rightMessage, otherwise in leftMessage.
            ViewGroup bubble = row.findViewById(row.findViewById(R.id.rightPanel).getVisibility() == View.VISIBLE
                    ? R.id.rightMessage : R.id.leftMessage);
            View content = bubble.getChildAt(0);
            // Text bubbles add their text and other bubbles add their view class name, each
            // followed by '|'. For example, an image then a voice message gives
            // "ImageView|LinearLayout|".
            out.append(content instanceof TextView ? ((TextView) content).getText() : content.getClass().getSimpleName()).append('|');
        }
        return out.toString();
    }

    @Test
    public void aSentTextShowsInTheHistoryAndInThePeersConversation() {
        ChatActivity chat = openFromProfile("13800138002");
        // The title shows the peer's profile name, not the id the chat was opened with.
        assertEquals("娜娜", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        EditText input = chat.findViewById(R.id.input_panel);
        input.setText("hi ");
        chat.findViewById(R.id.btn_emoticon).performClick();
        // Idling lets the emoticon panel appear, and the layout below creates its face views so
        // getChildAt(1) exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView faces = chat.findViewById(R.id.emoticon_panel);
        layout(faces);
        faces.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.btn_send).performClick();
        // The bubble's text reads "hi 1" after typing "hi " and picking the face at index 1.
        waitFor(() -> bubbles(chat).equals("hi 1|"));
        // A hidden failure mark after the bubble appears means the send succeeded.
        assertEquals(View.GONE, chat.findViewById(R.id.sendFailed).getVisibility());

        ImSession.switchTo("13800138002");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView conversations = launcher.findViewById(R.id.conversation_list);
        // The peer's conversation summary spells the face with EmoticonUtils.getString(1), so it
        // is matched rather than the bubble text.
        String summary = "hi " + EmoticonUtils.getString(1);
        waitFor(() -> ConversationListTest.row(conversations, summary) != null);
        assertNotNull(ConversationListTest.row(conversations, summary));
    }

    @Test
    public void anImageAVoiceMessageAndAVideoAreSent() throws Exception {
        ChatActivity chat = openFromProfile("13800138002");
        chat.findViewById(R.id.btn_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.btn_image).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The image button can start more than one activity for result; earlier intents are
        // skipped until the Boxing picker's intent comes up.
        while (!BoxingActivity.class.getName().equals(picker.getComponent().getClassName())) {
            picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        }
        // the picker hands back one picture of the device
        File picture = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 8x8 PNG is written so the picked path points to a readable image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new BaseMedia(picture.getPath()));
        // The picker result is delivered as a BaseMedia list under Boxing.EXTRA_RESULT, the shape
        // the chat reads back.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, picked));
        waitFor(() -> bubbles(chat).equals("ImageView|"));

        // Without RECORD_AUDIO granted, the touch on the voice panel would not start recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.btn_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View talk = chat.findViewById(R.id.voice_panel);
        // ACTION_DOWN at event time 0 starts recording into the file path that RecorderUtil
        // exposes next.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the microphone: what it records goes to the recorder's file
        try (FileOutputStream out = new FileOutputStream(RecorderUtil.getInstance().getFilePath())) {
            // The file gets the AMR header so the voice message has content to send.
            out.write("#!AMR\n".getBytes("US-ASCII"));
        }
        // A real 1.1 s pause together with the up event at 1100 ms makes the recording last over
        // one second. The bubble below therefore shows 1 followed by U+2019.
        Thread.sleep(1100);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> bubbles(chat).equals("ImageView|LinearLayout|"));
        RecyclerView list = chat.findViewById(R.id.message_list);
        ViewGroup voice = (ViewGroup) ((ViewGroup) list.getChildAt(1).findViewById(R.id.rightMessage)).getChildAt(0);
        assertEquals("1\u2019", ((TextView) voice.getChildAt(0)).getText().toString());

        // a video of the device: 3 s, one frame
        File video = new File(chat.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        // The shadow retriever is given a 3000 ms duration and 8x8 size for this path; without
        // entries the file yields no metadata.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8");
        // The frame time is in microseconds: 1,500,000 µs is 1.5 s, half of the 3000 ms duration.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1500000, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        chat.findViewById(R.id.btn_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.btn_video).performClick();
        // Here the first intent for result is taken directly, unlike the image case above.
        picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        ArrayList<BaseMedia> clip = new ArrayList<>();
        clip.add(new BaseMedia(video.getPath()));
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, clip));
        // The third row counts only once its sending indicator is gone, so the failure mark read
        // next reflects a finished send.
        waitFor(() -> layout(list) == 3 && list.getChildAt(2).findViewById(R.id.sending).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.sendFailed).getVisibility());
    }

    /** A video of which no preview frame can be taken is listed in the chat, which stays open. */
    @Test
    public void aVideoWithoutAPreviewFrameIsListed() throws Exception {
        ChatActivity chat = openFromProfile("13800138002");
        // No metadata or frame is registered for this path, so the retriever has no preview to
        // give.
        File video = new File(chat.getCacheDir(), "noframe.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        chat.findViewById(R.id.btn_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.btn_video).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        ArrayList<BaseMedia> clip = new ArrayList<>();
        clip.add(new BaseMedia(video.getPath()));
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, clip));
        RecyclerView list = chat.findViewById(R.id.message_list);
        // One row in the list shows the clip was listed without a preview and the chat was still
        // running to show it.
        waitFor(() -> layout(list) == 1);
    }

    /** An image shared into the chat is sent once, also when the screen is recreated (a rotation). */
    @Test
    public void aSharedImageIsSentOnceAlsoWhenTheChatIsRecreated() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_CONVERSATION_ID, "13800138002")
                .putExtra(ChatActivity.EXTRA_CONVERSATION_TYPE, TIMConversationType.C2C)
                .putExtra(ChatActivity.EXTRA_SEND_CONTENT, "image:" + picture.getPath());
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        waitFor(() -> bubbles(controller.get()).equals("ImageView|"));
        // recreate() rebuilds the activity from the same intent, which still carries the shared
        // content.
        controller.recreate();
        waitFor(() -> !bubbles(controller.get()).isEmpty());
        // After recreation the list must again hold exactly one image bubble; a second
        // "ImageView|" would mean the share was sent twice.
        assertEquals("ImageView|", bubbles(controller.get()));
    }

    /** The chat as a row of the conversation list opens it. */
    static ActivityController<ChatActivity> chat(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_CONVERSATION_ID, id)
                .putExtra(ChatActivity.EXTRA_CONVERSATION_TYPE, TIMConversationType.C2C)
                .putExtra(ChatActivity.EXTRA_CONVERSATION_NAME, id);
        // The controller is returned, not the activity, so callers can drive the lifecycle, as the
        // draft test does.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    @Test
    public void theHistoryComesTwentyAtATimeAndOlderOnesAtTheTop() {
        for (int i = 1; i <= 25; i++) {
            // 25 incoming texts, m1 to m25, land in the conversation before the chat opens.
            TIMStandIn.receiveText("13800138002", "m" + i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ChatActivity chat = chat("13800138002").get();
        RecyclerView list = chat.findViewById(R.id.message_list);
        // The first page holds 20 of the 25 messages.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.smoothScrollToPosition(0);
        // Advancing the looper clock by 3 s lets the scroll to the top finish and the older page
        // load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // After the remaining 5 are loaded, the top row is m1, so the oldest message sits first.
        assertEquals("m1|", bubbles(chat).substring(0, 3));
    }

    @Test
    public void aTextSentOfflineShowsItsFailureMark() {
        ChatActivity chat = chat("13800138002").get();
        IMLoginHelper.getInstance().logout();
        // The send below must happen while logged out, so the test waits until the logout has
        // taken effect.
        waitFor(() -> !IMLoginHelper.isLoggedIn());
        ((EditText) chat.findViewById(R.id.input_panel)).setText("lost");
        chat.findViewById(R.id.btn_send).performClick();
        // The failure mark is looked up again on each poll because it exists only once the new row
        // is laid out.
        waitFor(() -> chat.findViewById(R.id.sendFailed) != null
                && chat.findViewById(R.id.sendFailed).getVisibility() == View.VISIBLE);
        // rightDesc shows the failure text next to the account's own bubble.
        assertEquals("发送失败", ((TextView) chat.findViewById(R.id.rightDesc)).getText().toString());
    }

    @Test
    public void theDraftIsKeptAndTheServiceChatsHideTheirControls() {
        ActivityController<ChatActivity> first = chat("13800138002");
        ((EditText) first.get().findViewById(R.id.input_panel)).setText("draft");
        // The full pause, stop and destroy sequence lets the chat store the typed draft before it
        // goes away.
        first.pause().stop().destroy();
        ChatActivity again = chat("13800138002").get();
        // A new chat for the same id starts with the stored draft in its input.
        assertEquals("draft", ((EditText) again.findViewById(R.id.input_panel)).getText().toString());

        ChatActivity info = chat("kitweeinfo").get();
        // The kitweeinfo chat hides the whole input area.
        assertEquals(View.GONE, info.findViewById(R.id.chat_input).getVisibility());
        // the help chat has no number to dial
        ChatActivity help = chat("kitweehelp").get();
        assertEquals(View.VISIBLE, help.findViewById(R.id.chat_input).getVisibility());
        // The kitweehelp chat keeps its input, but image_left is not visible.
        assertNotEquals(View.VISIBLE, help.findViewById(R.id.image_left).getVisibility());
    }
}
