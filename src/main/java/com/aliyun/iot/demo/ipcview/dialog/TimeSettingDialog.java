/*
 * Shows a dialog with two 24-hour pickers for one TimeSectionForPlan, taken from list at position.
 * The title is that day's entry in the week_days array. Spans are held as seconds since midnight:
 * show splits them into hour and minute, and seconds turns the pickers back into seconds.
 * Confirming writes straight into the list's element and then calls the callback; cancelling
 * changes nothing.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TimePicker;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;

import java.util.List;

/**
 * Edits the span of one day of an alarm plan, to the minute. Confirming puts the day in the plan
 * with the chosen span (the end minute counted to its last second) and tells the callback.
 */
public class TimeSettingDialog {
    /**
     * The class holds no state, so the one instance can open any number of dialogs.
     */
    private static final TimeSettingDialog INSTANCE = new TimeSettingDialog();

    public interface DataCallBack {
        void onDataChanged();
    }

    public static TimeSettingDialog getInstance() {
        return INSTANCE;
    }

    public void openDialog(Activity activity, List<TimeSectionForPlan> list, int position, final DataCallBack callBack) {
        // position must be a valid index of list, and getMday() must index the week_days array.
        // The element itself is edited, not a copy.
        final TimeSectionForPlan section = list.get(position);
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_time_setting, null);
        final TimePicker begin = root.findViewById(R.id.tp_begin);
        final TimePicker end = root.findViewById(R.id.tp_end);
        show(begin, section.getBegin());
        show(end, section.getEnd());
        new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getStringArray(R.array.week_days)[section.getMday()])
                .setView(root)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        section.setBegin(seconds(begin));
                        // The +59 stretches the end to the last second of its minute: 01:02 gives
                        // 3720, plus 59 makes 3779.
                        section.setEnd(seconds(end) + 59);
                        section.setCheck(true);
                        // callBack is called with no null check, so it must not be null.
                        callBack.onDataChanged();
                    }
                })
                .show();
    }

    private static void show(TimePicker picker, int seconds) {
        picker.setIs24HourView(true);
        picker.setCurrentHour(seconds / 3600);
        // 3725 s gives hour 1 and minute 3725 % 3600 / 60 = 2; the 5 leftover seconds are not
        // shown.
        picker.setCurrentMinute(seconds % 3600 / 60);
    }

    private static int seconds(TimePicker picker) {
        // The pickers have no seconds, so a value read back is always a whole minute.
        return picker.getCurrentHour() * 3600 + picker.getCurrentMinute() * 60;
    }
}
