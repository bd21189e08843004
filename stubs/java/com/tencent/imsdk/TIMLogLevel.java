/* Stand-in for the IM cloud SDK (not served): in-memory log level (nothing is logged), see README. */
package com.tencent.imsdk;

public enum TIMLogLevel {
    OFF
}
