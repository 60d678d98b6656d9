/*
 * Wraps the Breeze bytes of an advertisement. parse rejects absent data, dataValid checks the
 * 10-byte minimum, and toString decodes the product id and MAC only after that check passes.
 */
package com.aliyun.iot.breeze;

import java.util.Locale;

/**
 * The Breeze part of an advertisement, found under manufacturer id 424 or in the service data of
 * the Ali service: the product id (4 bytes, little-endian), then the device's MAC address
 * (6 bytes).
 */
public class BreezeScanRecord {
    /**
     * Four product id bytes plus six MAC bytes; bytes past these are allowed and ignored.
     */
    private static final int LENGTH = 10;
    private final byte[] data;

    private BreezeScanRecord(byte[] data) {
        this.data = data;
    }

    /**
     * Returns null for null or empty data, which means the advertisement has no Breeze part.
     */
    public static BreezeScanRecord parse(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        return new BreezeScanRecord(data);
    }

    /**
     * True when the data holds both the product id and the MAC address.
     */
    public boolean dataValid() {
        return data.length >= LENGTH;
    }

    @Override
    public String toString() {
        if (!dataValid()) {
            return "BreezeScanRecord{invalid data}";
        }
        // Little-endian: bytes 01 02 00 00 give 0x0201, which is 513.
        int productId = (data[0] & 0xFF) | (data[1] & 0xFF) << 8 | (data[2] & 0xFF) << 16 | (data[3] & 0xFF) << 24;
        return String.format(Locale.US, "BreezeScanRecord{productId=%d, mac=%02X:%02X:%02X:%02X:%02X:%02X}",
                productId, data[4], data[5], data[6], data[7], data[8], data[9]);
    }
}
