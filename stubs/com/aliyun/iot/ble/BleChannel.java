/*
 * Stand-in for the BLE SDK's GATT channel, which no registry serves. It connects a device's GATT
 * client, discovers its services and turns on the notifications they offer, then runs queued
 * operations one at a time on the main thread, each as a task with an optional time-out.
 */
package com.aliyun.iot.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.ble.util.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleChannel implements IChannel {
    private static final String TAG = "BleChannel";
    /**
     * Connects the channel. Operations queued after it wait until it is done.
     */
    public static final int MSG_OPEN = 501;
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BleDevice mDevice;
    private final RootCallback mRootCallback = new RootCallback();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinkedList<Operation> mPending = new LinkedList<>();
    /**
     * Null once the channel is closed.
     */
    protected OperationQueue mQueue = new OperationQueue();
    private BluetoothGatt mGatt;
    private int mState = BluetoothProfile.STATE_DISCONNECTED;
    private BaseTask mCurrent;

    public BleChannel(BleDevice device) {
        mDevice = device;
    }

    public void open(OperationCallback callback) {
        if (mQueue == null) {
            if (callback != null) {
                callback.onOpError(3, "channel has closed");
            }
            return;
        }
        mQueue.add(new Operation(MSG_OPEN, null, callback));
    }

    public RootCallback getRootCallback() {
        return mRootCallback;
    }

    public BluetoothGatt getGatt() {
        return mGatt;
    }

    /**
     * One of BluetoothProfile's STATE_ values.
     */
    public int getState() {
        return mState;
    }

    /**
     * Disconnects. The running task and the queued operations fail with error 3.
     */
    public void close() {
        if (mQueue == null) {
            return;
        }
        mQueue = null;
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
        mState = BluetoothProfile.STATE_DISCONNECTED;
        if (mCurrent != null) {
            mCurrent.mOperation.onError(3, "channel has closed");
            mCurrent.resultReady(false);
        }
        while (!mPending.isEmpty()) {
            mPending.poll().onError(3, "channel has closed");
        }
    }

    /**
     * Starts the task for the operation and returns true, or returns false for an operation that
     * the channel does not know, which then fails.
     */
    protected boolean onProcess(Operation op) {
        if (op.msg == MSG_OPEN) {
            new OpenTask(op).execute();
            return true;
        }
        return false;
    }

    private void processNext() {
        while (mCurrent == null && mQueue != null && !mPending.isEmpty()) {
            Operation op = mPending.poll();
            if (!onProcess(op)) {
                op.onError(-1, "unknown operation");
            }
        }
    }

    public class OperationQueue {
        /**
         * May be called from any thread: the operation is queued on the main thread.
         */
        public void add(final Operation op) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mQueue == null) {
                        op.onError(3, "channel has closed");
                        return;
                    }
                    mPending.add(op);
                    processNext();
                }
            });
        }
    }

    public static class Operation {
        public final int msg;
        public final Object para;
        private final OperationCallback callback;
        private int error;

        public Operation(int msg, Object para, OperationCallback callback) {
            this.msg = msg;
            this.para = para;
            this.callback = callback;
        }

        /**
         * Only the first error is reported.
         */
        public void onError(int code, String message) {
            if (error != 0) {
                return;
            }
            error = code;
            Log.w(TAG, "operation " + msg + " failed: " + code + " " + message);
            if (callback != null) {
                callback.onOpError(code, message);
            }
        }
    }

    /**
     * Gets the GATT events while it runs. It ends with resultReady, at the latest when the time-out
     * (none when 0) fires.
     */
    public abstract class BaseTask extends NoopBluetoothGattCallback {
        protected long mTimeout;
        protected final Operation mOperation;
        protected boolean mTimeIsOut;
        /**
         * The error a failed task ends with: the one its operation reported, else -1.
         */
        protected int mError = -1;
        private boolean mDone;
        private final Runnable mTimeoutAction = new Runnable() {
            @Override
            public void run() {
                mTimeIsOut = true;
                mOperation.onError(2, "timeout");
                resultReady(false);
            }
        };

        public BaseTask(long timeout, Operation operation) {
            mTimeout = timeout;
            mOperation = operation;
        }

        public void execute() {
            mCurrent = this;
            mRootCallback.addCallback(this);
            onPrepareAction();
            if (mTimeout > 0) {
                mHandler.postDelayed(mTimeoutAction, mTimeout);
            }
            doAction();
        }

        public void onPrepareAction() {
        }

        protected abstract void doAction();

        public void onPostAction(boolean success) {
        }

        /**
         * Only the first result counts.
         */
        protected void resultReady(boolean success) {
            if (mDone) {
                return;
            }
            mDone = true;
            mHandler.removeCallbacks(mTimeoutAction);
            mRootCallback.removeCallback(this);
            if (!success) {
                mOperation.onError(mError, "failed");
                mError = mOperation.error;
            }
            onPostAction(success);
            if (success && mOperation.callback != null) {
                mOperation.callback.onOpSuccess();
            }
            if (mCurrent == this) {
                mCurrent = null;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    processNext();
                }
            });
        }
    }

    private class OpenTask extends BaseTask {
        private final LinkedList<BluetoothGattCharacteristic> toNotify = new LinkedList<>();

        OpenTask(Operation op) {
            super(0L, op);
        }

        @Override
        protected void doAction() {
            mState = BluetoothProfile.STATE_CONNECTING;
            mGatt = mDevice.connectGatt(mRootCallback, mHandler);
            if (mGatt == null) {
                mState = BluetoothProfile.STATE_DISCONNECTED;
                resultReady(false);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (!gatt.discoverServices()) {
                    resultReady(false);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mOperation.onError(3, "disconnected, status " + status);
                resultReady(false);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                resultReady(false);
                return;
            }
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                        toNotify.add(characteristic);
                    }
                }
            }
            enableNextNotification(gatt);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            enableNextNotification(gatt);
        }

        /**
         * One descriptor write at a time: the next one starts from onDescriptorWrite.
         */
        private void enableNextNotification(BluetoothGatt gatt) {
            while (!toNotify.isEmpty()) {
                BluetoothGattCharacteristic characteristic = toNotify.poll();
                BluetoothGattDescriptor config = characteristic.getDescriptor(CLIENT_CONFIG);
                if (gatt.setCharacteristicNotification(characteristic, true) && config != null) {
                    config.setValue((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                            ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    if (gatt.writeDescriptor(config)) {
                        return;
                    }
                }
            }
            resultReady(true);
        }
    }

    /**
     * The callback of the GATT connection: it keeps the connection state and hands each event on
     * to the callbacks added.
     */
    public class RootCallback extends BluetoothGattCallback {
        private final List<BluetoothGattCallback> callbacks = new CopyOnWriteArrayList<>();

        public void addCallback(BluetoothGattCallback callback) {
            callbacks.add(callback);
        }

        public void removeCallback(BluetoothGattCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mState = newState;
            for (BluetoothGattCallback callback : callbacks) {
                callback.onConnectionStateChange(gatt, status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            for (BluetoothGattCallback callback : callbacks) {
                callback.onServicesDiscovered(gatt, status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            for (BluetoothGattCallback callback : callbacks) {
                callback.onCharacteristicWrite(gatt, characteristic, status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            for (BluetoothGattCallback callback : callbacks) {
                callback.onCharacteristicChanged(gatt, characteristic);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            for (BluetoothGattCallback callback : callbacks) {
                callback.onDescriptorWrite(gatt, descriptor, status);
            }
        }
    }
}
