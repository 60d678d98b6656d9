/*
 * Gathers the GATT service and characteristic UUIDs in one place, so that lookups such as
 * Util.find all use the same values.
 */
package com.aliyun.iot.breeze;

import com.aliyun.iot.ble.util.BtUuid;

import java.util.UUID;

/**
 * The Ali service and the two characteristics that Breeze messages are written to. The
 * characteristic UUIDs are this project's own, short UUIDs next to the service's.
 */
public class GattUuids {
    public static final UUID SERVICE_ALI = BtUuid.SERVICE_ALI;
    public static final UUID CHARACTERISTIC_WRITE = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_WRITE_WITHOUT_RESPONSE = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
}
