/*
 * Stand-in for the utility library com.blankj:utilcode, older "utils" package (not served for
 * android.support): short toasts through android.widget.Toast on the main thread, needing
 * Utils.init(Context) first; see README.
 */
package com.blankj.utilcode.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static boolean sCancelPrevious;
    private static Toast sToast;

    private ToastUtils() {
    }

    /**
     * With {@code isJumpWhenMore} true, a new toast replaces the one still showing.
     */
    public static void init(boolean isJumpWhenMore) {
        sCancelPrevious = isJumpWhenMore;
    }

    /**
     * May be called from any thread.
     */
    public static void showShortToastSafe(final CharSequence text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                show(text);
            }
        });
    }

    public static void showShortToast(int resId) {
        show(Utils.getContext().getText(resId));
    }

    public static void showShortToast(String format, Object... args) {
        show(String.format(format, args));
    }

    private static void show(CharSequence text) {
        if (sCancelPrevious && sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
