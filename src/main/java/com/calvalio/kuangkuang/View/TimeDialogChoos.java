/*
 * Opens a platform date picker preset from a dash-separated date string, reports the picked date
 * to a callback, then widens the dialog window.
 */
package com.calvalio.kuangkuang.View;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * 选日期的对话框，选定后以 "yyyy-MM-dd" 回调
 */
public class TimeDialogChoos {

    public interface onInputNameEvent {
        void onClick(String content);
    }

    public static void setTimeDialog(Context context, final onInputNameEvent event, int width, String date) {
        // Needs at least three integer parts: fewer parts throw ArrayIndexOutOfBoundsException,
        // and non-digits throw NumberFormatException.
        String[] parts = date.split("-");
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker counts months from zero, so one is added here, matching the one
                // subtracted when presetting.
                event.onClick(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
