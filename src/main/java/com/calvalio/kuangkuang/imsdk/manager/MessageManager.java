package com.calvalio.kuangkuang.imsdk.manager;

import android.support.annotation.NonNull;

import com.calvalio.kuangkuang.imsdk.IMWrapper;
import com.calvalio.kuangkuang.imsdk.callback.IMCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

/**
 * 消息管理类
 */

public final class MessageManager {
    private static final MessageManager INSTANCE = new MessageManager();

    private IMCallback<Void> mReadMessageCallback;// 设置消息为已读回调
    private IMCallback<List<TIMMessage>> mMessageCallback;// 获取消息回调
    private IMCallback<TIMMessage> mSendMessageCallback;// 发送信息回调
    private IMCallback<TIMMessage> mSendOnlineMessageCallback;// 发送在线消息回调
    private IMCallback<List<TIMMessage>> mFindMessageCallback;// 查找消息回调

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    private MessageManager() {
    }

    private static TIMManager getTIMManager() {
        return TIMManager.getInstance();
    }

    private static TIMManagerExt getTIMManagerExt() {
        return TIMManagerExt.getInstance();
    }

    /**
     * 获取会话对象（默认 C2C）
     *
     * @param account 对方 id
     * @return 会话对象
     */
    public static TIMConversation getConversation(String account) {
        return getTIMManager().getConversation(TIMConversationType.C2C, account);
    }

    /**
     * 获取会话对象
     *
     * @param type    会话类型
     * @param account userId/groupId
     * @return 会话对象
     */
    public static TIMConversation getConversation(TIMConversationType type, String account) {
        return getTIMManager().getConversation(type, account);
    }

    /**
     * 获取会话管理 Ext 对象
     *
     * @param conversation 会话对象
     * @return 会话 Ext 对象，会话为 null 时返回 null
     */
    public static TIMConversationExt getConversationExt(TIMConversation conversation) {
        return conversation == null ? null : new TIMConversationExt(conversation);
    }

    /**
     * 获取会话列表
     */
    public static List<TIMConversation> getConversationList() {
        return getTIMManagerExt().getConversationList();
    }

    /**
     * 会话总数
     */
    public static long getConversationCount() {
        return getTIMManagerExt().getConversationCount();
    }

    /**
     * 删除会话
     *
     * @param type 会话类型
     * @param id   userid/groupid
     * @return true:成功
     */
    public static boolean deleteConversation(TIMConversationType type, String id) {
        return getTIMManagerExt().deleteConversation(type, id);
    }

    /**
     * 删除会话和会话里所有消息
     *
     * @param type 会话类型
     * @param id   userId/groupId
     * @return true:成功
     */
    public static boolean deleteConversationAndLocalMsgs(TIMConversationType type, String id) {
        return getTIMManagerExt().deleteConversationAndLocalMsgs(type, id);
    }

    /**
     * 设置消息为已读
     *
     * @param conversation 会话对象
     */
    public void setReadMessage(TIMConversation conversation, IMCallback<Void> callback) {
        setReadMessage(conversation, null, callback);
    }

    /**
     * 设置消息为已读
     *
     * @param conversation 会话对象
     * @param msg          消息对象
     */
    public void setReadMessage(TIMConversation conversation, TIMMessage msg, IMCallback<Void> callback) {
        mReadMessageCallback = callback;
        getConversationExt(conversation).setReadMessage(msg, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (mReadMessageCallback != null) {
                    mReadMessageCallback.onError(code, desc);
                } else {
                    printError("设置消息已读出错：" + code + ", " + desc);
                }
            }

            @Override
            public void onSuccess() {
                if (mReadMessageCallback != null) {
                    mReadMessageCallback.onSuccess(null);
                }
            }
        });
    }

    public MessageManager removeReadMessageCallback() {
        mReadMessageCallback = null;
        return INSTANCE;
    }

    /**
     * 获取历史消息
     *
     * @param count   获取消息个数
     * @param lastMsg 最后一条消息，不传表示最新消息
     */
    public void getMessage(TIMConversation conversation, int count, TIMMessage lastMsg,
                           IMCallback<List<TIMMessage>> callback) {
        mMessageCallback = callback;
        getConversationExt(conversation).getMessage(count, lastMsg, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                if (mMessageCallback != null) {
                    mMessageCallback.onError(i, s);
                } else {
                    printError("获取消息出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                if (mMessageCallback != null) {
                    mMessageCallback.onSuccess(timMessages);
                }
            }
        });
    }

    public MessageManager removeMessageCallback() {
        mMessageCallback = null;
        return INSTANCE;
    }

    /**
     * 获取最新一条消息，没有时返回 null
     */
    public static TIMMessage getLatestMessage(TIMConversation conversation) {
        List<TIMMessage> messages = getLastMessage(conversation, 1);
        return messages != null && !messages.isEmpty() ? messages.get(0) : null;
    }

    /**
     * @see TIMConversationExt#getLastMsgs(int)
     */
    public static List<TIMMessage> getLastMessage(TIMConversation conversation, int count) {
        TIMConversationExt ext = getConversationExt(conversation);
        return ext == null ? null : ext.getLastMsgs(count);
    }

    /**
     * 发送消息
     *
     * @param conversation 会话对象
     * @param msg          消息对象
     */
    public void sendMessage(TIMConversation conversation, TIMMessage msg, IMCallback<TIMMessage> callback) {
        mSendMessageCallback = callback;
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                if (mSendMessageCallback != null) {
                    mSendMessageCallback.onError(i, s);
                } else {
                    printError("发送消息出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (mSendMessageCallback != null) {
                    mSendMessageCallback.onSuccess(timMessage);
                }
            }
        });
    }

    public MessageManager removeSendMessageCallback() {
        mSendMessageCallback = null;
        return INSTANCE;
    }

    /**
     * 仅在线消息发送
     *
     * @param conversation 会话对象
     * @param msg          消息对象
     */
    public void sendOnlineMessage(TIMConversation conversation, TIMMessage msg, IMCallback<TIMMessage> callback) {
        mSendOnlineMessageCallback = callback;
        conversation.sendOnlineMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                if (mSendOnlineMessageCallback != null) {
                    mSendOnlineMessageCallback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (mSendOnlineMessageCallback != null) {
                    mSendOnlineMessageCallback.onSuccess(timMessage);
                }
            }
        });
    }

    public MessageManager removeSendOnlineMessageCallback() {
        mSendOnlineMessageCallback = null;
        return INSTANCE;
    }

    /**
     * 获取未读消息数
     *
     * @param conversation 会话对象
     */
    public static long getUnreadMessageCount(TIMConversation conversation) {
        TIMConversationExt conversationExt = getConversationExt(conversation);
        return conversationExt == null ? 0 : conversationExt.getUnreadMessageNum();
    }

    /**
     * @return true 表示有草稿
     * @see TIMConversationExt#hasDraft()
     */
    public static boolean hasDraft(TIMConversation conversation) {
        TIMConversationExt ext = getConversationExt(conversation);
        return ext != null && ext.hasDraft();
    }

    /**
     * 获取草稿
     *
     * @param conversation 会话对象
     * @return 草稿对象
     */
    public static TIMMessageDraft getDraft(TIMConversation conversation) {
        return getConversationExt(conversation).getDraft();
    }

    /**
     * @param conversation 会话对象
     * @param draft        草稿信息
     * @see TIMConversationExt#setDraft(TIMMessageDraft)
     */
    public static boolean setDraft(TIMConversation conversation, TIMMessageDraft draft) {
        TIMConversationExt ext = getConversationExt(conversation);
        if (ext == null) {
            return false;
        }
        ext.setDraft(draft);
        return true;
    }

    /**
     * 清除草稿
     *
     * @param conversation 会话对象
     * @return 是否已清除
     */
    public static boolean clearDraft(TIMConversation conversation) {
        return setDraft(conversation, null);
    }

    private TIMMessageExt getMessageExt(TIMMessage message) {
        return new TIMMessageExt(message);
    }

    /**
     * 删除单条消息
     */
    public boolean removeMessage(TIMMessage msg) {
        return msg != null && getMessageExt(msg).remove();
    }

    /**
     * 根据消息定位来找到消息
     *
     * @param conversation 会话对象
     * @param messages     消息定位
     */
    public void findMessages(TIMConversation conversation, @NonNull List<TIMMessageLocator> messages,
                             IMCallback<List<TIMMessage>> callback) {
        mFindMessageCallback = callback;
        getConversationExt(conversation).findMessages(messages, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int i, String s) {
                if (mFindMessageCallback != null) {
                    mFindMessageCallback.onError(i, s);
                } else {
                    printError("查找消息出错：" + i + ", " + s);
                }
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                if (mFindMessageCallback != null) {
                    mFindMessageCallback.onSuccess(timMessages);
                }
            }
        });
    }

    public MessageManager removeFindMessageCallback() {
        mFindMessageCallback = null;
        return INSTANCE;
    }

    private void printError(String messageError) {
        IMWrapper.getInstance().printError("MessageManager", messageError);
    }
}
