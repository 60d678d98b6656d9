/*
 * Stand-in for the BLE SDK's GATT helper, which no registry serves: it starts a characteristic
 * write with the value and write type already set on the characteristic.
 */
package com.aliyun.iot.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.aliyun.iot.ble.util.Log;

public class GattHelper {

    /**
     * Returns false when the write did not start, and then no write callback follows.
     */
    public static boolean writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        boolean started = gatt != null && characteristic != null && gatt.writeCharacteristic(characteristic);
        if (!started) {
            Log.w("GattHelper", "writeCharacteristic not started: " + (characteristic == null ? null : characteristic.getUuid()));
        }
        return started;
    }
}
