package com.aliyun.iot.demo.ipcview.beans.event;

/**
 * Posted when a camera's snapshot has changed, so the device list reloads its cards.
 */
public class CameraSnapUpdate {
}
