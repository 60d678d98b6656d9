/*
 * Tests the About screen against an update server started at the app's update_info_url. The
 * version row shows whether the offered version code is newer. A tap downloads the package and
 * hands it to the installer when storage may be written. The ad switch and the privacy link are
 * checked too. Each test signs in first and stops the server after, so an offer never reaches the
 * next test. The version check and download finish off the main thread, so their results are
 * awaited with TestApp.until.
 */
package com.aliyun.iot.ilop.demo.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.SwitchCompat;

import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.view.ItemView;
import com.aliyun.iot.ilop.demo.TestApp;
import com.aliyun.iot.ilop.demo.page.ilopmain.AboutAppActivity;
import com.aliyun.iot.ilop.demo.page.pdf.PDFActivity;
import com.globalpat.philipscamera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import example.vendor.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void signedIn() {
        TestApp.reset();
        TestApp.signIn();
    }

    @After
    public void stopServer() {
        UpdateServer.stop();
    }

    /** The update server the setting update_info_url points at, offering this version code. */
    private void offer(int versionCode) throws Exception {
        UpdateServer.start(TestApp.app().getString(R.string.update_info_url));
        // The 20000 zero bytes are the package the download fetches.
        UpdateServer.release(versionCode, new byte[20000]);
    }

    private AboutAppActivity open() {
        return Robolectric.buildActivity(AboutAppActivity.class).setup().get();
    }

    private static String versionText(AboutAppActivity about) {
        return ((ItemView) about.findViewById(R.id.tv_version)).getRightText();
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        offer(2);
        AboutAppActivity about = open();
        // With version code 2 on offer, the row reads 1.0 followed by the find_version text in
        // parentheses.
        String found = "1.0(" + about.getString(R.string.find_version) + ")";
        TestApp.until(() -> found.equals(versionText(about)));

        // Granting storage before the tap lets the download start at once, with no permission
        // request in between.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        about.findViewById(R.id.tv_version).performClick();
        Intent[] install = new Intent[1];
        // The array lets the lambda keep the intent it took, since next() removes it and a second
        // call would miss it.
        TestApp.until(() -> (install[0] = TestApp.next()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void aDeniedStoragePermissionOnlySkipsTheDownload() throws Exception {
        offer(2);
        AboutAppActivity about = open();
        String found = "1.0(" + about.getString(R.string.find_version) + ")";
        TestApp.until(() -> found.equals(versionText(about)));

        about.findViewById(R.id.tv_version).performClick();
        // Robolectric records the permission request as a started activity; taking it out leaves
        // the queue empty for the check below.
        TestApp.next(); // the permission request
        ShadowActivity.PermissionsRequest asked = shadowOf(about).getLastRequestedPermission();
        // The denial is fed back by hand, with the request code and permissions the screen asked
        // for.
        about.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(null, TestApp.next());
        assertFalse(about.isFinishing());
    }

    @Test
    public void theSameVersionIsTheLatest() throws Exception {
        offer(1);
        AboutAppActivity about = open();
        // Offering code 1 makes the row read latest_version, and a tap then starts nothing.
        String latest = "1.0(" + about.getString(R.string.latest_version) + ")";
        TestApp.until(() -> latest.equals(versionText(about)));
        about.findViewById(R.id.tv_version).performClick();
        assertEquals(null, TestApp.next());
    }

    @Test
    public void adPersonalisationAndAgreementLinks() {
        AboutAppActivity about = open();
        SwitchCompat personalised = (SwitchCompat) ((ItemView) about.findViewById(R.id.ad_precision)).getRightView();
        // The personalised-ads switch starts checked; a tap turns it off and stores 0 as the ad
        // precision.
        assertTrue(personalised.isChecked());
        personalised.performClick();
        assertEquals(0, SharePreferenceManager.getInstance().getAdPrecision());

        about.findViewById(R.id.tv_privacypolicy).performClick();
        Intent pdf = TestApp.next();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://docs.vendor.example/pp/PPCAM365_EN.html", pdf.getStringExtra("url"));
        PDFActivity page = Robolectric.buildActivity(PDFActivity.class, pdf).setup().get();
        // The PDF page loads the very URL it was given into its WebView.
        assertEquals(pdf.getStringExtra("url"), shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
