/*
 * Dialog whose only content is a default ProgressBar spinner created in code; setCancelable(true)
 * lets the back key dismiss it.
 */
package com.calvalio.kuangkuang.View;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中的等待框
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        setCancelable(true);
        setContentView(new ProgressBar(context));
    }
}
