/*
 * Changes a view's background when its focus changes: the color resource select while focused,
 * transparent otherwise. One shared instance can serve as the listener for many views.
 */
package com.calvalio.kuangkuang.camera;

import android.view.View;

import com.calvalio.kuangkuang.R;

public class ImageButtonOnFocus implements View.OnFocusChangeListener{

    private static ImageButtonOnFocus imageButtonOnFocus = null;

    public ImageButtonOnFocus() {

    }

    /**
     * Lazily creates the shared instance on first call and returns that same object afterwards;
     * the public constructor still allows separate instances.
     */
    public static ImageButtonOnFocus initImageButtonOnFocus(){
        if (imageButtonOnFocus == null) {
            imageButtonOnFocus = new ImageButtonOnFocus();
        }
        return imageButtonOnFocus;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus) {
            v.setBackgroundColor(v.getResources().getColor(R.color.select));
        } else {
            v.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        }
    }


}
