/* Stand-in for the IM cloud SDK (not served): in-memory listener of messages that reach the logged-in account, see README. */
package com.tencent.imsdk;

import java.util.List;

/** Registered with TIMManager.addMessageListener; returning true keeps later listeners from seeing the messages. */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
