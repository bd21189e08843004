/* Stand-in for the IM cloud SDK (not served): in-memory emoticon element (index of the face), see README. */
package com.tencent.imsdk;

public class TIMFaceElem extends TIMElem {
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Face;
    }
}
