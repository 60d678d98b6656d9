package com.aliyun.iot.demo.ipcview.beans.event;

/**
 * A push has told of new event messages: the message lists load again.
 */
public class PushRefresh {
}
