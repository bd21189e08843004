/* Stand-in for the IM cloud SDK (not served): in-memory a member's choice for group messages, see README. */
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify, NotReceive, ReceiveNotNotify
}
