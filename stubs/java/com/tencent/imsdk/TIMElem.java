/* Stand-in for the IM cloud SDK (not served): in-memory message element, see README. */
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();

    /** Called when the message is sent: false when a file the element names cannot be read. */
    boolean upload() {
        return true;
    }
}
