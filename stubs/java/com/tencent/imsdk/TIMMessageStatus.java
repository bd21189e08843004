/* Stand-in for the IM cloud SDK (not served): in-memory message status, see README. */
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Sending, SendSucc, SendFail, HasDeleted
}
