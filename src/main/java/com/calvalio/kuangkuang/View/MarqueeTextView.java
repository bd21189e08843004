/*
 * Single-line text that scrolls when it is too long, without needing real focus.
 */
package com.calvalio.kuangkuang.View;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 单行滚动显示的文字
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The marquee only animates while the view reports focus, so this always answers true.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
