/*
 * Plays an empty local mp4 in LocalVideoActivity through the MyJzvdStd player, which runs on
 * ShadowMediaPlayer. It checks the title, the pause and resume that follow the page's lifecycle,
 * and that destroying the page clears Jzvd.CURRENT_JZVD. Two steps a real device would perform,
 * handing over a surface and reporting the first rendered frame, are called by hand in that order.
 */
package com.aliyun.iot.demo.ipcview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.view.MyJzvdStd;
import com.aliyun.iot.ilop.demo.TestApp;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    @Test
    public void aLocalMp4PlaysUnderItsNameAndPausesWithThePage() throws Exception {
        // The file name is what the player shows as its title.
        File mp4 = new File(TestApp.app().getFilesDir(), "1700000000000_5000.mp4");
        mp4.createNewFile();
        // Registers a 5000 ms duration with no preparation delay for this path, so preparing
        // completes as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp4.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<LocalVideoActivity> page = Robolectric.buildActivity(LocalVideoActivity.class,
                new Intent().putExtra("mp4Path", mp4.getAbsolutePath())).setup();
        MyJzvdStd player = page.get().findViewById(R.id.myjzvdstd);
        assertEquals(mp4.getName(), ((TextView) player.findViewById(cn.jzvd.R.id.title)).getText().toString());

        // The screen hands the player its surface; Robolectric's has none to give.
        player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
        // Preparing starts only after the surface arrives, so the test waits for STATE_PREPARED
        // before signalling the first frame.
        TestApp.until(() -> player.state == Jzvd.STATE_PREPARED);
        // As does the renderer when the first frame shows.
        player.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Playback counts as started only after the rendering-start info.
        assertTrue(player.isPlaying());

        // Pausing the page pauses the player, and resuming starts it again.
        page.pause();
        assertFalse(player.isPlaying());
        page.resume();
        assertTrue(player.isPlaying());

        // Tearing the page down releases the player and clears the current-player static.
        page.pause().stop().destroy();
        assertNull(Jzvd.CURRENT_JZVD);
    }
}
