/*
 * Loads and holds the message list for one IM conversation and pushes it to a ChatView. When the
 * view is created it shows any saved draft, registers one observer with MessageEvent, SnsEvent and
 * IMLoginHelper, then fetches the newest page if logged in or starts a login otherwise. mMessages
 * is kept oldest first: older pages are prepended by convertMessages and live messages are
 * appended by onNewMessage. A sent message is echoed into the list at once through MessageEvent
 * and marked when sending fails. onViewDestroy detaches the observer and the MessageManager
 * callbacks.
 */
package com.calvalio.kuangkuang.im;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.data.event.QuitGroupEvent;
import com.calvalio.kuangkuang.data.model.IMMessage;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.event.MessageEvent;
import com.calvalio.kuangkuang.imsdk.event.RefreshEvent;
import com.calvalio.kuangkuang.imsdk.event.SnsEvent;
import com.calvalio.kuangkuang.imsdk.manager.MessageManager;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;
import rx.functions.Func1;

public class ChatPresenter extends BasePresenter<ChatView> {
    /**
     * Number of messages requested per fetch, for both the first page and each older page.
     */
    private static final int MESSAGE_PAGE_SIZE = 20;

    private TIMConversation mConversation;
    private String mSelfAvatar;
    private String mOtherAvatar;
    private List<IMMessage> mMessages;
    /**
     * Set while a fetch is in flight and cleared in both callbacks; only loadMoreMessage checks
     * it, so scrolling cannot start overlapping page requests.
     */
    private boolean mPulling = false;

    /**
     * mOtherAvatar is filled only for a one-to-one conversation that is not a service
     * conversation. In group and service chats it stays null, so messages from others get a null
     * avatar.
     */
    ChatPresenter(ChatView view, TIMConversationType type, String identity) {
        super(view);
        mConversation = MessageManager.getConversation(type, identity);
        if (TIMConversationType.C2C == type
                && !ConversationPresenter.isServiceConversation(identity)) {
            // friend conversation
            mOtherAvatar = ContactsHolder.getInstance().getAvatar(identity);
        }
        mMessages = new ArrayList<>();
        // current user
        mSelfAvatar = ContactsHolder.getInstance().getAvatar();
    }

    String getOtherAvatar() {
        return mOtherAvatar;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        if (MessageManager.hasDraft(mConversation)) {
            view.showDraft(MessageManager.getDraft(mConversation));
        }
        MessageEvent.getInstance().addObserver(mImObserver);
        SnsEvent.getInstance().addObserver(mImObserver);
        IMLoginHelper.getInstance().addObserver(mImObserver);
        if (IMLoginHelper.isLoggedIn()) {
            getMessages(null);
        } else {
            IMLoginHelper.getInstance().login();
        }
    }

    /**
     * Delivered through EventBus because useEventBus returns true; the page closes only when the
     * quitted group's id equals this conversation's peer.
     */
    @Subscribe
    public void onQuitGroup(QuitGroupEvent event) {
        if (TextUtils.equals(event.getGroupId(), mConversation.getPeer())) {
            view.closePage();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * A conversation counts as the current one only when both its peer and its type match.
     */
    private boolean isCurrConversation(TIMConversation c) {
        return TextUtils.equals(c.getPeer(), mConversation.getPeer())
                && mConversation.getType() == c.getType();
    }

    /**
     * With null the fetch starts from the newest message; loadMoreMessage passes the oldest loaded
     * message to fetch the page before it.
     */
    private void getMessages(TIMMessage message) {
        mPulling = true;
        // message 为 null 时从最新的消息开始拉取
        MessageManager.getInstance().getMessage(mConversation, MESSAGE_PAGE_SIZE, message,
                new IMCallback<List<TIMMessage>>() {
                    @Override
                    public void onSuccess(List<TIMMessage> data) {
                        mPulling = false;
                        convertMessages(data);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        mPulling = false;
                        XLog.e("获取消息出错：" + code + ", " + desc);
                    }
                });
    }

    /**
     * mMessages.get(0) is the oldest loaded message because of the list's ordering. An empty list
     * passes null, so the newest page is fetched.
     */
    void loadMoreMessage() {
        if (!mPulling) {
            TIMMessage oldestMessage = null;
            if (!mMessages.isEmpty()) {
                oldestMessage = mMessages.get(0).getMessage();
            }
            getMessages(oldestMessage);
        }
    }

    /**
     * The incoming page is treated as newest first: each item is inserted at index 0, so it ends
     * up reversed in front of the existing list. With data [m3, m2, m1] and mMessages [m4, m5],
     * the result is [m1, m2, m3, m4, m5], newMsgCount is 3, and the list scrolls to position 2,
     * the newest message of the new page.
     */
    private void convertMessages(List<TIMMessage> messages) {
        int newMsgCount = 0;
        for (int i = 0; i < messages.size(); i++) {
            IMMessage message = MessageFactory.createMessage(messages.get(i));
            if (message != null) {
                // Deleted messages are neither inserted nor counted, so they do not shift the
                // scroll position.
                if (message.hasDeleted()) {
                    continue;
                }
                if (message.isSelf()) {
                    message.setAvatar(mSelfAvatar);
                } else {
                    message.setAvatar(mOtherAvatar);
                }
                // The last item is the oldest in the page and has no earlier neighbour, so its
                // time is decided against null. Every other item is compared with the next raw
                // TIMMessage, which is the one just before it in time.
                if (i == messages.size() - 1) {
                    message.setShowTime((IMMessage) null);
                } else {
                    message.setShowTime(messages.get(i + 1));
                }
                newMsgCount++;
                mMessages.add(0, message);
            }
        }
        view.onMessagesChanged(mMessages);
        view.scrollListToPosition(newMsgCount - 1);
    }

    /**
     * New messages go to the end of the list, and their time display is decided against the
     * current last entry, or against null when the list is empty.
     */
    private void onNewMessage(TIMMessage message) {
        if (message != null) {
            IMMessage imMessage = MessageFactory.createMessage(message);
            if (imMessage != null) {
                if (mMessages.isEmpty()) {
                    imMessage.setShowTime((IMMessage) null);
                } else {
                    imMessage.setShowTime(mMessages.get(mMessages.size() - 1));
                }
                if (imMessage.isSelf()) {
                    imMessage.setAvatar(mSelfAvatar);
                } else {
                    imMessage.setAvatar(mOtherAvatar);
                }
                mMessages.add(imMessage);
                view.onMessagesChanged(mMessages);
                view.scrollListToPosition(mMessages.size() - 1);

            }
        }
    }

    /**
     * On success RefreshEvent is fired so other observers can refresh their unread state; failures
     * are only logged.
     */
    void readAllMessages() {
        MessageManager.getInstance().setReadMessage(mConversation, new IMCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                RefreshEvent.getInstance().onRefresh();
            }

            @Override
            public void onError(int code, String desc) {
                XLog.e("设置消息已读出错：" + code + ", " + desc);
            }
        });
    }

    /**
     * The message is put into the list at once through MessageEvent. The observer sees it as
     * belonging to this conversation and appends it before the server answers. On success a null
     * event only redraws the list; on failure the local copy is marked.
     */
    void sendMessage(final IMMessage message) {
        MessageManager.getInstance().sendMessage(mConversation, message.getMessage(),
                new IMCallback<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        onSendMessageFailed(code, message);
                    }

                    @Override
                    public void onSuccess(TIMMessage data) {
                        MessageEvent.getInstance().onNewMessage(null);
                    }
                });

        // 发起者自己收到这个消息
        MessageEvent.getInstance().onNewMessage(message.getMessage());
    }

    /**
     * Finds list entries whose unique id equals the failed message's id, sets their description to
     * the failure text and redraws the list; errors in this stream are only logged.
     */
    private void onSendMessageFailed(int code, final IMMessage message) {
        addSubscription(rx.Observable.from(mMessages)
                .filter(new Func1<IMMessage, Boolean>() {
                    @Override
                    public Boolean call(IMMessage msg) {
                        return msg.getMsgUniqueId() == message.getMsgUniqueId();
                    }
                })
                .subscribe(new Action1<IMMessage>() {
                    @Override
                    public void call(IMMessage message) {
                        // TODO 这里用派生字段表示这条消息发送失败
                        message.setDesc("发送失败");
                        view.notifyMessagesChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        XLog.e("处理发送失败的消息出错：" + throwable.getMessage());
                    }
                }));
    }

    /**
     * A null message, or one with no TIMMessage, clears the stored draft. A message with zero
     * elements leaves any existing draft unchanged. Otherwise every element is copied into a new
     * TIMMessageDraft.
     */
    void saveDraft(IMMessage message) {
        if (message == null || message.getMessage() == null) {
            MessageManager.clearDraft(mConversation);
        } else {
            TIMMessage msg = message.getMessage();
            if (msg.getElementCount() > 0) {
                TIMMessageDraft draft = new TIMMessageDraft();
                for (int i = 0; i < msg.getElementCount(); i++) {
                    draft.addElem(msg.getElement(i));
                }
                MessageManager.setDraft(mConversation, draft);
            }
        }
    }

    /**
     * For MessageEvent the argument is a TIMMessage or null: null only redraws, a message from
     * this conversation is appended, and any other message is logged and ignored. Any
     * IMLoginHelper notification discards the list and refetches the newest page. Any SnsEvent of
     * type DEL closes the page, whichever contact it concerns.
     */
    private Observer mImObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            if (o instanceof MessageEvent) {
                TIMMessage msg = (TIMMessage) arg;
                if (msg == null) {
                    // TODO 收到消息通知，提供消息刷新接口给 view 调用
                    view.notifyMessagesChanged();
                } else if (isCurrConversation(msg.getConversation())) {
                    onNewMessage(msg);
                } else {
                    XLog.e("非当前会话：" + msg.getSender());
                }
            } else if (o instanceof IMLoginHelper) {
                // 重新登录后从最新的消息重新拉取
                mMessages.clear();
                getMessages(null);
            } else if (o instanceof SnsEvent) {
                SnsEvent.NotifyCmd cmd = (SnsEvent.NotifyCmd) arg;
                if (cmd.type == SnsEvent.NotifyType.DEL) {
                    // 有联系人被删除时退出此界面
                    view.closePage();
                }
            }
        }
    };

    /**
     * Removes the three MessageManager callbacks through chained calls, and removes the shared
     * observer from all three sources it was added to in onViewCreate.
     */
    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();
        MessageManager.getInstance()
                .removeMessageCallback()
                .removeSendMessageCallback()
                .removeReadMessageCallback();
        MessageEvent.getInstance().deleteObserver(mImObserver);
        IMLoginHelper.getInstance().deleteObserver(mImObserver);
        SnsEvent.getInstance().deleteObserver(mImObserver);
    }


}
