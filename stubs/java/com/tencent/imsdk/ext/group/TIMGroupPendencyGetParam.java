/* Stand-in for the IM cloud SDK (not served): in-memory paging of group join requests, see README. */
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyGetParam {
    private long numPerPage;
    private long timestamp;

    public void setNumPerPage(long numPerPage) {
        this.numPerPage = numPerPage;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
