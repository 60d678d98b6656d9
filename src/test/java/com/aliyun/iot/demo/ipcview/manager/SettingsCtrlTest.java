/*
 * Exercises SettingsCtrl against the in-memory CloudStore. A read copies the camera's properties
 * into SharePreferenceManager and tells its listeners which keys changed. A write changes the
 * device and is read back, and initCallBack answers for each camera on its own. The recorder
 * appends every outcome, and next() waits for and removes the oldest one, so the calls are checked
 * in the order they were made.
 */
package com.aliyun.iot.demo.ipcview.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.ilop.demo.TestApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsCtrlTest {
    /**
     * The same singleton that SettingsCtrl fills, so the getters here see what a read stored.
     */
    private final SharePreferenceManager store = SharePreferenceManager.getInstance();
    private final List<String> outcomes = new ArrayList<>();
    private final ISetCallback recorder = new ISetCallback() {
        @Override
        public void onSucceed() {
            outcomes.add("succeed");
        }

        @Override
        public void onFailed() {
            outcomes.add("failed");
        }
    };
    private String iotId;

    @Before
    public void signedIn() {
        TestApp.reset();
        TestApp.signIn();
        iotId = CloudStore.get().addDevice(TestApp.ACCOUNT, "pk1", "cam1");
    }

    private String next() {
        TestApp.until(() -> !outcomes.isEmpty());
        // Removing the oldest outcome makes the next call to next() wait for the following result.
        return outcomes.remove(0);
    }

    @Test
    public void theCameraPropertiesAreKeptAndAWriteIsReadBack() throws Exception {
        Map<String, Object> camera = CloudStore.get().device(iotId).properties;
        // One value of each kind: integer switches, a double capacity, a string version, a plan
        // array and a time object.
        camera.put("MicSwitch", 1);
        camera.put("AlarmMode", 2);
        camera.put("AlarmWarningSound", 0);
        camera.put("StorageTotalCapacity", 32.5);
        camera.put("IpcVersion", "2.1");
        camera.put("AlarmNotifyPlan", new JSONArray("[{\"DayOfWeek\":2,\"BeginTime\":0,\"EndTime\":600}]"));
        camera.put("DeviceTime", new JSONObject("{\"TZ\":\"+08:00\",\"Time\":\"86400\"}"));
        List<String> changed = new ArrayList<>();
        // Listeners receive the key of each changed setting. The keys are string resources,
        // compared below.
        store.registerOnCallSetListener(changed::add);

        SettingsCtrl.getInstance().getProperties(iotId, recorder);
        assertEquals("succeed", next());
        // The stored MicSwitch 1 is read back as true.
        assertTrue(store.getMicSwitch(iotId));
        assertEquals(2, store.getAlarmMode(iotId));
        assertEquals(0, store.getAlertSwitch(iotId));
        assertEquals(32.5f, store.getStorageTotalCapacity(iotId), 0);
        assertEquals("2.1", store.getFirmwareVersion(iotId));
        assertEquals(600, JSON.parseArray(store.getAlarmPlan(iotId)).getJSONObject(0).getIntValue("EndTime"));
        assertTrue(changed.contains(TestApp.app().getString(com.aliyun.iot.demo.ipcview.R.string.alarm_mode_key)));
        assertTrue(changed.contains(TestApp.app().getString(com.aliyun.iot.demo.ipcview.R.string.alarm_plan)));

        SettingsCtrl.getInstance().updateSettings(iotId, Collections.singletonMap("MicSwitch", 0), recorder);
        assertEquals("succeed", next());
        assertEquals(0, camera.get("MicSwitch"));
        // The device map already holds 0 when the callback fires. The local store is polled until
        // it follows.
        TestApp.until(() -> !store.getMicSwitch(iotId));

        SettingsCtrl.getInstance().initCallBack(iotId, true, recorder);
        assertEquals("succeed", next());
        // Another camera is opened for itself, not taken as ready because the first one is.
        SettingsCtrl.getInstance().initCallBack("no such camera", false, recorder);
        assertEquals("failed", next());
    }

    @Test
    public void anOfflineOrUnknownCameraFails() {
        // Status 0 makes both reading and writing fail.
        CloudStore.get().device(iotId).status = 0;
        SettingsCtrl.getInstance().getProperties(iotId, recorder);
        assertEquals("failed", next());
        SettingsCtrl.getInstance().updateSettings(iotId, Collections.singletonMap("MicSwitch", 1), recorder);
        assertEquals("failed", next());
        // A refused write leaves the property absent on the device.
        assertFalse(CloudStore.get().device(iotId).properties.containsKey("MicSwitch"));

        // An unknown iotId reports failure through the callback, for reads and writes alike.
        SettingsCtrl.getInstance().getProperties("no such camera", recorder);
        assertEquals("failed", next());
        SettingsCtrl.getInstance().updateSettings("no such camera", Collections.singletonMap("MicSwitch", 1), recorder);
        assertEquals("failed", next());
    }
}
