/*
 * A TextView whose String setText animates a numeric value upward from 0 over one second. Text
 * that does not parse as a float is shown directly. An optional interpolator shapes the animation,
 * and the text is reformatted on each animation frame.
 */
package com.calvalio.kuangkuang.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

/**
 * 数字从 0 滚动到目标值的文本控件
 */
public class ContriTextView extends AppCompatTextView {

    /**
     * Animation length in milliseconds.
     */
    private static final long DURATION = 1000;

    /**
     * Optional. When null, ValueAnimator's default interpolator is used.
     */
    private Interpolator interpolator;

    public ContriTextView(Context context) {
        super(context);
    }

    public ContriTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * 是数字时以动画滚动显示，否则直接显示
     */
    public void setText(final String text) {
        // Only calls with a static type of String reach this method; CharSequence calls go
        // straight to TextView.
        final float target;
        try {
            target = Float.parseFloat(text);
        } catch (NumberFormatException | NullPointerException e) {
            super.setText(text);
            return;
        }
        // The decision rests only on whether there is a dot. "12" animates as whole numbers, while
        // "3.5" ends as "3.50". "1e3" has no dot, so it is shown as 1000.
        final boolean integral = !text.contains(".");
        ValueAnimator animator = ValueAnimator.ofFloat(0, target);
        animator.setDuration(DURATION);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The frames call super.setText directly, so they don't re-enter this parser. The
                // two-decimal format uses the default locale's decimal separator.
                ContriTextView.super.setText(integral ? String.valueOf(Math.round(value)) : String.format("%.2f", value));
            }
        });
        animator.start();
    }
}
