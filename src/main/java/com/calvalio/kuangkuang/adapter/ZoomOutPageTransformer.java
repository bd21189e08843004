/*
 * Shrinks and fades pages as they move away from the centre of a ViewPager.
 */
package com.calvalio.kuangkuang.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 翻页时两侧的页缩小并变淡
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        // Pages more than one width away are hidden completely.
        if (position < -1 || position > 1) {
            view.setAlpha(0f);
            return;
        }
        // Scale never drops below 0.85; at position 0.1 it is 0.9, and at 0.5 it is already
        // clamped to 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = view.getHeight() * (1 - scale) / 2;
        float horzMargin = view.getWidth() * (1 - scale) / 2;
        // Pulls the shrunk page back toward the centre so the gap between neighbours stays small.
        view.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
        view.setScaleX(scale);
        view.setScaleY(scale);
        // Maps scale 0.85 to 1 onto alpha 0.5 to 1; at scale 0.9 the alpha is 0.5 + (0.05 / 0.15)
        // * 0.5, about 0.67.
        view.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
