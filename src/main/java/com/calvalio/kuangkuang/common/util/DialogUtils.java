/*
 * Static helpers that build and show dialogs: a text input dialog that reports the entered text
 * through a callback, an indeterminate progress dialog, and an OK-only message box. The shorter
 * overloads fill in defaults and delegate to the fullest overload.
 */
package com.calvalio.kuangkuang.common.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.calvalio.kuangkuang.R;

/**
 * Dialog 工具
 */

public final class DialogUtils {

    /**
     * The private constructor stops instantiation; the class is used only through its static
     * methods.
     */
    private DialogUtils() {
    }

    /**
     * 输入回调
     */
    public interface OnInputListener {
        void onInput(String text);
    }

    public static void showInputDialog(Context context, CharSequence title,
                                       final OnInputListener listener) {
        // A null content leaves the input field empty.
        showInputDialog(context, title, null, listener);
    }

    /**
     * 显示输入对话框
     */
    public static void showInputDialog(Context context, CharSequence title, CharSequence content,
                                       final OnInputListener listener) {
        // The EditText is wrapped in a FrameLayout so that 20dp of horizontal padding can keep it
        // away from the dialog edges.
        FrameLayout container = new FrameLayout(context);
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        int padding = DisplayUtils.dp2px(context, 20);
        container.setPadding(padding, 0, padding, 0);
        final EditText input = new EditText(context);
        input.setText(content);
        container.addView(input);
        new AlertDialog.Builder(context)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The text is read when OK is pressed, not when the dialog opens, so
                            // the user's edits are included. A null listener is allowed, and the
                            // dialog still closes.
                            listener.onInput(input.getText().toString());
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setTitle(title)
                .setView(container)
                .show();
    }

    /**
     * 显示加载条
     */
    public static ProgressDialog showProgressDialog(Context context, CharSequence msg) {
        // Defaults: no title, and the user may cancel it.
        return showProgressDialog(context, null, msg, true);
    }

    /**
     * 显示加载条
     */
    public static ProgressDialog showProgressDialog(Context context, CharSequence title,
                                                    CharSequence msg, boolean cancelable) {
        // The fourth argument makes it indeterminate. The caller owns the returned dialog and must
        // dismiss it.
        return ProgressDialog.show(context, title, msg, true, cancelable);
    }

    /**
     * 显示提示框
     */
    public static void showMessageBox(Context context, CharSequence msg) {
        showMessageBox(context, null, msg);
    }

    /**
     * 显示提示框
     */
    public static void showMessageBox(Context context, CharSequence title, CharSequence msg) {
        showMessageBox(context, title, msg, true);
    }

    /**
     * 显示提示框
     */
    public static void showMessageBox(Context context, CharSequence title,
                                      CharSequence msg, boolean cancelable) {
        // The OK button has a null listener, so pressing it only closes the box. A cancelable
        // false box can be closed only with OK.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, null)
                .setCancelable(cancelable)
                .show();
    }
}
