/* Stand-in for the IM cloud SDK (not served): in-memory conversation type, see README. */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group, System
}
