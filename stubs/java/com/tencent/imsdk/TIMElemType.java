/* Stand-in for the IM cloud SDK (not served): in-memory element type, see README. */
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Face, Image, Sound, Video, GroupTips
}
