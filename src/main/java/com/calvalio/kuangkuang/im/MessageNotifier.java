/*
 * Singleton that listens to MessageEvent and posts a system notification for incoming messages
 * while the app is in the background. The instance registers itself with MessageEvent when it is
 * created, which happens on first use of the class, typically through getInstance. update filters
 * each TIMMessage through shouldNotify, converts it with MessageFactory and builds a notification
 * that opens ChatActivity with the conversation id, type and sender name. All posts share one id,
 * so each new one replaces the last, and cancelNotification removes it.
 */
package com.calvalio.kuangkuang.im;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.App;
import com.calvalio.kuangkuang.common.util.Foreground;
import com.calvalio.kuangkuang.common.util.OsUtils;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.contacts.GroupHelper;
import com.calvalio.kuangkuang.data.model.IMMessage;
import com.calvalio.kuangkuang.imsdk.event.MessageEvent;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMMessage;

import java.util.Observable;
import java.util.Observer;

final class MessageNotifier implements Observer{

    private static final MessageNotifier NOTIFIER = new MessageNotifier();
    /**
     * Fixed id shared by every post and by cancel, so at most one message notification is visible
     * at a time.
     */
    private final int mNotificationId = 666;

    private MessageNotifier() {
        // Runs once, when the single instance is created.
        MessageEvent.getInstance().addObserver(this);
    }

    public static MessageNotifier getInstance() {
        return NOTIFIER;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageEvent) {
            // The cast assumes MessageEvent passes a TIMMessage; a null arg is rejected by
            // shouldNotify.
            TIMMessage msg = (TIMMessage) arg;
            if(shouldNotify(msg)) {

                // createMessage returns null for unsupported element types, and pushNotification
                // then does nothing.
                pushNotification(MessageFactory.createMessage(msg));
            }
        }
    }

    private void pushNotification(IMMessage msg) {
        if (msg != null) {
            // Beginning with Android 8.0 (API level 26), notification channels are required
            NotificationManager mNotificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // The builder and the Oreo channel below use this same id; they must match for the
            // notification to appear on API 26 and later.
            String mChannelId = "im_message_channel";
            NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(getContext(), mChannelId);
            // The sender's contact name is the title, and the conversation name passed to
            // ChatActivity in a C2C chat; a group chat gets the group's name.
            String contactName = ContactsHolder.getInstance().getName(msg.getSender());
            // Set pending intent
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("conversation_id", msg.getConversationId());
            intent.putExtra("conversation_type", msg.getConversationType());
            intent.putExtra("conversation_name", msg.getConversationType() == TIMConversationType.Group
                    ? GroupHelper.getInstance().getGroupName(msg.getConversationId()) : contactName);
            // Request code 0 with FLAG_CANCEL_CURRENT means each new notification replaces the
            // previous pending intent, so a tap opens the latest conversation.
            PendingIntent pendingIntent
                    = PendingIntent.getActivity(
                    getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

            // Set small icon & title & content & intent & defaults
            mNotificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(contactName)
                    .setContentText(msg.getSummary())
                    .setContentIntent(pendingIntent)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true);

            // Create notification channel if Oreo
            if (OsUtils.isAtLeastOreo()) {
                String mChannelName = "消息通知";
                // Creating a channel whose id already exists does not recreate it, so this
                // importance applies only the first time.
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mImChannel = new NotificationChannel(mChannelId, mChannelName, importance);
                mImChannel.setDescription("聊天消息通知");
                // Register channel to notification manager
                mNotificationManager.createNotificationChannel(mImChannel);
            }
            // Send notification
            mNotificationManager.notify(mNotificationId, mNotificationBuilder.build());
        }
    }

    private boolean shouldNotify(TIMMessage msg) {
        // Skips when the app is in the foreground, the message is the user's own, its group
        // receive option is ReceiveNotNotify, or the conversation is neither C2C nor Group.
        // Example: a C2C message from another user while the app is backgrounded is posted.
        return msg != null
                && !Foreground.getInstance().isForeground()
                && !msg.isSelf()
                && msg.getRecvFlag() != TIMGroupReceiveMessageOpt.ReceiveNotNotify
                && (msg.getConversation().getType() == TIMConversationType.C2C
                || msg.getConversation().getType() == TIMConversationType.Group);
    }

    private Context getContext() {
        return App.getContext();
    }

    public void cancelNotification() {
        // Cancelling the one shared id removes whatever notification this class last posted.
        NotificationManagerCompat manager = NotificationManagerCompat.from(getContext());
        // Cancel specify notification
        manager.cancel(mNotificationId);
    }

}
