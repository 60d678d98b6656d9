/*
 * Stand-in for the BLE SDK's empty GATT callback, which no registry serves: a callback to
 * override only the events wanted.
 */
package com.aliyun.iot.ble;

import android.bluetooth.BluetoothGattCallback;

public class NoopBluetoothGattCallback extends BluetoothGattCallback {
}
