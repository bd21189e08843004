/*
 * Stand-in for DonutProgress (com.github.lzyzsd.circleprogress; the served 1.1.0 lacks
 * setText(String)): a plain View that draws a ring with a text in the middle and a smaller text
 * below it; see README.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub has no progress value or maximum and always strokes one full ring in a single colour,
 * while the library's DonutProgress draws a finished arc for the progress and an unfinished arc
 * for the rest.
 */
public class DonutProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private String innerBottomText;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(10 * density);
        ringPaint.setColor(0xFF4DB6F0);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        bottomPaint.setColor(0xFF666666);
        bottomPaint.setTextAlign(Paint.Align.CENTER);
        bottomPaint.setTextSize(12 * density);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** In pixels. */
    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setInnerBottomText(String text) {
        this.innerBottomText = text;
        invalidate();
    }

    /** In pixels. */
    public void setInnerBottomTextSize(float size) {
        bottomPaint.setTextSize(size);
        invalidate();
    }

    public void setInnerBottomTextColor(int color) {
        bottomPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - ringPaint.getStrokeWidth() / 2;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (text != null) {
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
        if (innerBottomText != null) {
            float y = cy + radius / 2 - (bottomPaint.descent() + bottomPaint.ascent()) / 2;
            canvas.drawText(innerBottomText, cx, y, bottomPaint);
        }
    }
}
