/*
 * Drives the messages tab of the main screen and one camera's messages page under Robolectric,
 * against a CloudStore that the setup fills with two cameras, their events and one recording. Each
 * test signs in afresh. It then either posts the cameras as the home tab would and opens the tab,
 * or builds the camera page itself, and stores that view's root in page. Helpers read the list
 * through page, waiting until loading ends and joining the rows into one string of day headers and
 * "camera event" lines. Filters are driven through their spinners, the chooser activity, the
 * pop-up and the date dialog. Deletions go through the swipe menu or the clear button and are
 * checked against the store's pictures.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.demo.ipcview.activity.ChooseCameraActivity;
import com.aliyun.iot.demo.ipcview.activity.IPCMessageActivity;
import com.aliyun.iot.demo.ipcview.activity.IPCameraActivity;
import com.aliyun.iot.demo.ipcview.activity.LocalPhotoDetailsActivity;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.demo.ipcview.beans.event.DeviceInfoBeans;
import com.aliyun.iot.demo.ipcview.beans.event.PushRefresh;
import com.aliyun.iot.demo.ipcview.dialog.DatePickerDialogAll;
import com.aliyun.iot.demo.ipcview.utils.DateUtil;
import com.aliyun.iot.demo.ipcview.view.MySpinnerView;
import com.aliyun.iot.ilop.demo.TestApp;
import com.aliyun.iot.ilop.demo.page.adapter.MessageAdapter2;
import com.aliyun.iot.ilop.demo.page.adapter.MessagePushAdapter;
import com.aliyun.iot.ilop.demo.page.bean.MessageInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.globalpat.philipscamera.R;
import com.haibin.calendarview.CalendarView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The messages of two cameras, front (motion today at 10:00, human yesterday at 9:00) and garden
 * (human today at 11:00), in the messages tab and on one camera's messages page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MessagesTest {
    /**
     * Both cameras are added under this same PK, and the gift test uses it too.
     */
    private static final String PK = "a1P8qz78Eoe";
    private MainActivity main;
    private String front;
    private String garden;
    /**
     * Root view every helper searches: the MessageFragment's view after openTab, or an activity's
     * decor view in the camera-page tests; rows(), adapter() and spinner() need it set first.
     */
    private View page;

    /**
     * Runs before each test, so every test starts from these four entries. Front gets a type-1
     * event today at 10:00 and a type-3 event yesterday at 9:00, and garden gets a type-3 event
     * today at 11:00; the assertions show type 1 as "Motion detected" and 3 as "Human detected".
     */
    @Before
    public void twoCamerasWithEvents() {
        TestApp.reset();
        main = TestApp.signIn();
        CloudStore store = CloudStore.get();
        front = store.addDevice(TestApp.ACCOUNT, PK, "front");
        garden = store.addDevice(TestApp.ACCOUNT, PK, "garden");
        store.addEvent(front, 1, at(0, 10));
        store.addEvent(garden, 3, at(0, 11));
        store.addEvent(front, 3, at(-1, 9));
        // addRecord takes seconds, so the millisecond times are divided by 1000 and cast to int;
        // the recording spans 60 seconds from yesterday 9:00, and that is the day the date picker
        // test expects in bold.
        store.addRecord(front, 0, (int) (at(-1, 9) / 1000), (int) (at(-1, 9) / 1000) + 60);
    }

    /** Epoch ms of hour:00, days from today. */
    private static long at(int days, int hour) {
        // Calendar.add carries over month and year, so -1 on the 1st gives the last day of the
        // month before.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Calendar.MONTH counts from 0, hence the +1 before handing the month to DateUtil.
        return DateUtil.getTimeMillis(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), hour, 0, 0);
    }

    /**
     * Midnight of the day, formatted with the same pattern rows() uses for headers, so the
     * expected strings match the header rows and the date spinner text.
     */
    private static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(at(days, 0));
    }

    /**
     * Builds a camera bean as posted by the home tab, with name and nickName both set to the given
     * name.
     */
    private static DeviceInfoBean camera(String iotId, String name) {
        DeviceInfoBean device = new DeviceInfoBean();
        device.setIotId(iotId);
        device.setName(name);
        device.setNickName(name);
        device.setOwned(1);
        device.setStatus(1);
        return device;
    }

    /** Opens the messages tab, once the home tab has posted the account's cameras. */
    private void openTab() {
        // Posted sticky so that MessageFragment still receives the cameras when it registers after
        // the post, which is the case when the tab is first opened.
        EventBus.getDefault().postSticky(new DeviceInfoBeans(Arrays.asList(camera(front, "front"), camera(garden, "garden"))));
        TestApp.click(main.findViewById(R.id.tab_message));
        // Keeps the view of the MessageFragment found; if there is none, page keeps its old value.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MessageFragment) {
                page = tab.getView();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<MessageInfoBean, ?> adapter() {
        // The SwipeRecyclerView wraps the adapter it is given, so getOriginAdapter is needed to
        // reach the BaseQuickAdapter and its MessageInfoBean data.
        return (BaseQuickAdapter<MessageInfoBean, ?>) ((SwipeRecyclerView) page.findViewById(R.id.recyclerview)).getOriginAdapter();
    }

    /** The rows, once the list has loaded: a day, or a camera and what it saw. */
    private String rows() {
        SwipeRefreshLayout srl = page.findViewById(R.id.srl);
        // Waits until the refresh spinner has stopped and the adapter shows no extra items beyond
        // its data, so a list still between loads is never read.
        TestApp.until(() -> !srl.isRefreshing() && adapter().getItemCount() == adapter().getData().size());
        List<String> rows = new ArrayList<>();
        for (MessageInfoBean message : adapter().getData()) {
            // A header row stands for a day and is printed from gmtCreated; any other row gives
            // nickName and body, for example "garden Human detected".
            rows.add(message.isHeader ? new SimpleDateFormat("yyyy-MM-dd").format(message.gmtCreated) : message.nickName + " " + message.body);
        }
        // An empty list gives "", which is what the clearing tests expect.
        return String.join(", ", rows);
    }

    /** Lets the answers still on their way arrive and be handled. */
    private static void settle() throws InterruptedException {
        // Ten rounds of running the main looper's queue and sleeping 50 ms, about half a second,
        // so work finished on other threads can post back and run. It waits on no condition, so it
        // suits tests whose point is that nothing more changes.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void spinner(int id) {
        // The spinner's first child is the tap target that opens its chooser.
        TestApp.click(((MySpinnerView) page.findViewById(id)).getChildAt(0));
    }

    private static View shown(Class<? extends Dialog> type) {
        // ShadowDialog lists dialogs even after they close, hence the isShowing check; returns
        // null if none of the type is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    @Test
    public void theMessagesOfBothCamerasComeNewestFirstUnderTheirDays() {
        openTab();
        // Newest first: today's header, garden at 11:00 before front at 10:00, then yesterday's
        // header and front at 9:00.
        assertEquals(day(0) + ", garden Human detected, front Motion detected, " + day(-1) + ", front Human detected", rows());
    }

    @Test
    public void aChosenCameraShowsOnlyItsMessages() {
        openTab();
        // Waits for the first load to finish before any filter is touched.
        rows();
        spinner(R.id.spinner_camera);
        // The camera spinner starts ChooseCameraActivity for a result, listing "All cameras" first
        // and then the cameras in the order they were posted.
        Intent choose = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList("All cameras", "front", "garden"), choose.getStringArrayListExtra("names"));
        ChooseCameraActivity chooser = Robolectric.buildActivity(ChooseCameraActivity.class, choose).setup().get();
        ListView names = chooser.findViewById(R.id.lv_camera);
        // Position 2 is garden: 0 is "All cameras" and 1 is front.
        names.performItemClick(names.getChildAt(2), 2, 2);
        assertTrue(chooser.isFinishing());
        // The chooser was built on its own, so its result intent is handed back to main by hand.
        shadowOf(main).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());

        assertEquals(day(0) + ", garden Human detected", rows());
        assertEquals("garden", ((MySpinnerView) page.findViewById(R.id.spinner_camera)).getText());
    }

    @Test
    public void aChosenTypeShowsOnlyItsEvents() {
        openTab();
        rows();
        // Each choice replaces the last one: position 2 keeps only the human events of both
        // cameras, and position 1 keeps only front's motion event.
        type(2);
        assertEquals(day(0) + ", garden Human detected, " + day(-1) + ", front Human detected", rows());
        type(1);
        assertEquals(day(0) + ", front Motion detected", rows());
    }

    /**
     * Scans the calendar's rows for the first cell whose text is the day of the month, or returns
     * null.
     */
    private static TextView cell(CalendarView calendar, Calendar day) {
        for (int r = 0; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                if (((TextView) row.getChildAt(c)).getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                    return (TextView) row.getChildAt(c);
                }
            }
        }
        return null;
    }

    @Test
    public void aChosenDayShowsItsMessagesAndAllDatesBringsTheRestBack() {
        openTab();
        rows();
        spinner(R.id.spinner_date);
        View dialog = shown(DatePickerDialogAll.class);
        CalendarView calendar = dialog.findViewById(R.id.calendarView);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // When today is the 1st, yesterday lies in the month before, so the calendar is scrolled
        // back once without animation; getMonth is compared against the one-based month.
        if (yesterday.get(Calendar.MONTH) + 1 != calendar.getSelectedCalendar().getMonth()) {
            calendar.scrollToPre(false);
        }
        // The day with a recording of the cameras is marked.
        TestApp.until(() -> cell(calendar, yesterday).getTypeface() != null && cell(calendar, yesterday).getTypeface().getStyle() == Typeface.BOLD);
        // Choosing the day and confirming with tv_yes leaves only yesterday's message, with no
        // header row above it.
        TestApp.click(cell(calendar, yesterday));
        TestApp.click(dialog.findViewById(R.id.tv_yes));
        assertEquals("front Human detected", rows());
        assertEquals(day(-1), ((MySpinnerView) page.findViewById(R.id.spinner_date)).getText());

        spinner(R.id.spinner_date);
        // tv_all drops the date filter, and the full list from the first test comes back.
        TestApp.click(shown(DatePickerDialogAll.class).findViewById(R.id.tv_all));
        assertEquals(day(0) + ", garden Human detected, front Motion detected, " + day(-1) + ", front Human detected", rows());
    }

    @Test
    public void aTappedMessageOpensItsPictureAndASwipedOneIsDeleted() {
        openTab();
        rows();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Child 1 is the first message row, garden today, since child 0 is today's header; the
        // first child of swipe_content takes the tap.
        TestApp.click(((ViewGroup) list.getChildAt(1).findViewById(R.id.swipe_content)).getChildAt(0));
        Intent photo = TestApp.next();
        // The picture of the event is passed as a one-item list marked as an HTTP URL.
        assertEquals(Arrays.asList(CloudStore.BLANK_PICTURE), photo.getStringArrayListExtra("photos"));
        assertTrue(photo.getBooleanExtra("isHttpUrl", false));
        LocalPhotoDetailsActivity details = Robolectric.buildActivity(LocalPhotoDetailsActivity.class, photo).setup().get();
        // The details page numbers its pictures, one of one here.
        assertEquals("1/1", ((TextView) details.findViewById(R.id.tv_title_name)).getText().toString());

        // The picture id is read before deleting so the store can be checked for it afterwards.
        String picture = adapter().getData().get(1).pictureId;
        // The swipe menu's first child asks to delete, and tv_left on the dialog that follows
        // confirms it.
        TestApp.click(((ViewGroup) list.getChildAt(1).findViewById(R.id.swipe_right)).getChildAt(0));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        // Five entries (two headers, three messages) drop to four once garden's row is gone, and
        // so does today's garden picture in the store.
        TestApp.until(() -> adapter().getData().size() == 4);
        assertNull(CloudStore.get().device(garden).pictures.get(picture));
        assertEquals(day(0) + ", front Motion detected, " + day(-1) + ", front Human detected", rows());
    }

    @Test
    public void anEarlierRoundStillLoadingAddsNothing() throws Exception {
        // Two rounds of cameras are posted back to back. The later round lacks garden, so after
        // settling garden's rows from the earlier round must not show up.
        openTab();
        rows();
        // The home tab posts the cameras again, and then once more without garden.
        EventBus.getDefault().postSticky(new DeviceInfoBeans(Arrays.asList(camera(front, "front"), camera(garden, "garden"))));
        EventBus.getDefault().postSticky(new DeviceInfoBeans(Arrays.asList(camera(front, "front"))));
        settle();
        assertEquals(day(0) + ", front Motion detected, " + day(-1) + ", front Human detected", rows());
    }

    @Test
    public void answersThatComeAfterTheTabIsGoneAreDropped() throws Exception {
        openTab();
        rows();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        TestApp.click(((ViewGroup) list.getChildAt(1).findViewById(R.id.swipe_right)).getChildAt(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        EventBus.getDefault().post(new PushRefresh());
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MessageFragment) {
                main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
            }
        }
        settle();
        assertTrue(CloudStore.get().device(garden).pictures.isEmpty());
    }

    @Test
    public void clearingDeletesTheListedPicturesOfEachCamera() {
        openTab();
        rows();
        // ll_delete asks to clear; once confirmed, the success toast is waited on, and the list
        // and both cameras' pictures must be empty.
        TestApp.click(page.findViewById(R.id.ll_delete));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        TestApp.until(() -> ShadowToast.showedToast(main.getString(R.string.delete_success)));
        assertEquals("", rows());
        assertTrue(CloudStore.get().device(front).pictures.isEmpty() && CloudStore.get().device(garden).pictures.isEmpty());
    }

    @Test
    public void aPushLoadsTheListAgain() {
        openTab();
        rows();
        // A motion event at 12:00 becomes the newest of today; only the start is checked, since
        // the rest is unchanged.
        CloudStore.get().addEvent(garden, 1, at(0, 12));
        EventBus.getDefault().post(new PushRefresh());
        // The list is reloaded only because of the PushRefresh, so the new event must show up
        // without any other action.
        assertTrue(rows().startsWith(day(0) + ", garden Motion detected, garden Human detected"));
    }

    @Test
    public void theLiveViewOpensTheMessagesOfItsCamera() {
        DeviceInfoBean device = camera(front, "front");
        // The live view takes the camera bean as its "device" extra; right_ll comes from the
        // ipcview module's own R, hence the full name.
        IPCameraActivity live = Robolectric.buildActivity(IPCameraActivity.class, new Intent().putExtra("device", device)).setup().get();
        TestApp.click(live.findViewById(com.aliyun.iot.demo.ipcview.R.id.right_ll));
        IPCMessageActivity messages = Robolectric.buildActivity(IPCMessageActivity.class, TestApp.next()).setup().get();
        // The helpers then read the camera page, which lists front's messages only.
        page = messages.getWindow().getDecorView();
        assertEquals(day(0) + ", front Motion detected, " + day(-1) + ", front Human detected", rows());

        // Clearing on this page deletes front's pictures only, so garden keeps the one picture of
        // its single event.
        TestApp.click(page.findViewById(R.id.ll_delete));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        TestApp.until(() -> ShadowToast.showedToast(main.getString(R.string.delete_success)));
        assertEquals("", rows());
        assertTrue(CloudStore.get().device(front).pictures.isEmpty());
        assertEquals(1, CloudStore.get().device(garden).pictures.size());
    }

    /** Chooses the type at pos in the type filter's pop-up. */
    private void type(int pos) {
        // The type spinner opens a pop-up window holding another MySpinnerView, whose second child
        // is the group of options that pos indexes.
        spinner(R.id.spinner_type);
        View popup = shadowOf(TestApp.app()).getLatestPopupWindow().getContentView();
        MySpinnerView types = popup.findViewById(R.id.mySpinnerView);
        TestApp.click(((ViewGroup) types.getChildAt(1)).getChildAt(pos));
    }

    @Test
    public void theCameraPageKeepsItsTypeWhenItLoadsAgainAndADeletedMessageStaysGone() {
        // Front's camera page, opened directly without the tab.
        Intent intent = new Intent(main, IPCMessageActivity.class).putExtra("device", camera(front, "front"));
        page = Robolectric.buildActivity(IPCMessageActivity.class, intent).setup().get().getWindow().getDecorView();
        rows();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Deleting front's motion row drops the four entries (two headers, two messages) to three.
        TestApp.click(((ViewGroup) list.getChildAt(1).findViewById(R.id.swipe_right)).getChildAt(0));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        TestApp.until(() -> adapter().getData().size() == 3);
        // The motion filter now finds nothing, since the only motion event was deleted.
        type(1);
        assertEquals("", rows());

        type(2);
        // After the reload the human filter still holds, and the deleted message does not come
        // back.
        EventBus.getDefault().post(new PushRefresh());
        assertEquals(day(-1) + ", front Human detected", rows());
    }

    @Test
    public void aRowWithoutASnapshotShowsTheErrorImageAndNotTheLastOne() {
        // The adapter is used alone on a bare RecyclerView. One row is bound with a picture and
        // laid out, then replaced by a row without one and laid out again.
        MessageAdapter2 adapter = new MessageAdapter2(R.layout.item_message2);
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
        adapter.bindToRecyclerView(list);
        for (String url : Arrays.asList(CloudStore.BLANK_PICTURE, null)) {
            MessageInfoBean message = new MessageInfoBean();
            message.messageType = "device";
            message.picUrl = url;
            adapter.setNewData(Arrays.asList(message));
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
        }
        // The row's snapshot must end as the default_snap resource and not keep the picture bound
        // before; it is awaited because the image is set after the bind.
        ImageView snapshot = list.getChildAt(0).findViewById(R.id.iv_video);
        TestApp.until(() -> snapshot.getDrawable() != null && shadowOf(snapshot.getDrawable()).getCreatedFromResId() == R.mipmap.default_snap);
    }

    @Test
    public void aPushMessageRowShowsItsDayAndTime() {
        // The push adapter shows gmtModified as a date and a time to the second, so 10:00 plus
        // 5000 ms shows as 10:00:05 under today's date.
        MessagePushAdapter adapter = new MessagePushAdapter(R.layout.item_message_push);
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
        adapter.bindToRecyclerView(list);
        MessageInfoBean message = new MessageInfoBean();
        message.title = "front";
        message.body = "Motion detected";
        message.gmtModified = at(0, 10) + 5000;
        adapter.setNewData(Arrays.asList(message));
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals(day(0), ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals("10:00:05", ((TextView) row.findViewById(R.id.time)).getText().toString());
    }
}
