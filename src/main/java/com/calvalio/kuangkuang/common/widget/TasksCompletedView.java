/*
 * Draws a circular progress ring for a value from 0 to 100. A grey full circle sits under a blue
 * arc that starts at the top, with the percentage and an extra caption centred inside. All sizes
 * scale from the shorter side of the view, and each setter triggers a redraw.
 */
package com.calvalio.kuangkuang.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：外圈为 0~100 的进度，中间显示百分比和说明文字
 */
public class TasksCompletedView extends View {

    /**
     * Full scale of the ring. The progress is a share of this value.
     */
    private static final int TOTAL = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int progress;
    /**
     * Empty rather than null, so drawText always has a string.
     */
    private String mTextWhat = "";

    public TasksCompletedView(Context context) {
        this(context, null);
    }

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Clamped to the range. For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(TOTAL, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setmTextWhat(String text) {
        this.mTextWhat = text;
        invalidate();
    }

    public String getmTextWhat() {
        return mTextWhat;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing uses the top-left square of the view. On a non-square view the ring is not
        // centred along the longer side.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        ringPaint.setStrokeWidth(stroke);
        // The stroke is centred on the oval's edge. For size 200 the stroke is 20, the oval spans
        // 20 to 180, and the ring covers 10 to 190.
        oval.set(stroke, stroke, size - stroke, size - stroke);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        // -90 degrees starts at twelve o'clock, and a positive sweep goes clockwise. For example,
        // progress 25 sweeps 90 degrees, reaching three o'clock.
        canvas.drawArc(oval, -90, 360f * progress / TOTAL, false, ringPaint);
        textPaint.setTextSize(size / 6f);
        // The y value is the text baseline, so the percentage sits just above the centre.
        canvas.drawText(progress + "%", size / 2f, size / 2f, textPaint);
        textPaint.setTextSize(size / 9f);
        // The caption's baseline is a sixth of the size below the centre, under the percentage.
        canvas.drawText(mTextWhat, size / 2f, size / 2f + size / 6f, textPaint);
    }
}
