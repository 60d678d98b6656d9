/*
 * Stand-in for the camera SDK's time section of a time template, which no registry serves: a day
 * of the week and a span in seconds of that day.
 */
package com.aliyun.iotx.linkvision.linkvisionapi.bean;

public class TimeSection {
    private int mday;
    private int begin;
    private int end;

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
}
