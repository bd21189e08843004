/*
 * Holds one message string, set when constructed and read back through getMsg.
 */
package com.calvalio.kuangkuang.util;

public class AnyEventType {
    public AnyEventType(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }

    private String mMsg;
}
