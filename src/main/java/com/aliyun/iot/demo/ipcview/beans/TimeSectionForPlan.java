package com.aliyun.iot.demo.ipcview.beans;

/**
 * One day of an alarm plan: the day of the week (0 Sunday to 6 Saturday), a span in seconds of
 * that day (86399 is its last second), and whether the day is in the plan. Sorted by day, then
 * begin.
 */
public class TimeSectionForPlan implements Comparable<TimeSectionForPlan> {
    private int mday;
    private int begin;
    private int end;
    private boolean check;

    public int getMday() {
        return mday;
    }

    public void setMday(int mday) {
        this.mday = mday;
    }

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int compareTo(TimeSectionForPlan o) {
        return mday != o.mday ? Integer.compare(mday, o.mday) : Integer.compare(begin, o.begin);
    }
}
