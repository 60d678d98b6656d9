/*
 * Adds a checked flag to the SDK section, plus a natural order for sorting. check starts false, so
 * a section is out of the plan until it is set.
 */
package com.aliyun.iot.demo.ipcview.beans;

import com.aliyun.iotx.linkvision.linkvisionapi.bean.TimeSection;

/**
 * One day of an alarm plan: the camera SDK's time section (the day of the week, 0 Sunday to 6
 * Saturday, and a span in seconds of that day, 86399 being its last second) and whether the day
 * is in the plan. Sorted by day, then begin.
 */
public class TimeSectionForPlan extends TimeSection implements Comparable<TimeSectionForPlan> {
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int compareTo(TimeSectionForPlan o) {
        // The day decides first: day 1 at 82800 (23:00) sorts before day 2 at 0 (00:00).
        return getMday() != o.getMday() ? Integer.compare(getMday(), o.getMday()) : Integer.compare(getBegin(), o.getBegin());
    }
}
