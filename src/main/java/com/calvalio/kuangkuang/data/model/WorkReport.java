/*
 * Holds the four figures of a work report: total, good and bad product counts plus a running
 * duration. All four are plain strings passed in through the constructor and replaceable through
 * setters. Nothing here parses, validates or checks that the good and bad counts add up to the
 * total.
 */
package com.calvalio.kuangkuang.data.model;

public class WorkReport {

    /**
     * The counts are Strings, so they keep whatever text the caller provides. Two fields carry an
     * "m" prefix, but their accessors drop it: getProductCount reads mProductCount.
     */
    private String mProductCount;
    private String goodProductCount;
    private String badProductCount;
    private String mRunningDuration;

    public WorkReport(String productCount, String goodProductCount, String badProductCount, String runningDuration) {
        this.mProductCount = productCount;
        this.goodProductCount = goodProductCount;
        this.badProductCount = badProductCount;
        this.mRunningDuration = runningDuration;
    }

    public String getProductCount() {
        return mProductCount;
    }

    public void setProductCount(String mProductCount) {
        this.mProductCount = mProductCount;
    }

    public String getGoodProductCount() {
        return goodProductCount;
    }

    public void setGoodProductCount(String goodProductCount) {
        this.goodProductCount = goodProductCount;
    }

    public String getBadProductCount() {
        return badProductCount;
    }

    public void setBadProductCount(String badProductCount) {
        this.badProductCount = badProductCount;
    }

    public String getRunningDuration() {
        return mRunningDuration;
    }

    public void setRunningDuration(String runningDuration) {
        this.mRunningDuration = runningDuration;
    }
}
