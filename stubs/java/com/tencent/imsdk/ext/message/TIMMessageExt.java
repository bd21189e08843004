/* Stand-in for the IM cloud SDK (not served): in-memory deletion of a stored message, see README. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMMessage;

public class TIMMessageExt {
    private final TIMMessage message;

    public TIMMessageExt(TIMMessage message) {
        this.message = message;
    }

    /** Deletes the message from the logged-in account's conversation; its status becomes HasDeleted. */
    public boolean remove() {
        return InMemoryCloud.remove(message);
    }
}
