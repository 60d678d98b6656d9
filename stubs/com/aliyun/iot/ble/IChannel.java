/*
 * Stand-in for the BLE SDK's channel interface, which no registry serves: the callback that a
 * queued operation reports to.
 */
package com.aliyun.iot.ble;

public interface IChannel {

    interface OperationCallback {
        void onOpSuccess();

        void onOpError(int code, String message);
    }
}
