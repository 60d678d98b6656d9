/*
 * Drives each way of setting up a camera under Robolectric: the scanner, the wired search, the
 * Wi-Fi setup and the QR-code setup, each ending on the naming page or the failure page. Every
 * test starts signed in, with camera permission granted and location on. It seeds CloudStore with
 * a camera that is either already on the network or waiting. It then taps through the pages, using
 * open and TestApp.next to follow each started intent, and checks the cloud's record of the bound
 * camera. Timed steps are waited out with TestApp.until or by idling the main looper. A failure is
 * recognised by the NetErrorPageActivity intent and its scan_type extra.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import static com.aliyun.iot.ilop.demo.page.add_device.AddDevicePagesTest.assertNext;
import static com.aliyun.iot.ilop.demo.page.add_device.AddDevicePagesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.demo.ipcview.dialog.ScanARCodeDialog;
import com.aliyun.iot.ilop.demo.TestApp;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.globalpat.philipscamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Each way of setting a camera up, from the ways page to a camera bound and named. */
@RunWith(RobolectricTestRunner.class)
public class CameraSetupTest {
    /**
     * The signed-in home activity, used as the context that every page intent in these tests is
     * built from.
     */
    private MainActivity main;

    @Before
    public void signedIn() {
        // The reset comes before signIn, so the session each test uses is created from the reset
        // state.
        TestApp.reset();
        main = TestApp.signIn();
        // Granted before any page opens, since the scanning tests read preview frames from the
        // scanner's camera.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA);
        // Location is on for every test; the Wi-Fi routes also set a current network with onWifi.
        AddDevicePagesTest.locationOn(true);
    }

    /** The page the ways page opens for this tile, as the home tab starts the ways page. */
    private <T extends Activity> T way(int tile) {
        AddMyDeviceActivity ways = open(new Intent(main, AddMyDeviceActivity.class));
        // Tapping the tile starts the chosen page; TestApp.next takes that started intent and open
        // builds the page from it. T is unchecked, so a caller that asks for the wrong page type
        // fails with a ClassCastException where it assigns the result.
        TestApp.click(ways.findViewById(tile));
        return open(TestApp.next());
    }

    /** Names the camera the setup bound and checks it is the account's with that name. */
    private void nameIt(Intent naming, String iotId) {
        BindDeviceResultActivity page = open(naming);
        ((EditText) page.findViewById(R.id.et_cam_name)).setText("Porch");
        TestApp.click(page.findViewById(R.id.bt_use));
        // Polled with until, since the nickname can reach CloudStore after the click returns.
        TestApp.until(() -> "Porch".equals(CloudStore.get().device(iotId).nickName));
        // Checked once the name shows, so the camera is proven bound to the signed-in account and
        // not merely renamed.
        assertEquals(TestApp.ACCOUNT, CloudStore.get().device(iotId).owner);
    }

    /**
     * Stands in for the surface coming up: each callback the page registered on the fake holder
     * gets surfaceCreated with the view's holder. Whatever the page does on surface creation
     * therefore runs before the test feeds frames. The same page is returned so the call can wrap
     * open.
     */
    private static ScanActivity scanner(ScanActivity scan) {
        SurfaceHolder holder = ((SurfaceView) scan.findViewById(R.id.surface)).getHolder();
        for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) scan.findViewById(R.id.surface)).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return scan;
    }

    /**
     * Feeds one preview frame showing this camera's code, built at the preview width and height
     * that the page's camera reports.
     */
    private static void show(ScanActivity scan, String iotId) {
        shadowOf(scan.camera).invokePreviewCallback(CloudStore.get().showToScanner(iotId,
                scan.camera.getParameters().getPreviewSize().width, scan.camera.getParameters().getPreviewSize().height));
    }

    @Test
    public void scanningTheCodeOfACameraOnTheNetworkBindsIt() {
        // A camera already on the local network and not yet bound; its iotId is what the naming
        // page must carry.
        String iotId = CloudStore.get().addLocalCamera("a1h969ezKYL", "cam1");
        AddMyDeviceActivity ways = open(new Intent(main, AddMyDeviceActivity.class));
        TestApp.click(ways.findViewById(R.id.ll_have_net_add));
        // Started for its result (a request code of 0 or more), which the ways page hands up.
        assertTrue(shadowOf(ways).getNextStartedActivityForResult().requestCode >= 0);
        Intent scanning = TestApp.next();
        ScanActivity scan = scanner(open(scanning));
        show(scan, iotId);
        // The scanner finishes itself once it has read a known code, so the test waits for that.
        TestApp.until(scan::isFinishing);
        assertEquals("cam1", shadowOf(scan).getResultIntent().getStringExtra("deviceName"));
        // Robolectric does not deliver results between activities on its own. The scanner's result
        // is handed to the ways page by hand, with the same intent it was started from.
        shadowOf(ways).receiveResult(scanning, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertTrue(ways.isFinishing());
        assertEquals("cam1", shadowOf(ways).getResultIntent().getStringExtra("deviceName"));
        // Besides finishing with the device name as its result, the ways page starts the naming
        // page for this camera.
        Intent naming = TestApp.next();
        assertEquals(iotId, naming.getStringExtra("iotId"));
        nameIt(naming, iotId);
    }

    @Test
    public void theScannerIgnoresOtherCodesAndFailsOnAnotherAccountsCamera() {
        String taken = CloudStore.get().addLocalCamera("a1h969ezKYL", "cam1");
        CloudStore.get().device(taken).owner = "someone else";
        ScanActivity scan = scanner(way(R.id.ll_have_net_add));
        // A blank frame at the YUV 4:2:0 size of width times height times 3/2 bytes, here 640 by
        // 480 giving 460800 bytes. It holds no code, so no page may be started.
        shadowOf(scan.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertNull(TestApp.next());
        // The code of a camera owned by another account ends the scan on the failure page.
        // scan_type 1 is what the scanner route sends; the wired route sends 2 and the QR route 3.
        show(scan, taken);
        TestApp.until(scan::isFinishing);
        Intent failed = TestApp.next();
        assertEquals(NetErrorPageActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals(1, failed.getIntExtra("scan_type", -1));
    }

    @Test
    public void theWiredSetupBindsTheCameraOnTheNetwork() {
        String iotId = CloudStore.get().addLocalCamera("a1h969ezKYL", "cam1");
        WireNetWorkAddDeviceActivity wired = way(R.id.ll_app_device);
        // The next button stays disabled until the search finds a camera; the percent label then
        // shows the found message formatted with a count of 1.
        TestApp.until(() -> wired.findViewById(R.id.bt_next).isEnabled());
        assertEquals(wired.getString(R.string.search_devices_success, 1), ((TextView) wired.findViewById(R.id.tv_percent)).getText().toString());
        TestApp.click(wired.findViewById(R.id.bt_next));
        nameIt(TestApp.next(), iotId);
    }

    @Test
    public void theWiredSetupGivesUpWhenNoCameraComes() {
        WireNetWorkAddDeviceActivity wired = way(R.id.ll_app_device);
        // 99 of the 100 one-second ticks have gone by.
        ReflectionHelpers.setField(wired, "progress", 99);
        // With one tick left, the search runs out without a camera, so the page finishes and opens
        // the failure page with scan_type 2.
        TestApp.until(wired::isFinishing);
        Intent failed = TestApp.next();
        assertEquals(NetErrorPageActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals(2, failed.getIntExtra("scan_type", -1));
    }

    @Test
    public void theWiredSetupStopsWithItsDestroyedPage() throws InterruptedException {
        // As on rotation: the page is destroyed without finishing, 99 of its 100 ticks gone by.
        ActivityController<WireNetWorkAddDeviceActivity> wired = Robolectric.buildActivity(
                WireNetWorkAddDeviceActivity.class, new Intent(main, WireNetWorkAddDeviceActivity.class)).setup();
        ReflectionHelpers.setField(wired.get(), "progress", 99);
        wired.pause().stop().destroy();
        // Sleeps past one 1-second tick in real time, then drains the main looper, so any tick the
        // search had posted has run. None of them may start the failure page after the destroy.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TestApp.next());
    }

    @Test
    public void theWifiSetupGivesTheWaitingCameraTheWifiAndBindsItNotAnotherOnTheNetwork() {
        // A camera already on the network, which this route must leave unowned.
        String other = CloudStore.get().addLocalCamera("a1h969ezKYL", "cam0");
        // The camera waiting for Wi-Fi details; only this one may end up bound.
        String iotId = CloudStore.get().addWaitingCamera("a1h969ezKYL", "cam1");
        // The phone is on a network named Home at 2412 MHz, which is 2.4 GHz channel 1.
        AddDevicePagesTest.onWifi("Home", 2412);
        AddDeviceInstructionActivity steps = way(R.id.ll_device_device);
        TestApp.click(steps.findViewById(R.id.bt_next));
        // The Wi-Fi step is started for a result, so its intent is taken from the steps page's
        // started-for-result record.
        ConnectWifiStepActivity wifi = open(shadowOf(steps).getNextStartedActivityForResult().intent);
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText("secret1");
        TestApp.click(wifi.findViewById(R.id.bt_next));
        WifiScanAddDeviceActivity setup = open(TestApp.next());
        TestApp.until(() -> setup.findViewById(R.id.bt_next).isEnabled());
        TestApp.click(setup.findViewById(R.id.bt_next));
        nameIt(TestApp.next(), iotId);
        // The other camera is still unowned, so the setup bound the camera that got the Wi-Fi and
        // not just any camera it found.
        assertNull(CloudStore.get().device(other).owner);
    }

    @Test
    public void theQrCodeSetupBindsTheCameraThatReadTheCode() {
        String iotId = CloudStore.get().addWaitingCamera("a1h969ezKYL", "cam1");
        AddDevicePagesTest.onWifi("Home", 2412);
        AddDeviceInstructionActivity steps = way(R.id.ll_qr_code_add);
        TestApp.click(steps.findViewById(R.id.bt_next));
        ConnectWifiStepActivity wifi = open(shadowOf(steps).getNextStartedActivityForResult().intent);
        TestApp.click(wifi.findViewById(R.id.bt_next));
        WifiScanArCodeActivity setup = open(TestApp.next());
        TestApp.click(setup.findViewById(R.id.bt_show));
        LargerScanArcodeActivity code = open(TestApp.next());
        // The code image is drawn after the page opens, so the test waits for a drawable before
        // reading the bitmap.
        TestApp.until(() -> code.scanImg.getDrawable() != null);
        Bitmap screen = ((BitmapDrawable) code.scanImg.getDrawable()).getBitmap();
        // The bitmap the page shows is handed to the waiting camera as if it had read the screen,
        // and CloudStore must accept it.
        assertTrue(CloudStore.get().showToCamera(iotId, screen));

        TestApp.click(setup.findViewById(R.id.bt_next));
        // Next opens the waiting dialog; once the camera is bound, the page finishes and the
        // naming page follows.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ScanARCodeDialog);
        TestApp.until(setup::isFinishing);
        nameIt(TestApp.next(), iotId);
    }

    @Test
    @Config(instrumentedPackages = "com.aliyun.iot.demo.ipcview.dialog") // its clock is the looper's
    public void theQrCodeWaitTicksOnceASecondAndTimesOutToTheFailurePage() {
        // Opened directly with scan_type 3, the value this route carries, so the failure page can
        // be checked for it.
        WifiScanArCodeActivity setup = open(new Intent(main, WifiScanArCodeActivity.class).putExtra("scan_type", 3));
        TestApp.click(setup.findViewById(R.id.bt_next));
        ScanARCodeDialog dialog = (ScanARCodeDialog) ShadowDialog.getLatestDialog();
        // Waits for the first tick, then advances the looper clock 2 seconds and expects exactly
        // two more: progress goes from 1 to 3, one per second.
        TestApp.until(() -> dialog.getProgress() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, dialog.getProgress());
        // Idling another 100 seconds runs the wait out, so the page finishes and passes its
        // scan_type of 3 on to the failure page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        assertTrue(setup.isFinishing());
        Intent failed = TestApp.next();
        assertEquals(NetErrorPageActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals(3, failed.getIntExtra("scan_type", -1));
    }
}
