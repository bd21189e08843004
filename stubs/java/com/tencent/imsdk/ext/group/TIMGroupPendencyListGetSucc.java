/* Stand-in for the IM cloud SDK (not served): in-memory page of group join requests: always empty, as groups here are joined at once, see README. */
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyListGetSucc {
}
