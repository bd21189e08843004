package com.calvalio.kuangkuang.global;

import android.view.View;

/**
 * Single-method callback that hands a View to the implementer.
 */
public interface OnFragmentChanged {
    public  void onChanged(View view);
}
