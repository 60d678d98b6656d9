/*
 * Checks small helpers of the utils package using the Robolectric application, with no activity.
 * It covers operator naming and typing from a carrier string, signal bucketing into bars and
 * network state from the connectivity shadow. It also covers toast reuse, copying a picture into
 * MediaStore, video duration and dp-to-pixel rounding.
 */
package com.aliyun.iot.demo.ipcview.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContentValues;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void operatorsAreNamedAndTyped() {
        assertEquals("中国移动", OperatSignalUtil.operator("China Mobile TD-S"));
        // The types are 1 for Mobile, 2 for Telecom, 3 for Unicom and 4 for any other name.
        assertEquals(1, OperatSignalUtil.operatorType("China Mobile TD-S"));
        assertEquals("中国联通", OperatSignalUtil.operator("China Unicom GSM"));
        assertEquals(3, OperatSignalUtil.operatorType("China Unicom WCDMA"));
        assertEquals("中国电信", OperatSignalUtil.operator("China Telecom FDD-LTE"));
        assertEquals(2, OperatSignalUtil.operatorType("China Telecom CDMA"));
        // Matching is case sensitive, so the lowercase carrier string gets an empty name.
        assertEquals("", OperatSignalUtil.operator("china mobile gsm"));
        assertEquals(4, OperatSignalUtil.operatorType("Other"));
    }

    @Test
    public void signalIsBucketedIntoBars() {
        // The bars follow these limits: 0 and below give 0, 1 to 20 give 1, 21 gives 2, 55 gives
        // 3, 80 gives 4, 81 to 100 give 5, and anything above 100 gives 0 again.
        int[] in = {0, -5, 1, 20, 21, 55, 80, 81, 100, 101, 255};
        int[] bars = {0, 0, 1, 1, 2, 3, 4, 5, 5, 0, 0};
        for (int i = 0; i < in.length; i++) {
            assertEquals("rsrp " + in[i], bars[i], OperatSignalUtil.signal(in[i]));
        }
    }

    @Test
    public void networkStateFollowsTheConnectedNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing all networks leaves none connected, so the state is NONE.
        shadowOf(cm).clearAllNetworks();
        assertEquals(NetworkStateEnum.NONE, NetworkUtil.getCurrentNetworkState(app));

        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), mobile);
        assertEquals(NetworkStateEnum.MOBILE, NetworkUtil.getCurrentNetworkState(app));

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // With both mobile and Wi-Fi registered, the result is WIFI.
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(2), wifi);
        assertEquals(NetworkStateEnum.WIFI, NetworkUtil.getCurrentNetworkState(app));
    }

    @Test
    public void toastReusesOneToastForNewText() {
        ToastUtils.show(app, "first");
        Toast first = ShadowToast.getLatestToast();
        ToastUtils.show(app, "second");
        // The same Toast object comes back, so the helper changes the text of the existing toast
        // instead of making a new one.
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureIsCopiedIntoTheGallery() throws Exception {
        // The file name holds the same millisecond timestamp that the call below receives.
        File file = new File(app.getCacheDir(), "1700000000123.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ContentResolver resolver = app.getContentResolver();
        MediaStoreUtil.addPictureFileToMediaStore(app, file, 1700000000123L);

        ContentValues row = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        // DATE_ADDED is in seconds: 1700000000123 ms / 1000 = 1700000000.
        assertEquals(1700000000L, (long) row.getAsLong(MediaStore.Images.Media.DATE_ADDED));
        assertEquals("image/jpeg", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        // The size is the 4 bytes written above.
        assertEquals(4L, (long) row.getAsLong(MediaStore.Images.Media.SIZE));
    }

    @Test
    public void unreadableVideoHasNoDuration() {
        // A missing file gives a duration of 0 rather than an exception.
        assertEquals(0, MediaStoreUtil.getLocalVideoDuration(new File(app.getCacheDir(), "none.mp4").getPath()));
    }

    @Test
    public void dpIsRoundedToWholePixels() {
        float density = app.getResources().getDisplayMetrics().density;
        // Rounds 120 times the density to the nearest pixel. At 1.5 that is 180, and at 1.33,
        // 159.6 becomes 160.
        assertEquals(Math.round(120 * density), ScreenUtil.dp2Px(app, 120f));
    }
}
