/*
 * Shows short toasts through one shared Toast, so a new alert replaces the text of the current one
 * instead of queueing another. The overloads without a context use App.getContext().
 */
package com.calvalio.kuangkuang.common.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.calvalio.kuangkuang.common.App;

public final class ToastUtils {

    private ToastUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Created by the first alert call and kept for the process; the context passed to later calls
     * is not used.
     */
    private static Toast mToast;

    public static void alert(Context context, CharSequence msg) {
        if (mToast == null) {
            mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    public static void alert(Context context, @StringRes int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(resId);
        }
        mToast.show();
    }

    public static void alert(CharSequence msg) {
        alert(App.getContext(), msg);
    }

    public static void alert(@StringRes int resId) {
        alert(App.getContext(), resId);
    }
}
