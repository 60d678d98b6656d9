/*
 * Splits outgoing payloads into PDUs and joins notified PDUs back into messages. The public
 * constructor numbers the frames from 0 to count - 1. MessageAssembler passes each notified value
 * through BreezePdu.parse and the optional PduFilter, keeps the frames in order, and on the last
 * frame builds a message from a copy of them for its listener. getPayload joins the frames'
 * payloads in list order.
 */
package com.aliyun.iot.breeze.fragment;

import com.aliyun.iot.breeze.util.PduFilter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A command and its payload, carried in one or more PDUs that share the msgId.
 */
public class BreezeMessage {
    private final List<BreezePdu> pdus;

    /**
     * Splits the payload into PDUs of at most BreezePdu.MAX_PAYLOAD bytes, up to 16 of them. An
     * empty payload still takes one PDU.
     */
    public BreezeMessage(int cmd, int msgId, byte[] payload) {
        // Rounds up: 33 bytes give (33 + 15) / 16 = 3 PDUs carrying 16, 16 and 1 bytes. 256 bytes
        // give 16 PDUs, the most allowed, and 257 bytes throw.
        int count = Math.max(1, (payload.length + BreezePdu.MAX_PAYLOAD - 1) / BreezePdu.MAX_PAYLOAD);
        if (count > BreezePdu.MAX_FRAMES) {
            throw new IllegalArgumentException("payload too long: " + payload.length);
        }
        pdus = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int from = i * BreezePdu.MAX_PAYLOAD;
            int to = Math.min(payload.length, from + BreezePdu.MAX_PAYLOAD);
            // Every PDU carries count - 1 as its last frame, which the assembler uses to recognise
            // the end of the message.
            pdus.add(new BreezePdu(msgId, cmd, i, count - 1, Arrays.copyOfRange(payload, from, to)));
        }
    }

    private BreezeMessage(List<BreezePdu> pdus) {
        this.pdus = pdus;
    }

    public BreezePdu getFirstPdu() {
        return pdus.get(0);
    }

    public List<BreezePdu> getPdus() {
        return pdus;
    }

    public byte[] getPayload() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (BreezePdu pdu : pdus) {
            byte[] payload = pdu.getPayload();
            out.write(payload, 0, payload.length);
        }
        return out.toByteArray();
    }

    /**
     * Collects notified PDUs into messages. A message starts with frame 0 and is complete with its
     * last frame. A PDU that does not follow the previous one of the same msgId and cmd drops the
     * message begun so far.
     */
    public static class MessageAssembler {
        /**
         * Frames of the message in progress. Frame i sits at index i, which the order check in
         * append relies on.
         */
        private final List<BreezePdu> pdus = new ArrayList<>();
        /**
         * Without a listener, complete messages are still built and then dropped.
         */
        private MessageListener listener;
        private PduFilter filter;

        public void setMessageListener(MessageListener listener) {
            this.listener = listener;
        }

        /**
         * PDUs that the filter does not accept are dropped before assembly.
         */
        public void setFilter(PduFilter filter) {
            this.filter = filter;
        }

        /**
         * Takes the value of one notification. Values that are not a PDU are dropped.
         */
        public void append(byte[] value) {
            BreezePdu pdu = BreezePdu.parse(value);
            if (pdu == null || (filter != null && !filter.accept(pdu))) {
                return;
            }
            // Frame 0 always starts over and discards any unfinished message, even one with
            // another msgId.
            if (pdu.getFrame() == 0) {
                pdus.clear();
            } else if (pdus.isEmpty() || pdu.getFrame() != pdus.size()
                    || pdu.getMsgId() != pdus.get(0).getMsgId() || pdu.getCmd() != pdus.get(0).getCmd()) {
                // For example, frames 0, 1 and then 3: 3 differs from the size 2, so everything is
                // dropped, and later frames are ignored until a new frame 0 arrives.
                pdus.clear();
                return;
            }
            pdus.add(pdu);
            if (pdu.getFrame() == pdu.getLastFrame()) {
                // Copied so that clearing the working list does not empty the delivered message.
                BreezeMessage m = new BreezeMessage(new ArrayList<>(pdus));
                pdus.clear();
                if (listener != null) {
                    listener.onMessageAssembled(m);
                }
            }
        }

        public interface MessageListener {
            void onMessageAssembled(BreezeMessage m);
        }
    }
}
