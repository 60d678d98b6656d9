/*
 * Stand-in for the IoT API gateway client's response, which no registry serves. data is what the
 * callers read: an org.json object or array, a String or a Boolean.
 */
package com.aliyun.iot.aep.sdk.apiclient.callback;

import java.util.UUID;

public class IoTResponse {
    private final String id = UUID.randomUUID().toString();
    private final int code;
    private final Object data;
    private final String message;

    public IoTResponse(int code, Object data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getLocalizedMsg() {
        return message;
    }

    public String getId() {
        return id;
    }
}
