/*
 * Chooses between the legacy BluetoothAdapter scan API and the Lollipop BluetoothLeScanner API
 * once at construction, and sends every start and stop to that one scanner. Each caller listener
 * is wrapped in a platform callback whose results go to dispatchResult. That method counts them,
 * parses the advertisement with parseScanRecord, and posts only records passing dataValid to the
 * listener on the UI thread. Listeners are matched by identity, so stopScan needs the same object
 * that was passed to startScan. The scan counter and last-log time are static and shared by all
 * instances.
 */
package com.aliyun.iot.breeze;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.aliyun.iot.ble.util.BtUuid;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.breeze.api.Config;
import com.aliyun.iot.breeze.api.IBreeze;
import com.aliyun.iot.breeze.util.Util;

import java.util.ArrayList;
import java.util.List;

public class BreezeScanner {
    private static final String logTag = "BreezeScanner";
    private static int scanCount;
    private static long lastLogTime;
    private final Handler handler;

    //scan
    private BaseScanner scanner;

    public BreezeScanner() {
        // Forced legacy mode comes from the config flag or from an exact, case-insensitive match
        // on one of two device model strings.
        boolean lowScan = Config.USE_LOW_SCANN_API || Build.MODEL.equalsIgnoreCase("MI 4LTE") || Build.MODEL.equalsIgnoreCase("vivo X21i A");
        if (lowScan) {
            Log.w(logTag, "force use older(18) scanner model:" + Build.MODEL + " USE_LOW_SCANN_API:" + Config.USE_LOW_SCANN_API);
        }

        // The Lollipop scanner needs API 21 or later; older platforms and forced legacy mode both
        // fall back to the legacy scanner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !lowScan) {
            scanner = new LollipopLeScanner();
        } else {
            scanner = new LegacyLeScanner();
        }
        handler = new Handler(Looper.getMainLooper());
    }

    public boolean startScan(IBreeze.LeScanCallBack callBack) {
        // The throttler only logs warnings, so it never blocks the scan; it records this call even
        // when the scanner then refuses a duplicate listener.
        ScanThrottler.throttle();
        return scanner.startScan(callBack);
    }

    public void stopScan(IBreeze.LeScanCallBack callBack) {
        scanner.stopScan(callBack);
    }

    static class LegacyLeScanner extends BaseScanner {
        private static final String logTag = BreezeScanner.logTag + "." + LegacyLeScanner.class.getSimpleName();
        /**
         * Static, so it is shared by every LegacyLeScanner instance, while the callback list is
         * per instance; it only feeds log output.
         */
        private static int activeScanCount = 0;
        private List<LegacyScanCallback> callbacks = new ArrayList<>();

        @Override
        public boolean startScan(IBreeze.LeScanCallBack callBack) {
            // Matching uses reference equality on the caller's listener, not equals, so two
            // distinct listener objects can scan at the same time.
            boolean exists = false;
            for (LegacyScanCallback cb : callbacks) {
                if (cb.callback == callBack) {
                    exists = true;
                    break;
                }
            }
            if (exists) {
                Log.w(logTag, "a scan has started.");
                return false;
            }

            LegacyScanCallback sc = new LegacyScanCallback(callBack);
            callbacks.add(sc);
            activeScanCount++;
            Log.d(logTag, "startLeScan[" + activeScanCount + "]: callback:" + sc);
            // The boolean result of the platform call tells whether the scan actually began.
            if (bluetoothAdapter.startLeScan(sc)) {
                return true;
            }
            // A scan that did not start keeps no listener, so the same listener may start again.
            callbacks.remove(sc);
            activeScanCount--;
            return false;
        }

        @Override
        public void stopScan(IBreeze.LeScanCallBack callBack) {
            LegacyScanCallback sc = null;
            for (LegacyScanCallback cb : callbacks) {
                if (cb.callback == callBack) {
                    sc = cb;
                    break;
                }
            }
            if (sc != null) {
                Log.d(logTag, "stopLeScan: callback:" + sc);
                // The wrapper is removed and the counter decremented before the platform stop, so
                // both happen even if stopLeScan throws; any exception or error is printed and not
                // rethrown. An unknown listener is ignored.
                callbacks.remove(sc);
                try {
                    activeScanCount--;
                    bluetoothAdapter.stopLeScan(sc);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Adapts the platform callback to the caller's listener, passing the raw advertisement
         * bytes unchanged to dispatchResult.
         */
        class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
            IBreeze.LeScanCallBack callback;

            LegacyScanCallback(IBreeze.LeScanCallBack callBack) {
                this.callback = callBack;
            }

            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                dispatchResult(callback, new BreezeDeviceDescriptor(device, rssi, scanRecord));
            }
        }
    }

    static class LollipopLeScanner extends BaseScanner {
        private static final String logTag = BreezeScanner.logTag + "." + LollipopLeScanner.class.getSimpleName();
        private static int activeScanCount = 0;

        /**
         * Field initializers run after the BaseScanner constructor, so bluetoothAdapter is already
         * set here; getBluetoothLeScanner returns null while Bluetooth is off, which the null
         * checks below handle.
         */
        private BluetoothLeScanner leScanner = bluetoothAdapter.getBluetoothLeScanner();
        private List<LollipopScanCallback> callbacks = new ArrayList<>();

        @Override
        public boolean startScan(IBreeze.LeScanCallBack callBack) {
            boolean exists = false;
            for (LollipopScanCallback cb : callbacks) {
                if (cb.callback == callBack) {
                    exists = true;
                    break;
                }
            }
            if (exists) {
                Log.w(logTag, "a scan has started.");
                return false;
            }

            LollipopScanCallback sc = new LollipopScanCallback(callBack);
            callbacks.add(sc);
            // On this one model the no-argument startScan with default settings is used; every
            // other model gets an empty filter list, meaning no filtering, and low-latency mode.
            if (Build.MODEL.equalsIgnoreCase("KIW-TL00H")) {
                if (leScanner != null) {
                    activeScanCount++;
                    Log.d(logTag, "startScan[" + activeScanCount + "]: callback:" + sc);
                    leScanner.startScan(sc);
                } else {
                    Log.w(logTag, "startScan: scanner is null.");
                }
            } else {
                List<ScanFilter> filters = new ArrayList<>();
                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                if (leScanner != null) {
                    activeScanCount++;
                    Log.d(logTag, "startScan[" + activeScanCount + "]: " +
                            "filters:" + filters + " settings:" + settings + " callback:" + sc
                    );
                    leScanner.startScan(filters, settings, sc);
                } else {
                    Log.w(logTag, "startScan: scanner is null.");
                }
            }
            // Returns true whether or not leScanner existed; the wrapper stays registered in both
            // cases, so the same listener is refused until stopScan removes it.
            return true;
        }

        @Override
        public void stopScan(IBreeze.LeScanCallBack callBack) {
            LollipopScanCallback sc = null;
            for (LollipopScanCallback cb : callbacks) {
                if (cb.callback == callBack) {
                    sc = cb;
                    break;
                }
            }
            if (sc != null) {
                // The wrapper is dropped even when leScanner is null, so a later startScan with
                // this listener is accepted again.
                callbacks.remove(sc);
                if (leScanner != null) {
                    try {
                        activeScanCount--;
                        Log.d(logTag, "stopScan: callback:" + sc);
                        leScanner.stopScan(sc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Error e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.w(logTag, "stopScan: scanner is null.");
                }
            }
        }

        class LollipopScanCallback extends ScanCallback {
            IBreeze.LeScanCallBack callback;

            LollipopScanCallback(IBreeze.LeScanCallBack callBack) {
                this.callback = callBack;
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                if (result == null) {
                    return;
                }

                // A missing ScanRecord leaves scanRecord null, which parseScanRecord rejects, so
                // such a result never reaches the listener.
                byte[] scanRecord = null;
                android.bluetooth.le.ScanRecord sr = result.getScanRecord();
                if (sr != null) {
                    scanRecord = sr.getBytes();
                }
                dispatchResult(callback, new BreezeDeviceDescriptor(result.getDevice(), result.getRssi(), scanRecord));
            }

            @Override
            public void onScanFailed(int errorCode) {
                // Failure is only logged; the wrapper stays in callbacks until stopScan is called.
                super.onScanFailed(errorCode);
                Log.w(logTag, "onScanFailed. errorCode:" + Util.toScanFailedReason(errorCode));
            }
        }
    }

    //dispatch scan result to ui
    static void dispatchResult(final IBreeze.LeScanCallBack callback, final BreezeDeviceDescriptor descriptor) {
        // Every result is counted, including those dropped later. With DEBUG_SCAN the total is
        // logged at most once per second: with lastLogTime at 0, results at 400 and 1200 ms log
        // only the second.
        scanCount++;
        long now = System.currentTimeMillis();
        if (Config.DEBUG_SCAN && (now - lastLogTime) > 1000) {
            lastLogTime = now;
            Log.d(logTag, "onLeScan:" + scanCount);
        }
        // A null listener still counts toward scanCount but stops here, before any parsing.
        if (callback == null) {
            return;
        }

        final String address = descriptor.getBluetoothDevice().getAddress();
        final int rssi = descriptor.getRssi();
        final byte[] scanRecord = descriptor.getScanRecord();

        if (Config.DEBUG_SCAN) {
            Log.v(logTag, "onLeScan. address    :" + address + " name:" + descriptor.getBluetoothDevice().getName() + " rssi:" + rssi);
        }
        if (Config.DEBUG_SCAN_VERBOSE) {
            Log.v(logTag, "onLeScan. scanRecord:" + Util.toHexString(scanRecord));
        }

        BreezeScanRecord sr = parseScanRecord(scanRecord);
        if (sr == null) {   //can't parse
            if (Config.DEBUG_SCAN_VERBOSE) {
                Log.d(logTag, "empty breeze scan record, ignore. mac:" + address);
            }
            return;
        }

        // Only records whose data passes dataValid are delivered; the listener runs on the UI
        // handler with the values captured above, not on the scan thread.
        if (sr.dataValid()) {
            Breeze.runOnUiHandler(new Runnable() {
                @Override
                public void run() {
                    callback.onLeScan(descriptor, rssi, scanRecord);
                }
            });
        } else {
            if (Config.DEBUG_SCAN_VERBOSE) {
                Log.d(logTag, "device is not a @breeze ble device. mac:" + address);
            }
        }
    }

    /**
     * Returns null for null input, for bytes ScanRecord cannot parse, and when neither source
     * yields a record.
     */
    public static BreezeScanRecord parseScanRecord(byte[] scanRecord) {
        if (scanRecord == null) {
            if (Config.DEBUG_SCAN) {
                Log.w(logTag, "scanRecord is empty");
            }
            return null;
        }


        // Stays null unless one of the two parse calls below yields a record.
        BreezeScanRecord sr = null;
        ScanRecord leScanRecord = ScanRecord.parseFromBytes(scanRecord);
        // getManufacturerSpecificData() is empty, not null, when the advertisement has none, so
        // service data alone still yields a record.
        if (leScanRecord != null && leScanRecord.getManufacturerSpecificData() != null) {
            //parse taobao manufacturer specific data(msd)
            byte[] taobaoMsd = leScanRecord.getManufacturerSpecificData(424);
            if (Config.DEBUG_SCAN_VERBOSE) {
                if (taobaoMsd != null && taobaoMsd.length > 0) {
                    Log.d(logTag, "taobao msd:" + Util.toHexString(taobaoMsd));
                }
            }
            // Manufacturer data under this ID is tried first; service data is only consulted when
            // this parse returns null.
            sr = BreezeScanRecord.parse(taobaoMsd);

            //parse alibaba service data
            if (sr == null) {
                byte[] aliServiceData = leScanRecord.getServiceData(new ParcelUuid(BtUuid.SERVICE_ALI));
                // Empty or absent service data is skipped, leaving sr null.
                if (aliServiceData != null && aliServiceData.length > 0) {
                    if (Config.DEBUG_SCAN) {
                        Log.d(logTag, "ali serviceData:" + Util.toHexString(aliServiceData));
                    }
                    sr = BreezeScanRecord.parse(aliServiceData);
                }
            }
        } else {
            if (Config.DEBUG_SCAN_VERBOSE) {
                Log.w(logTag, "null scan record.");
            }
        }

        return sr;
    }

    /**
     * Holds the default adapter, fetched once per scanner construction; getDefaultAdapter returns
     * null on devices without Bluetooth.
     */
    static abstract class BaseScanner {
        protected BluetoothAdapter bluetoothAdapter;

        BaseScanner() {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        public abstract boolean startScan(IBreeze.LeScanCallBack callBack);

        public abstract void stopScan(IBreeze.LeScanCallBack callBack);
    }
}
