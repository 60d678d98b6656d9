/*
 * Holds one page of events in public fields. eventTime is a long because millisecond epoch times
 * do not fit in an int.
 */
package com.aliyun.iot.demo.ipcview.beans;

import java.util.List;

/**
 * A page of /vision/customer/event/query: events with their time in ms, type (1 motion, 3 human)
 * and picture id.
 */
public class EventInfo {
    public List<Info> eventList;

    public static class Info {
        public String eventId;
        public int eventType;
        public long eventTime;
        public String eventPicId;
    }
}
