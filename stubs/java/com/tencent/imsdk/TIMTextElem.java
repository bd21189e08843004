/* Stand-in for the IM cloud SDK (not served): in-memory text element, see README. */
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }
}
