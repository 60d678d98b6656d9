/*
 * Value type for one cloud clip. Sorting goes by begin time and then end time, while equality and
 * hashing use only the file name, so a set keeps one clip per name whatever its times.
 */
package com.aliyun.iot.demo.ipcview.beans;

/**
 * One cloud recording of the chosen day. Times are epoch seconds; actualBeginTime and
 * actualEndTime are the part inside the day. Recordings are ordered by begin time and are the same
 * recording when their file names match.
 */
public class CloudInfo implements Comparable<CloudInfo> {
    public String iotId;
    public String fileName;
    public int fileSize;
    public int recordType;
    public int beginTime;
    public int endTime;
    public int actualBeginTime;
    public int actualEndTime;
    public boolean isBeginTimeLastDay;
    public boolean isEndTimeAfterDay;

    @Override
    public int compareTo(CloudInfo other) {
        // Ties on beginTime fall to endTime: a clip with times (100, 200) sorts before one with
        // (100, 300).
        return beginTime != other.beginTime ? Integer.compare(beginTime, other.beginTime) : Integer.compare(endTime, other.endTime);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CloudInfo && String.valueOf(fileName).equals(((CloudInfo) o).fileName);
    }

    @Override
    public int hashCode() {
        // Hashes the same name text that equals compares, so equal clips land in one bucket.
        return String.valueOf(fileName).hashCode();
    }

    @Override
    public String toString() {
        return fileName + " " + beginTime + "-" + endTime;
    }
}
