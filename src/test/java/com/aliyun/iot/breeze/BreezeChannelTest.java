/*
 * Tests BreezeChannel against a device played through Robolectric shadows. The shadow
 * BluetoothDevice hands out a BluetoothGatt, and deviceConnects gives it the Ali service and
 * reports the link as up. Every characteristic write the channel makes is captured through its
 * root callback, and deviceNotifies feeds a message back to the channel PDU by PDU as
 * notifications. Work the channel posts runs only when the main looper is idled, so the tests idle
 * between steps. JUnit builds a new instance for each test, so the recorded lists start empty.
 */
package com.aliyun.iot.breeze;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Looper;

import com.aliyun.iot.ble.BleDevice;
import com.aliyun.iot.ble.IChannel;
import com.aliyun.iot.breeze.api.IBreeze;
import com.aliyun.iot.breeze.api.IBreezeDevice;
import com.aliyun.iot.breeze.fragment.BreezeMessage;
import com.aliyun.iot.breeze.fragment.BreezePdu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BreezeChannelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01");
    /**
     * Values of the characteristic writes the channel has completed, in order.
     */
    private final List<byte[]> written = new ArrayList<>();
    /**
     * One entry for each answer to a request, as "code:payload". For example, "1:ok" is a reply
     * and "2:null" is a timeout with no payload.
     */
    private final List<String> results = new ArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;
    /**
     * Set to false before openChannel to give the device no write-without-response characteristic.
     */
    private boolean withoutResponse = true;

    private final IBreezeDevice.ResponseCallback response = new IBreezeDevice.ResponseCallback() {
        @Override
        public void onResponse(int code, byte[] payload) {
            results.add(code + ":" + (payload == null ? null : new String(payload)));
        }
    };

    /**
     * Runs the work posted to the paused main looper, including delayed work that is already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's side of a connection: the Ali service, then the link comes up. */
    private void deviceConnects(BreezeChannel channel) {
        // Idling first lets the open() call create the connection, whose gatt get(0) then picks
        // up.
        idle();
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(GattUuids.SERVICE_ALI, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(GattUuids.CHARACTERISTIC_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        if (withoutResponse) {
            service.addCharacteristic(new BluetoothGattCharacteristic(GattUuids.CHARACTERISTIC_WRITE_WITHOUT_RESPONSE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        notify = new BluetoothGattCharacteristic(UUID.fromString("0000ffb3-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        // Added on the channel's root callback, so the test sees each write the channel makes.
        channel.getRootCallback().addCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                written.add(c.getValue());
            }
        });
        // The service is put in place before the connection is reported.
        shadowOf(gatt).notifyConnection(device.getAddress());
        idle();
    }

    /**
     * Opens with a null callback, then plays the device's side until the link is up.
     */
    private BreezeChannel openChannel() {
        BreezeChannel channel = new BreezeChannel(new BleDevice(context, device), new BreezeMessage.MessageAssembler());
        channel.open(null);
        deviceConnects(channel);
        return channel;
    }

    private void deviceNotifies(BreezeMessage m) {
        // Each PDU of the message arrives as a notification of its own.
        for (BreezePdu pdu : m.getPdus()) {
            notify.setValue(pdu.getBytes());
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        }
        idle();
    }

    /** The README's example: scan, connect the found device's channel, send a request, read the answer. */
    @Test
    public void aScannedDeviceAnswersARequest() {
        final BreezeScanner scanner = new BreezeScanner();
        // An array, so the anonymous callback can hand the channel out to the test.
        final BreezeChannel[] channel = new BreezeChannel[1];
        scanner.startScan(new IBreeze.LeScanCallBack() {
            @Override
            public void onLeScan(BreezeDeviceDescriptor descriptor, int rssi, byte[] scanRecord) {
                // Scanning stops at the first device found, so one advertisement yields one
                // channel.
                scanner.stopScan(this);
                channel[0] = new BreezeChannel(new BleDevice(context, descriptor.getBluetoothDevice()),
                        new BreezeMessage.MessageAssembler());
                channel[0].open(null);
                // The request is sent before the link is up, and it is written only once
                // deviceConnects has run.
                channel[0].sendRequest(new BreezeMessage(2, 7, "status?".getBytes()), response);
            }
        });
        BreezeScannerTest.advertise(device, BreezeScannerTest.BREEZE);
        idle();
        deviceConnects(channel[0]);

        assertEquals(1, written.size());
        // The first byte is the message's second argument, 7, and the second byte is its command,
        // 2. The third byte is 0 for a message of one PDU. The fourth byte is the payload length,
        // 7 for "status?", and the payload follows.
        assertArrayEquals(new byte[]{7, 2, 0, 7, 's', 't', 'a', 't', 'u', 's', '?'}, written.get(0));
        // Until a reply arrives, the request is still waiting.
        assertTrue(results.isEmpty());
        // A command-3 reply carrying the same second argument, 7, answers the command-2 request
        // with code 1 and the payload "ok".
        deviceNotifies(new BreezeMessage(3, 7, "ok".getBytes()));
        assertEquals("[1:ok]", results.toString());
    }

    /** Sends a one-PDU message on the write-without-response characteristic; its outcomes. */
    private static List<String> sendWithoutResponse(BreezeChannel channel) {
        final List<String> ops = new ArrayList<>();
        // Command 47 goes out on the write-without-response characteristic, as the next test's
        // assertions check.
        channel.sendMessage(new BreezeMessage(47, 1, new byte[]{9}), new IChannel.OperationCallback() {
            @Override
            public void onOpSuccess() {
                ops.add("ok");
            }

            @Override
            public void onOpError(int code, String message) {
                ops.add("error " + code);
            }
        });
        idle();
        return ops;
    }

    @Test
    public void aMessageIsWrittenWithoutWaitingForAnAnswer() {
        BreezeChannel channel = openChannel();
        List<String> ops = sendWithoutResponse(channel);
        assertEquals("[ok]", ops.toString());
        // This follows the same header layout: second argument 1, command 47, 0, payload length 1,
        // then the byte 9.
        assertArrayEquals(new byte[]{1, 47, 0, 1, 9}, written.get(0));
        BluetoothGattCharacteristic c = gatt.getService(GattUuids.SERVICE_ALI).getCharacteristic(GattUuids.CHARACTERISTIC_WRITE_WITHOUT_RESPONSE);
        assertEquals(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, c.getWriteType());
        assertArrayEquals(written.get(0), c.getValue());
    }

    @Test
    public void aMessageFailsWhenTheDeviceLacksItsCharacteristic() {
        // Without that characteristic the send fails with error 3 and nothing is written.
        withoutResponse = false;
        BreezeChannel channel = openChannel();
        List<String> ops = sendWithoutResponse(channel);
        assertEquals("[error 3]", ops.toString());
        assertTrue(written.isEmpty());
    }

    @Test
    public void aRequestWithNoAnswerTimesOutAfterSevenSeconds() {
        BreezeChannel channel = openChannel();
        channel.sendRequest(new BreezeMessage(2, 1, new byte[0]), response);
        // At 6.9 s the request has not timed out yet; 200 ms later it has, with code 2 and no
        // payload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("[2:null]", results.toString());
    }

    @Test
    public void aClosedChannelRefusesRequestsAndEndsTheRunningOne() {
        BreezeChannel channel = openChannel();
        channel.sendRequest(new BreezeMessage(13, 1, new byte[0]), response);
        idle();
        // Closing the channel ends the running request with code 3.
        channel.close();
        idle();
        assertEquals("[3:null]", results.toString());
        assertEquals(BluetoothProfile.STATE_DISCONNECTED, channel.getState());

        // A request on a closed channel returns false and still calls its callback with code 3.
        assertFalse(channel.sendRequest(new BreezeMessage(13, 2, new byte[0]), response));
        assertEquals("[3:null, 3:null]", results.toString());
    }

    @Test
    public void aDeviceErrorPduFailsTheRequest() {
        BreezeChannel channel = openChannel();
        channel.sendRequest(new BreezeMessage(2, 1, new byte[0]), response);
        idle();
        // Command 15 from the device fails the waiting request with code -1.
        deviceNotifies(new BreezeMessage(15, 1, new byte[0]));
        assertEquals("[-1:null]", results.toString());
    }

    @Test
    public void aLongMessageIsSplitAndAssembledAgain() {
        BreezeChannel channel = openChannel();
        final List<BreezeMessage> received = new ArrayList<>();
        channel.addMessageCallback(new Breeze.OnMessageCallback() {
            @Override
            public void onMessage(BreezeMessage message) {
                received.add(message);
            }
        });
        byte[] payload = new byte[40];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) i;
        }
        // Forty bytes go out as three PDUs of 16, 16 and 8 bytes. Their third bytes count up from
        // 0x20 and their fourth bytes hold each PDU's length, so the last PDU is 4 + 8 = 12 bytes.
        channel.sendMessage(new BreezeMessage(5, 3, payload), null);
        idle();

        assertEquals(3, written.size());
        assertArrayEquals(new byte[]{3, 5, 0x20, 16}, java.util.Arrays.copyOf(written.get(0), 4));
        assertArrayEquals(new byte[]{3, 5, 0x21, 16}, java.util.Arrays.copyOf(written.get(1), 4));
        assertArrayEquals(new byte[]{3, 5, 0x22, 8}, java.util.Arrays.copyOf(written.get(2), 4));
        assertEquals(12, written.get(2).length);

        // The device echoes the three PDUs back.
        for (byte[] value : written) {
            // No idle follows, so the rebuilt message has to reach onMessage during these calls.
            notify.setValue(value);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        }
        // The three PDUs come back as one message with command 5 and the original 40 bytes.
        assertEquals(1, received.size());
        assertEquals(5, received.get(0).getFirstPdu().getCmd());
        assertArrayEquals(payload, received.get(0).getPayload());
    }

    @Test
    public void onlyTheMatchingReplyAnswersARequest() {
        BreezeChannel channel = openChannel();
        // A command-13 request is answered by command 14 with the same second argument, 4. Command
        // 3 with 4 does not answer it.
        channel.sendRequest(new BreezeMessage(13, 4, new byte[0]), response);
        idle();
        // A reply to the other kind of request is ignored.
        deviceNotifies(new BreezeMessage(3, 4, "no".getBytes()));
        assertTrue(results.isEmpty());
        deviceNotifies(new BreezeMessage(14, 4, "yes".getBytes()));
        assertEquals("[1:yes]", results.toString());

        // A matching reply with another msgId fails the request.
        channel.sendRequest(new BreezeMessage(2, 5, new byte[0]), response);
        idle();
        // Command 3 does answer command 2, but here the second argument is 6 instead of 5, which
        // fails the request with -1.
        deviceNotifies(new BreezeMessage(3, 6, new byte[0]));
        assertEquals("[1:yes, -1:null]", results.toString());
    }

    @Test
    public void requestsWaitForTheConnectionAndFailWhenItDrops() {
        BreezeChannel channel = new BreezeChannel(new BleDevice(context, device), new BreezeMessage.MessageAssembler());
        channel.open(null);
        channel.sendRequest(new BreezeMessage(2, 1, new byte[0]), response);
        idle();
        // Before the link is up, the request waits instead of failing.
        assertEquals(BluetoothProfile.STATE_CONNECTING, channel.getState());
        assertTrue(results.isEmpty());
        // A failed connection attempt fails the waiting request with code 3.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_FAILURE, BluetoothProfile.STATE_DISCONNECTED);
        idle();
        assertEquals("[3:null]", results.toString());
    }
}
