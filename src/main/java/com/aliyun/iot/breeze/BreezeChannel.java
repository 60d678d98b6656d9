/*
 * Sends BreezeMessages over a BLE GATT connection and fans incoming messages out to registered
 * listeners. Each send becomes a queued operation with code 509; onProcess turns it into a
 * BreezeWriteTask, which writes the message's PDUs one at a time and starts the next only when the
 * previous write is acknowledged. Incoming notifications reach BreezeGattCallback, are appended to
 * the message assembler, and each complete message is passed by the assembler's listener to
 * notifyMessage. A task that expects a reply joins the listener list while it runs and ends on a
 * matching reply, an error or its 7-second timeout. close removes the GATT callback that the
 * constructor added.
 */
package com.aliyun.iot.breeze;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import com.aliyun.iot.ble.BleChannel;
import com.aliyun.iot.ble.BleDevice;
import com.aliyun.iot.ble.GattHelper;
import com.aliyun.iot.ble.IChannel;
import com.aliyun.iot.ble.NoopBluetoothGattCallback;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.breeze.api.Config;
import com.aliyun.iot.breeze.api.IBreezeDevice;
import com.aliyun.iot.breeze.fragment.BreezeMessage;
import com.aliyun.iot.breeze.fragment.BreezePdu;
import com.aliyun.iot.breeze.util.PduFilter;
import com.aliyun.iot.breeze.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BreezeChannel extends BleChannel {
    /**
     * Shared by both directions: the GATT callback appends raw notification bytes here, and the
     * listener set in the constructor receives the reassembled messages.
     */
    private BreezeMessage.MessageAssembler messageAssembler;
    private final BreezeGattCallback gattCallback;

    public BreezeChannel(BleDevice bleDevice, BreezeMessage.MessageAssembler assembler) {
        super(bleDevice);
        this.messageAssembler = assembler;
        assembler.setMessageListener(new BreezeMessage.MessageAssembler.MessageListener() {
            @Override
            public void onMessageAssembled(BreezeMessage m) {
                notifyMessage(m);
            }
        });

        this.gattCallback = new BreezeGattCallback();
        // Without this registration, notifications never reach the assembler; close undoes it.
        getRootCallback().addCallback(this.gattCallback);
    }


    /**
     * Created lazily by getCallbacks, so it stays null until the first addMessageCallback;
     * notifyMessage and removeMessageCallback both allow for that.
     */
    private List<Breeze.OnMessageCallback> callbacks;

    protected void notifyMessage(BreezeMessage m) {
        if (callbacks != null) {
            // The loop walks the live list by index, so every registered callback, including any
            // running BreezeWriteTask, sees each assembled message.
            for (int i = 0; i < callbacks.size(); i++) {
                Breeze.OnMessageCallback callback = callbacks.get(i);
                callback.onMessage(m);
            }
        }
    }

    /**
     * 配置PDU过滤器.
     */
    public void setFilter(PduFilter f) {
        messageAssembler.setFilter(f);
    }

    @Override
    public void close() {
        super.close();
        getRootCallback().removeCallback(this.gattCallback);
    }

    /**
     * 发送breezemessage.
     */
    public boolean sendMessage(BreezeMessage m, IChannel.OperationCallback c) {
        // A null queue is treated as a closed channel: error 3 goes to the callback and nothing is
        // queued.
        if (mQueue == null) {
            if (c != null) {
                c.onOpError(3, "channel has closed");
            }
            return false;
        }
        // BreezeWriteTask reads this array back by position: message, response callback (none for
        // a plain send), needResponse.
        Operation op = new Operation(509, new Object[]{m, null, false}, c);
        mQueue.add(op);
        return true;
    }

    /**
     * 发送breezemessage，等待response返回
     *
     * @param c 不要传null，否则response将丢弃.
     */
    public boolean sendRequest(BreezeMessage m, IBreezeDevice.ResponseCallback c) {
        if (mQueue == null) {
            if (c != null) {
                c.onResponse(3, null);
            }
            return false;
        }
        // needResponse is true here, so the outcome reaches c only from onPostAction, and the
        // operation callback is left empty.
        Operation op = new Operation(509, new Object[]{m, c, true}, new OperationCallback() {
            @Override
            public void onOpSuccess() {
                // response内统一进行回调
            }

            @Override
            public void onOpError(int ec, String msg) {
                // response内统一进行回调
            }
        });
        mQueue.add(op);
        return true;
    }

    @Override
    protected boolean onProcess(Operation op) {
        // Codes 509 and 505 both run as a BreezeWriteTask; 507 is only logged and, like any other
        // code, is passed on to the base class.
        if (op.msg == 509) {
            new BreezeWriteTask(op).execute();
            return true;
        } else if (op.msg == 505) {
            new BreezeWriteTask(op).execute();
            return true;
        } else if (op.msg == 507) {
            Log.w("BreezeChannel", "MSG_WRITE_OTA not impl.");
        }
        return super.onProcess(op);
    }

    /**
     * One task per queued message; it also acts as a message listener so that it can catch the
     * reply to a request.
     */
    class BreezeWriteTask extends BaseTask implements Breeze.OnMessageCallback {
        private final BreezeMessage message;
        private final IBreezeDevice.ResponseCallback callback;
        private final boolean needResponse;
        private final BluetoothGattCharacteristic characteristic;

        private BreezePdu currentPdu;
        /**
         * Index of the PDU most recently written.
         */
        private int pduIndex;
        /**
         * Set by resultReady, so write acknowledgements that arrive afterwards send no further
         * PDUs.
         */
        private boolean finished;
        /**
         * Message id of the first PDU; a reply must carry the same id to succeed.
         */
        private int expectedMsgId;
        private byte[] responsePayload;

        BreezeWriteTask(Operation operation) {
            super(0L, operation);
            message = (BreezeMessage) ((Object[]) operation.para)[0];
            callback = (IBreezeDevice.ResponseCallback) ((Object[]) operation.para)[1];
            needResponse = (Boolean) ((Object[]) operation.para)[2];
            // The timeout covers the whole message, including the wait for a reply; when it
            // expires, onPostAction reports error 2.
            mTimeout = 7000L;

            currentPdu = message.getFirstPdu();
            // Command 47 goes to the write-without-response characteristic; every other command
            // uses the acknowledged write characteristic. A failed lookup is only reported when
            // doAction runs.
            if (currentPdu.getCmd() == 47) {
                characteristic = Util.find(getGatt(), GattUuids.SERVICE_ALI, GattUuids.CHARACTERISTIC_WRITE_WITHOUT_RESPONSE);
                if (characteristic != null) {
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                }
            } else {
                characteristic = Util.find(getGatt(), GattUuids.SERVICE_ALI, GattUuids.CHARACTERISTIC_WRITE);
            }
        }

        @Override
        public void onPrepareAction() {
            super.onPrepareAction();
            // Registers as a listener so onMessage can see replies; onPostAction removes it.
            addMessageCallback(this);
        }

        @Override
        protected void doAction() {
            // Both checks run before anything is written, and each failure reports error 3 and
            // ends the task.
            if (BreezeChannel.this.getState() == BluetoothProfile.STATE_DISCONNECTED) {
                mOperation.onError(3, "channel is disconnected.");
                resultReady(false);
                return;
            }

            if (characteristic == null) {
                mOperation.onError(3, "character is null");
                resultReady(false);
                return;
            }

            // Only the first PDU is written here; the rest follow from onCharacteristicWrite.
            pduIndex = 0;
            expectedMsgId = message.getPdus().get(0).getMsgId();
            writePduValue(characteristic, message.getPdus().get(pduIndex));
            GattHelper.writeCharacteristic(getGatt(), characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // A failed write is ignored, so the task then ends by timeout or through onMessage.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            if (finished) {
                return;
            }
            // Example with 3 PDUs: the acknowledgements for indexes 0 and 1 trigger the writes of
            // 1 and 2, and the acknowledgement for 2 either completes a plain send or leaves a
            // request waiting for its reply.
            if (pduIndex == message.getPdus().size() - 1) {
                if (!needResponse) {
                    resultReady(true);
                }
            } else { //还有后续pdu
                // The connection is checked again before each further PDU, not only before the
                // first.
                if (BreezeChannel.this.getState() == BluetoothProfile.STATE_DISCONNECTED) {
                    mOperation.onError(3, "channel is disconnected.");
                    resultReady(false);
                    return;
                }
                pduIndex += 1;
                currentPdu = message.getPdus().get(pduIndex);
                writePduValue(characteristic, currentPdu);
                GattHelper.writeCharacteristic(getGatt(), this.characteristic);
            }
        }

        @Override
        public void onPostAction(boolean suc) {
            super.onPostAction(suc);

            // The task is removed whatever the outcome, so finished tasks stay off the listener
            // list.
            BreezeChannel.this.removeMessageCallback(this);
            if (suc) {
                Breeze.runOnUiHandler(new Runnable() {
                    @Override
                    public void run() {
                        // Only requests with a callback receive a result here; the payload is the
                        // one stored by onMessage.
                        if (needResponse && callback != null) {
                            callback.onResponse(1, responsePayload);
                        }
                    }
                });
            } else {
                Breeze.runOnUiHandler(new Runnable() {
                    @Override
                    public void run() {
                        if (needResponse && callback != null) {
                            // A timeout replaces mError with 2, so the caller can tell it apart
                            // from other failures.
                            if (mTimeIsOut) {
                                mError = 2;
                            }
                            callback.onResponse(mError, null);
                        }
                    }
                });
            }

        }

        @Override
        public void onMessage(BreezeMessage m) {
            // Replies are matched on their first PDU's msg id and command.
            int msgId = m.getPdus().get(0).getMsgId();
            int cmd = m.getPdus().get(0).getCmd();
            int requestCmd = message.getFirstPdu().getCmd();

            if (cmd == 15) { //返回异常通知命令直接失败
                Log.w("BreezeChannel", "收到设备\"异常指令通知\" cmd:" + cmd);
                resultReady(false);
            }

            // Command 15 has already failed the task, and processing continues; for a request it
            // then matches neither reply pair below and returns.
            if (!needResponse) {
                return;
            }

            // only a reply that matches the sent request completes it
            boolean shouldHandle =
                    (requestCmd == 2 && 3 == cmd || requestCmd == 13 && 14 == cmd);
            // Only request 2 answered by 3, or request 13 answered by 14, counts as a reply; any
            // other message is ignored and the task keeps waiting.
            if (!shouldHandle) {
                return;
            }

            // A matching command with a different msg id fails the request instead of waiting
            // longer.
            if (expectedMsgId == msgId) {
                responsePayload = m.getPayload();
                resultReady(true);
            } else {
                Log.w("BreezeChannel", "expected msgid:" + expectedMsgId + " but rcvd:" + msgId);
                resultReady(false);
            }
        }

        @Override
        protected void resultReady(boolean suc) {
            super.resultReady(suc);
            finished = true;
        }
    }

    /**
     * Picks how many bytes of the PDU buffer to send: with a full buffer, the header alone if the
     * payload is empty, otherwise the whole buffer; with a partial buffer, the header plus the
     * payload length, e.g. HEADER_LENGTH + 5 for a 5-byte payload.
     */
    public static void writePduValue(BluetoothGattCharacteristic characteristic, BreezePdu pdu) {
        byte[] valueBeSent;
        if (pdu.hasFullBuffer()) {
            if (pdu.getPayloadLength() == 0) {
                valueBeSent = Arrays.copyOfRange(pdu.getBytes(), 0, BreezePdu.HEADER_LENGTH);
            } else {
                valueBeSent = pdu.getBytes();
            }
        } else {
            valueBeSent = Arrays.copyOfRange(pdu.getBytes(), 0, BreezePdu.HEADER_LENGTH + pdu.getPayloadLength());
        }
        characteristic.setValue(valueBeSent);
    }

    private List<Breeze.OnMessageCallback> getCallbacks() {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        return callbacks;
    }

    public void addMessageCallback(Breeze.OnMessageCallback callback) {
        getCallbacks().add(callback);
    }

    public void removeMessageCallback(Breeze.OnMessageCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }


    class BreezeGattCallback extends NoopBluetoothGattCallback {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Debug logging parses its own copy of the value; the assembler below still receives
            // the raw bytes.
            if (Config.DEBUG_BREEZE_PROTOCOL) {
                BreezePdu pdu = BreezePdu.parse(characteristic.getValue());

                StringBuilder sb = new StringBuilder();
                Util.dump(sb, 9, pdu);
                String s = "rcvd pdu:" + pdu + "\n" + sb.toString();
                if (pdu.getCmd() == 15) {
                    Log.w("BreezeChannel", s);
                } else {
                    Log.i("BreezeChannel", s);
                }
            }

            if (characteristic != null) {
                byte[] value = characteristic.getValue();
                // Null or empty values, or a missing assembler, are skipped, so only non-empty
                // notifications are appended.
                if (value != null && value.length > 0) {
                    if (messageAssembler != null) {
                        messageAssembler.append(value);
                    }
                }
            }
        }
    }
}
