/*
 * Declares the callback through which a request to a device reports its result code and any
 * payload.
 */
package com.aliyun.iot.breeze.api;

public interface IBreezeDevice {

    interface ResponseCallback {
        /**
         * code 1: the payload is the device's answer. 2: no answer in time. 3: the channel is
         * closed or disconnected. Any other code is a failure with no payload.
         */
        void onResponse(int code, byte[] payload);
    }
}
