/*
 * Builds and keeps the conversation list that a ConversationView shows, held in a HashMap keyed by
 * peer identity that every event handler edits. One Observer receives message, refresh,
 * friendship, group, login and contacts notifications and sends each to a handler that patches the
 * map and then shows it again. getConversationList rebuilds the map from the IM conversations,
 * then starts the friendship fetch and adds two fixed service conversations. showConversationList
 * fills in names and avatars for every entry, sorts them and hands the list to the view. Observers
 * are added in onViewCreate and must all be removed in onViewDestroy, because the event sources
 * are shared singletons.
 */
package com.calvalio.kuangkuang.im;

import android.text.TextUtils;

import com.elvishew.xlog.XLog;
import com.calvalio.kuangkuang.R;
import com.calvalio.kuangkuang.common.base.BasePresenter;
import com.calvalio.kuangkuang.common.rx.FlattenTransformer;
import com.calvalio.kuangkuang.common.util.DrawableUtils;
import com.calvalio.kuangkuang.contacts.ContactsHolder;
import com.calvalio.kuangkuang.data.model.ContactsInfo;
import com.calvalio.kuangkuang.data.model.FriendshipConversation;
import com.calvalio.kuangkuang.data.model.IMConversation;
import com.calvalio.kuangkuang.data.model.IMMessage;
import com.calvalio.kuangkuang.data.model.NormalConversation;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.calvalio.kuangkuang.imsdk.event.GroupEvent;
import com.calvalio.kuangkuang.imsdk.event.MessageEvent;
import com.calvalio.kuangkuang.imsdk.event.RefreshEvent;
import com.calvalio.kuangkuang.imsdk.event.SnsEvent;
import com.calvalio.kuangkuang.imsdk.manager.MessageManager;
import com.calvalio.kuangkuang.imsdk.manager.SnsManager;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMGetFriendFutureListSucc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

class ConversationPresenter extends BasePresenter<ConversationView> {
    /**
     * Map key for the single friendship-request entry, which sits in the same map as the
     * peer-keyed conversations.
     */
    private static final String ID_FRIENDSHIP_CONVERSATION = "friendship_conversation";
    private static final String ID_GROUP_MANAGE_CONVERSATION = "group_manager_conversation";

    /**
     * Created on the first non-empty friendship-request result and then updated in place, so later
     * fetches change the same object.
     */
    private FriendshipConversation mFriendshipConversation;

    /**
     * Chooses the handler by the class of the notifying source, then casts the data argument to
     * the payload that source sends; a source that sent another type would throw
     * ClassCastException here.
     */
    private Observer imObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            if (observable instanceof MessageEvent) {
                onMessageEvent((TIMMessage) data);
            } else if (observable instanceof RefreshEvent) {
                showConversationList();
            } else if (observable instanceof SnsEvent) {
                onSnsEvent((SnsEvent.NotifyCmd) data);
            } else if (observable instanceof GroupEvent) {
                onGroupEvent((GroupEvent.NotifyCmd) data);
            } else if (observable instanceof IMLoginHelper) {
                // A change in login state both updates the view's status and reloads the whole
                // list.
                view.updateLoginStatus(IMLoginHelper.isLoggedIn());
                getConversationList();
            } else if (observable instanceof ContactsHolder) {
                showConversationList();
            }
        }
    };

    /**
     * Conversations keyed by peer identity, or group id for groups, plus the friendship key; the
     * values get names and avatars again on every showConversationList.
     */
    private Map<String, IMConversation> mConversationMap = new HashMap<>();

    ConversationPresenter(ConversationView view) {
        super(view);
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        //当会话页发起操作时，取消可能存在的消息通知
        MessageNotifier.getInstance().cancelNotification();
        // The unread badge is refreshed as soon as the view is created, before any conversations
        // load.
        view.refreshUnreadMsgCount();

        // The contacts and login observers are added before login is started, so the login result
        // reaches imObserver, which then loads the list.
        ContactsHolder.getInstance().addObserver(imObserver);
        IMLoginHelper.getInstance().addObserver(imObserver);
        if (IMLoginHelper.isLoggedIn()) {
            getConversationList();
        } else {
            IMLoginHelper.getInstance().login();
        }

        // The remaining event observers are added only after the first load or login has been
        // started.
        MessageEvent.getInstance().addObserver(imObserver);
        RefreshEvent.getInstance().addObserver(imObserver);
        SnsEvent.getInstance().addObserver(imObserver);
        GroupEvent.getInstance().addObserver(imObserver);
    }

    /**
     * A null message only asks the view to redraw. Otherwise system conversations are ignored, a
     * known peer gets its latest message replaced, and an unknown peer gets a new entry named from
     * contacts; the list is then shown again.
     */
    private void onMessageEvent(TIMMessage msg) {
        if (msg == null) {
            view.notifyConversationsChanged();
        } else {
            TIMConversation conversation = msg.getConversation();
            if (conversation.getType() != TIMConversationType.System) {
                String identity = conversation.getPeer();
                if (mConversationMap.containsKey(identity)) {
                    // The cast relies on every peer-keyed entry being a NormalConversation, which
                    // holds for the entries this class puts.
                    NormalConversation c = (NormalConversation) mConversationMap.get(identity);
                    IMMessage latestMsg = MessageFactory.createMessage(msg);
                    c.setLatestMessage(latestMsg);
                } else {
                    NormalConversation c = new NormalConversation(conversation);
                    ContactsInfo info = ContactsHolder.getInstance().getContactInfo(c.getIdentity());
                    if (info != null) {
                        c.setAvatar(info.getAvatarUrl());
                        c.setName(info.getName());

                    }
                    // The name and avatar set here are later overwritten for C2C peers by
                    // handleConversationInfo, which prefers the contact's nickname.
                    mConversationMap.put(identity, c);
                }
                showConversationList();
            }
        }
    }

    /**
     * Friend request, read and add notifications all refresh the friendship entry. A delete
     * removes each listed user's conversation from the map only and leaves the IM-side data alone.
     */
    private void onSnsEvent(SnsEvent.NotifyCmd cmd) {
        switch (cmd.type) {
            case ADD_REQ:
            case READ_MSG:
            case ADD:
                getLatestFriendshipMessage();
                break;
            case DEL:
                // The delete payload is cast, unchecked, to a list of user ids.
                List<String> list = (List<String>) cmd.data;
                for (String user : list) {
                    if (mConversationMap.containsKey(user)) {
                        mConversationMap.remove(user);
                    }
                }
                showConversationList();
                break;
            default:
                break;
        }
    }

    /**
     * Adding or updating a group only redraws the view when that group is already listed. A
     * deleted group is removed from the map, its conversation and local messages are deleted, and
     * the list is shown again. Other command types do nothing.
     */
    private void onGroupEvent(GroupEvent.NotifyCmd cmd) {
        switch (cmd.type) {
            case UPDATE:
            case ADD:
                TIMGroupCacheInfo groupInfo = (TIMGroupCacheInfo) cmd.data;
                if (mConversationMap.containsKey(groupInfo.getGroupInfo().getGroupId())) {
                    view.notifyConversationsChanged();
                }
                break;
            case DEL:
                String groupId = (String) cmd.data;
                mConversationMap.remove(groupId);
                deleteConversation(TIMConversationType.Group, groupId);
                showConversationList();
                break;
        }
    }

    /**
     * Fetches friendship requests asynchronously. The unread count is the sum of the pending,
     * decided and recommended unread counts; for example 2 + 1 + 0 gives 3. An empty item list
     * leaves the map and the view untouched.
     */
    private void getLatestFriendshipMessage() {
        SnsManager.getInstance().getLatestFriendshipMessage(
                new IMCallback<TIMGetFriendFutureListSucc>() {
                    @Override
                    public void onSuccess(TIMGetFriendFutureListSucc data) {
                        long unreadCount =
                                data.getMeta().getPendencyUnReadCnt()
                                        + data.getMeta().getDecideUnReadCnt()
                                        + data.getMeta().getRecommendUnReadCnt();
                        if (data.getItems().size() > 0) {
                            // Only the first item is used as the entry's last message.
                            TIMFriendFutureItem msg = data.getItems().get(0);
                            if (mFriendshipConversation == null) {
                                mFriendshipConversation = new FriendshipConversation(msg);
                                mConversationMap.put(ID_FRIENDSHIP_CONVERSATION, mFriendshipConversation);
                            } else {
                                mFriendshipConversation.setLastMessage(msg);
                                mConversationMap.put(ID_FRIENDSHIP_CONVERSATION, mFriendshipConversation);
                            }
                            mFriendshipConversation.setUnreadCount(unreadCount);
                            showConversationList();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        XLog.e("获取最新一条好友请求消息出错：" + code + ", " + desc);
                    }
                });
    }

    void getConversationList() {
        // Clearing first drops any entries that events added before the reload; they are rebuilt
        // from the IM's conversation list.
        mConversationMap.clear();

        addSubscription(rx.Observable.from(MessageManager.getConversationList())
                .filter(new Func1<TIMConversation, Boolean>() {
                    @Override
                    public Boolean call(TIMConversation c) {
                        return c.getType() != TIMConversationType.System;
                    }
                })
                .map(new Func1<TIMConversation, IMConversation>() {
                    @Override
                    public IMConversation call(TIMConversation c) {
                        return new NormalConversation(c);
                    }
                })
                .toList()
                .compose(new FlattenTransformer<IMConversation>())
                .subscribe(new Subscriber<IMConversation>() {
                    @Override
                    public void onCompleted() {
                        // Runs once every conversation has been put. The friendship fetch replies
                        // later and shows the list again, while the service conversations are
                        // added and shown at once.
                        getLatestFriendshipMessage();
                        addServiceConversation();
                        showConversationList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        XLog.e("获取会话列表出错：" + e.getMessage());
                    }

                    @Override
                    public void onNext(IMConversation conversation) {
                        // A repeated identity overwrites the earlier entry, so the map keeps one
                        // entry per peer.
                        mConversationMap.put(conversation.getIdentity(), conversation);
                    }
                }));
    }

    /**
     * The two service conversations are always put, replacing any entries already loaded under
     * those ids, so they appear even when they hold no messages.
     */
    private void addServiceConversation() {
        NormalConversation help = new NormalConversation(MessageManager.getConversation("kitweehelp"));
        NormalConversation info = new NormalConversation(MessageManager.getConversation("kitweeinfo"));
        mConversationMap.put("kitweehelp", help);
        mConversationMap.put("kitweeinfo", info);
    }

    /**
     * True only for the two service ids; a null or empty id gives false.
     */
    static boolean isServiceConversation(String id) {
        return !TextUtils.isEmpty(id)
                && (TextUtils.equals("kitweehelp", id)
                || TextUtils.equals("kitweeinfo", id));
    }

    /**
     * Fills in each entry and sorts the list by the elements' natural ordering. Both the success
     * path and the error path stop the view's refresh indicator.
     */
    private void showConversationList() {
        addSubscription(rx.Observable.from(mConversationMap.values())
                .map(new Func1<IMConversation, IMConversation>() {
                    @Override
                    public IMConversation call(IMConversation conversation) {
                        return handleConversationInfo(conversation);
                    }
                })
                .toSortedList()
                .subscribe(new Action1<List<IMConversation>>() {
                    @Override
                    public void call(List<IMConversation> conversations) {
                        view.setRefreshing(false);
                        view.setConversations(conversations);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.setRefreshing(false);
                        XLog.e("展示会话列表出错：" + throwable.getMessage());
                    }
                }));
    }

    /**
     * Only C2C conversations change. The two service ids get fixed string resources and the
     * default avatar. Any other peer takes its nickname (or its name when the nickname is null)
     * and its avatar from contacts. Non-C2C entries and unknown contacts keep their current
     * values. The same object is changed in place and returned.
     */
    private IMConversation handleConversationInfo(IMConversation conversation) {
        if (TIMConversationType.C2C == conversation.getType()) {
            if ("kitweeinfo".equals(conversation.getIdentity())) {
                conversation.setName(getString(R.string.conversation_info));
                String path = DrawableUtils.getDrawablePath(R.drawable.avatar_friend_default);
                conversation.setAvatar(path);
            } else
            if ("kitweehelp".equals(conversation.getIdentity())) {
                conversation.setName(getString(R.string.conversion_help));
                String path = DrawableUtils.getDrawablePath(R.drawable.avatar_friend_default);
                conversation.setAvatar(path);
            } else {
                ContactsInfo info = ContactsHolder.getInstance().getContactInfo(conversation.getIdentity());
                if (info != null) {
                    if (info.getNickname() != null) {
                        conversation.setName(info.getNickname());
                    } else {
                        conversation.setName(info.getName());
                    }
                    conversation.setAvatar(info.getAvatarUrl());
                }
            }
        }
        return conversation;
    }

    /**
     * Deletes on the IM side only; callers update the map themselves.
     */
    private void deleteConversation(TIMConversationType type, String identity) {
        MessageManager.deleteConversationAndLocalMsgs(type, identity);
    }

    /**
     * Adds up the unread counts of the entries currently in the map, friendship entry included; an
     * empty map gives 0.
     */
    int getTotalUnreadMsgCount() {
        int count = 0;
        for (Map.Entry<String, IMConversation> entry : mConversationMap.entrySet()) {
            count += entry.getValue().getUnreadMsgCount();
        }
        return count;
    }

    @Override
    protected void onViewDestroy() {
        super.onViewDestroy();

        // Matches each registration made in onViewCreate; a leftover observer would keep the
        // singletons holding this presenter and calling a destroyed view.
        IMLoginHelper.getInstance().deleteObserver(imObserver);
        ContactsHolder.getInstance().deleteObserver(imObserver);
        MessageEvent.getInstance().deleteObserver(imObserver);
        RefreshEvent.getInstance().deleteObserver(imObserver);
        SnsEvent.getInstance().deleteObserver(imObserver);
        GroupEvent.getInstance().deleteObserver(imObserver);
        // Also drops the friendship-message callback that SnsManager holds.
        SnsManager.getInstance().removeFriendshipMessageCallback();
    }
}
