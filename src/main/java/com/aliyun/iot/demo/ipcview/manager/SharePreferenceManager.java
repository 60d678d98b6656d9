/*
 * Keeps every value in one private SharedPreferences file, ipc_settings. Keys are the camera id,
 * an underscore and the value's name; only the ad choice has no camera part. Typed getters return
 * a fixed default when nothing is stored. Setters go through put, which saves the value and then
 * calls each listener in turn. Writes use apply, so a new value can be read at once while the disk
 * write happens later.
 */
package com.aliyun.iot.demo.ipcview.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.aliyun.iot.demo.ipcview.IPCViewHelper;
import com.aliyun.iot.demo.ipcview.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The camera module's stored settings, most of them per camera (iotId) as the camera last
 * reported them. Each setter but setStorageRecordModeNoNotify tells the registered listeners, on
 * the setter's thread, which value changed: the pages' *_key string for the values they show,
 * else the value's thing-model name.
 */
public class SharePreferenceManager {
    private static final SharePreferenceManager INSTANCE = new SharePreferenceManager();
    /**
     * Stored without the camera prefix, so this one value covers the whole app.
     */
    private static final String AD_PRECISION = "ad_precision";

    /**
     * A listener registered twice is called twice for each change.
     */
    private final List<OnCallSetListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnCallSetListener {
        void onCallSet(String key);
    }

    public static SharePreferenceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, not cached; the helper's context must already be set, and one file
     * serves every camera.
     */
    private SharedPreferences prefs() {
        return IPCViewHelper.getInstance().getContext().getSharedPreferences("ipc_settings", Context.MODE_PRIVATE);
    }

    public void registerOnCallSetListener(OnCallSetListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes one registration of listener; a listener that was never registered is ignored.
     */
    public void unRegisterOnCallSetListener(OnCallSetListener listener) {
        listeners.remove(listener);
    }

    /**
     * Forgets every stored setting.
     */
    public void clear() {
        // Removes the per-camera values and the ad choice alike, and tells no listener; the
        // getters then return their defaults.
        prefs().edit().clear().apply();
    }

    /**
     * 1 when ads may be personalised (the default), 0 when not.
     */
    public int getAdPrecision() {
        return prefs().getInt(AD_PRECISION, 1);
    }

    /**
     * Writes directly and notifies no listener.
     */
    public void setAdPrecision(int precision) {
        prefs().edit().putInt(AD_PRECISION, precision).apply();
    }

    /**
     * iotId abc and AlarmMode give the key abc_AlarmMode; a null iotId gives null_AlarmMode.
     */
    private String key(String iotId, String name) {
        return iotId + "_" + name;
    }

    private int getInt(String iotId, String name, int def) {
        return prefs().getInt(key(iotId, name), def);
    }

    /**
     * getFloat falls back to 0 and getBoolean to false when the key is absent.
     */
    private float getFloat(String iotId, String name) {
        return prefs().getFloat(key(iotId, name), 0);
    }

    private boolean getBoolean(String iotId, String name) {
        return prefs().getBoolean(key(iotId, name), false);
    }

    private String getString(String iotId, String name) {
        return prefs().getString(key(iotId, name), "");
    }

    /**
     * Stores the value and tells the listeners: with the string keyRes names, or with name when
     * keyRes is 0.
     */
    private void put(String iotId, String name, Object value, int keyRes) {
        // Every write is announced, even when the value did not change. The value is saved first,
        // so a listener that calls the matching getter inside onCallSet already reads the new
        // value.
        save(iotId, name, value);
        // setAlarmMode sends the text of alarm_mode_key, while setDayNightMode sends DayNightMode
        // itself. A listener must compare against whichever form the setter uses.
        String changed = keyRes == 0 ? name : IPCViewHelper.getInstance().getContext().getString(keyRes);
        // Listeners run one after another on the caller's thread. The loop reads a snapshot of the
        // copy-on-write list, so a listener may unregister itself here.
        for (OnCallSetListener listener : listeners) {
            listener.onCallSet(changed);
        }
    }

    /**
     * Picks the editor method by the value's runtime type, which comes from autoboxing in the
     * setters: int becomes Integer, float becomes Float, boolean becomes Boolean.
     */
    private void save(String iotId, String name, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key(iotId, name), (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key(iotId, name), (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key(iotId, name), (Boolean) value);
        } else {
            // Every other type is cast to String, so a Long or a Double would throw
            // ClassCastException; a null value also ends up here.
            editor.putString(key(iotId, name), (String) value);
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    /**
     * Most int getters default to 0, so a camera that never reported reads the same as one that
     * reported 0. Only getAutoLocate and getAlertSwitch use -1 to tell the two apart.
     */
    public int getAlarmFrequencyLevel(String iotId) {
        return getInt(iotId, "AlarmFrequencyLevel", 0);
    }

    public void setAlarmFrequencyLevel(String iotId, int level) {
        put(iotId, "AlarmFrequencyLevel", level, 0);
    }

    /**
     * 0 smart, 1 all day, 2 at the planned times.
     */
    public int getAlarmMode(String iotId) {
        return getInt(iotId, "AlarmMode", 0);
    }

    public void setAlarmMode(String iotId, int mode) {
        // Listeners receive the text of alarm_mode_key, not AlarmMode; every setter that passes a
        // resource works the same way.
        put(iotId, "AlarmMode", mode, R.string.alarm_mode_key);
    }

    /**
     * 1 when the camera raises alarms by itself.
     */
    public int getAlarmSwitch(String iotId) {
        return getInt(iotId, "AlarmSwitch", 0);
    }

    public void setAlarmSwitch(String iotId, int alarmSwitch) {
        put(iotId, "AlarmSwitch", alarmSwitch, R.string.alarm_switch_key);
    }

    /**
     * Intelligent tracking: 1 on, 0 off, -1 when the camera has not reported it.
     */
    public int getAutoLocate(String iotId) {
        return getInt(iotId, "IntelligentTracking", -1);
    }

    public void setAutoLocate(String iotId, int autoLocate) {
        // Stored under IntelligentTracking, while listeners get the text of auto_locate_key.
        put(iotId, "IntelligentTracking", autoLocate, R.string.auto_locate_key);
    }

    public int getDayNightMode(String iotId) {
        return getInt(iotId, "DayNightMode", 0);
    }

    public void setDayNightMode(String iotId, int mode) {
        put(iotId, "DayNightMode", mode, 0);
    }

    public int getHumanDection(String iotId) {
        return getInt(iotId, "HumanDetection", 0);
    }

    public void setHumanDection(String iotId, int humanDetection) {
        // Stored under HumanDetection, while listeners get the text of human_detection_key.
        put(iotId, "HumanDetection", humanDetection, R.string.human_detection_key);
    }

    public int getImageFlip(String iotId) {
        return getInt(iotId, "ImageFlipState", 0);
    }

    public void setImageFlip(String iotId, int flip) {
        put(iotId, "ImageFlipState", flip, 0);
    }

    public int getLocateHDegree(String iotId) {
        return getInt(iotId, "PtzHDegree", 0);
    }

    public void setLocateHDegree(String iotId, int degree) {
        put(iotId, "PtzHDegree", degree, 0);
    }

    public int getLocateVDegree(String iotId) {
        return getInt(iotId, "PtzVDegree", 0);
    }

    public void setLocateVDegree(String iotId, int degree) {
        put(iotId, "PtzVDegree", degree, 0);
    }

    public int getMotionDetectSensitivity(String iotId) {
        return getInt(iotId, "MotionDetectSensitivity", 0);
    }

    public void setMotionDetectSensitivity(String iotId, int sensitivity) {
        put(iotId, "MotionDetectSensitivity", sensitivity, R.string.motion_detect_sensitivity_key);
    }

    public int getStatusLightSwitch(String iotId) {
        return getInt(iotId, "StatusLightSwitch", 0);
    }

    public void setStatusLightSwitch(String iotId, int lightSwitch) {
        put(iotId, "StatusLightSwitch", lightSwitch, R.string.status_light_switch_key);
    }

    public int getStorageRecordMode(String iotId) {
        return getInt(iotId, "StorageRecordMode", 0);
    }

    /**
     * Writes the same key that getStorageRecordMode reads but skips put, so a page listening for
     * this value does not learn of the write.
     */
    public void setStorageRecordModeNoNotify(String iotId, int mode) {
        save(iotId, "StorageRecordMode", mode);
    }

    public int getStorageRecordQuality(String iotId) {
        return getInt(iotId, "StorageRecordQuality", 0);
    }

    public void setStorageRecordQuality(String iotId, int quality) {
        put(iotId, "StorageRecordQuality", quality, 0);
    }

    /**
     * The card: 0 not read or none, 1 ready, 2 not formatted, 3 formatting.
     */
    public int getStorageStatus(String iotId) {
        return getInt(iotId, "StorageStatus", 0);
    }

    public void setStorageStatus(String iotId, int status) {
        put(iotId, "StorageStatus", status, 0);
    }

    public int getStreamVideoQuality(String iotId) {
        return getInt(iotId, "StreamVideoQuality", 0);
    }

    public void setStreamVideoQuality(String iotId, int quality) {
        put(iotId, "StreamVideoQuality", quality, 0);
    }

    public int getSubStreamVideoQuality(String iotId) {
        return getInt(iotId, "SubStreamVideoQuality", 0);
    }

    public void setSubStreamVideoQuality(String iotId, int quality) {
        put(iotId, "SubStreamVideoQuality", quality, 0);
    }

    public int getVoiceDetectSensitivity(String iotId) {
        return getInt(iotId, "VoiceDetectionSensitivity", 0);
    }

    public void setVoiceDetectSensitivity(String iotId, int sensitivity) {
        // Stored under VoiceDetectionSensitivity, which is also the name listeners receive.
        put(iotId, "VoiceDetectionSensitivity", sensitivity, 0);
    }

    public void setCameraFocus(String iotId, int focus) {
        put(iotId, "FocusSwitch", focus, 0);
    }

    public void setCesqRsrp(String iotId, int rsrp) {
        put(iotId, "CesqRsrp", rsrp, 0);
    }

    /**
     * The camera's clock, in seconds.
     */
    public void setDeviceTime(String iotId, int time) {
        // Stored as an int, so it holds second counts up to 2,147,483,647.
        put(iotId, "DeviceTime", time, 0);
    }

    public void setLightOpen(String iotId, int lightOpen) {
        put(iotId, "LightSwitch", lightOpen, 0);
    }

    public void setPTZSupport(String iotId, int support) {
        put(iotId, "SupportPTZ", support, 0);
    }

    public void setTrafficManage(String iotId, int traffic) {
        put(iotId, "TrafficManage", traffic, 0);
    }

    /**
     * In the camera's unit (the app reads it as GB).
     */
    public float getStorageTotalCapacity(String iotId) {
        // Stored as a float; the getter gives 0 both when nothing is stored and when the camera
        // reported 0.
        return getFloat(iotId, "StorageTotalCapacity");
    }

    public void setStorageTotalCapacity(String iotId, float capacity) {
        put(iotId, "StorageTotalCapacity", capacity, 0);
    }

    public float getStorageRemainingCapacity(String iotId) {
        // Stored under StorageRemainCapacity, which is also the name listeners receive.
        return getFloat(iotId, "StorageRemainCapacity");
    }

    public void setStorageRemainingCapacity(String iotId, float capacity) {
        put(iotId, "StorageRemainCapacity", capacity, 0);
    }

    public boolean getMicSwitch(String iotId) {
        return getBoolean(iotId, "MicSwitch");
    }

    public void setMicSwitch(String iotId, boolean on) {
        // Booleans are stored as booleans here; setAlertSwitch instead stores 1 or 0.
        put(iotId, "MicSwitch", on, 0);
    }

    public boolean getSpeakerSwitch(String iotId) {
        return getBoolean(iotId, "SpeakerSwitch");
    }

    public void setSpeakerSwitch(String iotId, boolean on) {
        put(iotId, "SpeakerSwitch", on, 0);
    }

    public boolean getEncryptSwitch(String iotId) {
        return getBoolean(iotId, "EncryptSwitch");
    }

    public void setEncryptSwitch(String iotId, boolean on) {
        put(iotId, "EncryptSwitch", on, 0);
    }

    /**
     * Whether the camera sends alarm pushes to the phone (AlarmPromptSwitch).
     */
    public boolean getPushSwitch(String iotId) {
        return getBoolean(iotId, "AlarmPromptSwitch");
    }

    public void setPushSwitch(String iotId, boolean on) {
        // Stored under AlarmPromptSwitch, while listeners get the text of push_switch_key.
        put(iotId, "AlarmPromptSwitch", on, R.string.push_switch_key);
    }

    /**
     * Whether the account gets pushes of the camera's motion events, as the cloud last said.
     */
    public boolean getMovePushSwitch(String iotId) {
        return getBoolean(iotId, "MovePush");
    }

    public void setMovePushSwitch(String iotId, boolean on) {
        put(iotId, "MovePush", on, 0);
    }

    /**
     * Whether the account gets pushes of the camera's human events, as the cloud last said.
     */
    public boolean getHumanPushSwitch(String iotId) {
        return getBoolean(iotId, "HumanPush");
    }

    public void setHumanPushSwitch(String iotId, boolean on) {
        put(iotId, "HumanPush", on, 0);
    }

    /**
     * True while playback of the camera's recordings is muted.
     */
    public boolean getPlaybackMuted(String iotId) {
        // Stored under SoundVoiceBack, so it reads as not muted (false) when nothing is stored.
        return getBoolean(iotId, "SoundVoiceBack");
    }

    public void setPlaybackMuted(String iotId, boolean muted) {
        put(iotId, "SoundVoiceBack", muted, 0);
    }

    /**
     * The alarm sound (AlarmWarningSound): 1 on, 0 off, -1 when the camera has not reported it.
     */
    public int getAlertSwitch(String iotId) {
        return getInt(iotId, "AlarmWarningSound", -1);
    }

    public void setAlertSwitch(String iotId, boolean on) {
        // Stored as an int, 1 or 0, so that -1 stays free for a camera that has not reported.
        // Storing a boolean under this key would make getInt throw.
        put(iotId, "AlarmWarningSound", on ? 1 : 0, R.string.alert_switch_key);
    }

    /**
     * The days and times the camera raises alarms in timed mode, as the JSON text of its
     * AlarmNotifyPlan array.
     */
    public String getAlarmPlan(String iotId) {
        // Returns the stored text as it is; reading the JSON is left to the caller.
        return getString(iotId, "AlarmNotifyPlan");
    }

    public void setAlarmPlan(String iotId, String plan) {
        // Listeners get the text of the alarm_plan resource.
        put(iotId, "AlarmNotifyPlan", plan, R.string.alarm_plan);
    }

    public String getDeviceID(String iotId) {
        return getString(iotId, "DeviceID");
    }

    public void setDeviceID(String iotId, String id) {
        put(iotId, "DeviceID", id, 0);
    }

    public String getDeviceIP(String iotId) {
        return getString(iotId, "DevInfoIP");
    }

    public void setDeviceIP(String iotId, String ip) {
        put(iotId, "DevInfoIP", ip, 0);
    }

    public String getDeviceMAC(String iotId) {
        return getString(iotId, "DevInfoMAC");
    }

    public void setDeviceMAC(String iotId, String mac) {
        put(iotId, "DevInfoMAC", mac, 0);
    }

    public String getDeviceName(String iotId) {
        return getString(iotId, "DeviceName");
    }

    public void setDeviceName(String iotId, String name) {
        put(iotId, "DeviceName", name, 0);
    }

    /**
     * The account that owns the camera, as the camera was told when it was bound.
     */
    public String getDeviceOwner(String iotId) {
        return getString(iotId, "DevInfoOwner");
    }

    public void setDeviceOwner(String iotId, String owner) {
        put(iotId, "DevInfoOwner", owner, 0);
    }

    public String getFirmwareVersion(String iotId) {
        return getString(iotId, "IpcVersion");
    }

    public void setFirmwareVersion(String iotId, String version) {
        put(iotId, "IpcVersion", version, 0);
    }

    public String getWireless(String iotId) {
        return getString(iotId, "Wireless");
    }

    public void setWireless(String iotId, String wireless) {
        put(iotId, "Wireless", wireless, 0);
    }

    public String getICCID(String iotId) {
        return getString(iotId, "ICCID");
    }

    public void setICCID(String iotId, String iccid) {
        put(iotId, "ICCID", iccid, 0);
    }

    public void setCopsName(String iotId, String name) {
        put(iotId, "CopsName", name, 0);
    }

    public void setIMEI(String iotId, String imei) {
        put(iotId, "IMEI", imei, 0);
    }

    public void setDigitalZoom(String iotId, String zoom) {
        put(iotId, "DigitalZoom", zoom, 0);
    }

    public void setDeviceTZ(String iotId, String tz) {
        put(iotId, "DeviceTZ", tz, 0);
    }
}
