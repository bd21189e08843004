/* Stand-in for the IM cloud SDK (not served): in-memory locator of a stored message (by its unique id), see README. */
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
    final long uniqueId;

    TIMMessageLocator(long uniqueId) {
        this.uniqueId = uniqueId;
    }
}
