/*
 * Holds pictures looked up by id. pictureTime is kept as text, so a caller must parse it before
 * comparing times.
 */
package com.aliyun.iot.demo.ipcview.beans;

import java.util.List;

/**
 * The answer of /vision/customer/picture/querybyids. pictureTime is written as DateUtil.DATE_TIME_FORMAT.
 */
public class PicInfoByIds {
    public List<Picture> pictureList;

    public static class Picture {
        public String pictureId;
        public String thumbUrl;
        public String pictureUrl;
        public String pictureTime;
    }
}
