/*
 * One null-or-empty test across many container kinds, so callers need not check each type
 * themselves. isNotEmpty is its negation.
 */
package com.calvalio.kuangkuang.common.util;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * null、空判断工具
 */

public final class EmptyUtils {

    private EmptyUtils() {
    }

    /**
     * 判断 Object 是否为 null、""、空数组、空集合
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        } else if (obj instanceof String && obj.toString().length() == 0) {
            return true;
        } else if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        } else if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        } else if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        } else if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
            return true;
        }

        // Any non-null object that is not a recognised empty container counts as non-empty.
        return false;
    }

    /**
     * 判断 Object 是否不为 null、""、空数组、空集合
     */
    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
