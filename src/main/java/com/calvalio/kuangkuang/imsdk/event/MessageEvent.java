/*
 * Forwards each incoming IM message to observers one at a time, passing the TIMMessage itself
 * rather than a command object.
 */
package com.calvalio.kuangkuang.imsdk.event;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/**
 * 新消息通知：收到的每条消息转给观察者；onNewMessage(null) 表示只需刷新
 */
public class MessageEvent extends Observable implements TIMMessageListener {

    private static volatile MessageEvent instance;

    private MessageEvent() {
        // Registration happens in the constructor, so no message is forwarded until getInstance
        // has been called once.
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage message : list) {
            onNewMessage(message);
        }
        // Returning false leaves the messages for other registered message listeners as well.
        return false;
    }

    public void onNewMessage(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }

    /**
     * 退出登录时清理：丢弃未发出的通知，观察者保留（下次登录的消息照常送达）
     */
    public void clear() {
        // Resets only the changed flag; the listener registered with TIMManager stays registered.
        clearChanged();
    }
}
