/*
 * Unlike CloudInfo, times are strings, and equality needs the name and both times to match.
 * hashCode uses the name alone, which still agrees with equals, since equal records share a name.
 */
package com.aliyun.iot.demo.ipcview.beans;

/**
 * One recording on the camera's SD card. beginTime and endTime are epoch seconds as text. Records
 * are ordered by begin time and are the same record when file name and times match.
 */
public class VideoInfo implements Comparable<VideoInfo> {
    public String iotId;
    public String fileName;
    public int recordType;
    public String beginTime;
    public String endTime;

    @Override
    public int compareTo(VideoInfo other) {
        // Parses both times on every compare, so a null or non-numeric beginTime throws
        // NumberFormatException in the middle of a sort.
        return Long.compare(Long.parseLong(beginTime), Long.parseLong(other.beginTime));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoInfo)) {
            return false;
        }
        VideoInfo other = (VideoInfo) o;
        return String.valueOf(fileName).equals(other.fileName) && String.valueOf(beginTime).equals(other.beginTime)
                && String.valueOf(endTime).equals(other.endTime);
    }

    @Override
    public int hashCode() {
        return String.valueOf(fileName).hashCode();
    }
}
