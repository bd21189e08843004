/* Stand-in for the IM cloud SDK (not served): in-memory kind of a friend-request entry, see README. */
package com.tencent.imsdk.ext.sns;

public enum TIMFutureFriendType {
    TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE,
    TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE,
    TIM_FUTURE_FRIEND_DECIDE_TYPE,
    TIM_FUTURE_FRIEND_RECOMMEND_TYPE
}
