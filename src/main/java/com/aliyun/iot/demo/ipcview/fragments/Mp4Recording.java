/*
 * Drives MP4 recording on the player for one page and keeps the page's record buttons and time
 * label in step with it. toggle starts or stops recording on each button tap. stop ends a running
 * recording when the page leaves or playback ends. Recordings that are long enough go through
 * save, which renames the file and registers it. Both paths end in reset, which clears recording,
 * the Timer and the label. The Timer thread only posts to handler, so countTime and the label
 * change only on the handler's thread.
 */
package com.aliyun.iot.demo.ipcview.fragments;

import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.beans.event.RefreshPicture;
import com.aliyun.iot.demo.ipcview.utils.MediaStoreUtil;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.demo.ipcview.view.ToastUtil;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MP4 recording of a playback page's stream, for the SD card and the cloud tab alike. The page's
 * record buttons follow isRecording() through setRecordState, and label shows the time recorded.
 */
class Mp4Recording {
    /** The page that records. */
    interface Page {
        void setRecordState();

        void showToast(String msg);
    }

    /**
     * fragment and page hold the same object; the constructor's F bound guarantees that.
     */
    private final Fragment fragment;
    private final Page page;
    /**
     * Timer ticks are posted to this handler, so the label is touched only on its thread.
     */
    private final Handler handler;
    /**
     * Set only after startRecordingContent succeeds, and cleared only in reset.
     */
    private boolean recording = false;
    /**
     * The file of the current or last recording; save replaces it with the renamed file.
     */
    private File file = null;
    /**
     * Set to 0 on each start. reset leaves it as it is, so it keeps the last count until the next
     * start.
     */
    private long countTime;
    /**
     * null after reset, so no counter runs while not recording.
     */
    private Timer timer;

    <F extends Fragment & Page> Mp4Recording(F fragment, Handler handler) {
        this.fragment = fragment;
        this.page = fragment;
        this.handler = handler;
    }

    boolean isRecording() {
        return recording;
    }

    /**
     * Toggles MP4 recording of the playing stream. Starting creates the per-user video folder,
     * names the file after the current millisecond time and starts a one-second counter. Stopping
     * is refused while 3 seconds or less have passed, and the recording then continues. Otherwise
     * the file is renamed to <timestamp>_<duration>.mp4 and added to the media store.
     */
    void toggle(LVVodPlayer player, final TextView label) {
        if (!recording) {
            // Built from the app file dir, the package name and the user phone, so each user gets
            // a separate video folder.
            File dir = new File(Utils.getAppFileDir(fragment.getContext()) + "/" + fragment.getActivity().getPackageName() + "/" + Utils.getUserPhone() + "/video/");
            if (!dir.exists()) {
                boolean mkdirs = dir.mkdirs();
                // If the folder cannot be created, the call returns with no message.
                if (!mkdirs) {
                    return;
                }
            }
            // The current millisecond time is the name, for example 123.mp4; save later reads this
            // number back from the name.
            file = new File(dir, System.currentTimeMillis() + ".mp4");
            try {
                // Any code other than LV_PLAYER_SUCCESS shows record_fail and leaves every field
                // as it was, except file.
                if (player.startRecordingContent(file.getAbsolutePath()) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    recording = true;
                    page.setRecordState();
                    // Cancels any leftover timer, so only one counter ever advances countTime.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    countTime = 0L;
                    label.setVisibility(View.VISIBLE);
                    String recordTime = fragment.getResources().getString(R.string.recording2, "00:00:00");
                    label.setText(Html.fromHtml(recordTime));
                    timer = new Timer();
                    // The Timer runs on its own thread, so the count and the label are updated
                    // through handler. The first tick comes after 50 ms, then every 1000 ms.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // reset sets timer to null, so a tick that fires after a stop posts
                            // nothing.
                            if (timer != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Skips the update once the activity is gone or finishing,
                                        // so getResources is never reached on a detached fragment.
                                        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                                            return;
                                        }
                                        // countTime counts whole seconds since the start; 3725
                                        // shows as 01:02:05.
                                        countTime++;
                                        int hour = (int) (countTime / 3600);
                                        int minutes = (int) (countTime % 3600 / 60);
                                        int seconds = (int) (countTime % 3600 % 60);
                                        // Each part is padded to two digits; hours above 99 print
                                        // all their digits.
                                        String recordTimeStr = (hour > 9 ? String.valueOf(hour) : "0" + hour) + ":" + (minutes > 9 ? String.valueOf(minutes) : "0" + minutes) + ":" + (seconds > 9 ? String.valueOf(seconds) : "0" + seconds);
                                        String recordTime = fragment.getResources().getString(R.string.recording2, recordTimeStr);
                                        label.setText(Html.fromHtml(recordTime));
                                    }
                                });
                            }
                        }
                    }, 50, 1000);
                } else {
                    page.showToast(fragment.getResources().getString(R.string.record_fail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If starting throws, recording stays false and the toast names the path that
                // could not be written.
                page.showToast(file.getAbsolutePath() + fragment.getResources().getString(R.string.not_write));
            }
        } else {
            // Checked before stopping. With 3 or fewer ticks the recorder keeps running and only a
            // toast is shown.
            if (countTime <= 3) {
                page.showToast(fragment.getResources().getString(R.string.record_time_short));
                return;
            }
            // This point is reached only at a count of 4 or more. With ticks at 0.05, 1.05, 2.05
            // and 3.05 s, that is about 3.05 s after the start.
            if (player.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                // save renames and registers the file before the toast and the event, so
                // subscribers see the final name.
                save();
                View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.layout_save_picture, null);
                TextView tvContent = view.findViewById(R.id.tv_desc);
                tvContent.setText(R.string.video_save_pic);
                ToastUtil.show(fragment.getActivity(), view);

                // Tells EventBus subscribers that a new file exists.
                EventBus.getDefault().post(new RefreshPicture());

            } else {
                page.showToast(fragment.getResources().getString(R.string.save_fail));
            }
            // Reached on both success and failure of stopRecordingContent, so a failed stop still
            // resets the button and the counter.
            reset(label);
        }
    }

    /**
     * Ends an active recording when the page stops or playback ends. Unlike the button path,
     * the recorder is stopped even at 3 seconds or less. If stopRecordingContent fails, the file
     * is left as written and the state is still reset.
     */
    void stop(LVVodPlayer player, TextView label) {
        if (recording) {
            // With a null player, nothing is stopped or saved, but reset still runs.
            if (player != null && player.stopRecordingContent() == LVPlayerCode.LV_PLAYER_SUCCESS) {
                // recordings of 3 seconds or less are discarded
                if (countTime <= 3) {
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                } else {
                    save();
                    EventBus.getDefault().post(new RefreshPicture());
                }
            }
            reset(label);
        }
    }

    /** Not recording: the buttons say so, the counter stops and the label is hidden. */
    private void reset(TextView label) {
        // recording is cleared before setRecordState, so the page reads isRecording() as false.
        recording = false;
        page.setRecordState();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        label.setText("");
        label.setVisibility(View.GONE);
    }

    /** Appends the duration to the file name (<timestamp>_<duration>.mp4) and adds it to the media store. */
    private void save() {
        // The part before the first dot, which is the millisecond name from toggle: 123.mp4 gives
        // 123.
        String fileName = file.getName().substring(0, file.getName().indexOf("."));
        // The duration is read only after the recorder has stopped writing the file.
        int duration = MediaStoreUtil.getLocalVideoDuration(file.getAbsolutePath());
        // With a duration of 12, 123.mp4 becomes 123_12.mp4.
        File renamed = new File(file.getParent(), fileName + "_" + duration + ".mp4");
        file.renameTo(renamed);
        // file now holds the new name, and that name is what the media store gets.
        file = renamed;
        long time = 0L;
        try {
            // The millisecond timestamp from the file name becomes the media store time.
            // If it cannot be parsed, 0 is used.
            time = Long.parseLong(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            MediaStoreUtil.addVideoFileToMediaStore(fragment.getActivity(), file, time, duration);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
