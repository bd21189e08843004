/* Stand-in for the IM cloud SDK (not served): in-memory kind of an uploaded image, see README. */
package com.tencent.imsdk;

public enum TIMImageType {
    Thumb, Large, Original
}
