/*
 * Stand-in for the calendar library's month view (com.haibin.calendarview), which no registry
 * serves. It shows one month as rows of day cells; a tap on a day inside the range selects it, a tap
 * outside is reported as out of range. Marked days (setSchemeDate) are shown bold, the selected day
 * on a coloured ground. It starts on today.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private int min = 19000101;
    private int max = 20991231;
    private Calendar selected;
    private int year;
    private int month;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        year = selected.getYear();
        month = selected.getMonth();
        show();
    }

    /** A range that ends before it begins is ignored, as the library does. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        if (key(minYear, minMonth, minDay) > key(maxYear, maxMonth, maxDay)) {
            return;
        }
        min = key(minYear, minMonth, minDay);
        max = key(maxYear, maxMonth, maxDay);
        show();
    }

    /** Only one day is ever selected here. */
    public void setSelectSingleMode() {
    }

    /**
     * smoothScroll is ignored here: the month is redrawn at once, where the library can animate
     * the move.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        show();
    }

    /** Shows the day's month and selects the day, as set by the program, not by a tap. */
    public void scrollToCalendar(Calendar calendar) {
        select(calendar.getYear(), calendar.getMonth(), calendar.getDay(), false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    private void select(int year, int month, int day, boolean isClick) {
        Calendar calendar = day(year, month, day);
        if (key(year, month, day) < min || key(year, month, day) > max) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selected = calendar;
        showMonth(year, month);
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        show();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void show() {
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int d = 1; d <= days; d++) {
            // A new row starts at days 1, 8, 15, 22 and 29, whatever their weekday, unlike the
            // library's view, which lines days up under weekday columns.
            if ((d - 1) % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            final int day = d;
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(12, 12, 12, 12);
            Calendar marked = schemes.get(day(year, month, d).toString());
            cell.setTypeface(null, marked != null && hasScheme(marked.getSchemes()) ? Typeface.BOLD : Typeface.NORMAL);
            if (key(year, month, d) == key(selected.getYear(), selected.getMonth(), selected.getDay())) {
                cell.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
                cell.setTextColor(Color.WHITE);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(year, month, day, true);
                }
            });
            row.addView(cell);
        }
    }

    private static boolean hasScheme(List<Calendar.Scheme> schemes) {
        if (schemes != null) {
            for (Calendar.Scheme scheme : schemes) {
                if (scheme.getScheme() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }
}
