package com.aliyun.iot.ilop.demo.utils;

import java.util.Random;

public class MathUtils {
    private static final Random RANDOM = new Random();

    /**
     * A random string of len bytes written as hex, two lowercase digits a byte.
     */
    public static String randomHexString(int len) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < len; i++) {
            hex.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return hex.toString();
    }
}
