/*
 * Stand-in for the Umeng push SDK (com.umeng.message, a push service that cannot be had): one pushed message, kept as its raw JSON; see README.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
