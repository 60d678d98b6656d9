/*
 * Shows a single-date calendar picker in a dialog, like DatePickerDialog, but with a third "all"
 * button that reports onAll instead of a date. Range and callbacks can be set before showing;
 * onCreate builds the views and applies the stored range. Each onStart resets the header to the
 * last confirmed date and scrolls to it. Calendar view events are forwarded to an onEvent handler,
 * and button results go to the OnClickListener. Event marks and the last-selection mark share
 * markedDates, so both can sit on one date.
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DatePickerDialogAll extends Dialog implements View.OnClickListener {
    /**
     * onYes gets the view's selected Calendar; onAll and onCancel pass no date. All three run
     * after the dialog has been dismissed.
     */
    public interface OnClickListener {
        void onYes(Calendar selectedCalendar);

        void onAll();

        void onCancel();
    }

    /**
     * Header date fields, 0 until set; onStart overwrites them from mCurCalendar on every show.
     */
    int year;
    int month;
    int day;
    /**
     * Upper range bound, stored so onCreate can apply it when setRange was called earlier; the
     * lower bound passed to the view is 2000-01-01 in both places.
     */
    int maxYear;
    int maxMonth;
    int maxDay;
    CalendarView calendarView;
    TextView tv_month_and_day;
    TextView tv_year;

    /**
     * Marks shown on the calendar, keyed by each Calendar's toString text; a value collects both
     * the event and the last-selection schemes.
     */
    Map<String, Calendar> markedDates = new HashMap<>();
    private Calendar mCurCalendar;//保持在选选中日期啊，更新UI时防止被清除
    private Calendar mTempCalendar;//临时日期，用来更新UI时判断显示

    private boolean isRememberLastSelection = false;//是否需要一直显示最后选择的
    private boolean isShowSlider = false;//是否显示左右翻页按钮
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
     * Works before or after onCreate: the values are stored, and also pushed to the view at once
     * if it already exists.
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
     * Year followed by a two-digit month and a two-digit day; for example year 2001, month 11, day
     * 3 gives "20011103". setMonth and setDay compare it with mTempCalendar's toString.
     */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }

    /**
     * Shows month and day only when the header date matches mTempCalendar, otherwise the month
     * alone; the match uses the current day field, which setDay may change next.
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

    /**
     * Same rule as setMonth; once year, month and day all equal mTempCalendar's, the header shows
     * month and day.
     */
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
    public DatePickerDialogAll(Activity context, onEvent onEvent) {
        super(context);
        this.onEvent = onEvent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_date_picker_all);
        calendarView = findViewById(R.id.calendarView);
        calendarView.setSelectSingleMode();
        calendarView.setRange(2000, 1, 1, maxYear, maxMonth, maxDay);

        tv_year = findViewById(R.id.tv_year);
        tv_year.setText(String.valueOf(year));
        tv_month_and_day = findViewById(R.id.tv_month_and_day);
        // Initial header from the fields; onStart rewrites it through the setters.
        tv_month_and_day.setText(month + getContext().getString(R.string.month) + day + getContext().getString(R.string.day));

        scrollSwitcher = findViewById(R.id.scrollSwitcher);
        // The paging buttons follow isShowSlider as it stands when onCreate runs.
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
                // Set before forwarding, so any setMonth or setDay call made inside the handler
                // compares against this selection.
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
                // so the next onStart returns to this date, and moves the last-selection mark when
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
                // Cancel leaves mCurCalendar untouched, so reopening shows the last confirmed date
                // again.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onCancel();
                }
            }
        });
        TextView tv_all = findViewById(R.id.tv_all);
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like cancel, "all" leaves mCurCalendar and markedDates unchanged; only the
                // callback differs.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onAll();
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
        mTempCalendar = mCurCalendar;//没有选择过日期，临时tag就还是默认的，用来判断刷新UI时的显示
        // Calling the setters in year, month, day order means that after setDay all three fields
        // equal mTempCalendar's, so the header ends with month and day.
        setYear(mTempCalendar.getYear());
        setMonth(mTempCalendar.getMonth());
        setDay(mTempCalendar.getDay());
        // Scrolls back to the confirmed date, whatever month was showing when the dialog closed.
        calendarView.scrollToCalendar(mCurCalendar);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 标记指定月份中有事件的日期
    public void setSelection(int year, int month, List<Integer> day) {
        // Does nothing before onCreate has created the view, so marks passed earlier are lost. An
        // empty list only clears the old marks.
        if (null != calendarView) {
            // Previous "hasEvent" marks are removed, and a date left with no mark leaves the map.
            // Other schemes on each Calendar stay.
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
            // Reuses the stored Calendar for a date, so an existing last-selection mark stays
            // beside the event mark; a day repeated in the list gets the mark added twice.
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
            // The whole map goes to the view each time, so marks from both setSelection methods
            // are shown together.
            calendarView.setSchemeDate(markedDates);
        }
    }

    // 标记最后一次选中的日期
    public void setSelection() {
        // Reads mCurCalendar, which is set in onCreate and on confirm; does nothing before the
        // view exists.
        if (null != calendarView) {
            // Only the newest confirmed date keeps a "lastSelection" mark; older ones are removed.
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
            // Copies only year, month and day into a new Calendar, or reuses the stored entry for
            // that date, so mCurCalendar itself never receives the scheme.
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
        // Dismisses only while the dialog is showing.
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
