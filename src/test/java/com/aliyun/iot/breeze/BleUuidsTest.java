/*
 * Robolectric tests of how BleUuids.fromBytes turns advertised bytes into a ParcelUuid. Two or
 * four bytes are read little-endian into the first field of the Bluetooth base UUID, sixteen bytes
 * are reversed, and any other length or null is refused. The last test checks the warning that
 * ScanThrottler logs after five throttle calls in a row.
 */
package com.aliyun.iot.breeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.ParcelUuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BleUuidsTest {

    @Test
    public void shortUuidsGoIntoTheBluetoothBaseUuid() {
        // The bytes 0x34, 0x12 are read low byte first, which gives 0x1234.
        assertEquals(ParcelUuid.fromString("00001234-0000-1000-8000-00805F9B34FB"),
                BleUuids.fromBytes(new byte[]{0x34, 0x12}));
        // Four bytes fill the whole first group, 0xf2345678.
        assertEquals(ParcelUuid.fromString("f2345678-0000-1000-8000-00805F9B34FB"),
                BleUuids.fromBytes(new byte[]{0x78, 0x56, 0x34, (byte) 0xf2}));
    }

    @Test
    public void sixteenBytesAreLittleEndian() {
        byte[] bytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            bytes[i] = (byte) i;
        }
        // Byte 0 ends up last in the string and byte 15 first.
        assertEquals(ParcelUuid.fromString("0f0e0d0c-0b0a-0908-0706-050403020100"), BleUuids.fromBytes(bytes));
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherLengthsAreRefused() {
        BleUuids.fromBytes(new byte[3]);
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullIsRefused() {
        BleUuids.fromBytes(null);
    }

    @Test
    public void fiveScansWithinThirtySecondsAreReported() {
        // The log is cleared, so a warning left by an earlier call cannot make this test pass.
        ShadowLog.clear();
        for (int i = 0; i < 5; i++) {
            ScanThrottler.throttle();
        }
        boolean warned = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ScanThrottler")) {
            // The prefix contains the count 5, so the warning has to come from the fifth call.
            warned |= item.msg.startsWith("scan too many frequently. scan:5");
        }
        assertTrue(warned);
    }
}
