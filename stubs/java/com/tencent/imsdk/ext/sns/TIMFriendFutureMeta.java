/* Stand-in for the IM cloud SDK (not served): in-memory paging of the friend-request list, see README. */
package com.tencent.imsdk.ext.sns;

/**
 * One list holds all entries here, so the three sequences are the same cursor: the order of the
 * last entry returned (0 = start from the newest).
 */
public class TIMFriendFutureMeta {
    long reqNum = 20;
    private TIMPageDirectionType directionType = TIMPageDirectionType.TIM_PAGE_DIRECTION_DOWN_TYPE;
    private long pendencySeq;
    private long decideSeq;
    private long recommendSeq;
    private long pendencyUnReadCnt;

    public TIMFriendFutureMeta() {
    }

    /** A page's answer: the next cursor and the requests in that wait for an answer. */
    public TIMFriendFutureMeta(long cursor, long pendencyUnReadCnt) {
        pendencySeq = decideSeq = recommendSeq = cursor;
        this.pendencyUnReadCnt = pendencyUnReadCnt;
    }

    long cursor() {
        long cursor = 0;
        for (long seq : new long[]{pendencySeq, decideSeq, recommendSeq}) {
            if (seq > 0 && (cursor == 0 || seq < cursor)) {
                cursor = seq;
            }
        }
        return cursor;
    }

    public void setReqNum(long reqNum) {
        this.reqNum = reqNum;
    }

    public void setDirectionType(TIMPageDirectionType directionType) {
        this.directionType = directionType;
    }

    public long getPendencySeq() {
        return pendencySeq;
    }

    public void setPendencySeq(long seq) {
        pendencySeq = seq;
    }

    public long getDecideSeq() {
        return decideSeq;
    }

    public void setDecideSeq(long seq) {
        decideSeq = seq;
    }

    public long getRecommendSeq() {
        return recommendSeq;
    }

    public void setRecommendSeq(long seq) {
        recommendSeq = seq;
    }

    public long getPendencyUnReadCnt() {
        return pendencyUnReadCnt;
    }

    /** No read mark is kept for accepted requests here. */
    public long getDecideUnReadCnt() {
        return 0;
    }

    /** There are no recommendations here. */
    public long getRecommendUnReadCnt() {
        return 0;
    }
}
