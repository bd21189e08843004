/*
 * Thin wrappers for reading strings, colors, drawables and color state lists from resources. Each
 * kind has an overload taking an explicit Context. The string and color lookups also have
 * overloads that fall back to App.getContext(), so callers without a Context can use them.
 */
package com.calvalio.kuangkuang.common.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.calvalio.kuangkuang.common.App;

/**
 * 资源读取
 */
public final class ResourceUtils {

    private ResourceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getString(Context context, @StringRes int resId) {
        // Throws Resources.NotFoundException if the id does not exist.
        return context.getString(resId);
    }

    public static String getString(@StringRes int resId) {
        // Resolves against App.getContext(), so the result follows that context's configuration
        // rather than any particular activity's theme or locale.
        return getString(App.getContext(), resId);
    }

    public static int getColor(Context context, @ColorRes int resId) {
        // ContextCompat chooses the themed or the legacy lookup depending on the API level, and
        // returns a packed ARGB int.
        return ContextCompat.getColor(context, resId);
    }

    public static int getColor(@ColorRes int resId) {
        return getColor(App.getContext(), resId);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        // Goes through ContextCompat so that the same call works across API levels.
        return ContextCompat.getDrawable(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, @ColorRes int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
}
