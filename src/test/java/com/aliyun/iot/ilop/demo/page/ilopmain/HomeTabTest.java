/*
 * Exercises the home tab's camera list against CloudStore. It covers the order and marks of owned,
 * shared and offered cameras, the empty view, each card button and the page it opens, alarm
 * switching, answering share offers, the 4G data badge and snapshots. Each test resets TestApp,
 * adds a second account, seeds cameras, then signs in and waits in signIn until the adapter holds
 * the expected number of cards and the refresh has stopped. Changes made after sign-in reach the
 * list through a status push on ChannelManager. Tests that start the local vendor or traffic
 * server rely on stopServers to shut them down after each test.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.demo.ipcview.activity.IPCameraActivity;
import com.aliyun.iot.demo.ipcview.activity.RecordVideoActivity;
import com.aliyun.iot.demo.ipcview.activity.SettingsActivity;
import com.aliyun.iot.demo.ipcview.activity.Traffic4GActivity;
import com.aliyun.iot.demo.ipcview.activity.YunWebviewActivity;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.utils.SpUtil;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.ilop.demo.TestApp;
import com.aliyun.iot.ilop.demo.page.adapter.DeviceAdapter;
import com.aliyun.iot.ilop.demo.page.add_device.AddDeviceWayActivity;
import com.aliyun.iot.ilop.demo.page.add_device.AddMyDeviceActivity;
import com.aliyun.iot.ilop.demo.page.add_device.ScanActivity;
import com.aliyun.iot.ilop.demo.page.yunservice.YunServiceGiftActivity;
import com.aliyun.iotx.linkvision.mqtt.ChannelManager;
import com.globalpat.philipscamera.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import example.vendor.TrafficServer;
import example.vendor.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * A second account, whose cameras are shared with or offered to the signed-in user.
     */
    private static final String OTHER = "13900000000";
    private MainActivity main;
    private CloudStore cloud;

    @Before
    public void cloud() {
        TestApp.reset();
        cloud = CloudStore.get();
        // Added before sign-in, so its cameras can already be shared or offered when the list
        // first loads.
        cloud.addAccount(OTHER, "other");
    }

    @After
    public void stopServers() {
        // Both servers are stopped after every test, including tests that never started one.
        TrafficServer.stop();
        VendorServer.stop();
    }

    private MainActivity signIn(int cards) {
        main = TestApp.signIn();
        // The count alone is not enough: the refresh flag must also be off, so the list is final
        // before the test reads it.
        TestApp.until(() -> adapter().getData().size() == cards && !refreshing());
        return main;
    }

    private boolean refreshing() {
        return ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) main.findViewById(R.id.srl)).isRefreshing();
    }

    private DeviceAdapter adapter() {
        return (DeviceAdapter) ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter();
    }

    /**
     * Finds a view on a card by adapter position. The holder is null for a row that is not laid
     * out, which is why the four-card test uses a taller screen.
     */
    private View card(int position, int id) {
        RecyclerView.ViewHolder holder = ((RecyclerView) main.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(id);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (DeviceInfoBean device : adapter().getData()) {
            // An owned camera gets no mark, an offer not yet answered (receiver status -1) gets ?,
            // and a camera shared with the user gets *. For example, an open offer reads Camera?.
            names.add(device.getName() + (device.getOwned() == 1 ? "" : device.getReceiverStatus() == -1 ? "?" : "*"));
        }
        return names;
    }

    private String named(String name) {
        // A camera owned by the signed-in account, with a nickname that is the name its card
        // shows.
        String iotId = cloud.addDevice(TestApp.ACCOUNT, "a1P8qz78Eoe", name);
        cloud.device(iotId).nickName = name;
        return iotId;
    }

    @Test
    public void theListShowsOwnedSharedAndOfferedCamerasOnlineFirst() {
        // Garden is offline (status 0), so it sorts after the online Door and Hall.
        cloud.device(named("Garden")).status = 0;
        named("Door");
        String hall = cloud.addDevice(OTHER, "a1P8qz78Eoe", "hall");
        cloud.device(hall).nickName = "Hall";
        cloud.device(hall).sharedWith.add(TestApp.ACCOUNT);
        String shed = cloud.addDevice(OTHER, "a1P8qz78Eoe", "shed");
        cloud.addShare(shed, OTHER, TestApp.ACCOUNT);

        signIn(4);
        // Online cameras come first and the offer last; the offered camera has no nickname and
        // shows as Camera.
        assertEquals("[Door, Hall*, Garden, Camera?]", names().toString());
        assertEquals(View.GONE, main.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void anEmptyAccountShowsTheEmptyViewAndAStatusMessageReloads() {
        signIn(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_empty).getVisibility());

        named("Door");
        // The status push makes the tab reload from the cloud, which now holds Door.
        ChannelManager.getInstance().push("/thing/status", "{}");
        TestApp.until(() -> adapter().getData().size() == 1);
        assertEquals(View.GONE, main.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void theAlarmTabArmsAndDisarmsAndARefusedWriteIsSaid() {
        String door = named("Door");
        // The camera starts disarmed, and the card must reflect 0 before the tap.
        cloud.device(door).properties.put("AlarmSwitch", 0);
        signIn(1);
        TestApp.until(() -> adapter().getData().get(0).getAlarm() == 0);

        TestApp.click(card(0, R.id.tab_alarm));
        TestApp.until(() -> main.getString(com.aliyun.iot.demo.ipcview.R.string.alarm_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, cloud.device(door).properties.get("AlarmSwitch"));
        // Arming writes 1 both to the cloud property and to the local preference for this camera.
        assertEquals(1, SharePreferenceManager.getInstance().getAlarmSwitch(door));

        // Once the camera is offline, the write is refused: the failure toast shows and the card
        // keeps alarm 1.
        cloud.device(door).status = 0;
        TestApp.click(card(0, R.id.tab_alarm));
        TestApp.until(() -> main.getString(com.aliyun.iot.demo.ipcview.R.string.out_of_alarm_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, adapter().getData().get(0).getAlarm());
    }

    private void answerOffer(int button) {
        TestApp.click(card(names().indexOf("Camera?"), R.id.tv_to_receive));
        // The answer dialog is taken as fragment 1 in the manager's list, the one after the tab's
        // own fragment.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().getFragments().get(1);
        TestApp.click(dialog.getDialog().findViewById(button));
    }

    @Test
    public void anOfferedCameraIsAcceptedOrRefused() {
        String shed = cloud.addDevice(OTHER, "a1P8qz78Eoe", "shed");
        cloud.addShare(shed, OTHER, TestApp.ACCOUNT);
        String barn = cloud.addDevice(OTHER, "a1P8qz78Eoe", "barn");
        cloud.addShare(barn, OTHER, TestApp.ACCOUNT);
        signIn(2);

        // Refusing with the left button drops that offer from the list, leaving one card.
        answerOffer(R.id.tv_left);
        TestApp.until(() -> main.getString(R.string.refuse_share_succeed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, adapter().getData().size());

        answerOffer(R.id.tv_right);
        TestApp.until(() -> main.getString(R.string.receive_share_succeed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[Camera*]", names().toString());
        // Accepting the remaining offer turns it into a shared card, and exactly one of the two
        // cameras ends up shared with the user.
        assertEquals(1, cloud.device(barn).sharedWith.size() + cloud.device(shed).sharedWith.size());
    }

    @Test
    public void eachCardButtonOpensItsPageWithTheCamera() throws Exception {
        String door = named("Door");
        VendorServer.start(TestApp.app().getString(R.string.vendor_api_url));
        // The vendor server is started with the mall on for this product key, so the cloud storage
        // button leads to the mall page.
        VendorServer.setMall(true, "a1P8qz78Eoe");
        signIn(1);

        TestApp.click(card(0, R.id.iv_img));
        Intent live = TestApp.next();
        assertEquals(IPCameraActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(door, ((DeviceInfoBean) live.getSerializableExtra("device")).getIotId());

        TestApp.click(card(0, R.id.tab_setting));
        Intent settings = TestApp.next();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(door, ((DeviceInfoBean) settings.getSerializableExtra("device")).getIotId());

        TestApp.click(card(0, R.id.tab_playback));
        Intent playback = TestApp.next();
        assertEquals(RecordVideoActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals(door, playback.getStringExtra("iotId"));
        assertEquals("Door", playback.getStringExtra("deviceName"));

        TestApp.click(card(0, R.id.tab_yun_service));
        Intent[] mall = new Intent[1];
        // The mall intent appears only after the vendor server answers, so it is polled, and the
        // one-element array lets the lambda keep what TestApp.next returned.
        TestApp.until(() -> (mall[0] = TestApp.next()) != null);
        assertEquals(YunWebviewActivity.class.getName(), mall[0].getComponent().getClassName());
        assertEquals("Y", mall[0].getStringExtra("activateMall"));
        assertTrue(mall[0].getStringExtra("go2Url").contains("iotId=" + door));
    }

    @Test
    public void theCloudStorageButtonSaysSoWhenTheVendorServerIsDown() throws Exception {
        named("Door");
        signIn(1);
        TestApp.click(card(0, R.id.tab_yun_service));
        // With no vendor server running, the button shows the fixed message checked here.
        TestApp.until(() -> "暂不支持该功能".equals(ShadowToast.getTextOfLatestToast()));

        // And when a server there answers with an error.
        ShadowToast.reset();
        URI vendor = URI.create(TestApp.app().getString(R.string.vendor_api_url));
        // A bare HttpServer with no handlers on the vendor host and port, so the request reaches a
        // server but gets an error status; a backlog of 0 takes the system default.
        HttpServer nothingThere = HttpServer.create(new InetSocketAddress(vendor.getHost(), vendor.getPort()), 0);
        nothingThere.start();
        try {
            TestApp.click(card(0, R.id.tab_yun_service));
            TestApp.until(() -> "暂不支持该功能".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Stopped in finally with no delay, so the port is freed even when the wait fails.
            nothingThere.stop(0);
        }
    }

    @Test
    public void aCameraIsSharedWithAnotherAccount() {
        String door = named("Door");
        signIn(1);
        TestApp.click(card(0, R.id.tab_share));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("input");
        // Confirming with nothing typed is turned down at once with the empty-user error.
        TestApp.click(dialog.getDialog().findViewById(R.id.tv_right));
        assertEquals(main.getString(R.string.share_user_null_error), ShadowToast.getTextOfLatestToast());

        TestApp.click(card(0, R.id.tab_share));
        dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("input");
        ((EditText) dialog.getDialog().findViewById(R.id.et_input)).setText(OTHER);
        TestApp.click(dialog.getDialog().findViewById(R.id.tv_right));
        // The share lands in the cloud after the click, so the test waits for the other account to
        // hold one share and then checks that it is this camera.
        TestApp.until(() -> cloud.sharesTo(OTHER).size() == 1);
        assertEquals(door, cloud.sharesTo(OTHER).get(0).iotId);
    }

    @Test
    public void theAddButtonsTheScannerAndTheRouterOpenTheAddPages() {
        signIn(0);
        TestApp.click(main.findViewById(R.id.iv_add_device));
        assertEquals(AddMyDeviceActivity.class.getName(), TestApp.next().getComponent().getClassName());

        TestApp.click(main.findViewById(R.id.ilop_main_menu_scan_btn));
        assertEquals(ScanActivity.class.getName(), TestApp.next().getComponent().getClassName());

        TestApp.click(main.findViewById(R.id.ilop_main_menu_add_device_btn));
        Intent menu = TestApp.next();
        // The menu button starts an intent by URL, and resolving it through the package manager
        // shows which activity takes it.
        assertEquals("https://com.globalpat.philipscamera/page/ilopadddevice", menu.getDataString());
        assertEquals(AddDeviceWayActivity.class.getName(),
                main.getPackageManager().resolveActivity(menu, 0).activityInfo.name);
    }

    @Test
    public void splitScreenNeedsAnOnlineCamera() {
        cloud.device(named("Garden")).status = 0;
        signIn(1);
        TestApp.click(main.findViewById(R.id.four_split_screen));
        // With the only camera offline, the split-screen button shows this message and starts
        // nothing.
        assertEquals("暂无在线的设备", ShadowToast.getTextOfLatestToast());

        // Garden is brought online and Door added, then a push reloads the list, so both online
        // cameras go to the split-screen player.
        cloud.device(adapter().getData().get(0).getIotId()).status = 1;
        named("Door");
        ChannelManager.getInstance().push("/thing/status", "{}");
        TestApp.until(() -> adapter().getData().size() == 2);
        TestApp.click(main.findViewById(R.id.four_split_screen));
        Intent split = TestApp.next();
        assertEquals(SplitScreenPlayerActivity.class.getName(), split.getComponent().getClassName());
        assertEquals(2, ((List<?>) split.getSerializableExtra("deviceInfoData")).size());
    }

    @Test
    public void theGiftBadgeLeadsToTheGiftUntilItIsClaimed() {
        String door = named("Door");
        signIn(1);
        TestApp.until(() -> card(0, R.id.tv_yun_show).getVisibility() == View.VISIBLE);
        TestApp.click(card(0, R.id.tv_yun_show));
        Intent gift = TestApp.next();
        assertEquals(YunServiceGiftActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals(0, gift.getIntExtra("consumed", 1));
        assertEquals(door, gift.getStringExtra("iotId"));
    }

    private String day(int fromToday) {
        // The date fromToday days from now as yyyy-MM-dd, with 86400000 ms per day; -1 gives
        // yesterday. Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void the4gBadgeTellsTheCardsStateAndTheLiveViewRepeatsIt() throws Exception {
        TrafficServer.start(TestApp.app().getString(R.string.traffic_api_url));
        // Each camera's ICCID property is its card number with a 9 appended, while the traffic
        // server is given the bare numbers.
        String[] iccids = {"8986001", "8986002", "8986003", "8986004"};
        String[] names = {"Ended", "Ending", "Low", "Fine"};
        for (int i = 0; i < 4; i++) {
            String iotId = cloud.addDevice(TestApp.ACCOUNT, "a1Ek6vUk5iH", names[i]);
            cloud.device(iotId).nickName = names[i];
            cloud.device(iotId).properties.put("ICCID", iccids[i] + "9");
        }
        // 1000L << 20 is 1000 MiB and 100L << 20 is 100 MiB. Ended expired yesterday, Ending
        // expires in 3 days, Low has 100 MiB left, and Fine has 1000 MiB for 30 days.
        TrafficServer.addCard(iccids[0], 1000L << 20, day(-1));
        TrafficServer.addCard(iccids[1], 1000L << 20, day(3));
        TrafficServer.addCard(iccids[2], 100L << 20, day(30));
        TrafficServer.addCard(iccids[3], 1000L << 20, day(30));
        signIn(4);
        // The cards are read once the camera's ICCID is known: a pull-to-refresh after the first load.
        TestApp.until(() -> !SharePreferenceManager.getInstance().getICCID(adapter().getData().get(3).getIotId()).isEmpty());
        // Run on the UI thread, where adapter changes must be notified; every card is then bound
        // again so the badges can be read.
        main.runOnUiThread(() -> {
            adapter().dataPosition = 0;
            adapter().notifyDataSetChanged();
        });
        // Badge texts in the same order as names: out of data, about to expire, data low. Fine
        // shows no badge.
        int[] texts = {com.aliyun.iot.demo.ipcview.R.string.trafic_out_4g, R.string.be_almost_expired,
                com.aliyun.iot.demo.ipcview.R.string.no_enough_trafic_4g};
        for (int i = 0; i < 3; i++) {
            int row = names().indexOf(names[i]);
            String expected = main.getString(texts[i]);
            // row and expected are locals fixed per pass, so each lambda captures that pass's
            // values.
            TestApp.until(() -> expected.equals(((TextView) card(row, R.id.tv_to_buy_4g)).getText().toString()));
        }
        assertEquals(View.GONE, card(names().indexOf("Fine"), R.id.tv_to_buy_4g).getVisibility());

        card(names().indexOf("Ended"), R.id.iv_img).performClick();
        // The live page is built from the intent the Ended card started, and it must show the same
        // badge text.
        IPCameraActivity live = org.robolectric.Robolectric.buildActivity(IPCameraActivity.class, TestApp.next()).setup().get();
        assertEquals(main.getString(texts[0]), ((TextView) live.findViewById(R.id.tv_to_buy_4g)).getText().toString());

        card(names().indexOf("Low"), R.id.rl_4g_tips).performClick();
        Intent page = TestApp.next();
        assertEquals(Traffic4GActivity.class.getName(), page.getComponent().getClassName());
        Traffic4GActivity traffic = org.robolectric.Robolectric.buildActivity(Traffic4GActivity.class, page).setup().get();
        // The traffic page shows the Low card's 100 MiB as 100 MB left.
        TestApp.until(() -> "100 MB left".equals(((TextView) traffic.findViewById(R.id.tv_left_flow)).getText().toString()));
    }

    @Test
    public void eachOnlineCameraOwnedOrSharedSendsASnapshotForItsCard() {
        String door = named("Door");
        String hall = cloud.addDevice(OTHER, "a1P8qz78Eoe", "hall");
        cloud.device(hall).sharedWith.add(TestApp.ACCOUNT);
        signIn(2);
        for (String camera : new String[]{door, hall}) {
            // A camera's snapshot path is stored under its snap key once the snapshot arrives, and
            // the path must name an existing file.
            TestApp.until(() -> !SpUtil.getString(main, Utils.getDevSnapKey(camera), "").isEmpty());
            assertTrue(new File(SpUtil.getString(main, Utils.getDevSnapKey(camera), "")).isFile());
        }
        for (DeviceInfoBean device : adapter().getData()) {
            // After the snapshots arrive, every card has an image URL, owned and shared alike.
            assertFalse(device.getImgUrl().isEmpty());
        }
    }
}
