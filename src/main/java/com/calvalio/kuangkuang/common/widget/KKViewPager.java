/*
 * A ViewPager whose swipe paging can be switched off. While paging is disabled, it neither
 * intercepts nor consumes touch events; programmatic page changes are not affected.
 */
package com.calvalio.kuangkuang.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势翻页的 ViewPager
 */
public class KKViewPager extends ViewPager {

    /**
     * Enabled by default, so the pager behaves like a plain ViewPager until told otherwise.
     */
    private boolean pagingEnabled = true;

    public KKViewPager(Context context) {
        super(context);
    }

    public KKViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the call short-circuits before ViewPager sees the event. Children then
        // still receive their touches, and the pager never starts a drag.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here means an unhandled touch passes up to the parent.
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
