/* Stand-in for the IM cloud SDK (not served): in-memory kind of friend deletion, see README. */
package com.tencent.imsdk.ext.sns;

public enum TIMDelFriendType {
    TIM_FRIEND_DEL_SINGLE
}
