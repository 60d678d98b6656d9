/*
 * Tests the app's dialog classes on their own, using a plain Robolectric activity as the owner. It
 * checks how prompt buttons reach the OnViewClick callback and the cancel rules. It also checks
 * how the progress, upgrade, date-picker and scan dialogs update their views. A shared clicks list
 * records callbacks in order, so one string comparison checks both which callbacks fired and their
 * order. Package-private view fields such as message, background and markedDates are read
 * directly.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.utils.AlertDialogUtil;
import com.aliyun.iot.ilop.demo.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh activity and an empty
     * clicks list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> clicks = new ArrayList<>();

    private final PromoptDialog.OnViewClick recorder = new PromoptDialog.OnViewClick() {
        @Override
        public void onClickLeft() {
            clicks.add("left");
        }

        @Override
        public void onClickRight() {
            clicks.add("right");
        }
    };

    @Test
    public void promptShowsItsTextsAndReportsEachButton() {
        AlertDialogUtil.show(activity, "Title", "Message", "No", "Yes", recorder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("No", ((Button) dialog.findViewById(R.id.bt_cancel)).getText().toString());

        // bt_yes reports onClickRight and dismisses the dialog.
        dialog.findViewById(R.id.bt_yes).performClick();
        assertFalse(dialog.isShowing());

        AlertDialogUtil.show(activity, "Title", "Message", "No", "Yes", recorder);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        // Yes was pressed first and cancel second, so right comes before left.
        assertEquals("[right, left]", clicks.toString());
    }

    @Test
    public void show2IsNotDismissedByATouchOutside() {
        AlertDialogUtil.show2(activity, "t", "m", "l", "r", recorder);
        // Unlike a plain show, show2 must not be cancelled by a touch outside it.
        assertFalse(shadowCancelsOnTouchOutside(ShadowDialog.getLatestDialog()));
    }

    private static boolean shadowCancelsOnTouchOutside(Dialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog).isCancelableOnTouchOutside();
    }

    @Test
    public void progressHidesAnEmptyMessageAndCannotBeCancelled() {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading");
        assertEquals(View.VISIBLE, dialog.message.getVisibility());
        // An empty message hides the message view instead of leaving a blank line.
        dialog.setMessage("");
        assertEquals(View.GONE, dialog.message.getVisibility());
        dialog.show();
        assertFalse(org.robolectric.Shadows.shadowOf(dialog).isCancelable());
    }

    @Test
    public void upgradeBarGrowsWithProgressAndTellsItsDismissal() {
        UpgradeDialog2 dialog = new UpgradeDialog2(activity);
        final int[] dismissed = {0};
        dialog.setOnViewClick(() -> dismissed[0]++);
        dialog.show();
        // The background's width after show is the bar's full length.
        int max = dialog.background.getLayoutParams().width;

        dialog.setProgress(40);
        // At 40, the unfilled 60% is subtracted from the full width. With a width of 500 that
        // gives 500 - 300 = 200.
        assertEquals(max - (int) (max * 0.6f), dialog.progressBar.getLayoutParams().width);
        // 101 is out of range and ignored, so the progress stays at 40.
        dialog.setProgress(101);
        assertEquals(40, dialog.getProgress());

        dialog.findViewById(R.id.bt_cancel).performClick();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void markingOtherDaysDropsTheOldMarks() {
        DatePickerDialog picker = new DatePickerDialog(activity, null);
        DatePickerDialogAll pickerAll = new DatePickerDialogAll(activity, null);
        picker.show();
        pickerAll.show();
        // Days 5 and 6 are marked, then only day 6, so the second call must drop day 5. The key
        // 20240306 is year, month and day.
        picker.setSelection(2024, 3, new ArrayList<>(Arrays.asList(5, 6)));
        picker.setSelection(2024, 3, new ArrayList<>(Arrays.asList(6)));
        pickerAll.setSelection(2024, 3, Arrays.asList(5, 6));
        pickerAll.setSelection(2024, 3, Arrays.asList(6));

        assertEquals("[20240306]", picker.markedDates.keySet().toString());
        assertEquals(1, picker.markedDates.get("20240306").getSchemes().size());
        assertEquals("[20240306]", pickerAll.markedDates.keySet().toString());
        assertEquals(1, pickerAll.markedDates.get("20240306").getSchemes().size());
    }

    @Test
    public void theScanArcGoesOnFromANewProgressAtOneStepASecond() {
        ScanARCodeDialog dialog = new ScanARCodeDialog(activity);
        dialog.show();
        // The progress starts counting up by itself once the dialog is shown.
        TestApp.until(() -> dialog.getProgress() == 1);
        dialog.setProgress(10);
        TestApp.until(() -> dialog.getProgress() == 11);
        // After setProgress(10) the count goes on from there, and one more second of clock adds
        // exactly one step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12, dialog.getProgress());
    }

    @Test
    public void theScanDialogClosesBeforeItWasShown() {
        ScanARCodeDialog dialog = new ScanARCodeDialog(activity);
        dialog.setOnViewClick(() -> clicks.add("dismissed"));
        // Dismissing a dialog that was never shown still reports its dismissal.
        dialog.dismiss();
        assertEquals("[dismissed]", clicks.toString());
    }
}
