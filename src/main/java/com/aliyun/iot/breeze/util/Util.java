/*
 * Static helpers for the Bluetooth code: a characteristic lookup that accepts null, hex dumps of
 * bytes and PDUs for logs, and readable names for scan failure codes. None of them keeps state.
 */
package com.aliyun.iot.breeze.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;

import com.aliyun.iot.breeze.fragment.BreezePdu;

import java.util.UUID;

public class Util {

    /**
     * Returns null when there is no GATT connection or it has no such service or characteristic.
     */
    public static BluetoothGattCharacteristic find(BluetoothGatt gatt, UUID service, UUID characteristic) {
        if (gatt == null) {
            return null;
        }
        BluetoothGattService s = gatt.getService(service);
        // Either lookup can miss, and both misses end as null rather than as an exception.
        return s == null ? null : s.getCharacteristic(characteristic);
    }

    /**
     * Appends the PDU's bytes in hex, indented by the given number of spaces.
     */
    public static void dump(StringBuilder sb, int indent, BreezePdu pdu) {
        for (int i = 0; i < indent; i++) {
            sb.append(' ');
        }
        // Writes the whole buffer, trailing bytes included, not just the header and payload.
        sb.append("bytes:").append(toHexString(pdu.getBytes()));
    }

    public static String toScanFailedReason(int errorCode) {
        switch (errorCode) {
            case ScanCallback.SCAN_FAILED_ALREADY_STARTED:
                return "SCAN_FAILED_ALREADY_STARTED";
            case ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                return "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
            case ScanCallback.SCAN_FAILED_INTERNAL_ERROR:
                return "SCAN_FAILED_INTERNAL_ERROR";
            case ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED:
                return "SCAN_FAILED_FEATURE_UNSUPPORTED";
            // A code without a case keeps its number, so the text still tells codes apart.
            default:
                return "SCAN_FAILED(" + errorCode + ")";
        }
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            // Returns the word null instead of failing, so logs can take absent data.
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masks the byte to 0..255, so a negative byte such as -1 prints as ff; each byte
            // gives two lowercase digits.
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
