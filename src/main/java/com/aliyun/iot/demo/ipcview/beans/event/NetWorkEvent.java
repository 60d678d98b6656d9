package com.aliyun.iot.demo.ipcview.beans.event;

/**
 * Posted when the phone is on a network again.
 */
public class NetWorkEvent {
}
