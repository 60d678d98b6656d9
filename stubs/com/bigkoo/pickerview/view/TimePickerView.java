/*
 * Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview), which no registry serves:
 * a dialog holding the given layout, with a number wheel and its label for each of year, month,
 * day, hour, minute and second that the type shows, kept within the range. returnData hands the
 * wheels' time to the select listener; each turn of a wheel is told to the change listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final FrameLayout container;
    private final View layout;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        dialog = new Dialog(options.context);
        FrameLayout root = new FrameLayout(options.context);
        container = new FrameLayout(options.context);
        root.addView(container);
        layout = options.layoutRes != 0
                ? LayoutInflater.from(options.context).inflate(options.layoutRes, container, false)
                : new LinearLayout(options.context);
        container.addView(layout);
        ViewGroup wheelRow = layout.findViewById(R.id.timepicker);
        if (wheelRow == null) {
            wheelRow = (ViewGroup) layout;
        }
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = new NumberPicker(options.context);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setDate(time());
                    if (TimePickerView.this.options.changeListener != null) {
                        TimePickerView.this.options.changeListener.onTimeSelectChanged(time().getTime());
                    }
                }
            });
            TextView label = new TextView(options.context);
            label.setText(options.labels[i]);
            int visibility = options.type[i] ? View.VISIBLE : View.GONE;
            wheels[i].setVisibility(visibility);
            label.setVisibility(visibility);
            wheelRow.addView(wheels[i]);
            wheelRow.addView(label);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
        dialog.setContentView(root);
        setDate(Calendar.getInstance());
    }

    /** The wheels' time, kept within the range. */
    private Calendar time() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1, wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        time.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), time.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && time.before(options.startDate)) {
            time = (Calendar) options.startDate.clone();
        } else if (options.endDate != null && time.after(options.endDate)) {
            time = (Calendar) options.endDate.clone();
        }
        return time;
    }

    public void setDate(Calendar date) {
        int[][] bounds = {
                {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900,
                        options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i].setMinValue(bounds[i][0]);
            wheels[i].setMaxValue(bounds[i][1]);
            wheels[i].setValue(date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
    }

    public void returnData() {
        // The listener gets the picker's layout here, while the library passes the view that was
        // given to show(View), or null after show().
        options.selectListener.onTimeSelect(time().getTime(), layout);
    }

    public Dialog getDialog() {
        // This stub always returns a dialog, while the library builds one only for a picker set up
        // as a dialog and otherwise returns null.
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
