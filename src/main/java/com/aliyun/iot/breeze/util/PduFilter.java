/*
 * A predicate that MessageAssembler checks after parsing; a false result leaves its frame list
 * untouched.
 */
package com.aliyun.iot.breeze.util;

import com.aliyun.iot.breeze.fragment.BreezePdu;

/**
 * Decides which notified PDUs the message assembler takes.
 */
public interface PduFilter {
    boolean accept(BreezePdu pdu);
}
