/*
 * Checks the local album tab: how it groups the user's photos and videos under their days and
 * opens a photo or video, and how edit mode inverts a selection, saves files to the gallery and
 * deletes them. Setup writes three empty files into the account's photo and video folders. Their
 * names carry the time in milliseconds, and the video's also carries a 5000 suffix that its card
 * shows as 00:05. Each test opens the tab, waits for the refresh spinner to stop, and reads the
 * rows straight from the RecyclerView and its adapter data.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.iot.demo.ipcview.activity.LocalPhotoDetailsActivity;
import com.aliyun.iot.demo.ipcview.activity.LocalVideoActivity;
import com.aliyun.iot.demo.ipcview.utils.DateUtil;
import com.aliyun.iot.ilop.demo.TestApp;
import com.aliyun.iot.ilop.demo.page.bean.FileBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.globalpat.philipscamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The local album of a signed-in user with a photo and a five-second video of today and a photo
 * of yesterday in its folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AlbumTest {
    private MainActivity main;
    private View page;
    private File photoToday;
    private File video;
    private File photoYesterday;

    @Before
    public void anAlbumWithThreeFiles() throws IOException {
        TestApp.reset();
        main = TestApp.signIn();
        // Today's photo at 10:00 is newer than today's video at 9:00, so it lists first;
        // yesterday's photo goes under a day of its own.
        photoToday = file("photo", at(0, 10) + ".jpg");
        video = file("video", at(0, 9) + "_5000.mp4");
        photoYesterday = file("photo", at(-1, 9) + ".jpg");
    }

    /**
     * Epoch milliseconds at hour:00:00 on today plus days; for example days -1 and hour 9 give
     * yesterday at 09:00. The +1 turns Calendar's 0-based month into the 1-based month passed to
     * DateUtil.
     */
    private static long at(int days, int hour) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return DateUtil.getTimeMillis(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), hour, 0, 0);
    }

    private static File file(String kind, String name) throws IOException {
        // The album folder is externalFilesDir/<package>/<account>/<kind>, where kind is photo or
        // video.
        File dir = new File(TestApp.app().getExternalFilesDir(null), TestApp.app().getPackageName() + "/" + TestApp.ACCOUNT + "/" + kind);
        // mkdirs and createNewFile return false when the folder or file already exists; the result
        // is not needed.
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        return file;
    }

    private void openTab() {
        // Granted before the tap, so the tab goes straight to listing; the permission request is
        // covered by the last test.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.click(main.findViewById(R.id.tab_picture));
        // The tab's fragment is found by type among the manager's fragments, and page keeps its
        // root view for every later lookup.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PictureFragment) {
                page = tab.getView();
            }
        }
    }

    private RecyclerView grid() {
        return page.findViewById(R.id.recycler);
    }

    @SuppressWarnings("unchecked")
    private List<FileBean> files() {
        return ((BaseQuickAdapter<FileBean, ?>) grid().getAdapter()).getData();
    }

    /** The rows, once the scan is done: a day with its counts, or a file's name. */
    private String rows() {
        SwipeRefreshLayout srl = page.findViewById(R.id.srl);
        // Rows are read only after the pull-to-refresh spinner stops, which marks the scan as
        // done.
        TestApp.until(() -> !srl.isRefreshing());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < grid().getChildCount(); i++) {
            View row = grid().getChildAt(i);
            TextView tip = row.findViewById(R.id.tv_tip);
            // A day header has a tv_tip with the counts beside its date text. Any other row is a
            // file, named from the adapter data at that row's position.
            rows.add(tip != null ? ((TextView) row.findViewById(R.id.tv_text)).getText() + " " + tip.getText()
                    : files().get(grid().getChildAdapterPosition(row)).getName());
        }
        return String.join(", ", rows);
    }

    private String title() {
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String day(int days) {
        // Formats midnight of that day as yyyy-MM-dd, the date text a header is expected to show.
        return new SimpleDateFormat("yyyy-MM-dd").format(at(days, 0));
    }

    /** Taps the file in edit mode, or opens it. */
    private void tap(File file) {
        // Pairs child index i with adapter item i. This holds only while every row is laid out and
        // the first child is position 0, which the tall screen size in @Config allows.
        for (int i = 0; i < grid().getChildCount(); i++) {
            if (file.getName().equals(files().get(i).getName())) {
                TestApp.click(grid().getChildAt(i));
            }
        }
    }

    @Test
    public void theAlbumListsPhotosAndVideosNewestFirstUnderTheirDays() {
        openTab();
        assertEquals(day(0) + " (1 photos,1 videos), " + photoToday.getName() + ", " + video.getName() + ", "
                + day(-1) + " (1 photos), " + photoYesterday.getName(), rows());
        // Index 2 is the video, after today's header and photo; its 5000 ms suffix shows as 00:05.
        assertEquals("00:05", ((TextView) grid().getChildAt(2).findViewById(R.id.tv_duration)).getText().toString());
    }

    @Test
    public void aPhotoOpensAmongThePhotosAndAVideoInThePlayer() {
        openTab();
        rows();
        tap(photoYesterday);
        Intent photos = TestApp.next();
        assertEquals(LocalPhotoDetailsActivity.class.getName(), photos.getComponent().getClassName());
        // The photo viewer gets every photo path in list order, newest first, so pos 1 is
        // yesterday's photo.
        assertEquals(Arrays.asList(photoToday.getPath(), photoYesterday.getPath()), photos.getStringArrayListExtra("photos"));
        assertEquals(1, photos.getIntExtra("pos", -1));

        tap(video);
        Intent player = TestApp.next();
        assertEquals(LocalVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.getPath(), player.getStringExtra("mp4Path"));
    }

    @Test
    public void chosenFilesAreInvertedSavedToTheGalleryAndDeleted() {
        openTab();
        rows();
        TestApp.click(page.findViewById(R.id.edit));
        tap(video);
        // In edit mode one tap selects the video; inverse then selects the other two files, so the
        // title counts 2.
        assertEquals("1 selected", title());
        View edit = main.getEditView();
        TestApp.click(edit.findViewById(R.id.tv_inverse));
        assertEquals("2 selected", title());

        TestApp.click(edit.findViewById(R.id.tv_download));
        TestApp.until(() -> ShadowToast.showedToast(main.getString(R.string.download_success)));
        // Saving inserts one MediaStore row per chosen file, in list order, so the first insert is
        // today's photo.
        assertEquals(2, shadowOf(main.getContentResolver()).getInsertStatements().size());
        assertEquals(photoToday.getName(), shadowOf(main.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        TestApp.click(edit.findViewById(R.id.tv_delete));
        // The confirm dialog's left button is the one that goes ahead with the delete.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        TestApp.until(() -> ShadowToast.showedToast(main.getString(R.string.delete_success)));
        assertFalse(photoToday.exists() || photoYesterday.exists());
        // Both photos are gone from disk and yesterday's header has gone with them, leaving
        // today's header with only the video.
        assertEquals(day(0) + " (1 videos), " + video.getName(), rows());
    }

    @Test
    public void theAlbumAsksForStorageAndListsOnceGranted() {
        // No permission is granted yet, so the tab asks for storage instead of listing.
        TestApp.click(main.findViewById(R.id.tab_picture));
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PictureFragment) {
                page = tab.getView();
            }
        }
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        // The grant is delivered by hand through the activity's callback, with the request code it
        // asked with.
        main.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // Five items: two day headers and three files, since the adapter data holds the headers
        // too.
        TestApp.until(() -> files().size() == 5);
    }
}
