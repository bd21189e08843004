/*
 * Renders views into white-backed ARGB_8888 bitmaps. A plain view is drawn at its current size.
 * Scroll containers and frames are drawn at the height of their tallest child. A RecyclerView is
 * rebuilt item by item from its adapter, and the item images are stacked vertically. Every path
 * ends in draw, which clamps sizes to at least 1 pixel, so a view that has not been laid out still
 * yields a 1x1 bitmap.
 */
package com.calvalio.kuangkuang.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * 把控件（含可滚动控件的全部内容）绘制成位图
 */
public final class ScreenshotUtils {

    private ScreenshotUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Bitmap capture(View view) {
        // Uses the laid-out size. A view not yet measured gives a 1x1 white bitmap.
        return draw(view, view.getWidth(), view.getHeight());
    }

    public static Bitmap capture(ScrollView scrollView) {
        // The height comes from the tallest child. For example, a 800 px tall ScrollView holding a
        // 2400 px child is drawn 2400 px tall.
        return draw(scrollView, scrollView.getWidth(), contentHeight(scrollView));
    }

    public static Bitmap capture(NestedScrollView scrollView) {
        return draw(scrollView, scrollView.getWidth(), contentHeight(scrollView));
    }

    public static Bitmap capture(FrameLayout frameLayout) {
        return draw(frameLayout, frameLayout.getWidth(), contentHeight(frameLayout));
    }

    /**
     * RecyclerView：逐项绑定、测量、绘制后纵向拼接
     */
    public static Bitmap capture(RecyclerView recyclerView) {
        // Items are drawn from fresh view holders, not from on-screen children, so rows scrolled
        // out of view are included too.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            // The cast picks the View overload; without it this call would resolve back to this
            // method.
            return capture((View) recyclerView);
        }
        // At least 1 px, so that an unmeasured list still gives a valid EXACTLY spec.
        int width = Math.max(recyclerView.getWidth(), 1);
        Bitmap result = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each holder is created and bound on the spot, and its view is never attached to the
            // RecyclerView.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            // The width is fixed to the list's width and the height is unconstrained, so each item
            // takes its natural height.
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Layout must follow measure before drawing, otherwise the children have no positions.
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            Bitmap bitmap = draw(item, item.getMeasuredWidth(), item.getMeasuredHeight());
            // Each step allocates a new bitmap holding all the rows so far. Memory use grows with
            // the total height.
            result = result == null ? bitmap : combine(result, bitmap);
        }
        return result;
    }

    /**
     * 上下拼接两张位图
     */
    public static Bitmap combine(Bitmap top, Bitmap bottom) {
        // The narrower image leaves a white strip on its right.
        int width = Math.max(top.getWidth(), bottom.getWidth());
        Bitmap bitmap = Bitmap.createBitmap(width, top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill keeps transparent areas from rendering as black in formats without alpha.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        // The bottom image starts exactly at the top image's height, with no gap.
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);
        return bitmap;
    }

    /**
     * Only direct children are considered, and each is measured by its laid-out height.
     */
    private static int contentHeight(ViewGroup group) {
        int height = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            height = Math.max(height, group.getChildAt(i).getHeight());
        }
        // Never shorter than the container itself. For example, a 500 px frame with a 300 px child
        // stays 500 px.
        return Math.max(height, group.getHeight());
    }

    private static Bitmap draw(View view, int width, int height) {
        // Math.max guards createBitmap, which rejects a zero or negative size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
