/*
 * Walks the raw advertisement bytes once and files each manufacturer-specific or service-data
 * structure into a table keyed by company id or by service UUID. parseFromBytes is the only code
 * that fills the tables. The getters then read them and return null for an id or UUID that was not
 * advertised. Structures of any other type are skipped.
 */
package com.aliyun.iot.breeze;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The parts of an advertisement that the scanner reads: manufacturer specific data by company id,
 * and service data by service UUID. The legacy scan API hands out only the raw bytes, so they are
 * parsed here, as length, type and data structures.
 */
public class ScanRecord {
    private static final int DATA_TYPE_SERVICE_DATA_16_BIT = 0x16;
    private static final int DATA_TYPE_SERVICE_DATA_32_BIT = 0x20;
    private static final int DATA_TYPE_SERVICE_DATA_128_BIT = 0x21;
    private static final int DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;

    private final SparseArray<byte[]> manufacturerSpecificData = new SparseArray<>();
    /**
     * Keyed by the ParcelUuid that BleUuids.fromBytes builds from 2, 4 or 16 bytes, so a lookup
     * must pass an equal ParcelUuid.
     */
    private final Map<ParcelUuid, byte[]> serviceData = new HashMap<>();

    /**
     * Returns null for null bytes and for a structure too short for its type or running past the
     * end. A zero length ends the data, as in the zero-padded records of the legacy API.
     */
    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        ScanRecord record = new ScanRecord();
        int pos = 0;
        while (pos < scanRecord.length) {
            // Each structure is one length byte, then that many bytes starting with the type. For
            // example, 03 16 AA BB is 16-bit service data for UUID bytes AA BB with no data after
            // them.
            int length = scanRecord[pos++] & 0xFF;
            if (length == 0) {
                break;
            }
            // end is one past the structure, because the length counts the type byte as well.
            int end = pos + length;
            if (end > scanRecord.length) {
                return null;
            }
            int type = scanRecord[pos] & 0xFF;
            int start = pos + 1;
            if (type == DATA_TYPE_MANUFACTURER_SPECIFIC_DATA) {
                if (end - start < 2) {
                    return null;
                }
                // The company id comes first, little-endian.
                int id = (scanRecord[start] & 0xFF) | (scanRecord[start + 1] & 0xFF) << 8;
                // A later structure with the same company id replaces the earlier one.
                record.manufacturerSpecificData.put(id, Arrays.copyOfRange(scanRecord, start + 2, end));
            } else if (type == DATA_TYPE_SERVICE_DATA_16_BIT || type == DATA_TYPE_SERVICE_DATA_32_BIT
                    || type == DATA_TYPE_SERVICE_DATA_128_BIT) {
                int uuidLength = type == DATA_TYPE_SERVICE_DATA_16_BIT ? 2 : type == DATA_TYPE_SERVICE_DATA_32_BIT ? 4 : 16;
                if (end - start < uuidLength) {
                    return null;
                }
                ParcelUuid uuid = BleUuids.fromBytes(Arrays.copyOfRange(scanRecord, start, start + uuidLength));
                // As with manufacturer data, a repeated service UUID keeps only its last data.
                record.serviceData.put(uuid, Arrays.copyOfRange(scanRecord, start + uuidLength, end));
            }
            // Structures of unknown type reach this line untouched and are skipped by their
            // length.
            pos = end;
        }
        return record;
    }

    /**
     * Never null: empty when the advertisement has no manufacturer data.
     */
    public SparseArray<byte[]> getManufacturerSpecificData() {
        // Returns the live table, so a change the caller makes to it also changes this record.
        return manufacturerSpecificData;
    }

    public byte[] getManufacturerSpecificData(int manufacturerId) {
        return manufacturerSpecificData.get(manufacturerId);
    }

    public byte[] getServiceData(ParcelUuid serviceDataUuid) {
        return serviceData.get(serviceDataUuid);
    }
}
