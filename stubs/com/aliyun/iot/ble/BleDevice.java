/*
 * Stand-in for the BLE SDK's device handle, which no registry serves: the Android device and the
 * context that its GATT connection is made with.
 */
package com.aliyun.iot.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

public class BleDevice {
    private final Context context;
    private final BluetoothDevice device;

    public BleDevice(Context context, BluetoothDevice device) {
        this.context = context.getApplicationContext();
        this.device = device;
    }

    /**
     * Starts an LE connection. From Android O on, the callback runs on the handler's thread.
     */
    BluetoothGatt connectGatt(BluetoothGattCallback callback, Handler handler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK, handler);
        }
        return device.connectGatt(context, false, callback);
    }
}
