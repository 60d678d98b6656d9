/*
 * Checks the cloud-storage gift screen for one camera of the signed-in account, opened with
 * consumed and expired at 0 and the camera's iotId, pk and dn as extras. Claiming the gift once
 * switches the screen to the claimed view with an end date, and a second claim on the same camera
 * ends in the failure toast. Buying starts PayYunServiceActivity, whose WebView loads a page whose
 * query names the camera and the account.
 */
package com.aliyun.iot.ilop.demo.page.yunservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.ilop.demo.TestApp;
import com.globalpat.philipscamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The gift of cloud storage, opened with the extras of a camera whose gift is not claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class YunServiceGiftTest {
    private String iotId;
    private YunServiceGiftActivity gift;

    @Before
    public void aCameraWithItsGift() {
        TestApp.reset();
        TestApp.signIn();
        iotId = CloudStore.get().addDevice(TestApp.ACCOUNT, "a1P8qz78Eoe", "cam1");
        // Activity built in setup with these extras, so each test starts on the unclaimed screen.
        gift = Robolectric.buildActivity(YunServiceGiftActivity.class, new Intent().putExtra("consumed", 0)
                .putExtra("expired", 0).putExtra("iotId", iotId).putExtra("pk", "a1P8qz78Eoe").putExtra("dn", "cam1")).setup().get();
    }

    @Test
    public void theGiftIsClaimedOnceAndThenRefused() {
        // Before claiming, the unclaimed view is the one shown.
        assertEquals(View.VISIBLE, gift.findViewById(R.id.no_meal_get).getVisibility());
        TestApp.click(gift.findViewById(R.id.action_get));
        // The claim answers later, so the test waits for the claimed view to appear.
        TestApp.until(() -> gift.findViewById(R.id.meal_get).getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.showedToast(gift.getString(R.string.receive_success)));
        // The end date shows as "Valid until" with a yyyy-MM-dd date.
        assertTrue(((TextView) gift.findViewById(R.id.tv_end_time)).getText().toString().matches("Valid until \\d{4}-\\d\\d-\\d\\d"));

        // The same camera claims a second time, and the failure toast is awaited.
        TestApp.click(gift.findViewById(R.id.action_get));
        TestApp.until(() -> ShadowToast.showedToast(gift.getString(R.string.receive_fail)));
    }

    @Test
    public void buyingOpensTheMallPageForThisCamera() {
        TestApp.click(gift.findViewById(R.id.check_order));
        Intent pay = TestApp.next();
        PayYunServiceActivity page = Robolectric.buildActivity(PayYunServiceActivity.class, pay).setup().get();
        // The shadow WebView records the last URL loaded, which is how the page's target is read.
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The query must start with the camera's iotId and the account name, and later carry the
        // device name and pk.
        assertTrue(url, url.startsWith("https://api.cloud.example/iot-cloud-api/commodityOptional?iotId=" + iotId
                + "&userName=" + TestApp.ACCOUNT));
        assertTrue(url, url.contains("&deviceName=cam1&pk=a1P8qz78Eoe"));
    }
}
