/*
 * Checks that BreezeScanner reports only advertisements that carry Breeze data, and that it
 * delivers each report on the main looper. It also checks that the device model decides between
 * the LE scanner and the legacy adapter scan. Advertisements are pushed straight into the
 * callbacks the shadows hold, and the main looper is idled so the posted reports run. The last
 * test feeds raw records to parseScanRecord: manufacturer data, Ali service data, foreign data,
 * null, a truncated structure and a short payload.
 */
package com.aliyun.iot.breeze;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;

import com.aliyun.iot.breeze.api.IBreeze;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BreezeScannerTest {
    /** Flags, then manufacturer data of id 424: product id 1234 and MAC 11:22:33:44:55:66. */
    static final byte[] BREEZE = {2, 0x01, 0x06, 13, (byte) 0xFF, (byte) 0xA8, 0x01,
            (byte) 0xD2, 0x04, 0, 0, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66};
    /** Manufacturer data of another company. */
    static final byte[] FOREIGN = {7, (byte) 0xFF, 0x4C, 0x00, 1, 2, 3, 4};

    /**
     * The adapter is the Robolectric default; the remote devices get fixed addresses so reported
     * descriptors can be compared by equality.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BluetoothDevice breezeDevice = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
    private final BluetoothDevice foreignDevice = adapter.getRemoteDevice("AA:BB:CC:DD:EE:02");
    /**
     * Collects every descriptor the scanner reports, in arrival order.
     */
    private final List<BreezeDeviceDescriptor> found = new ArrayList<>();
    private final IBreeze.LeScanCallBack callBack = new IBreeze.LeScanCallBack() {
        @Override
        public void onLeScan(BreezeDeviceDescriptor descriptor, int rssi, byte[] scanRecord) {
            // Reports must be posted to the main looper, which the tests drain with idle().
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            found.add(descriptor);
        }
    };

    /** Hands the advertisement to every running LE scan. The shadow's own results skip scans with an empty filter list. */
    static void advertise(BluetoothDevice device, byte[] record) {
        // RSSI -60 is the value the first test expects back from the descriptor; the timestamp is
        // irrelevant and left at 0.
        ScanResult result = new ScanResult(device, android.bluetooth.le.ScanRecord.parseFromBytes(record), -60, 0);
        // Every registered LE scan callback sees the result, so a second scan would show up twice
        // in found.
        for (ScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    @Test
    public void lollipopScanReportsBreezeDevicesOnly() {
        BreezeScanner scanner = new BreezeScanner();
        assertTrue(scanner.startScan(callBack));
        // Both advertisements reach the scanner, but reports are posted rather than delivered
        // inline, so found stays empty until the looper idles.
        advertise(breezeDevice, BREEZE);
        advertise(foreignDevice, FOREIGN);
        assertTrue(found.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        // Only the device whose record holds id 424 is reported; the foreign record is dropped.
        assertEquals(1, found.size());
        assertEquals(breezeDevice, found.get(0).getBluetoothDevice());
        assertEquals(-60, found.get(0).getRssi());
        // The raw record is passed through unchanged, byte for byte.
        assertArrayEquals(BREEZE, found.get(0).getScanRecord());

        ShadowBluetoothLeScanner leScanner = shadowOf(adapter.getBluetoothLeScanner());
        // Starting while a scan runs returns false and registers no second LE callback.
        assertFalse(scanner.startScan(callBack));
        assertEquals(1, leScanner.getScanCallbacks().size());
        // A callback that never started a scan does not stop the running one.
        scanner.stopScan(new IBreeze.LeScanCallBack() {
            @Override
            public void onLeScan(BreezeDeviceDescriptor descriptor, int rssi, byte[] scanRecord) {
            }
        });
        assertEquals(1, leScanner.getScanCallbacks().size());
        // Stopping with the callback that started the scan unregisters the LE callback.
        scanner.stopScan(callBack);
        assertTrue(leScanner.getScanCallbacks().isEmpty());
    }

    @Test
    public void listedModelsUseTheLegacyScan() {
        // This model string is on the scanner's list, so it uses the legacy adapter scan instead
        // of the LE scanner.
        ShadowBuild.setModel("vivo X21i A");
        BreezeScanner scanner = new BreezeScanner();
        assertTrue(scanner.startScan(callBack));
        assertFalse(scanner.startScan(callBack));
        // getSingleLeScanCallback gives the one legacy callback, which confirms that the second
        // start added nothing.
        BluetoothAdapter.LeScanCallback legacy = shadowOf(adapter).getSingleLeScanCallback();
        legacy.onLeScan(foreignDevice, -70, FOREIGN);
        // The foreign record is given first, so the single report shows the scanner filtered
        // rather than kept the first result.
        legacy.onLeScan(breezeDevice, -50, BREEZE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, found.size());
        assertEquals(breezeDevice, found.get(0).getBluetoothDevice());
        assertEquals(-50, found.get(0).getRssi());
        // The legacy path never touches the LE scanner.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        // A null callback leaves the legacy scan registered.
        scanner.stopScan(null);
        assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
        scanner.stopScan(callBack);
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void aliServiceDataCountsWhenId424GivesNoRecord() {
        // Service data of the 16-bit Ali service UUID (ffb0, little-endian), then a product id and MAC.
        byte[] serviceData = {13, 0x16, (byte) 0xB0, (byte) 0xFF, 1, 0, 0, 0, 1, 2, 3, 4, 5, 6};
        assertTrue(BreezeScanner.parseScanRecord(serviceData).dataValid());
        // Product id 1 comes from the little-endian bytes 1 0 0 0, and the MAC comes from the next
        // six bytes in order.
        assertEquals("BreezeScanRecord{productId=1, mac=01:02:03:04:05:06}",
                BreezeScanner.parseScanRecord(serviceData).toString());
        // The manufacturer record gives product id 1234 from D2 04 00 00 read little-endian, and
        // the MAC 11:22:33:44:55:66.
        assertEquals("BreezeScanRecord{productId=1234, mac=11:22:33:44:55:66}",
                BreezeScanner.parseScanRecord(BREEZE).toString());

        // With neither id 424 nor Ali service data, the parser returns null rather than an invalid
        // record.
        assertNull(BreezeScanner.parseScanRecord(FOREIGN));
        assertNull(BreezeScanner.parseScanRecord(null));
        // A structure running past the end.
        assertNull(BreezeScanner.parseScanRecord(new byte[]{9, (byte) 0xFF, (byte) 0xA8, 0x01, 1}));
        // Id 424 with data too short for a product id and MAC parses, but is not valid.
        assertFalse(BreezeScanner.parseScanRecord(new byte[]{4, (byte) 0xFF, (byte) 0xA8, 0x01, 1}).dataValid());
    }
}
