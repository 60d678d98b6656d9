/*
 * Both kinds of row share one class, so a list can be sorted and deduplicated in one pass.
 * compareTo orders rows by gmtCreated alone. equals and hashCode look only at iotId and pictureId.
 */
package com.aliyun.iot.ilop.demo.page.bean;

import java.util.Objects;

/**
 * A row of the message lists: a day header (isHeader, only gmtCreated set) or a camera's event
 * with its picture. Messages sort newest first and are the same message when they are the same
 * camera's same picture.
 */
public class MessageInfoBean implements Comparable<MessageInfoBean> {
    public boolean isHeader;
    /** Epoch ms. */
    public long gmtCreated;
    public long gmtModified;
    public String iotId;
    /** 1 motion, 3 human, else another alarm. */
    public int eventType;
    public String eventId;
    public String pictureId;
    public String picUrl;
    public String bigPicUrl;
    public String title;
    public String body;
    /** "device" for a camera's event. */
    public String messageType;
    public String nickName;
    public String productName;
    public String productKey;
    public String deviceName;
    public int owned;

    @Override
    public int compareTo(MessageInfoBean other) {
        // The arguments are swapped to sort newest first. Example: this at 2000 and other at 1000
        // gives compare(1000, 2000) = -1, so this sorts first.
        return Long.compare(other.gmtCreated, gmtCreated);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MessageInfoBean)) {
            return false;
        }
        MessageInfoBean other = (MessageInfoBean) o;
        // Headers set neither iotId nor pictureId, so any two headers are equal to each other,
        // whatever their dates.
        return Objects.equals(iotId, other.iotId) && Objects.equals(pictureId, other.pictureId);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal rows land in the same hash bucket.
        return Objects.hash(iotId, pictureId);
    }
}
