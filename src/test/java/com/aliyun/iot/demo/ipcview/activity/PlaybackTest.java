/*
 * Drives RecordVideoActivity, the playback page, against a fake CloudStore seeded in @Before and,
 * for the mall tests, a local vendor HTTP server. The cloud tab lists and plays the chosen day's
 * recordings and event pictures; the card tab does the same from SD card records once
 * StorageStatus is set. Helpers open the page with the home card's extras, read views, choose a
 * day in the date picker and advance the main looper's clock so playback moves. Tests wait on
 * TestApp.until for asynchronous cloud answers before asserting, and @After stops whatever vendor
 * server a test started.
 */
package com.aliyun.iot.demo.ipcview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.beans.CloudRecordBean;
import com.aliyun.iot.demo.ipcview.dialog.DatePickerDialog;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.utils.DateUtil;
import com.aliyun.iot.ilop.demo.TestApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.sun.net.httpserver.HttpServer;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import example.vendor.VendorServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The playback page of a camera with cloud recordings and events today and yesterday, and an SD
 * card, opened with the extras the home card passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PlaybackTest {
    /**
     * The product key the device is registered under; the mall tests list it among the vendor's
     * supported products.
     */
    private static final String PK = "a1P8qz78Eoe";
    private String iotId;
    private RecordVideoActivity page;
    private ActivityController<RecordVideoActivity> controller;

    @Before
    public void aCameraWithRecordings() {
        TestApp.reset();
        TestApp.signIn();
        CloudStore store = CloudStore.get();
        iotId = store.addDevice(TestApp.ACCOUNT, PK, "cam1");
        // Two cloud recordings today, 01:00–01:10 and 02:00–02:05, which the tab plays in that
        // order; times are epoch seconds.
        store.addRecord(iotId, 1, at(0, 1, 0), at(0, 1, 10));
        store.addRecord(iotId, 0, at(0, 2, 0), at(0, 2, 5));
        // Events take milliseconds; two today, at 01:05 and 02:02, and one yesterday at 05:00,
        // make up each day's picture list.
        store.addEvent(iotId, 1, at(0, 1, 5) * 1000L);
        store.addEvent(iotId, 3, at(0, 2, 2) * 1000L);
        store.addEvent(iotId, 1, at(-1, 5, 0) * 1000L);
        // Card records cover 01:00–03:00 today and 04:00–06:00 yesterday.
        store.addCardRecord(iotId, 0, at(0, 1, 0), at(0, 3, 0));
        store.addCardRecord(iotId, 0, at(-1, 4, 0), at(-1, 6, 0));
        // A current giftStart lets the cloud tab play; the mall tests set it to 0 to get the offer
        // instead.
        store.device(iotId).giftStart = System.currentTimeMillis();
    }

    @After
    public void stopServer() {
        // Called after every test, including ones that never started the server.
        VendorServer.stop();
    }

    /** Epoch seconds of hour:minute, days from today. */
    private static int at(int days, int hour, int minute) {
        // For example, at(0, 1, 5) is today's 01:05 in local time; MONTH is zero-based, hence the
        // +1, and millis are cut to seconds as an int.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return (int) (DateUtil.getTimeMillis(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH), hour, minute, 0) / 1000);
    }

    private void open() {
        // The same extras the home card passes; the last mall test omits some of them on purpose.
        Intent intent = new Intent(TestApp.app(), RecordVideoActivity.class).putExtra("title", "cam1")
                .putExtra("iotId", iotId).putExtra("appKey", "key").putExtra("productKey", PK)
                .putExtra("deviceName", "Front door").putExtra("owner", 1);
        controller = Robolectric.buildActivity(RecordVideoActivity.class, intent).setup();
        page = controller.get();
    }

    private <T extends View> T view(int id) {
        return page.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The swipe list wraps the BaseQuickAdapter, so getOriginAdapter is needed to reach the bean
     * list.
     */
    @SuppressWarnings("unchecked")
    private List<CloudRecordBean> pictures() {
        return ((BaseQuickAdapter<CloudRecordBean, ?>) ((SwipeRecyclerView) view(R.id.recyclerview)).getOriginAdapter()).getData();
    }

    private String pictureTimes() {
        StringBuilder times = new StringBuilder();
        for (CloudRecordBean picture : pictures()) {
            // picCreateTime holds milliseconds as a string; it is cut to seconds and formatted as
            // HH:mm, giving e.g. "02:02 01:05" for today.
            times.append(DateUtil.getTimeDes(Long.parseLong(picture.picCreateTime) / 1000, new SimpleDateFormat("HH:mm"))).append(' ');
        }
        return times.toString().trim();
    }

    /** Picks the day, days from today, in the date picker the day label opens. */
    private void pickDay(int days) {
        // Tapping the date label opens the DatePickerDialog; the loop keeps the last one shown.
        TestApp.click(view(R.id.ll_md));
        View dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof DatePickerDialog) {
                dialog = shown.getWindow().getDecorView();
            }
        }
        CalendarView calendar = dialog.findViewById(R.id.calendarView);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // When the target day is in the previous month, for example yesterday on the 1st, the
        // calendar pages back first.
        if (day.get(Calendar.MONTH) + 1 != calendar.getSelectedCalendar().getMonth()) {
            calendar.scrollToPre(false);
        }
        // Cells are matched by their day-number text and clicked.
        for (int r = 0; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                if (((TextView) row.getChildAt(c)).getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                    row.getChildAt(c).performClick();
                }
            }
        }
        // The choice applies only when the dialog is confirmed.
        TestApp.click(dialog.findViewById(R.id.tv_yes));
    }

    private void play(Duration time) {
        // Moves the main looper's clock forward and runs everything due, which is what advances
        // playback.
        ShadowLooper.idleMainLooper(time.toMillis(), TimeUnit.MILLISECONDS);
    }

    @Test
    public void theCloudTabPlaysTheDaysRecordingsOneAfterAnotherAndListsTheirEventPictures() {
        open();
        // Both pictures must be loaded and the first recording's 10-minute length shown before
        // asserting.
        TestApp.until(() -> pictures().size() == 2 && text(R.id.card_duration_tv).endsWith("/10:00"));
        // Pictures are listed newest first.
        assertEquals("02:02 01:05", pictureTimes());
        // The type 3 event at 02:02 is shown as a human detection alarm.
        assertEquals(page.getString(R.string.human_detect_alarm), pictures().get(0).desc);

        // Ten minutes end the first recording, and the page moves on to the 5-minute one.
        play(Duration.ofMinutes(10));
        TestApp.until(() -> text(R.id.card_duration_tv).endsWith("/05:00"));
    }

    @Test
    public void anotherDayShowsItsPicturesAndADayWithoutRecordingsSaysSo() {
        open();
        TestApp.until(() -> pictures().size() == 2);
        // Yesterday has one event but no cloud recording, so the pictures change while the player
        // reports no recordings.
        pickDay(-1);
        TestApp.until(() -> "05:00".equals(pictureTimes()));
        assertTrue(ShadowToast.showedToast(page.getString(R.string.the_date_no_record)));
        assertEquals(page.getString(R.string.no_record_video), text(R.id.tv_no_data));
    }

    @Test
    public void aSwipedPictureIsDeletedFromTheCloudAndTheList() {
        open();
        TestApp.until(() -> pictures().size() == 2);
        // Kept so the test can check this exact picture is gone from the list and from the store.
        String first = pictures().get(0).picId;
        RecyclerView list = view(R.id.recyclerview);
        TestApp.until(() -> list.getChildCount() > 0);
        // The first button of the right swipe menu deletes the picture; tv_left in the dialog that
        // follows confirms it.
        ViewGroup menu = list.getChildAt(0).findViewById(R.id.swipe_right);
        TestApp.click(menu.getChildAt(0));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));

        TestApp.until(() -> pictures().size() == 1);
        assertNotEquals(first, pictures().get(0).picId);
        // The delete reaches the cloud store, not just the list.
        assertTrue(CloudStore.get().device(iotId).pictures.get(first) == null);
    }

    /** Confirms the delete of the first picture and closes the page before the cloud answers. */
    private void deleteFirstPictureAndClose() throws InterruptedException {
        TestApp.until(() -> pictures().size() == 2);
        String first = pictures().get(0).picId;
        RecyclerView list = view(R.id.recyclerview);
        TestApp.until(() -> list.getChildCount() > 0);
        TestApp.click(((ViewGroup) list.getChildAt(0).findViewById(R.id.swipe_right)).getChildAt(0));
        // The delete is confirmed and the page is torn down at once, before the cloud answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        controller.pause().stop().destroy();
        // The store side completing shows the request was sent.
        TestApp.until(() -> CloudStore.get().device(iotId).pictures.get(first) == null);
        // The pause gives the answer time to be posted; idling then runs it against the destroyed
        // page, and the callers pass as long as nothing throws.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aDeleteAnsweredAfterTheCloudTabClosedIsLeftAlone() throws Exception {
        open();
        deleteFirstPictureAndClose();
    }

    @Test
    public void aDeleteAnsweredAfterTheCardTabClosedIsLeftAlone() throws Exception {
        openCard(1);
        deleteFirstPictureAndClose();
    }

    @Test
    public void theSpeedBubbleSetsFourTimesAndMuteIsKeptForTheCamera() {
        open();
        TestApp.until(() -> text(R.id.card_duration_tv).endsWith("/10:00"));
        TestApp.click(view(R.id.ll_speed));
        // speed4_btn is the 4× choice in the bubble the speed button opens.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.speed4_btn));
        assertEquals(R.drawable.ic_speed4, shadowOf(((ImageButton) view(R.id.speed_btn)).getDrawable()).getCreatedFromResId());
        // Ten seconds of clock at 4× moves the position to 00:40.
        play(Duration.ofSeconds(10));
        TestApp.until(() -> text(R.id.card_duration_tv).startsWith("00:40"));

        TestApp.click(view(R.id.ll_listener));
        // Muting is stored per iotId, so the next playback of this camera starts muted.
        assertTrue(SharePreferenceManager.getInstance().getPlaybackMuted(iotId));
    }

    @Test
    public void aCloudRecordingIsKeptInTheAlbum() {
        open();
        TestApp.until(() -> text(R.id.card_duration_tv).endsWith("/10:00"));
        TestApp.click(view(R.id.ll_record));
        // Recording runs for at least four seconds so it is long enough to be kept.
        TestApp.until(() -> text(R.id.tv_record_time).contains("00:00:04"));
        TestApp.click(view(R.id.ll_record));

        File[] videos = album("video").listFiles();
        assertEquals(1, videos.length);
        // Kept videos are named as two digit runs joined by an underscore.
        assertTrue(videos[0].getName().matches("\\d+_\\d+\\.mp4"));
    }

    private File album(String kind) {
        // Album files sit under external files, then package name, account and kind.
        return new File(TestApp.app().getExternalFilesDir(null), TestApp.app().getPackageName() + "/" + TestApp.ACCOUNT + "/" + kind);
    }

    private void openCard(int storageStatus) {
        // Set before open() so the page reads it when it loads; 1 means a card is present and 0
        // means none, as the card tests show.
        CloudStore.get().device(iotId).properties.put("StorageStatus", storageStatus);
        open();
        TestApp.click(view(R.id.rb_storage));
    }

    @Test
    public void theCardTabPlaysTheDayFromTheCardAndAPictureSeeksToItsTime() {
        openCard(1);
        // The cover image hides once card playback starts.
        TestApp.until(() -> view(R.id.iv).getVisibility() == View.GONE && pictures().size() == 2);
        assertEquals(View.GONE, view(R.id.tv_no_card).getVisibility());

        RecyclerView list = view(R.id.recyclerview);
        TestApp.until(() -> list.getChildCount() > 1);
        // The second item is the 01:05 event; tapping its content seeks card playback to that
        // time.
        TestApp.click(((ViewGroup) list.getChildAt(1).findViewById(R.id.swipe_content)).getChildAt(0));
        TestApp.until(() -> text(R.id.tv_times).endsWith("01:05:00"));
    }

    @Test
    public void withoutACardTheCardTabSaysSo() {
        openCard(0);
        TestApp.until(() -> view(R.id.tv_no_card).getVisibility() == View.VISIBLE);
        assertEquals(page.getString(R.string.no_card), text(R.id.tv_no_card));
    }

    @Test
    public void anotherDayOnTheCardListsThatDaysPictures() {
        openCard(1);
        TestApp.until(() -> pictures().size() == 2);
        pickDay(-1);
        // Yesterday's only event is at 05:00.
        TestApp.until(() -> "05:00".equals(pictureTimes()));
    }

    @Test
    public void aSnapshotWhilePlayingGoesToTheAlbum() {
        openCard(1);
        TestApp.until(() -> view(R.id.iv).getVisibility() == View.GONE);
        TestApp.click(view(R.id.ll_capture));
        // A snapshot shows this toast and writes one file to the photo album.
        assertTrue(ShadowToast.showedToast(page.getString(R.string.camera_check)));
        assertEquals(1, album("photo").listFiles().length);
    }

    @Test
    public void aRecordingTooShortGoesOnAndALongerOneIsKeptInTheAlbumAndTheGallery() {
        openCard(1);
        TestApp.until(() -> view(R.id.iv).getVisibility() == View.GONE);
        // Stopping right after starting is too short, so the toast appears and recording goes on.
        TestApp.click(view(R.id.ll_record));
        TestApp.click(view(R.id.ll_record));
        assertTrue(ShadowToast.showedToast(page.getString(R.string.record_time_short)));
        assertEquals(View.VISIBLE, view(R.id.tv_record_time).getVisibility());

        TestApp.until(() -> text(R.id.tv_record_time).contains("00:00:04"));
        TestApp.click(view(R.id.ll_record));
        File[] videos = album("video").listFiles();
        assertEquals(1, videos.length);
        // The first MediaStore insert describes the kept file, matching its name and size.
        ContentValues gallery = shadowOf(page.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(videos[0].getName(), gallery.getAsString(MediaStore.Video.Media.DISPLAY_NAME));
        assertEquals(videos[0].length(), (long) gallery.getAsLong(MediaStore.Video.Media.SIZE));
    }

    @Test
    public void withoutTheGiftTheCloudTabOffersTheMallForThisProduct() throws Exception {
        // With no gift, the cloud tab shows the mall offer instead of the player fragments.
        CloudStore.get().device(iotId).giftStart = 0;
        VendorServer.start(TestApp.app().getString(R.string.vendor_api_url));
        // The vendor lists PK among the products its mall supports.
        VendorServer.setMall(true, PK + ",a1h969ezKYL");
        open();
        TestApp.until(() -> view(R.id.ll_noYunOpen).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.rl_frags).getVisibility());

        TestApp.click(view(R.id.tv_to_open));
        // A one-element array lets the lambda store the intent.
        Intent[] mall = new Intent[1];
        // TestApp.next yields the next started activity intent, or null while there is none.
        TestApp.until(() -> (mall[0] = TestApp.next()) != null);
        assertEquals(YunWebviewActivity.class.getName(), mall[0].getComponent().getClassName());
        assertEquals("Y", mall[0].getStringExtra("activateMall"));
        YunWebviewActivity web = Robolectric.buildActivity(YunWebviewActivity.class, mall[0]).setup().get();
        // The web page loads exactly the go2Url it was given.
        assertEquals(mall[0].getStringExtra("go2Url"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(mall[0].getStringExtra("go2Url").contains("iotId=" + iotId + "&userName=" + TestApp.ACCOUNT));
    }

    @Test
    public void theMallButtonSaysSoWhenTheVendorAnswersWithAnError() throws Exception {
        CloudStore.get().device(iotId).giftStart = 0;
        URI vendor = URI.create(TestApp.app().getString(R.string.vendor_api_url));
        // A server with no handlers at the vendor's host and port answers every request with an
        // error status.
        HttpServer nothingThere = HttpServer.create(new InetSocketAddress(vendor.getHost(), vendor.getPort()), 0);
        nothingThere.start();
        try {
            open();
            TestApp.click(view(R.id.tv_to_open));
            // The page shows this fixed toast text when the vendor answers with an error.
            TestApp.until(() -> "暂不支持该功能".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Stopped in finally so the port is free for later tests.
            nothingThere.stop(0);
        }
    }

    @Test
    public void withoutItsProductKeyTheMallButtonAsksToSignInAgain() throws Exception {
        CloudStore.get().device(iotId).giftStart = 0;
        VendorServer.start(TestApp.app().getString(R.string.vendor_api_url));
        VendorServer.setMall(true, PK);
        // This intent omits productKey, appKey and owner.
        Intent intent = new Intent(TestApp.app(), RecordVideoActivity.class).putExtra("title", "cam1")
                .putExtra("iotId", iotId).putExtra("deviceName", "Front door");
        page = Robolectric.buildActivity(RecordVideoActivity.class, intent).setup().get();
        TestApp.click(view(R.id.tv_to_open));
        // Missing the product key, the page shows this fixed toast instead of opening the mall.
        TestApp.until(() -> "参数传入错误，请退出app重新登录！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
