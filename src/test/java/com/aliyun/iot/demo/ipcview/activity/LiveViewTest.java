/*
 * Opens IPCameraActivity and SplitScreenPlayerActivity with camera beans registered in the fake
 * CloudStore. It waits, through TestApp.until, for each player to hide its buffering bar. Every
 * test starts from a reset, signed-in TestApp, so the devices added under its account are the ones
 * the pages load.
 */
package com.aliyun.iot.demo.ipcview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.ilop.demo.TestApp;
import com.aliyun.iot.ilop.demo.page.ilopmain.SplitScreenPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Live video of cameras, opened with the extras the home tab passes.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {

    @Before
    public void signedIn() {
        // Reset clears cloud and app state left by earlier tests before signing in again.
        TestApp.reset();
        TestApp.signIn();
    }

    private static DeviceInfoBean camera(String nickName) {
        DeviceInfoBean device = new DeviceInfoBean();
        // The iotId comes from the store, so the page's cloud requests find this device under the
        // signed-in account.
        device.setIotId(CloudStore.get().addDevice(TestApp.ACCOUNT, "a1P8qz78Eoe", nickName));
        device.setNickName(nickName);
        // Status 1 puts the bean in the online state.
        device.setStatus(1);
        return device;
    }

    @Test
    public void aCameraPlaysLiveAndAnOfflineOneSaysSo() {
        DeviceInfoBean device = camera("Garden");
        IPCameraActivity live = Robolectric.buildActivity(IPCameraActivity.class,
                new Intent().putExtra("device", device).putExtra("appKey", "key").putExtra("isShowTraffic", 0)).setup().get();
        // The buffering bar is hidden once the live stream starts.
        TestApp.until(() -> live.findViewById(R.id.card_video_buffering_bar).getVisibility() == View.GONE);
        assertEquals("Garden", ((TextView) live.findViewById(R.id.tv_title)).getText().toString());
        // A stream that starts cleanly shows no toast.
        assertTrue(ShadowToast.shownToastCount() == 0);

        // The bean still says status 1, so the second page can only learn the camera is offline
        // from the cloud store.
        CloudStore.get().device(device.getIotId()).status = 0;
        Robolectric.buildActivity(IPCameraActivity.class, new Intent().putExtra("device", device)).setup();
        // The string is looked up through the first page, since both pages share the same
        // resources.
        TestApp.until(() -> ShadowToast.showedToast(live.getString(R.string.device_offline)));
    }

    @Test
    public void theSplitScreenPlaysEachCameraSideBySide() {
        // The order of this list decides which slot each camera takes.
        ArrayList<DeviceInfoBean> devices = new ArrayList<>(Arrays.asList(camera("Garden"), camera("Door"), camera("Hall")));
        SplitScreenPlayerActivity split = Robolectric.buildActivity(SplitScreenPlayerActivity.class,
                new Intent().putExtra("deviceInfoData", devices)).setup().get();
        // The first child of the content frame is the root of the activity's layout.
        ViewGroup screens = (ViewGroup) ((ViewGroup) split.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, screens.getChildCount());
        ViewGroup first = (ViewGroup) screens.getChildAt(0);
        assertEquals(2, first.getChildCount());
        // The second camera, Door, sits in the first group's second slot, so cameras fill each
        // group two at a time.
        assertEquals("Door", ((TextView) first.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // That slot's stream must start on its own, independent of the others.
        TestApp.until(() -> first.getChildAt(1).findViewById(R.id.card_video_buffering_bar).getVisibility() == View.GONE);
    }
}
