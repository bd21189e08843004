/*
 * Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss, not used beyond this type): the
 * client type, which the app only declares a field of; see README.
 */
package com.alibaba.sdk.android.oss;

public interface OSS {
}
