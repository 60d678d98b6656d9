/*
 * Encodes and decodes the 4-byte header over one byte array, which both constructors keep as the
 * only state. The getters read the fields straight from that array, and parse checks only lengths.
 */
package com.aliyun.iot.breeze.fragment;

import java.util.Arrays;

/**
 * One write or notification of a Breeze message, the same layout both ways: a 4-byte header, then
 * the payload.
 * <pre>
 * byte 0  msgId
 * byte 1  cmd
 * byte 2  frames: index of the last frame (high 4 bits), index of this frame (low 4 bits)
 * byte 3  payload length, at most MAX_PAYLOAD
 * </pre>
 */
public class BreezePdu {
    public static final int HEADER_LENGTH = 4;
    /**
     * A 20-byte write, the most that a connection with the default MTU takes, less the header.
     */
    public static final int MAX_PAYLOAD = 16;
    /**
     * Frame and last frame get four bits each, so their indices run from 0 to 15.
     */
    static final int MAX_FRAMES = 16;

    private final byte[] bytes;

    private BreezePdu(byte[] bytes) {
        this.bytes = bytes;
    }

    BreezePdu(int msgId, int cmd, int frame, int lastFrame, byte[] payload) {
        bytes = new byte[HEADER_LENGTH + payload.length];
        // msgId and cmd keep only their low 8 bits.
        bytes[0] = (byte) msgId;
        bytes[1] = (byte) cmd;
        // For example, frame 1 of a three-PDU message (last frame 2) gives 0x21.
        bytes[2] = (byte) (lastFrame << 4 | frame);
        // BreezeMessage keeps payloads at or below MAX_PAYLOAD, so the length fits in this byte.
        bytes[3] = (byte) payload.length;
        System.arraycopy(payload, 0, bytes, HEADER_LENGTH, payload.length);
    }

    /**
     * Returns null for bytes shorter than the header or than the payload length it gives. Bytes
     * past the payload are kept, and then the PDU has no full buffer.
     */
    public static BreezePdu parse(byte[] bytes) {
        // The length byte is read as unsigned, so a header that states 200 needs at least 204
        // bytes.
        if (bytes == null || bytes.length < HEADER_LENGTH || bytes.length < HEADER_LENGTH + (bytes[3] & 0xFF)) {
            return null;
        }
        // The array is kept as given, not copied.
        return new BreezePdu(bytes);
    }

    public int getMsgId() {
        return bytes[0] & 0xFF;
    }

    public int getCmd() {
        return bytes[1] & 0xFF;
    }

    int getFrame() {
        return bytes[2] & 0x0F;
    }

    int getLastFrame() {
        return (bytes[2] & 0xF0) >> 4;
    }

    public int getPayloadLength() {
        return bytes[3] & 0xFF;
    }

    byte[] getPayload() {
        // Stops at the stated length, so any trailing bytes are left out.
        return Arrays.copyOfRange(bytes, HEADER_LENGTH, HEADER_LENGTH + getPayloadLength());
    }

    /**
     * True when the buffer holds the header and the payload and nothing more.
     */
    public boolean hasFullBuffer() {
        return bytes.length == HEADER_LENGTH + getPayloadLength();
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public String toString() {
        return "BreezePdu{msgId=" + getMsgId() + ", cmd=" + getCmd() + ", frame=" + getFrame() + "/" + getLastFrame()
                + ", payloadLength=" + getPayloadLength() + "}";
    }
}
