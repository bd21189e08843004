/*
 * Holds one string set at construction; getmMsg returns it unchanged, including null.
 */
package com.calvalio.kuangkuang.util;

/**
 * EventBus 消息：一段文字
 */
public class MsgEvent {

    private String mMsg;

    public MsgEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
