package com.aliyun.iot.demo.ipcview.beans.event;

/**
 * A new photo or video is in the local album.
 */
public class RefreshPicture {
}
