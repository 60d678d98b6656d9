/*
 * Declares the callback through which scanning reports each Breeze device advertisement to the
 * caller.
 */
package com.aliyun.iot.breeze.api;

import com.aliyun.iot.breeze.BreezeDeviceDescriptor;

public interface IBreeze {

    interface LeScanCallBack {
        /**
         * Called on the main thread for each advertisement of a Breeze device.
         */
        void onLeScan(BreezeDeviceDescriptor descriptor, int rssi, byte[] scanRecord);
    }
}
