/*
 * Stand-in for the plugin framework's config table, which no registry serves.
 */
package com.aliyun.alink.sdk.bone.plugins.config;

import java.util.HashMap;
import java.util.Map;

public class BoneConfig {
    private static final Map<String, String> CONFIG = new HashMap<>();

    public static void set(String key, String value) {
        CONFIG.put(key, value);
    }
}
