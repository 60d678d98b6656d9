/*
 * Global switches for scanning and protocol logging. They are static and not final, so they can be
 * changed at run time and later reads see the new value.
 */
package com.aliyun.iot.breeze.api;

public class Config {
    /**
     * Makes BreezeScanner use the legacy BluetoothAdapter scan on every model.
     */
    public static boolean USE_LOW_SCANN_API = false;
    /**
     * Logs scan counts and the devices found.
     */
    public static boolean DEBUG_SCAN = false;
    /**
     * Also logs the scan record bytes and why a device is dropped.
     */
    public static boolean DEBUG_SCAN_VERBOSE = false;
    /**
     * Logs every PDU that a device notifies.
     */
    public static boolean DEBUG_BREEZE_PROTOCOL = false;
}
