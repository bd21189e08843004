package com.calvalio.kuangkuang.common.chart;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期标题格式化工具
 */
public class DateTitleFormat implements TitleFormatter {
    private final DateFormat dateFormat;

    /**
     * Create a new instance with the default date format
     */
    public DateTitleFormat() {
        this.dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    }

    /**
     * Create a new instance with custom formatter
     *
     * @param formatter Date formatter
     */
    public DateTitleFormat(DateFormat formatter) {
        this.dateFormat = formatter;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}
