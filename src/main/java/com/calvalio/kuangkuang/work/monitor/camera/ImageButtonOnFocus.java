/*
 * Focus listener that paints the focused view kuang_green and makes it transparent when focus is
 * lost. One instance is created lazily on the first initImageButtonOnFocus call and returned on
 * every later call. It holds no per-view state, so many views can share it.
 */
package com.calvalio.kuangkuang.work.monitor.camera;

import android.graphics.Color;
import android.view.View;

import com.calvalio.kuangkuang.R;

public class ImageButtonOnFocus implements View.OnFocusChangeListener {
    private static ImageButtonOnFocus imageButtonOnFocus = null;

    public static ImageButtonOnFocus initImageButtonOnFocus() {
        if (imageButtonOnFocus == null) {
            imageButtonOnFocus = new ImageButtonOnFocus();
        }

        return imageButtonOnFocus;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 在有焦点的时候将image的背景变化
        if (hasFocus == true) {
            v.setBackgroundColor(v.getResources().getColor(R.color.kuang_green));
        } else {
            // 没有焦点时将背景颜色变透明
            v.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
