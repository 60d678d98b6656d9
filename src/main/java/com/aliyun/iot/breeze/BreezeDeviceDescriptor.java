/*
 * Carries one scan result as final fields, so a scan callback can pass on the device, its signal
 * strength and its raw advertisement bytes together.
 */
package com.aliyun.iot.breeze;

import android.bluetooth.BluetoothDevice;

/**
 * A device found by a scan, with the signal strength and the advertisement bytes it was found by.
 */
public class BreezeDeviceDescriptor {
    private final BluetoothDevice bluetoothDevice;
    private final int rssi;
    /**
     * Kept as handed in, and the getter returns the same array, so a change made through it is
     * seen by every holder.
     */
    private final byte[] scanRecord;

    public BreezeDeviceDescriptor(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
