/*
 * A RecyclerView that always measures its height as tall as its content. It ignores the height
 * limit passed down from its parent, so the parent's scrolling, rather than the list's own, shows
 * every row.
 */
package com.calvalio.kuangkuang.common.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 高度随内容撑开的 RecyclerView（放在滚动容器中时显示全部项）
 */
public class AutoFitRecyclerView extends RecyclerView {

    public AutoFitRecyclerView(Context context) {
        super(context);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because the top two
        // bits encode the mode. With AT_MOST this means "as tall as the content needs".
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
