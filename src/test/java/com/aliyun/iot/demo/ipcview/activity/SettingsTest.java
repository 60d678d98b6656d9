/*
 * Drives the camera settings pages end to end under Robolectric against the in-memory CloudStore.
 * Each test signs in, adds a camera with known properties, and opens pages by clicking a row. It
 * then builds the next activity from the intent that the click queued. Writes are checked by
 * polling the device's property map with TestApp.until, and what the user sees is checked through
 * toasts, dialogs and row states. Failures are forced by setting the device's status to 0 or
 * changing its owner, and the same page is then used again to show it still works.
 */
package com.aliyun.iot.demo.ipcview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;
import com.aliyun.iot.demo.ipcview.manager.ISetCallback;
import com.aliyun.iot.demo.ipcview.manager.SettingsCtrl;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.view.ItemView;
import com.aliyun.iot.demo.ipcview.view.RadioGroupView;
import com.aliyun.iot.ilop.demo.TestApp;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iotx.linkvision.IPCManager;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Reassigned in one test to a second camera, so properties() and motionDetect() then follow
     * that camera instead of the first.
     */
    private String iotId;
    /**
     * The signed-in main activity, used as the context that SettingsActivity.start launches from.
     */
    private MainActivity main;

    @Before
    public void signedIn() {
        TestApp.reset();
        main = TestApp.signIn();
        iotId = CloudStore.get().addDevice(TestApp.ACCOUNT, "pk1", "cam1");
        // This is the device's live property map, so values put here become what the camera
        // reports. With 32 total and 8 remaining, 24 is used, which is the 75% the card page
        // shows.
        Map<String, Object> camera = properties();
        camera.put("AlarmSwitch", 1);
        camera.put("MotionDetectSensitivity", 1);
        camera.put("HumanDetection", 0);
        camera.put("IntelligentTracking", 0);
        camera.put("AlarmWarningSound", 0);
        camera.put("AlarmPromptSwitch", 0);
        camera.put("AlarmMode", 0);
        camera.put("StorageStatus", 1);
        camera.put("StorageTotalCapacity", 32.0);
        camera.put("StorageRemainCapacity", 8.0);
    }

    /**
     * Returns the device's own field rather than a new map, so tests can both change the camera
     * here and poll it to see page writes arrive.
     */
    private Map<String, Object> properties() {
        return CloudStore.get().device(iotId).properties;
    }

    /** As the home tab's card does: the camera's properties are read, then its settings open. */
    private SettingsActivity settings() {
        // A one-element array lets the anonymous callback set a flag that the lambda below can
        // poll.
        boolean[] read = new boolean[1];
        SettingsCtrl.getInstance().getProperties(iotId, new ISetCallback() {
            @Override
            public void onSucceed() {
                read[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        // The settings page is opened only after the read succeeded, so it starts from the seeded
        // values. A failed read never sets this flag.
        TestApp.until(() -> read[0]);
        DeviceInfoBean device = new DeviceInfoBean();
        device.setIotId(iotId);
        device.setDeviceName("cam1");
        // start only queues the intent on main. The activity is then built from the intent that
        // next() returns, so it receives the extras that start put in.
        SettingsActivity.start(main, device);
        return Robolectric.buildActivity(SettingsActivity.class, TestApp.next()).setup().get();
    }

    /**
     * Clicks the row and checks that the queued intent targets the expected class. It then builds
     * that activity from the same intent so the extras reach it.
     */
    private static <T extends Activity> T open(Activity from, int row, Class<T> page) {
        TestApp.click(from.findViewById(row));
        Intent intent = TestApp.next();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Until the page's first answer has closed its waiting dialog. */
    private static <T extends Activity> T settled(T page) {
        // Assumes the page showed its waiting dialog during setup, so the latest dialog is that
        // one and not an older one.
        TestApp.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return page;
    }

    private MotionDetectActivity motionDetect() {
        // Opens a new settings page every time, so a second call is a true reopening that reads
        // the stored values again.
        return settled(open(settings(), R.id.item_alarm_settings, MotionDetectActivity.class));
    }

    /**
     * Switch rows keep their toggle as the ItemView's right view. The cast fails for rows whose
     * right view is not a CompoundButton.
     */
    private static CompoundButton control(Activity page, int row) {
        return (CompoundButton) ((ItemView) page.findViewById(row)).getRightView();
    }

    private static void untilToast(int text) {
        String expected = TestApp.app().getString(text);
        TestApp.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting after a match means a later wait for the same text cannot be met by this old
        // toast.
        ShadowToast.reset();
    }

    private void untilCamera(String property, Object value) {
        // Uses equals on the boxed value, so the type must match as well: Integer 1 does not equal
        // a stored Long 1 or Double 1.
        TestApp.until(() -> value.equals(properties().get(property)));
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward, which runs any posts that fall due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void settingsOpenTheCameraAlarmCardAndSharing() {
        SettingsActivity settings = settings();
        // Each click queues one intent, and next() takes them back in the same order.
        TestApp.click(settings.findViewById(R.id.item_alarm_settings));
        Intent alarm = TestApp.next();
        assertEquals(MotionDetectActivity.class.getName(), alarm.getComponent().getClassName());
        assertEquals(iotId, alarm.getStringExtra("iotId"));

        TestApp.click(settings.findViewById(R.id.item_storage_status));
        Intent card = TestApp.next();
        assertEquals(StorageStatusActivity.class.getName(), card.getComponent().getClassName());
        // These float extras come from the 32.0 and 8.0 doubles seeded in signedIn.
        assertEquals(32f, card.getFloatExtra("totalStorage", 0), 0);
        assertEquals(8f, card.getFloatExtra("remainStorage", 0), 0);
        assertEquals("cam1", card.getStringExtra("dn"));

        TestApp.click(settings.findViewById(R.id.item_share));
        Intent share = TestApp.next();
        assertEquals(ShareToOneselfActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(iotId, share.getStringExtra("iotId"));
    }

    @Test
    public void eachAlarmControlWritesTheCameraAndIsShownAgainOnReopening() {
        MotionDetectActivity page = motionDetect();
        View sensitivity = ((ItemView) page.findViewById(R.id.item_motion_detection)).getRightView();
        // btn_right moves the sensitivity one step up, from the seeded 1 to 2.
        TestApp.click(sensitivity.findViewById(R.id.btn_right));
        untilCamera("MotionDetectSensitivity", 2);
        untilToast(R.string.mofify_succeed);
        // Parallel arrays: clicking rows[i] writes the property names[i] from 0 to 1.
        int[] rows = {R.id.item_humanoid_detection, R.id.item_alert, R.id.item_mobile_push};
        String[] names = {"HumanDetection", "AlarmWarningSound", "AlarmPromptSwitch"};
        for (int i = 0; i < rows.length; i++) {
            TestApp.click(control(page, rows[i]));
            untilCamera(names[i], 1);
            untilToast(R.string.mofify_succeed);
        }
        // For tracking, only the camera write is waited for, not a toast.
        TestApp.click(control(page, R.id.item_move_detection));
        untilCamera("IntelligentTracking", 1);

        TestApp.click(page.findViewById(R.id.item_alarm_mode));
        // Item 2 of the mode list is stored as AlarmMode 2, the timed mode, which makes the alarm
        // time row visible.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        untilCamera("AlarmMode", 2);
        TestApp.until(() -> page.findViewById(R.id.item_alarm_time).getVisibility() == View.VISIBLE);
        assertEquals(page.getString(R.string.timing_alert), ((ItemView) page.findViewById(R.id.item_alarm_mode)).getRightText());

        // This is a second page instance, so its checked switches must come from the stored values
        // and not from the first page's views.
        MotionDetectActivity again = motionDetect();
        for (int row : new int[]{R.id.item_push_switch, R.id.item_humanoid_detection, R.id.item_alert,
                R.id.item_mobile_push, R.id.item_move_detection}) {
            TestApp.until(() -> control(again, row).isChecked());
        }
        assertEquals(page.getString(R.string.timing_alert), ((ItemView) again.findViewById(R.id.item_alarm_mode)).getRightText());

        // Turning the automatic alarm off turns tracking off too, half a second later.
        TestApp.click(control(again, R.id.item_push_switch));
        untilCamera("AlarmSwitch", 0);
        idleFor(500);
        untilCamera("IntelligentTracking", 0);
        TestApp.until(() -> !control(again, R.id.item_move_detection).isChecked());
        // The alarm content is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.ll_alarm_content).getVisibility());
    }

    @Test
    public void aRefusedWriteRollsTheControlBackAndTheNextTapStillWorks() {
        MotionDetectActivity page = motionDetect();
        // Status 0 makes the store refuse writes for this camera.
        CloudStore.get().device(iotId).status = 0;
        View sensitivity = ((ItemView) page.findViewById(R.id.item_motion_detection)).getRightView();
        TestApp.click(sensitivity.findViewById(R.id.btn_right));
        untilToast(R.string.mofify_failed);
        // After the refusal, the camera keeps 1 and the radio group is back at position 1.
        assertEquals(1, properties().get("MotionDetectSensitivity"));
        assertEquals(1, ((RadioGroupView) sensitivity).getPosition());

        int[] rows = {R.id.item_humanoid_detection, R.id.item_alert, R.id.item_mobile_push, R.id.item_push_switch};
        String[] names = {"HumanDetection", "AlarmWarningSound", "AlarmPromptSwitch", "AlarmSwitch"};
        for (int i = 0; i < rows.length; i++) {
            CompoundButton control = control(page, rows[i]);
            // The state before the tap; a refused write must restore exactly this state.
            boolean shown = control.isChecked();
            TestApp.click(control);
            untilToast(R.string.mofify_failed);
            assertEquals(shown, control.isChecked());
        }

        CloudStore.get().device(iotId).status = 1;
        // The same page with the store accepting again: each control must still work after its
        // rollback.
        for (int i = 0; i < rows.length; i++) {
            CompoundButton control = control(page, rows[i]);
            // Each tap should write the opposite of what the control shows, for example 1 when it
            // is unchecked.
            int wanted = control.isChecked() ? 0 : 1;
            TestApp.click(control);
            untilCamera(names[i], wanted);
            untilToast(R.string.mofify_succeed);
        }
    }

    @Test
    public void pushNoticesFollowTheCloudAndTheHumanRowShowsOnlyForCamerasWithThatEvent() {
        // Both notice events make both push rows appear. The second camera below gets only the
        // first event, so its human row is hidden.
        CloudStore.get().addNoticeEvent(iotId, "移动侦测");
        CloudStore.get().addNoticeEvent(iotId, "人形侦测");
        MotionDetectActivity page = motionDetect();
        TestApp.until(() -> control(page, R.id.item_move_push).isChecked() && control(page, R.id.item_human_push).isChecked());
        assertTrue(page.findViewById(R.id.item_human_push).isShown());

        TestApp.click(control(page, R.id.item_human_push));
        untilToast(R.string.mofify_succeed);
        MotionDetectActivity again = motionDetect();
        TestApp.until(() -> control(again, R.id.item_move_push).isChecked() && !control(again, R.id.item_human_push).isChecked());

        // The cloud refuses a camera the account no longer owns: the switch goes back.
        CloudStore.get().device(iotId).owner = "someone else";
        TestApp.click(control(again, R.id.item_move_push));
        untilToast(R.string.mofify_failed);
        assertTrue(control(again, R.id.item_move_push).isChecked());

        // The owner is restored, and iotId now points the helpers at cam2.
        CloudStore.get().device(iotId).owner = TestApp.ACCOUNT;
        iotId = CloudStore.get().addDevice(TestApp.ACCOUNT, "pk1", "cam2");
        CloudStore.get().addNoticeEvent(iotId, "移动侦测");
        MotionDetectActivity motionOnly = motionDetect();
        TestApp.until(() -> control(motionOnly, R.id.item_move_push).isChecked());
        assertEquals(View.GONE, motionOnly.findViewById(R.id.item_human_push).getVisibility());
    }

    @Test
    public void aChangeMadeElsewhereReachesTheOpenPageThroughTheChannel() {
        MotionDetectActivity page = motionDetect();
        // The property is written through the device API instead of the page, and the result is
        // ignored. The open page has to notice the change by itself.
        IPCManager.getInstance().getDevice(iotId).setProperties(Collections.singletonMap("HumanDetection", 1), (ok, data) -> {
        });
        TestApp.until(() -> control(page, R.id.item_humanoid_detection).isChecked());
    }

    @Test
    public void aClosedAlarmPageStopsFollowingTheStoredSettings() throws Exception {
        // Reads SharePreferenceManager's private listeners list by reflection, so registrations
        // can be counted.
        Field field = SharePreferenceManager.class.getDeclaredField("listeners");
        field.setAccessible(true);
        List<?> listeners = (List<?>) field.get(SharePreferenceManager.getInstance());
        int before = listeners.size();
        Intent intent = new Intent(main, MotionDetectActivity.class).putExtra("iotId", iotId);
        // Creating and then destroying the page must leave the count unchanged, so whatever the
        // page registers at setup is removed when it is destroyed.
        Robolectric.buildActivity(MotionDetectActivity.class, intent).setup().destroy();
        assertEquals(before, listeners.size());
    }

    /**
     * Turns the stored plan into "day begin-end" strings in seconds. String.valueOf lets it parse
     * either a JSONArray or a stored string.
     */
    private List<String> cameraPlan() {
        List<String> days = new ArrayList<>();
        for (Object day : JSON.parseArray(String.valueOf(properties().get("AlarmNotifyPlan")))) {
            JSONObject d = (JSONObject) day;
            days.add(d.get("DayOfWeek") + " " + d.get("BeginTime") + "-" + d.get("EndTime"));
        }
        return days;
    }

    /**
     * Adapter positions match the DayOfWeek values: clicking position 3 saves day 3, and all-day
     * fills days 0 to 6.
     */
    private static TimeSectionForPlan row(AlarmPlanSettingsActivity page, int day) {
        return (TimeSectionForPlan) ((ListView) page.findViewById(R.id.time_lst)).getAdapter().getItem(day);
    }

    @Test
    public void theAlarmPlanSavesCheckedDaysAndSpansAllDayOrNothing() throws Exception {
        properties().put("AlarmMode", 2);
        // Day 1 from 3600 to 7199 seconds, that is 01:00:00 to 01:59:59.
        properties().put("AlarmNotifyPlan", new JSONArray("[{\"DayOfWeek\":1,\"BeginTime\":3600,\"EndTime\":7199}]"));
        AlarmPlanSettingsActivity page = open(motionDetect(), R.id.item_alarm_time, AlarmPlanSettingsActivity.class);
        TestApp.until(() -> row(page, 1).isCheck());
        assertEquals(7199, row(page, 1).getEnd());
        assertFalse(row(page, 3).isCheck());

        ListView list = page.findViewById(R.id.time_lst);
        // Clicking position 3 opens the begin and end time dialog for day 3.
        list.performItemClick(null, 3, 3);
        Dialog times = ShadowDialog.getLatestDialog();
        ((TimePicker) times.findViewById(R.id.tp_begin)).setCurrentHour(8);
        ((TimePicker) times.findViewById(R.id.tp_end)).setCurrentHour(9);
        ((TimePicker) times.findViewById(R.id.tp_end)).setCurrentMinute(30);
        TestApp.click(((AlertDialog) times).getButton(AlertDialog.BUTTON_POSITIVE));
        TestApp.click(page.findViewById(R.id.plan_bind_btn));
        untilToast(R.string.mofify_succeed);
        // 8:00 becomes 28800. The end of 9:30 is 9*3600 + 30*60 = 34200, plus 59, which is the
        // last second of the chosen minute.
        assertEquals("[1 3600-7199, 3 28800-34259]", cameraPlan().toString());

        TestApp.click(page.findViewById(R.id.is_all_day_cb));
        TestApp.click(page.findViewById(R.id.plan_bind_btn));
        untilToast(R.string.mofify_succeed);
        // All day replaces the plan with seven days, each from 0 to 86399, so index 6 is day 6.
        assertEquals(7, cameraPlan().size());
        assertEquals("6 0-86399", cameraPlan().get(6));

        // Unbind empties the stored plan and unchecks the rows.
        TestApp.click(page.findViewById(R.id.plan_unbind_btn));
        untilToast(R.string.remove_succeed);
        assertEquals(0, cameraPlan().size());
        TestApp.until(() -> !row(page, 1).isCheck());

        // With the camera refusing, bind and unbind each show their own failure toast.
        CloudStore.get().device(iotId).status = 0;
        TestApp.click(page.findViewById(R.id.plan_bind_btn));
        untilToast(R.string.mofify_failed);
        TestApp.click(page.findViewById(R.id.plan_unbind_btn));
        untilToast(R.string.remove_failed);
    }

    @Test
    public void theCardShowsItsUseAndAFormatIsAnnouncedWhenItEnds() {
        StorageStatusActivity page = settled(open(settings(), R.id.item_storage_status, StorageStatusActivity.class));
        ItemView format = page.findViewById(R.id.item_format);
        // (32 - 8) / 32 = 0.75, shown as a percentage with two decimals.
        assertEquals("75.00%", ((ItemView) page.findViewById(R.id.item_storage)).getRightText());
        assertEquals("cam1", ((ItemView) page.findViewById(R.id.item_dn)).getTitleText());
        assertTrue(format.isEnabled());

        TestApp.click(format);
        // bt_yes is the confirm button of the prompt dialog.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes));
        TestApp.until(() -> page.getString(R.string.is_formatting).equals(format.getRightText()));
        // StorageStatus 3 marks a format in progress, and the format row stays disabled until it
        // ends.
        assertEquals(3, properties().get("StorageStatus"));
        assertFalse(format.isEnabled());

        // Runs the clock past the store's format time plus a margin, so the finished format is
        // reported.
        idleFor(CloudStore.FORMAT_MILLIS + 2000);
        untilToast(R.string.format_succeed);
        assertEquals("0%", ((ItemView) page.findViewById(R.id.item_storage)).getRightText());
        assertTrue(format.isEnabled());
        // After formatting, the remaining space equals the total, so the page shows 0% used.
        assertEquals(32.0, properties().get("StorageRemainCapacity"));
    }

    @Test
    @Config(qualifiers = "de")
    public void theCardPageOpensWhereTheDecimalSeparatorIsAComma() {
        StorageStatusActivity page = settled(open(settings(), R.id.item_storage_status, StorageStatusActivity.class));
        assertEquals("75,00%", ((ItemView) page.findViewById(R.id.item_storage)).getRightText());
    }

    @Test
    public void withoutACardTheCardPageSaysSoAndDoesNotWaitForAFormat() {
        // Set before the page opens, because the card state is read when the page starts.
        properties().put("StorageStatus", 0);
        StorageStatusActivity page = settled(open(settings(), R.id.item_storage_status, StorageStatusActivity.class));
        ItemView format = page.findViewById(R.id.item_format);
        assertEquals(page.getString(R.string.no_card), format.getRightText());
        assertFalse(format.isEnabled());
    }

    @Test
    public void aCardThatCannotBeUsedOrAnOfflineCameraIsNotFormatted() {
        // 40 remaining on a 32 total is more than the card holds. The format is refused with a
        // toast before any confirm dialog, so this page is not settled first.
        properties().put("StorageRemainCapacity", 40.0);
        StorageStatusActivity unusable = open(settings(), R.id.item_storage_status, StorageStatusActivity.class);
        TestApp.click(unusable.findViewById(R.id.item_format));
        untilToast(R.string.format_unvalid);

        properties().put("StorageRemainCapacity", 8.0);
        StorageStatusActivity page = settled(open(settings(), R.id.item_storage_status, StorageStatusActivity.class));
        // The camera goes offline only after the page settled, so just the format call fails and
        // StorageStatus stays 1.
        CloudStore.get().device(iotId).status = 0;
        TestApp.click(page.findViewById(R.id.item_format));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes));
        untilToast(R.string.format_failed);
        assertEquals(1, properties().get("StorageStatus"));
    }

    @Test
    public void sharingOffersTheCameraToARegisteredOtherAccount() {
        ShareToOneselfActivity page = open(settings(), R.id.item_share, ShareToOneselfActivity.class);
        EditText phone = page.findViewById(R.id.et_phone);
        TestApp.click(page.findViewById(R.id.bt_share));
        // An empty phone field is refused before any cloud call.
        untilToast(R.string.share_user_null_error);

        phone.setText("13900000000");
        TestApp.click(page.findViewById(R.id.bt_share));
        // An unregistered number gets a dialog that names both the number and the app.
        String unknown = page.getString(R.string.invite_invalid_user_share, "13900000000", page.getString(R.string.app_name));
        TestApp.until(() -> ShadowDialog.getLatestDialog() != null && unknown.equals(dialogMessage()));

        phone.setText(TestApp.ACCOUNT);
        TestApp.click(page.findViewById(R.id.bt_share));
        TestApp.until(() -> page.getString(R.string.no_share_myself).equals(dialogMessage()));

        // Once the number is a registered account, the share is stored in the cloud as exactly one
        // offer for this camera.
        CloudStore.get().addAccount("13900000000", "pw");
        phone.setText("13900000000");
        TestApp.click(page.findViewById(R.id.bt_share));
        TestApp.until(() -> page.getString(R.string.share_succeed2, "13900000000").equals(dialogMessage()));
        List<CloudStore.Share> offered = CloudStore.get().sharesTo("13900000000");
        assertEquals(1, offered.size());
        assertEquals(iotId, offered.get(0).iotId);
    }
}
