/*
 * Tints drawables and menu icons with color or ColorStateList resources, and builds resource URIs
 * for drawables. Each overload resolves resource ids through ResourceUtils and delegates to one of
 * the two core methods, setTint(Context, Drawable, int) and setTintList(Drawable, ColorStateList).
 */
package com.calvalio.kuangkuang.common.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.MenuItem;

/**
 * Drawable 工具
 */

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * 给 Drawable 资源设置着色
     */
    public static Drawable setTint(Context context, @DrawableRes int drawableResID,
                                   @ColorRes int colorResID) {
        return setTint(context, ResourceUtils.getDrawable(context, drawableResID), colorResID);
    }

    /**
     * 给 Drawable 设置着色
     */
    public static Drawable setTint(Context context, Drawable drawable, @ColorRes int colorResID) {
        // wrap then mutate gives this drawable its own state, so the tint does not spread to other
        // users of the same resource.
        drawable = DrawableCompat.wrap(drawable).mutate();
        // The returned, wrapped drawable must be used in place of the argument, because the tint
        // is applied to the wrapper.
        DrawableCompat.setTint(drawable, ResourceUtils.getColor(context, colorResID));
        return drawable;
    }

    /**
     * 给 MenuItem 设置着色
     */
    public static void setTint(Context context, MenuItem item, @ColorRes int colorResID) {
        Drawable drawable = item.getIcon();
        // Items without an icon are skipped. Otherwise the icon is replaced with the tinted
        // wrapper.
        if (drawable != null) {
            item.setIcon(setTint(context, drawable, colorResID));
        }
    }

    /**
     * 给 Drawable 资源设置一个着色集合
     */
    public static Drawable setTintList(Context context, Drawable drawable,
                                       @ColorRes int colorResID) {
        return setTintList(drawable, ResourceUtils.getColorStateList(context, colorResID));
    }

    /**
     * 给 Drawable 资源设置一个着色集合
     */
    public static Drawable setTintList(Context context, @DrawableRes int drawableResID,
                                       @ColorRes int colorResID) {
        return setTintList(context, ResourceUtils.getDrawable(context, drawableResID), colorResID);
    }

    /**
     * 给 Drawable 资源设置一个着色集合
     */
    public static Drawable setTintList(Context context, @DrawableRes int drawableResID,
                                       ColorStateList colorStateList) {
        return setTintList(ResourceUtils.getDrawable(context, drawableResID), colorStateList);
    }

    /**
     * 给 Drawable 设置一个着色集合
     */
    public static Drawable setTintList(Drawable drawable, ColorStateList colorStateList) {
        // The same wrap-and-mutate step as setTint, so a state-based tint stays local to this
        // drawable.
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(drawable, colorStateList);
        return drawable;
    }

    /**
     * 通过资源 id 获取路径
     */
    public static String getDrawablePath(@DrawableRes int drawableResID) {
        return "android.resource://com.calvalio.kuangkuang/drawable/"
                + drawableResID;
    }
}
