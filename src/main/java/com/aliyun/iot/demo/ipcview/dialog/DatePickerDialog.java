/*
 * Shows a single-date calendar picker in a dialog, with a year line, a month/day header, confirm
 * and cancel buttons, and optional left/right month paging. Range and callbacks can be set before
 * showing; onCreate builds the views and applies the stored range. Each onStart resets the header
 * to the last confirmed date and scrolls to it. Calendar view events go to an onEvent handler, and
 * button results go to the OnClickListener. Both setSelection methods share markedDates, so one
 * date can carry an event mark and a last-selection mark at once.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description 日期选择器
 */
public class DatePickerDialog extends Dialog implements View.OnClickListener {
    /**
     * onYes gets the calendar view's selected Calendar, read after the dialog is dismissed;
     * onCancel runs after dismissal and passes no date.
     */
    public interface OnClickListener {
        void onYes(Calendar selectedCalendar);

        void onCancel();
    }

    /**
     * Header date fields; they stay 0 until set, and onStart overwrites them from mCurCalendar
     * each time the dialog is shown.
     */
    int year;
    int month;
    int day;
    /**
     * Upper range bound, kept so onCreate can apply a range given before the views exist; the
     * lower bound passed to the view is 2000-01-01 in both places.
     */
    int maxYear;
    int maxMonth;
    int maxDay;
    CalendarView calendarView;
    TextView tv_month_and_day;
    TextView tv_year;

    /**
     * Marks shown on the calendar, keyed by each Calendar's toString text; a value collects
     * schemes from both setSelection methods.
     */
    Map<String, Calendar> markedDates = new HashMap<>();
    /**
     * mCurCalendar is the last confirmed date, or the view's initial selection; mTempCalendar is
     * the date currently selected in the view.
     */
    private Calendar mCurCalendar;
    private Calendar mTempCalendar;

    private boolean isRememberLastSelection = false;
    private boolean isShowSlider = false;
    private OnClickListener onClickListener;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Works before or after onCreate: the values are stored for onCreate, and also pushed to the
     * view at once if it already exists.
     */
    public void setRange(int maxYear, int maxMonth, int maxDay) {
        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.maxDay = maxDay;
        if (null != calendarView) {
            calendarView.setRange(2000, 1, 1, maxYear, maxMonth, maxDay);
        }
    }

    public void setYear(int year) {
        this.year = year;
        if (null != tv_year) {
            tv_year.setText(String.valueOf(year));
        }
    }

    /**
     * Year followed by a two-digit month and a two-digit day; for example year 2000, month 5, day
     * 7 gives "20000507". setMonth and setDay compare this text with mTempCalendar's.
     */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }

    /**
     * Shows month and day only while the header date matches mTempCalendar, otherwise the month
     * alone. The check uses the current day field, so when setMonth runs before setDay it may
     * compare against the old day.
     */
    public void setMonth(int month) {
        this.month = month;
        if (null != tv_month_and_day) {
            if (null != mTempCalendar && toString().equals(mTempCalendar.toString())) {
                tv_month_and_day.setText(this.month + getContext().getString(R.string.month) + this.day + getContext().getString(R.string.day));
            } else {
                tv_month_and_day.setText(this.month + getContext().getString(R.string.month));
            }
        }
    }

    public void setDay(int day) {
        this.day = day;
        if (null != tv_month_and_day) {
            if (null != mTempCalendar && toString().equals(mTempCalendar.toString())) {
                tv_month_and_day.setText(month + getContext().getString(R.string.month) + this.day + getContext().getString(R.string.day));
            } else {
                tv_month_and_day.setText(month + getContext().getString(R.string.month));
            }
        }
    }

    public void setRememberLastSelection(boolean rememberLastSelection) {
        isRememberLastSelection = rememberLastSelection;
    }

    /**
     * onEvent may be null; every forward below checks it first.
     */
    public DatePickerDialog(Activity context, onEvent onEvent) {
        super(context);
        this.onEvent = onEvent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_date_picker);
        calendarView = findViewById(R.id.calendarView);
        calendarView.setSelectSingleMode();
        calendarView.setRange(2000, 1, 1, maxYear, maxMonth, maxDay);

        tv_year = findViewById(R.id.tv_year);
        tv_year.setText(String.valueOf(year));
        tv_month_and_day = findViewById(R.id.tv_month_and_day);
        // Initial header text from the fields; onStart rewrites it through setYear, setMonth and
        // setDay.
        tv_month_and_day.setText(month + getContext().getString(R.string.month) + day + getContext().getString(R.string.day));

        scrollSwitcher = findViewById(R.id.scrollSwitcher);
        scrollSwitcher.setVisibility(isShowSlider ? View.VISIBLE : View.GONE);
        ImageView iv_left = scrollSwitcher.findViewById(R.id.iv_left);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre(true);
            }
        });
        ImageView iv_right = scrollSwitcher.findViewById(R.id.iv_right);
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext(true);
            }
        });
        getWindow().setDimAmount(0.3f);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_white_rect);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Any key event dismisses the dialog; returning false leaves the event unconsumed, so
        // default handling still runs.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                dismiss();
                return false;
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                if (null != onEvent)
                    onEvent.onCalendarOutOfRange(calendar);
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Stored before forwarding, so a setMonth or setDay call made from the handler
                // already compares against the new selection.
                mTempCalendar = calendar;
                if (null != onEvent)
                    onEvent.onCalendarSelect(calendar, isClick);
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                if (null != onEvent)
                    onEvent.onMonthChange(year, month);
            }
        });
        TextView tv_yes = findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reads the view's selection. It then updates mCurCalendar
                // so that the next onStart shows this date, and moves the last-selection mark when
                // remembering is on.
                dismiss();
                final Calendar calendar = calendarView.getSelectedCalendar();
                if (onClickListener != null) {
                    onClickListener.onYes(calendar);
                }
                mCurCalendar = calendar;
                if (isRememberLastSelection) {
                    setSelection();
                }
            }
        });
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves mCurCalendar unchanged, so the next onStart returns the header and
                // the scroll position to the last confirmed date.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCancel();
                }
            }
        });
        // Seeds mCurCalendar from the view's initial selection, which onStart reads on the first
        // show.
        mCurCalendar = calendarView.getSelectedCalendar();
        if (isRememberLastSelection) {
            setSelection();
        }
    }

    FrameLayout scrollSwitcher;

    @Override
    protected void onStart() {
        super.onStart();
        // With mTempCalendar equal to the confirmed date, the header shows both month and day once
        // setDay has run.
        mTempCalendar = mCurCalendar;
        setYear(mTempCalendar.getYear());
        setMonth(mTempCalendar.getMonth());
        setDay(mTempCalendar.getDay());
        calendarView.scrollToCalendar(mCurCalendar);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 标记指定月份中有事件的日期
    public void setSelection(int year, int month, ArrayList<Integer> day) {
        // Does nothing until onCreate has created the view, so marks passed before that are not
        // kept.
        if (null != calendarView) {
            // Old "hasEvent" marks are removed, and a date left with no mark leaves the map. Other
            // schemes on the same Calendar stay.
            for (Iterator<Map.Entry<String, Calendar>> entries = markedDates.entrySet().iterator(); entries.hasNext(); ) {
                List<Calendar.Scheme> schemes = entries.next().getValue().getSchemes();
                if (schemes != null) {
                    for (Iterator<Calendar.Scheme> scheme = schemes.iterator(); scheme.hasNext(); ) {
                        if ("hasEvent".equals(scheme.next().getScheme())) {
                            scheme.remove();
                        }
                    }
                    if (schemes.isEmpty()) {
                        entries.remove();
                    }
                }
            }
            // Each day reuses the Calendar already stored for that date, so it keeps a
            // last-selection mark and gains the event mark. An empty list only clears the old
            // marks, and a day repeated in the list gets the mark added twice.
            for (int d : day) {
                Calendar calendar = new Calendar();
                calendar.setYear(year);
                calendar.setMonth(month);
                calendar.setDay(d);
                Calendar stored = markedDates.get(calendar.toString());
                if (null != stored)
                    calendar = stored;
                calendar.addScheme(0, "hasEvent");
                markedDates.put(calendar.toString(), calendar);
            }
            // The whole map is handed to the view each time, so it carries the marks from both
            // setSelection methods.
            calendarView.setSchemeDate(markedDates);
        }
    }

    // 标记最后一次选中的日期
    public void setSelection() {
        // Reads mCurCalendar, which is set in onCreate and on confirm; does nothing before the
        // view exists.
        if (null != calendarView) {
            // At most one date keeps a "lastSelection" mark; earlier ones are removed first.
            for (Iterator<Map.Entry<String, Calendar>> entries = markedDates.entrySet().iterator(); entries.hasNext(); ) {
                List<Calendar.Scheme> schemes = entries.next().getValue().getSchemes();
                if (schemes != null) {
                    for (Iterator<Calendar.Scheme> scheme = schemes.iterator(); scheme.hasNext(); ) {
                        if ("lastSelection".equals(scheme.next().getScheme())) {
                            scheme.remove();
                        }
                    }
                    if (schemes.isEmpty()) {
                        entries.remove();
                    }
                }
            }
            // A new Calendar holding only year, month and day is stored, or the existing entry for
            // that date is reused, so mCurCalendar itself never receives the scheme.
            Calendar calendar = new Calendar();
            calendar.setYear(mCurCalendar.getYear());
            calendar.setMonth(mCurCalendar.getMonth());
            calendar.setDay(mCurCalendar.getDay());
            Calendar stored = markedDates.get(calendar.toString());
            if (null != stored)
                calendar = stored;
            calendar.addScheme(0, "lastSelection");
            markedDates.put(calendar.toString(), calendar);
            calendarView.setSchemeDate(markedDates);
        }
    }

    @Override
    public void onClick(View v) {
        if (isShowing())
            dismiss();
    }

    onEvent onEvent;

    public interface onEvent {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);

        void onMonthChange(int year, int month);
    }

}
