/*
 * Keeps a camera device's settings and the app's local settings store in step, through one shared
 * instance. initCallBack prepares a device through IPCManager, retrying once if asked, and
 * remembers each device id that succeeded. getProperties reads the device's property model, parses
 * the JSON reply and copies each recognised property into SharePreferenceManager. updateSettings
 * writes a map of properties to the device and, on a reply code of 200, calls getProperties to
 * refresh the local copy. Every result reaches the caller through ISetCallback.onSucceed or
 * onFailed, from inside the SDK's completion callback and on whatever thread that callback runs.
 */
package com.aliyun.iot.demo.ipcview.manager;

import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvision.IPCManager;
import com.aliyun.iotx.linkvision.Utils.LogEx;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingsCtrl {
    private static final String TAG = "SettingsCtrl";

    /**
     * Device ids whose getDevice call has succeeded. It is wrapped as a synchronized set because
     * completion callbacks add and remove ids, possibly from threads other than the caller's. The
     * contains check and the later add are separate steps, so two initCallBack calls for the same
     * new id made before either completes each call getDevice.
     */
    private final Set<String> initSucceed = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Private, so the holder's INSTANCE is the only object ever built and the initialised-id set
     * is shared by every caller.
     */
    private SettingsCtrl() {}

    /**
     * Holder idiom: the JVM initialises this nested class on the first getInstance call. Class
     * initialisation is thread-safe, so exactly one SettingsCtrl is created without any explicit
     * locking.
     */
    private static class SettingsCtrlHolder{
        public static final SettingsCtrl INSTANCE = new SettingsCtrl();
    }

    /**
     * Returns the same instance on every call. The first call triggers the holder's class
     * initialisation.
     */
    public static SettingsCtrl getInstance() {
        return SettingsCtrlHolder.INSTANCE;
    }

    /**
     * Reports readiness of one device through callback, which is invoked without a null check and
     * so must not be null. With isNeedRetry true there are at most two getDevice attempts, and the
     * callback receives exactly one onSucceed or onFailed in total.
     */
    public void initCallBack(String iotId, boolean isNeedRetry, ISetCallback callback) {
        if (!initSucceed.contains(iotId)) {
            // getDevice reports its outcome asynchronously through onComplete. Nothing is added to
            // the set until that callback reports success.
            IPCManager.getInstance().getDevice(iotId, new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object response) {
                    if (success) {
                        // Kept per iotId: once this device has initialised, later calls for it
                        // report onSucceed at once without calling getDevice.
                        initSucceed.add(iotId);
                        callback.onSucceed();
                    }else {
                        // Retry trace: initCallBack(id, true, cb) fails, then calls
                        // initCallBack(id, false, cb). If that attempt also fails, cb.onFailed
                        // runs once. If it succeeds, cb.onSucceed runs once and the id is stored.
                        if (isNeedRetry) {
                            LogEx.d(true, TAG, "设备初始化失败,第一次");
                            // The recursive call re-checks the set first. If another call stored
                            // this id in the meantime, the retry reports success without calling
                            // getDevice again.
                            initCallBack(iotId, false, callback);
                        } else {
                            LogEx.e(true, TAG, "设备初始化失败,第二次");
                            callback.onFailed();
                            // Leaves the device out so the next call to initCallBack tries
                            // getDevice again.
                            initSucceed.remove(iotId);
                        }
                    }
                }
            });
        } else {
            // This device already initialised: success is reported synchronously on the calling
            // thread without contacting the device.
            callback.onSucceed();
        }
    }

    /**
     * 获取设备属性并同步到本地存储
     */
    public void getProperties(String iotId, ISetCallback callback) {
        // getDevice(iotId) here returns the device object directly, and its getProperties reports
        // back through onComplete. callback may be null, which updateSettings relies on when it
        // refreshes after a write. Every callback use below is therefore guarded by a null check.
        IPCManager.getInstance().getDevice(iotId).getProperties(new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object response) {
                if (success) {
                    // When success is true but response is null or its text is empty, the read
                    // fails. response is parsed from its string form, so it may be a String or any
                    // object whose toString yields JSON.
                    if (response != null && !"".equals(String.valueOf(response))) {
                        // The reply is expected to be a JSON object with an optional numeric code
                        // and a data object that maps property names to objects holding a value
                        // key.
                        JSONObject result = JSONObject.parseObject(String.valueOf(response));
                        // An absent code key is treated like success and parsing continues. A
                        // present code other than 200 ends the read with onFailed before any
                        // property reaches the store.
                        if (result.containsKey("code") && result.getInteger("code") != 200) {
                            //设备返回状态错误
                            if (callback != null) {
                                callback.onFailed();
                            }
                            return;
                        }
                        // A reply without a data key writes nothing and reports onFailed.
                        if (result.containsKey("data")) {
                            // The try block covers all property parsing. Any exception, such as a
                            // value of the wrong type, goes to onFailed. Properties already
                            // written before the exception stay in the store, so a failed read can
                            // still have changed some local settings.
                            try {
                                JSONObject data = result.getJSONObject("data");

                                // Each block follows the same rule: if the property or its value
                                // key is missing, the stored setting is left untouched. Only
                                // properties present in this reply are updated.
                                if (data.containsKey("MicSwitch")) {
                                    JSONObject mic = data.getJSONObject("MicSwitch");
                                    if (mic.containsKey("value")) {
                                        // Only the value 1 maps to true. Any other number, such as
                                        // 0 or 2, maps to false.
                                        boolean micState = mic.getInteger("value") == 1;
                                        // On booleans, XOR is true only when the two values
                                        // differ. For example, device true and stored false gives
                                        // true and a write, while true and true gives false and no
                                        // write. This keeps the store from being rewritten with an
                                        // unchanged value.
                                        if (micState ^ SharePreferenceManager.getInstance().getMicSwitch(iotId)) {
                                            SharePreferenceManager.getInstance().setMicSwitch(iotId, micState);
                                        }
                                    }
                                }
                                // Uses the same change-only rule as the microphone switch, on its
                                // own stored key.
                                if (data.containsKey("SpeakerSwitch")) {
                                    JSONObject speaker = data.getJSONObject("SpeakerSwitch");
                                    if (speaker.containsKey("value")) {
                                        boolean speakerState = speaker.getInteger("value") == 1;
                                        if (speakerState ^ SharePreferenceManager.getInstance().getSpeakerSwitch(iotId)) {
                                            SharePreferenceManager.getInstance().setSpeakerSwitch(iotId, speakerState);
                                        }
                                    }
                                }
                                if (data.containsKey("StatusLightSwitch")) {
                                    JSONObject temp = data.getJSONObject("StatusLightSwitch");
                                    if (temp.containsKey("value")) {
                                        // Unlike the neighbouring properties, the status light
                                        // value is written on every read, whether or not it
                                        // changed.
                                        int state = temp.getInteger("value");
                                        SharePreferenceManager.getInstance().setStatusLightSwitch(iotId, state);
                                    }
                                }

                                if (data.containsKey("DayNightMode")) {
                                    JSONObject temp = data.getJSONObject("DayNightMode");
                                    if (temp.containsKey("value")) {
                                        int DayNightMode = temp.getInteger("value");
                                        // Integer settings are compared with the stored value and
                                        // written only on a difference. For example, stored 0 and
                                        // device 1 writes 1, while stored 1 and device 1 skips the
                                        // write.
                                        int oldMode = SharePreferenceManager.getInstance().getDayNightMode(iotId);
                                        if (DayNightMode != oldMode) {
                                            SharePreferenceManager.getInstance().setDayNightMode(iotId, DayNightMode);
                                        }
                                    }
                                }

                                if (data.containsKey("StreamVideoQuality")) {
                                    JSONObject temp = data.getJSONObject("StreamVideoQuality");
                                    if (temp.containsKey("value")) {
                                        // The main-stream and sub-stream qualities come from
                                        // separate keys and are stored separately, so changing one
                                        // never touches the other.
                                        int streamVidQua = temp.getInteger("value");
                                        int oldQuality = SharePreferenceManager.getInstance().getStreamVideoQuality(iotId);
                                        if (streamVidQua != oldQuality) {
                                            SharePreferenceManager.getInstance().setStreamVideoQuality(iotId, streamVidQua);
                                        }
                                    }
                                }

                                if (data.containsKey("SubStreamVideoQuality")) {
                                    JSONObject temp = data.getJSONObject("SubStreamVideoQuality");
                                    if (temp.containsKey("value")) {
                                        int vidQuality = temp.getInteger("value");
                                        int oldquality = SharePreferenceManager.getInstance().getSubStreamVideoQuality(iotId);
                                        if (vidQuality != oldquality) {
                                            SharePreferenceManager.getInstance().setSubStreamVideoQuality(iotId, vidQuality);
                                        }
                                    }
                                }

                                if (data.containsKey("ImageFlipState")) {
                                    JSONObject temp = data.getJSONObject("ImageFlipState");
                                    if (temp.containsKey("value")) {
                                        int flipState = temp.getInteger("value");
                                        int oldFlipState = SharePreferenceManager.getInstance().getImageFlip(iotId);
                                        if (flipState != oldFlipState) {
                                            SharePreferenceManager.getInstance().setImageFlip(iotId, flipState);
                                        }
                                    }
                                }

                                if (data.containsKey("EncryptSwitch")) {
                                    JSONObject encrypt = data.getJSONObject("EncryptSwitch");
                                    if (encrypt.containsKey("value")) {
                                        // The encryption switch follows the same 1-means-on and
                                        // change-only rule as the audio switches.
                                        boolean encryptSwitch = encrypt.getInteger("value") == 1;
                                        if (encryptSwitch ^ SharePreferenceManager.getInstance().getEncryptSwitch(iotId)) {
                                            SharePreferenceManager.getInstance().setEncryptSwitch(iotId, encryptSwitch);
                                        }
                                    }
                                }

                                if (data.containsKey("AlarmSwitch")) {
                                    JSONObject temp = data.getJSONObject("AlarmSwitch");
                                    if (temp.containsKey("value")) {
                                        int alarmSwitch = temp.getInteger("value");
                                        int oldAlarmSwitch = SharePreferenceManager.getInstance().getAlarmSwitch(iotId);
                                        if (alarmSwitch != oldAlarmSwitch) {
                                            SharePreferenceManager.getInstance().setAlarmSwitch(iotId, alarmSwitch);
                                        }
                                    }
                                }

                                if (data.containsKey("HumanDetection")) {
                                    JSONObject temp = data.getJSONObject("HumanDetection");
                                    if (temp.containsKey("value")) {
                                        int humanDetection = temp.getInteger("value");
                                        // The getter and setter are named getHumanDection and
                                        // setHumanDection. The value is stored as a plain int, not
                                        // mapped to a boolean.
                                        int oldHumanDetection = SharePreferenceManager.getInstance().getHumanDection(iotId);
                                        if (humanDetection != oldHumanDetection) {
                                            SharePreferenceManager.getInstance().setHumanDection(iotId, humanDetection);
                                        }
                                    }
                                }

                                if (data.containsKey("MotionDetectSensitivity")) {
                                    JSONObject mmsSenState = data.getJSONObject("MotionDetectSensitivity");
                                    if (mmsSenState.containsKey("value")) {
                                        int mmsSenstInt = mmsSenState.getInteger("value");
                                        // The device's motion sensitivity is logged at error level
                                        // on every read, including when it matches the stored
                                        // value.
                                        LogEx.e(true, TAG, "获取设备的物模型移动侦测灵敏度: " + mmsSenstInt);
                                        int mmsSenstInteger = SharePreferenceManager.getInstance().getMotionDetectSensitivity(iotId);
                                        if (mmsSenstInt != mmsSenstInteger) {
                                            SharePreferenceManager.getInstance().setMotionDetectSensitivity(iotId, mmsSenstInt);
                                        }
                                    }
                                }

                                if (data.containsKey("VoiceDetectionSensitivity")) {
                                    JSONObject temp = data.getJSONObject("VoiceDetectionSensitivity");
                                    if (temp.containsKey("value")) {
                                        int value = temp.getInteger("value");
                                        int oldValue = SharePreferenceManager.getInstance().getVoiceDetectSensitivity(iotId);
                                        if (value != oldValue) {
                                            SharePreferenceManager.getInstance().setVoiceDetectSensitivity(iotId, value);
                                        }
                                    }
                                }

                                if (data.containsKey("AlarmFrequencyLevel")) {
                                    JSONObject AlarmFrequencyLevel = data.getJSONObject("AlarmFrequencyLevel");
                                    if (AlarmFrequencyLevel.containsKey("value")) {
                                        int alarmFrequencyLevel = AlarmFrequencyLevel.getInteger("value");
                                        int localLevel = SharePreferenceManager.getInstance().getAlarmFrequencyLevel(iotId);
                                        if (alarmFrequencyLevel != localLevel) {
                                            SharePreferenceManager.getInstance().setAlarmFrequencyLevel(iotId, alarmFrequencyLevel);
                                        }
                                    }
                                }

                                if (data.containsKey("StorageStatus")) {
                                    JSONObject storeState = data.getJSONObject("StorageStatus");
                                    if (storeState.containsKey("value")) {
                                        int status = storeState.getInteger("value");
                                        int oldStatus = SharePreferenceManager.getInstance().getStorageStatus(iotId);
                                        if (status != oldStatus) {
                                            SharePreferenceManager.getInstance().setStorageStatus(iotId, status);
                                        }
                                    }
                                }

                                if (data.containsKey("StorageTotalCapacity")) {
                                    JSONObject storeState = data.getJSONObject("StorageTotalCapacity");
                                    if (storeState.containsKey("value")) {
                                        // getFloatValue returns a primitive float. The capacities
                                        // below are compared with exact float inequality, so any
                                        // difference in the reported number causes a write.
                                        float capacity = storeState.getFloatValue("value");
                                        float oldCapacity = SharePreferenceManager.getInstance().getStorageTotalCapacity(iotId);
                                        if (capacity != oldCapacity) {
                                            SharePreferenceManager.getInstance().setStorageTotalCapacity(iotId, capacity);
                                        }
                                    }
                                }

                                if (data.containsKey("StorageRemainCapacity")) {
                                    JSONObject storeState = data.getJSONObject("StorageRemainCapacity");
                                    if (storeState.containsKey("value")) {
                                        float capacity = storeState.getFloatValue("value");
                                        float oldCapacity = SharePreferenceManager.getInstance().getStorageRemainingCapacity(iotId);
                                        if (capacity != oldCapacity) {
                                            SharePreferenceManager.getInstance().setStorageRemainingCapacity(iotId, capacity);
                                        }
                                    }
                                }

                                // The recording mode is only written when it differs from the
                                // stored mode.
                                if (data.containsKey("StorageRecordMode")) {//录制模式
                                    JSONObject storeState = data.getJSONObject("StorageRecordMode");
                                    if (storeState.containsKey("value")) {
                                        int mode = storeState.getInteger("value");
                                        int oldMode = SharePreferenceManager.getInstance().getStorageRecordMode(iotId);
                                        if (mode != oldMode) {
                                            Log.d("SettingCtrlActivity", "setStorageRecordMode: "+mode);
                                            // This property uses the NoNotify variant of its
                                            // setter, unlike every other property in this method.
                                            SharePreferenceManager.getInstance().setStorageRecordModeNoNotify(iotId, mode);
                                        }

                                    }
                                }

                                // DeviceTime's value is a nested object holding TZ and Time. Time
                                // is parsed with Integer.parseInt, so "1234" gives 1234. A missing
                                // or non-numeric Time throws NumberFormatException, which the
                                // catch below turns into onFailed. Time and TZ are written on
                                // every read, without comparison.
                                if (data.containsKey("DeviceTime")) {
                                    JSONObject storeState = data.getJSONObject("DeviceTime");
                                    if (storeState.containsKey("value")) {
                                        JSONObject jsonObject = storeState.getJSONObject("value");
                                        String tz = jsonObject.getString("TZ");
                                        int time = Integer.parseInt(jsonObject.getString("Time"));
                                        LogEx.e(true, TAG, "DEVICE_TIME: "+tz+"--"+time);
                                        SharePreferenceManager.getInstance().setDeviceTime(iotId, time);
                                        SharePreferenceManager.getInstance().setDeviceTZ(iotId, tz);
                                    }
                                }

                                if (data.containsKey("Wireless")) {
                                    JSONObject storeState = data.getJSONObject("Wireless");
                                    if (storeState.containsKey("value")) {
                                        // String properties are compared with equals against the
                                        // stored text. A null value is never written, so the last
                                        // stored text survives.
                                        String wireless = storeState.getString("value");
                                        LogEx.e(true, TAG, "WIRELESS: "+wireless);
                                        if (wireless != null && !wireless.equals(SharePreferenceManager.getInstance().getWireless(iotId))) {
                                            SharePreferenceManager.getInstance().setWireless(iotId, wireless);
                                        }
                                    }
                                }

                                if (data.containsKey("AlarmWarningSound")) {
                                    JSONObject warn = data.getJSONObject("AlarmWarningSound");
                                    if (warn.containsKey("value")) {
                                        // The warning-sound flag maps 1 to true and is written on
                                        // every read through setAlertSwitch, with no comparison to
                                        // the stored value.
                                        boolean warnSwitch = warn.getInteger("value") == 1;
                                        SharePreferenceManager.getInstance().setAlertSwitch(iotId, warnSwitch);
                                    }
                                }

                                if (data.containsKey("DevInfoMAC")) {
                                    JSONObject temp = data.getJSONObject("DevInfoMAC");
                                    if (temp.containsKey("value")) {
                                        String mac = temp.getString("value");
                                        LogEx.e(true, TAG, "DEVICE_MAC: "+mac);
                                        // Uses the same null-skip and change-only rule as
                                        // Wireless, applied to the device MAC text.
                                        if (mac != null && !mac.equals(SharePreferenceManager.getInstance().getDeviceMAC(iotId))) {
                                            SharePreferenceManager.getInstance().setDeviceMAC(iotId, mac);
                                        }
                                    }
                                }

                                if (data.containsKey("DevInfoIP")) {
                                    JSONObject temp = data.getJSONObject("DevInfoIP");
                                    if (temp.containsKey("value")) {
                                        String ip = temp.getString("value");
                                        LogEx.e(true, TAG, "DEVICE_IP: "+ip);
                                        if (ip != null && !ip.equals(SharePreferenceManager.getInstance().getDeviceIP(iotId))) {
                                            SharePreferenceManager.getInstance().setDeviceIP(iotId, ip);
                                        }
                                    }
                                }

                                if (data.containsKey("DeviceName")) {
                                    JSONObject temp = data.getJSONObject("DeviceName");
                                    if (temp.containsKey("value")) {
                                        String name = temp.getString("value");
                                        LogEx.e(true, TAG, "DEVICE_NAME: "+name);
                                        if (name != null && !name.equals(SharePreferenceManager.getInstance().getDeviceName(iotId))) {
                                            SharePreferenceManager.getInstance().setDeviceName(iotId, name);
                                        }
                                    }
                                }

                                if (data.containsKey("DeviceID")) {
                                    JSONObject temp = data.getJSONObject("DeviceID");
                                    if (temp.containsKey("value")) {
                                        String id = temp.getString("value");
                                        LogEx.e(true, TAG, "DEVICE_ID: "+id);
                                        // The device id from the property model is stored per
                                        // iotId under its own key. The iotId that selects the
                                        // device is not changed.
                                        if (id != null && !id.equals(SharePreferenceManager.getInstance().getDeviceID(iotId))) {
                                            SharePreferenceManager.getInstance().setDeviceID(iotId, id);
                                        }
                                    }
                                }

                                if (data.containsKey("DevInfoOwner")) {
                                    JSONObject temp = data.getJSONObject("DevInfoOwner");
                                    if (temp.containsKey("value")) {
                                        String owner = temp.getString("value");
                                        LogEx.e(true, TAG, "DEVICE_OWNER: "+owner);
                                        if (owner != null && !owner.equals(SharePreferenceManager.getInstance().getDeviceOwner(iotId))) {
                                            SharePreferenceManager.getInstance().setDeviceOwner(iotId, owner);
                                        }
                                    }
                                }

                                if (data.containsKey("IpcVersion")) {
                                    JSONObject temp = data.getJSONObject("IpcVersion");
                                    if (temp.containsKey("value")) {
                                        String firmwareVersion = temp.getString("value");
                                        LogEx.e(true, TAG, "FIRMWARE_VERSION: "+firmwareVersion);
                                        // The firmware version text is logged on every read and
                                        // stored only when it differs from the stored text.
                                        if (firmwareVersion != null && !firmwareVersion.equals(SharePreferenceManager.getInstance().getFirmwareVersion(iotId))) {
                                            SharePreferenceManager.getInstance().setFirmwareVersion(iotId, firmwareVersion);
                                        }
                                    }
                                }

                                if (data.containsKey("AlarmPromptSwitch")) {
                                    JSONObject temp = data.getJSONObject("AlarmPromptSwitch");
                                    if (temp.containsKey("value")) {
                                        // Only the value 1 turns the push switch on. The setter
                                        // runs only when the boolean differs from the stored one.
                                        boolean pushSwitch = temp.getInteger("value") == 1;
                                        LogEx.e(true, TAG, "PUSH_SWITCH: "+pushSwitch);
                                        if (pushSwitch ^ SharePreferenceManager.getInstance().getPushSwitch(iotId)) {
                                            SharePreferenceManager.getInstance().setPushSwitch(iotId, pushSwitch);
                                        }
                                    }
                                }

                                if (data.containsKey("AlarmNotifyPlan")) {
                                    JSONObject temp = data.getJSONObject("AlarmNotifyPlan");
                                    if (temp.containsKey("value")) {
                                        // The alarm plan is kept as the JSON text of the whole
                                        // array, written on every read without comparison.
                                        JSONArray plan = temp.getJSONArray("value");
                                        SharePreferenceManager.getInstance().setAlarmPlan(iotId, plan.toString());
                                    }
                                }

                                if (data.containsKey("AlarmMode")) {//布撤防状态
                                    JSONObject temp = data.getJSONObject("AlarmMode");
                                    if (temp.containsKey("value")) {
                                        int mode = temp.getInteger("value");
                                        // The arm or disarm mode is written only when it differs
                                        // from the stored mode.
                                        int oldState = SharePreferenceManager.getInstance().getAlarmMode(iotId);
                                        if (mode != oldState) {
                                            SharePreferenceManager.getInstance().setAlarmMode(iotId, mode);
                                        }
                                    }
                                }

                                if (data.containsKey("StorageRecordQuality")) {//录像质量
                                    JSONObject temp = data.getJSONObject("StorageRecordQuality");
                                    if (temp.containsKey("value")) {
                                        int quality = temp.getInteger("value");
                                        // Recording quality is stored apart from both stream video
                                        // qualities.
                                        int oldQuality = SharePreferenceManager.getInstance().getStorageRecordQuality(iotId);
                                        if (quality != oldQuality) {
                                            SharePreferenceManager.getInstance().setStorageRecordQuality(iotId, quality);
                                        }
                                    }
                                }

                                if (data.containsKey("PtzHDegree")) {//水平偏移角度
                                    JSONObject temp = data.getJSONObject("PtzHDegree");
                                    if (temp.containsKey("value")) {
                                        int hPosition = temp.getInteger("value");
                                        // The horizontal and vertical PTZ degrees are stored under
                                        // separate keys, each only when it changed.
                                        int oldPosition = SharePreferenceManager.getInstance().getLocateHDegree(iotId);
                                        if (hPosition != oldPosition) {
                                            SharePreferenceManager.getInstance().setLocateHDegree(iotId, hPosition);
                                        }
                                    }
                                }

                                if (data.containsKey("PtzVDegree")) {//垂直偏移角度
                                    JSONObject temp = data.getJSONObject("PtzVDegree");
                                    if (temp.containsKey("value")) {
                                        int vPosition = temp.getInteger("value");
                                        int oldPosition = SharePreferenceManager.getInstance().getLocateVDegree(iotId);
                                        if (vPosition != oldPosition) {
                                            SharePreferenceManager.getInstance().setLocateVDegree(iotId, vPosition);
                                        }
                                    }
                                }

                                // From here to the end of the block, each property present in the
                                // reply is written on every read, without comparing it to the
                                // stored value.
                                if (data.containsKey("FocusSwitch")) {
                                    JSONObject temp = data.getJSONObject("FocusSwitch");
                                    if (temp.containsKey("value")) {
                                        int focus = temp.getInteger("value");
                                        SharePreferenceManager.getInstance().setCameraFocus(iotId, focus);
                                    }
                                }

                                if (data.containsKey("IntelligentTracking")) {
                                    JSONObject temp = data.getJSONObject("IntelligentTracking");
                                    if (temp.containsKey("value")) {
                                        int autoLocate = temp.getInteger("value");
                                        SharePreferenceManager.getInstance().setAutoLocate(iotId, autoLocate);
                                    }
                                }

                                // The PTZ support flag is stored as its raw int. No 1-means-on
                                // mapping is applied.
                                if (data.containsKey("SupportPTZ")) {
                                    JSONObject temp = data.getJSONObject("SupportPTZ");
                                    if (temp.containsKey("value")) {
                                        int State = temp.getInteger("value");
                                        SharePreferenceManager.getInstance().setPTZSupport(iotId, State);
                                    }
                                }

                                if (data.containsKey("LightSwitch")) {
                                    JSONObject temp = data.getJSONObject("LightSwitch");
                                    if (temp.containsKey("value")) {
                                        int lightOpen = temp.getInteger("value");
                                        SharePreferenceManager.getInstance().setLightOpen(iotId, lightOpen);
                                    }
                                }
                                // Logs the whole data object at info level on every successful
                                // parse.
                                Log.i("======data=====",""+data.toJSONString());
                                if (data.containsKey("TrafficManage")) {
                                    JSONObject temp = data.getJSONObject("TrafficManage");
                                    if (temp.containsKey("value")) {
                                        int traffic = temp.getInteger("value");
                                        SharePreferenceManager.getInstance().setTrafficManage(iotId, traffic);
                                    }
                                }

                                // The signal-strength value is stored as an int exactly as the
                                // device reports it.
                                if (data.containsKey("CesqRsrp")) {//流量信号强度
                                    JSONObject temp = data.getJSONObject("CesqRsrp");
                                    if (temp.containsKey("value")) {
                                        int csqRsrp = temp.getInteger("value");
                                        SharePreferenceManager.getInstance().setCesqRsrp(iotId, csqRsrp);
                                    }
                                }

                                if (data.containsKey("CopsName")) {//运营商名称
                                    JSONObject temp = data.getJSONObject("CopsName");
                                    if (temp.containsKey("value")) {
                                        // These string settings are passed to the store without a
                                        // null check, so a null value reaches the setter
                                        // unchanged.
                                        String copsName = temp.getString("value");
                                        SharePreferenceManager.getInstance().setCopsName(iotId, copsName);
                                    }
                                }
                                 if (data.containsKey("IMEI")) {
                                    JSONObject temp = data.getJSONObject("IMEI");
                                    if (temp.containsKey("value")) {
                                        String imei = temp.getString("value");
                                        SharePreferenceManager.getInstance().setIMEI(iotId, imei);
                                    }
                                }
                                 if (data.containsKey("ICCID")) {//流量卡ICCID
                                    JSONObject temp = data.getJSONObject("ICCID");
                                    if (temp.containsKey("value")) {
                                        String iccid = temp.getString("value");
                                        SharePreferenceManager.getInstance().setICCID(iotId, iccid);
                                    }
                                } if (data.containsKey("DigitalZoom")) {//数码倍数
                                    JSONObject temp = data.getJSONObject("DigitalZoom");
                                    if (temp.containsKey("value")) {
                                        String zoom = temp.getString("value");
                                        SharePreferenceManager.getInstance().setDigitalZoom(iotId, zoom);
                                    }
                                }




                                // Success is reported only after every recognised property has
                                // been processed without an exception.
                                if (callback != null) {
                                    callback.onSucceed();
                                }
                            } catch (Exception e) {
                                // The stack trace is printed, and the caller gets onFailed without
                                // the exception itself.
                                e.printStackTrace();
                                if (callback != null) {
                                    callback.onFailed();
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailed();
                            }
                        }
                    } else if (callback != null) {
                        callback.onFailed();
                    }
                } else {
                    // success false means the read itself failed, and the response is not inspected.
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            }

        });
    }

    /**
     * 更新设备设置信息
     */
    public void updateSettings(final String iotId, final Map<String, Object> kvMap, final ISetCallback setCallback) {
        // The entries of kvMap are handed to setProperties unchanged. The outcome arrives in
        // onComplete, and setCallback may be null.
        IPCManager.getInstance().getDevice(iotId).setProperties(kvMap, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object response) {
                // Logs whether the completion callback runs on the main thread. Callers that touch
                // views from setCallback need to know which thread invoked it.
                LogEx.e(true, TAG, "updateSettings onComplete isMainThread: " + isMainThread());
                if (success) {
                    if (response != null && !"".equals(String.valueOf(response))) {
                        // As in getProperties, the reply text is parsed as a JSON object before
                        // its code is checked.
                        JSONObject result = JSONObject.parseObject(String.valueOf(response));
                        // Only a response whose code is 200 succeeds. If success is false, response
                        // is null or empty, or the code key is absent, the write counts as failed.
                        if (result.containsKey("code")) {
                            if (result.getInteger("code") != 200) {
                                //设备返回状态错误
                                if (setCallback != null) {
                                    setCallback.onFailed();
                                }
                            } else {
                                // On code 200 the local store is refreshed from the device. The
                                // refresh gets a null callback, so its own success or failure is
                                // never reported. setCallback.onSucceed follows regardless of how
                                // the refresh ends.
                                getProperties(iotId, null);
                                if (setCallback != null) {
                                    setCallback.onSucceed();
                                }
                            }
                        } else if (setCallback != null) {
                            setCallback.onFailed();
                        }
                    } else if (setCallback != null) {
                        setCallback.onFailed();
                    }
                } else if (setCallback != null) {
                    setCallback.onFailed();
                }
            }
        });
    }

    /**
     * Compares the main thread's Looper with the current thread's Looper. On a thread with no
     * Looper, myLooper returns null, so the result is false.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
