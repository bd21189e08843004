/* Stand-in for the IM cloud SDK (not served): in-memory kind of a group tips message, see README. */
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join, Quit, Kick, ModifyGroupInfo
}
