/*
 * Stand-in for the BLE SDK's UUID table, which no registry serves. The value is this project's
 * own placeholder, a short UUID on the Bluetooth base: a device advertising under another service
 * UUID is still found by its manufacturer data.
 */
package com.aliyun.iot.ble.util;

import java.util.UUID;

public class BtUuid {
    public static final UUID SERVICE_ALI = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
}
