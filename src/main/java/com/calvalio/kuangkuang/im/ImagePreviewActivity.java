/*
 * Activity with no behaviour beyond its base class; it sets no layout and reads no extras.
 */
package com.calvalio.kuangkuang.im;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calvalio.kuangkuang.common.base.BaseActivity;

public class ImagePreviewActivity  extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
