/*
 * Walks the add-camera pages from a signed-in main screen, opening each page from the intent the
 * last one started so the extras pass along as on a phone. The extras are a product key "pk", a
 * scan_type (0, 2 and 3 are used here) that decides which setup page follows, and, on the Wi-Fi
 * pages, wifiSSid and wifiPwd. Wi-Fi, the location service and permissions are set through
 * Robolectric shadows with onWifi, locationOn and grantPermissions before a page is opened or
 * tapped. Naming a camera writes to CloudStore off the main thread, so its results are awaited
 * with TestApp.until.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.ilop.demo.TestApp;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.globalpat.philipscamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

/** The add-camera pages that lead to the setup: model, way, instructions, Wi-Fi, failure, name. */
@RunWith(RobolectricTestRunner.class)
public class AddDevicePagesTest {
    private MainActivity main;

    @Before
    public void signedIn() {
        TestApp.reset();
        main = TestApp.signIn();
    }

    /** Opens the page an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The class is loaded by the name in the intent's component, so one helper opens any
            // page; an unknown name fails the test.
            Class<T> page = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(page, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void assertNext(Class<?> page) {
        Intent next = TestApp.next();
        // A missing intent is compared as null, so the failure names the expected page instead of
        // throwing a NullPointerException.
        assertEquals(page.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The phone is on this Wi-Fi, which has an access point on this frequency; null: on none. */
    static void onWifi(String ssid, int frequency) {
        WifiManager wifi = (WifiManager) TestApp.app().getSystemService(Context.WIFI_SERVICE);
        // Scan results are emptied first, so with a null ssid no access point is seen; the
        // connection info is left as it was.
        shadowOf(wifi).setScanResults(Collections.<ScanResult>emptyList());
        if (ssid != null) {
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID(ssid);
            shadowOf(wifi).setConnectionInfo(info);
            ScanResult result = new ScanResult();
            result.SSID = ssid;
            // The frequency is in MHz: 2412 lies in the 2.4 GHz band and 5180 in the 5 GHz band.
            result.frequency = frequency;
            shadowOf(wifi).setScanResults(Collections.singletonList(result));
        }
        // Both permissions are granted on every call, so the pages can read the Wi-Fi name and
        // scan results.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static void locationOn(boolean on) {
        shadowOf((LocationManager) TestApp.app().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(on);
    }

    @Test
    public void aModelTileOpensTheWaysWithItsProductKey() {
        AddDeviceWayActivity grid = Robolectric.buildActivity(AddDeviceWayActivity.class).setup().get();
        RecyclerView recycler = grid.findViewById(R.id.recycler);
        // The grid has fifteen model tiles; the last one, at position 14, starts nothing when
        // tapped.
        assertEquals(15, recycler.getAdapter().getItemCount());
        TestApp.click(recycler.findViewHolderForAdapterPosition(14).itemView);
        assertNull(TestApp.next());
        TestApp.click(recycler.findViewHolderForAdapterPosition(1).itemView);
        Intent ways = TestApp.next();
        assertEquals(AddMyDeviceActivity.class.getName(), ways.getComponent().getClassName());
        // The tile at position 1 hands its product key to the ways page as pk.
        assertEquals("a1h969ezKYL", ways.getStringExtra("pk"));

        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA);
        TestApp.click(grid.findViewById(R.id.ll_san_arcode));
        // Once the camera permission is granted, the grid starts the scanner for a result with the
        // request code AddDeviceInstructionActivity declares.
        assertEquals(AddDeviceInstructionActivity.REQUEST_CODE_SCAN_APP, shadowOf(grid).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void theModelWebPageHandsOnTheProductKeyOfTheLinkTapped() {
        AddDeviceWayH5Activity page = Robolectric.buildActivity(AddDeviceWayH5Activity.class).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // Returning true means the page handles the link itself: it reads the pk query parameter
        // and starts the ways page with it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://docs.example/dev?pk=a1P8qz78Eoe"));
        Intent ways = TestApp.next();
        assertEquals(AddMyDeviceActivity.class.getName(), ways.getComponent().getClassName());
        assertEquals("a1P8qz78Eoe", ways.getStringExtra("pk"));
    }

    @Test
    public void eachWayOpensItsSetup() {
        AddMyDeviceActivity ways = open(new Intent(main, AddMyDeviceActivity.class).putExtra("pk", "a1h969ezKYL"));
        TestApp.click(ways.findViewById(R.id.ll_app_device));
        Intent wired = TestApp.next();
        assertEquals(WireNetWorkAddDeviceActivity.class.getName(), wired.getComponent().getClassName());
        // scan_type follows the row tapped: 2 for ll_app_device, 0 for ll_device_device and 3 for
        // ll_qr_code_add, which opens the instructions.
        assertEquals(2, wired.getIntExtra("scan_type", -1));
        TestApp.click(ways.findViewById(R.id.ll_device_device));
        Intent broadcast = TestApp.next();
        assertEquals(0, broadcast.getIntExtra("scan_type", -1));
        assertEquals("a1h969ezKYL", broadcast.getStringExtra("pk"));
        TestApp.click(ways.findViewById(R.id.ll_qr_code_add));
        Intent qrCode = TestApp.next();
        assertEquals(AddDeviceInstructionActivity.class.getName(), qrCode.getComponent().getClassName());
        assertEquals(3, qrCode.getIntExtra("scan_type", -1));

        // Scanning needs the camera: first it is asked for, then the scanner opens.
        TestApp.click(ways.findViewById(R.id.ll_have_net_add));
        // 0x1112 is 4368, the same request code the Wi-Fi form uses for its location request.
        assertEquals(0x1112, shadowOf(ways).getLastRequestedPermission().requestCode);
        // This removes the permission request from the started intents, so the next check sees the
        // scanner.
        TestApp.next();
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA);
        TestApp.click(ways.findViewById(R.id.ll_have_net_add));
        assertNext(ScanActivity.class);
    }

    @Test
    public void theInstructionsGoOnOnlyWithTheLocationServiceOn() {
        AddDeviceInstructionActivity steps = open(new Intent(main, AddDeviceInstructionActivity.class)
                .putExtra("scan_type", 3).putExtra("pk", "a1h969ezKYL"));
        // For scan_type 3 the next button reads hear_voice_next_step.
        assertEquals(steps.getString(R.string.hear_voice_next_step), ((TextView) steps.findViewById(R.id.bt_next)).getText().toString());
        locationOn(false);
        TestApp.click(steps.findViewById(R.id.bt_next));
        // With location off, the tap opens a dialog instead of the next page.
        assertNull(TestApp.next());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        // The dialog's bt_yes sends the user to the system's location settings.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, TestApp.next().getAction());

        locationOn(true);
        TestApp.click(steps.findViewById(R.id.bt_next));
        // The Wi-Fi page is started for a result and gets scan_type and pk unchanged.
        Intent wifi = shadowOf(steps).getNextStartedActivityForResult().intent;
        assertEquals(ConnectWifiStepActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals(3, wifi.getIntExtra("scan_type", -1));
        assertEquals("a1h969ezKYL", wifi.getStringExtra("pk"));
    }

    @Test
    public void theResetGuideShowsTheStepsAndClosesOnItsButton() {
        AddDeviceInstructionActivity steps = open(new Intent(main, AddDeviceInstructionActivity.class));
        TestApp.click(steps.findViewById(R.id.tv_error));
        GuideResetActivity guide = open(TestApp.next());
        // Only the digit 5 is checked in the guide text.
        assertTrue(((TextView) guide.findViewById(R.id.tv_text)).getText().toString().contains("5"));
        TestApp.click(guide.findViewById(R.id.bt_ok));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theWifiPageRefusesAnEmptyNameAndFillsTheSavedPassword() {
        onWifi(null, 0);
        ConnectWifiStepActivity wifi = open(new Intent(main, ConnectWifiStepActivity.class));
        TestApp.click(wifi.findViewById(R.id.bt_next));
        // With no Wi-Fi the name field is empty, and the page refuses to go on.
        assertEquals(wifi.getString(R.string.input_must_not_be_null), ShadowToast.getTextOfLatestToast());
        assertNull(TestApp.next());

        onWifi("Home", 2412);
        wifi = open(new Intent(main, ConnectWifiStepActivity.class).putExtra("pk", "a1h969ezKYL"));
        // The name is filled from the connected Wi-Fi's SSID.
        assertEquals("Home", ((EditText) wifi.findViewById(R.id.et_wifi_name)).getText().toString());
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText("secret1");
        TestApp.click(wifi.findViewById(R.id.bt_next));
        Intent setup = TestApp.next();
        assertEquals(WifiScanAddDeviceActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals("Home", setup.getStringExtra("wifiSSid"));
        assertEquals("secret1", setup.getStringExtra("wifiPwd"));
        assertEquals("a1h969ezKYL", setup.getStringExtra("pk"));

        wifi = open(new Intent(main, ConnectWifiStepActivity.class));
        // The password typed for Home is filled in again on a new Wi-Fi page while the phone is
        // still on Home.
        assertEquals("secret1", ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).getText().toString());
    }

    @Test
    public void aFiveGigahertzWifiIsWarnedOfAndTakesTheQrCodeWay() {
        onWifi("Fast", 5180);
        ConnectWifiStepActivity wifi = open(new Intent(main, ConnectWifiStepActivity.class));
        // tip_unsupport is formatted with the Wi-Fi name, and the next button stays off until the
        // warning dialog is accepted.
        assertEquals(wifi.getString(R.string.tip_unsupport, "Fast"), ((TextView) wifi.findViewById(R.id.tv_error)).getText().toString());
        assertFalse(wifi.findViewById(R.id.bt_next).isEnabled());
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes));
        assertTrue(wifi.findViewById(R.id.bt_next).isEnabled());
        TestApp.click(wifi.findViewById(R.id.bt_next));
        Intent setup = TestApp.next();
        // After the warning, the setup goes to the QR code page with scan_type 3, although this
        // page was opened with no scan_type extra.
        assertEquals(WifiScanArCodeActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(3, setup.getIntExtra("scan_type", -1));
    }

    @Test
    public void theHotspotRowOfTheAccountTabLetsTheWifiNameBeTyped() {
        onWifi("Camera-AP", 2412);
        locationOn(true);
        TestApp.click(main.findViewById(R.id.tab_account));
        TestApp.click(main.findViewById(R.id.ll_ap_wifi));
        AddDeviceInstructionActivity steps = open(TestApp.next());
        TestApp.click(steps.findViewById(R.id.bt_next));
        ConnectWifiStepActivity wifi = open(shadowOf(steps).getNextStartedActivityForResult().intent);
        // Reached from the hotspot row, the Wi-Fi name field is editable.
        assertTrue(wifi.findViewById(R.id.et_wifi_name).isEnabled());
    }

    @Test
    public void theWifiFormReturnsTheWifiToItsCaller() {
        InputWifiActivity form = open(new Intent(main, InputWifiActivity.class));
        ((EditText) form.findViewById(R.id.et_wifi_name)).setText("Home");
        ((EditText) form.findViewById(R.id.et_wifi_pwd)).setText("secret1");
        TestApp.click(form.findViewById(R.id.bt_next));
        // The form finishes with RESULT_OK and passes the name and password back in the same
        // extras the setup pages use.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("Home", shadowOf(form).getResultIntent().getStringExtra("wifiSSid"));
        assertEquals("secret1", shadowOf(form).getResultIntent().getStringExtra("wifiPwd"));
    }

    @Test
    public void theWifiFormAsksForLocationOnce() {
        ActivityController<InputWifiActivity> form = Robolectric.buildActivity(InputWifiActivity.class).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(form.get()).getLastRequestedPermission();
        // The form asks for location as soon as it is set up.
        assertEquals(4368, asked.requestCode);
        // The user refuses: the system's dialog closes and the form resumes.
        form.pause().resume();
        // assertSame proves no new request was made on resume, since a new request would be a
        // different object.
        assertSame(asked, shadowOf(form.get()).getLastRequestedPermission());
    }

    @Test
    public void theFailurePageOffersAnotherWayAndARetry() {
        NetErrorPageActivity failed = open(new Intent(main, NetErrorPageActivity.class).putExtra("scan_type", 0));
        // After a failure with scan_type 0, change_connect_way offers the Wi-Fi page with
        // scan_type 3.
        TestApp.click(failed.findViewById(R.id.change_connect_way));
        Intent other = TestApp.next();
        assertEquals(ConnectWifiStepActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(3, other.getIntExtra("scan_type", -1));

        failed = open(new Intent(main, NetErrorPageActivity.class).putExtra("scan_type", 2));
        // With scan_type 2 the page shows ll_bind_device2, and readd starts
        // WireNetWorkAddDeviceActivity again.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.ll_bind_device2).getVisibility());
        TestApp.click(failed.findViewById(R.id.readd));
        assertNext(WireNetWorkAddDeviceActivity.class);
    }

    @Test
    public void namingSavesTheNameOrSkipsAnEmptyOne() {
        String iotId = CloudStore.get().addDevice(TestApp.ACCOUNT, "a1h969ezKYL", "cam1");
        BindDeviceResultActivity naming = open(new Intent(main, BindDeviceResultActivity.class).putExtra("iotId", iotId));
        // With the name field empty, bt_use goes straight to the main screen and the nickname
        // stays unset.
        TestApp.click(naming.findViewById(R.id.bt_use));
        assertNext(MainActivity.class);
        assertNull(CloudStore.get().device(iotId).nickName);

        // The flow layout's second suggestion puts Bedroom into the name field.
        TestApp.click(((ViewGroup) naming.findViewById(R.id.id_flowlayout)).getChildAt(1));
        assertEquals("Bedroom", ((EditText) naming.findViewById(R.id.et_cam_name)).getText().toString());
        TestApp.click(naming.findViewById(R.id.bt_use));
        // Saving is asynchronous: until returns once the main screen has been started, and
        // consumes its intent.
        TestApp.until(() -> TestApp.next() != null);
        assertEquals("Bedroom", CloudStore.get().device(iotId).nickName);
    }

    @Test
    public void aNameForAnotherAccountsCameraIsRefused() {
        // The camera belongs to a different account, so the signed-in user may not name it.
        String iotId = CloudStore.get().addDevice("someone else", "a1h969ezKYL", "cam1");
        BindDeviceResultActivity naming = open(new Intent(main, BindDeviceResultActivity.class).putExtra("iotId", iotId));
        ((EditText) naming.findViewById(R.id.et_cam_name)).setText("Mine");
        TestApp.click(naming.findViewById(R.id.bt_use));
        // The set_failed toast arrives off the main thread, and no page is started after it.
        TestApp.until(() -> naming.getString(R.string.set_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestApp.next());
    }
}
