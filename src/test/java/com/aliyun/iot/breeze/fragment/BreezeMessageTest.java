/*
 * Checks BreezeMessage.MessageAssembler, which rebuilds messages from PDU frames and hands each
 * finished one to its listener. It also checks how BreezePdu.parse and BreezeChannel.writePduValue
 * use the payload length stored in the header. Out-of-order, mixed or stray frames must yield no
 * message and must not block a later valid sequence. A PduFilter set on the assembler drops frames
 * before they are assembled.
 */
package com.aliyun.iot.breeze.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.bluetooth.BluetoothGattCharacteristic;

import com.aliyun.iot.breeze.BreezeChannel;
import com.aliyun.iot.breeze.util.PduFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BreezeMessageTest {

    @Test
    public void theAssemblerDropsFilteredPdusAndBrokenSequences() {
        // Receives every message the listener is handed.
        final List<BreezeMessage> messages = new ArrayList<>();
        BreezeMessage.MessageAssembler assembler = new BreezeMessage.MessageAssembler();
        assembler.setMessageListener(new BreezeMessage.MessageAssembler.MessageListener() {
            @Override
            public void onMessageAssembled(BreezeMessage m) {
                messages.add(m);
            }
        });
        // A 20-byte payload of cmd 5, seq 1 splits into at least the two frames used below.
        List<BreezePdu> pdus = new BreezeMessage(5, 1, new byte[20]).getPdus();
        // The second frame alone, and the first frame followed by one of another message.
        assembler.append(pdus.get(1).getBytes());
        assembler.append(pdus.get(0).getBytes());
        // A second frame from seq 2 breaks seq 1's sequence, so the pending first frame must not
        // combine with it.
        assembler.append(new BreezeMessage(5, 2, new byte[20]).getPdus().get(1).getBytes());
        assembler.append(pdus.get(1).getBytes());
        assertEquals(0, messages.size());
        // A two-byte fragment is appended as well; the later assertions show it neither yields a
        // message nor stops the next sequence from assembling.
        assembler.append(new byte[]{1, 5});

        // From here on, frames with cmd 15 are rejected before assembly.
        assembler.setFilter(new PduFilter() {
            @Override
            public boolean accept(BreezePdu pdu) {
                return pdu.getCmd() != 15;
            }
        });
        // An empty cmd 15 message fits in one frame and would complete at once, so no message
        // shows the filter dropped it.
        assembler.append(new BreezeMessage(15, 3, new byte[0]).getFirstPdu().getBytes());
        assertEquals(0, messages.size());
        // A clean first-then-second sequence after all the junk yields exactly one message with
        // the 20 zero bytes.
        assembler.append(pdus.get(0).getBytes());
        assembler.append(pdus.get(1).getBytes());
        assertEquals(1, messages.size());
        assertArrayEquals(new byte[20], messages.get(0).getPayload());
    }

    @Test
    public void bytesPastThePayloadAreNotSent() {
        // The header's last byte declares a payload of 2, so "ok" is the payload and the two
        // trailing zeros are padding.
        BreezePdu padded = BreezePdu.parse(new byte[]{1, 2, 0, 2, 'o', 'k', 0, 0});
        assertFalse(padded.hasFullBuffer());
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        // Only the header and the declared payload are written, so the characteristic value is 6
        // bytes instead of 8.
        BreezeChannel.writePduValue(c, padded);
        assertArrayEquals(new byte[]{1, 2, 0, 2, 'o', 'k'}, c.getValue());

        // A declared length of 3 with only 2 payload bytes present makes parse return null.
        assertNull(BreezePdu.parse(new byte[]{1, 2, 0, 3, 'o', 'k'}));
    }
}
