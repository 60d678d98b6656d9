package com.aliyun.iot.ilop.demo.utils;

/**
 * The newest app version that the update server offers, and where to download it.
 */
public class UpdateInfo {
    private final int versionCode;
    private final String url;

    public UpdateInfo(int versionCode, String url) {
        this.versionCode = versionCode;
        this.url = url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }
}
