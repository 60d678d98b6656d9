/*
 * A holder with public fields only. CloudPictureAdapter reads picCreateTime, desc and thumbUrl
 * from it.
 */
package com.aliyun.iot.demo.ipcview.beans;

/**
 * An event picture in the playback list. picCreateTime is the picture's time in ms, as text.
 */
public class CloudRecordBean {
    public String picCreateTime;
    public int eventType;
    public String desc;
    public String eventId;
    public String picId;
    public String deviceName;
    public String iotId;
    public String thumbUrl;
}
