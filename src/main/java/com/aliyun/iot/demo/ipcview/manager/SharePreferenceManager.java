package com.aliyun.iot.demo.ipcview.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.aliyun.iot.demo.ipcview.IPCViewHelper;

/**
 * The camera module's stored settings.
 */
public class SharePreferenceManager {
    private static final SharePreferenceManager INSTANCE = new SharePreferenceManager();
    private static final String AD_PRECISION = "ad_precision";

    public static SharePreferenceManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return IPCViewHelper.getInstance().getContext().getSharedPreferences("ipc_settings", Context.MODE_PRIVATE);
    }

    /**
     * Forgets every stored setting.
     */
    public void clear() {
        prefs().edit().clear().apply();
    }

    /**
     * 1 when ads may be personalised (the default), 0 when not.
     */
    public int getAdPrecision() {
        return prefs().getInt(AD_PRECISION, 1);
    }

    public void setAdPrecision(int precision) {
        prefs().edit().putInt(AD_PRECISION, precision).apply();
    }

    private String key(String iotId, String name) {
        return iotId + "_" + name;
    }

    /**
     * The account that owns the camera, as the camera was told when it was bound.
     */
    public String getDeviceOwner(String iotId) {
        return prefs().getString(key(iotId, "DevInfoOwner"), "");
    }

    public void setDeviceOwner(String iotId, String owner) {
        prefs().edit().putString(key(iotId, "DevInfoOwner"), owner).apply();
    }
}
