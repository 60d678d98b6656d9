/*
 * Backs a ListView of plan days from a list the caller owns. Each row's checkbox writes straight
 * back into its section, so the caller reads the same list afterwards to learn which days were
 * chosen. setEnable switches every box at once and redraws.
 */
package com.aliyun.iot.demo.ipcview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;

import java.util.List;
import java.util.Locale;

/**
 * The days of an alarm plan: each row's box puts its day in the plan or takes it out, and shows
 * the day's span. While the adapter is disabled (an all-day plan) the boxes are locked.
 */
public class MyListAdapter extends BaseAdapter {
    private final Context context;
    private final List<TimeSectionForPlan> list;
    private final String[] days;
    private boolean enable = true;

    public MyListAdapter(Context context, List<TimeSectionForPlan> list) {
        this.context = context;
        this.list = list;
        // Indexed by getMday(), so the resource array needs at least seven entries in the same
        // order as days 0 to 6.
        days = context.getResources().getStringArray(R.array.week_days);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_time_section, parent, false);
        }
        final TimeSectionForPlan section = list.get(position);
        CheckBox day = convertView.findViewById(R.id.cb_day);
        // A recycled row's box may still hold the listener of the row it showed before. Clearing
        // the listener first stops setChecked below from writing this row's state into that other
        // row's section.
        day.setOnCheckedChangeListener(null);
        day.setText(days[section.getMday()]);
        day.setChecked(section.isCheck());
        // A disabled box still shows its checked state but ignores taps.
        day.setEnabled(enable);
        day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                section.setCheck(isChecked);
            }
        });
        ((TextView) convertView.findViewById(R.id.tv_span)).setText(time(section.getBegin()) + " - " + time(section.getEnd()));
        return convertView;
    }

    private static String time(int seconds) {
        // Shows only hours and minutes, dropping seconds. For 86399, 86399/3600 = 23 and
        // 86399%3600/60 = 59, which gives "23:59".
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 3600, seconds % 3600 / 60);
    }
}
