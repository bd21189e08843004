/* Stand-in for the IM cloud SDK (not served): in-memory paging direction of the friend-request list (towards older entries), see README. */
package com.tencent.imsdk.ext.sns;

public enum TIMPageDirectionType {
    TIM_PAGE_DIRECTION_DOWN_TYPE
}
