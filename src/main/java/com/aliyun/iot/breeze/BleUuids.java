/*
 * Converts a 2-, 4- or 16-byte UUID taken from raw BLE data into a ParcelUuid, expanding the short
 * forms against the standard base UUID.
 */
package com.aliyun.iot.breeze;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

final class BleUuids {
    /**
     * The 16- and 32-bit forms are expanded by adding the short value into the top 32 bits of this
     * base UUID's most significant half.
     */
    final static ParcelUuid BASE_UUID =
            ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    static ParcelUuid fromBytes(byte[] uuidBytes) {
        if (uuidBytes == null) {
            throw new IllegalArgumentException("uuidBytes cannot be null");
        }
        int length = uuidBytes.length;
        if (length != 2 && length != 4 && length != 16) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + length);
        }
        // Construct a 128 bit UUID.
        if (length == 16) {
            // Reading little-endian puts bytes 8–15 in the high half and bytes 0–7 in the low
            // half, so the array holds the UUID in reversed byte order.
            ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            long msb = buf.getLong(8);
            long lsb = buf.getLong(0);
            return new ParcelUuid(new UUID(msb, lsb));
        }
        // Construct a 32 bit or 16 bit UUID.
        long shortUuid;
        if (length == 2) {
            // Example: {0x0F, 0x18} gives 0x180F, which after adding to the base becomes
            // 0000180f-0000-1000-8000-00805f9b34fb.
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
        } else {
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
            shortUuid += (uuidBytes[2] & 0xFF) << 16;
            shortUuid += (uuidBytes[3] & 0xFF) << 24;
        }
        long msb = BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32);
        long lsb = BASE_UUID.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(msb, lsb));
    }
}
