/*
 * Plays back one day of a camera's memory-card recordings in an LVVodPlayer, and shows that day's
 * alarm pictures in a list under a seekable timeline. Choosing a day turns year/month/day into a
 * millisecond range in times and an epoch-second range in curBeginTime/curEndTime. It then points
 * the player at that range and asks the device for its record list. initCardVideoListView parses
 * the reply into videoInfoList and draws spans through initVideo, then starts two paged event
 * queries: requestPicture fills the picture list, and requestMarkerPictures adds red markers to
 * the same span lists. Card status from SettingsCtrl gates playback controls. Executor timers
 * refresh the position display every 100 ms and the bitrate line every second.
 */
package com.aliyun.iot.demo.ipcview.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.activity.RecordVideoActivity;
import com.aliyun.iot.demo.ipcview.adapter.CloudPictureAdapter;
import com.aliyun.iot.demo.ipcview.base.CommonFragment;
import com.aliyun.iot.demo.ipcview.beans.CloudRecordBean;
import com.aliyun.iot.demo.ipcview.beans.EventInfo;
import com.aliyun.iot.demo.ipcview.beans.PicInfoByIds;
import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.aliyun.iot.demo.ipcview.beans.event.NetWorkEvent;
import com.aliyun.iot.demo.ipcview.dialog.BaseDialog;
import com.aliyun.iot.demo.ipcview.dialog.DatePickerDialog;
import com.aliyun.iot.demo.ipcview.dialog.SnapshotPreviewDialog;
import com.aliyun.iot.demo.ipcview.enums.PicRequestTypeEnums;
import com.aliyun.iot.demo.ipcview.manager.ISetCallback;
import com.aliyun.iot.demo.ipcview.manager.SettingsCtrl;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.utils.ActivityUtils;
import com.aliyun.iot.demo.ipcview.utils.DateUtil;
import com.aliyun.iot.demo.ipcview.utils.LogEx;
import com.aliyun.iot.demo.ipcview.utils.ScreenUtil;
import com.aliyun.iot.demo.ipcview.view.CustomOperateDialog;
import com.aliyun.iot.demo.ipcview.view.SeekTimeBar;
import com.aliyun.iot.demo.ipcview.view.ToastUtil;
import com.aliyun.iotx.linkvision.IPCManager;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;
import com.xujiaji.happybubble.Util;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

/**
 * Serves as the click listener for the shared capture, record, mute, zoom and speed controls, and
 * passes itself to Mp4Recording as that helper's page.
 */
public class StorageFragment extends CommonFragment implements View.OnClickListener, Mp4Recording.Page {
    private LinearLayout fl_title;
    private RelativeLayout card_video_rl;
    /**
     * Views come in pairs: a name ending in 2 is the landscape copy of the unsuffixed view, and
     * both copies are handled by the same onClick branches.
     */
    private TextView durationTv, playInfoTv, playInfoTv2, tv_time_show, tv_month, tv_day, tv_times, tvRecordTime,
            tv_no_card, tv_voice, tv_title2;
    /**
     * ll_title/ll_title2 and ll_proiate_right/rightView are swapped by onConfigurationChanged and
     * setFloatBarState according to orientation.
     */
    private LinearLayout ll_md, ll_capture, ll_record, ll_listener, ll_capture2, ll_record2, ll_listener2,
            ll_pause_state, ll_root, ll_title2, ll_speed, ll_zoom, ll_title, ll_proiate_right;
    private View llSeekTimebar;
    private static final String TAG = "playback";
    private ImageButton captureBtn, recordBtn, listenerBtn, pauseBtn, captureBtn2, recordBtn2, listenerBtn2, speedBtn;
    private ImageView iv, iv_status, iv_back2;
    private TextureView playerTextureView;
    private ImageView exoZoomBtn;
    private LinearLayout rightView;
    private RecordVideoActivity activity;
    private RelativeLayout bottomView;
    private CustomOperateDialog codDialog;

    /**
     * Created in initWidget and released in onDestroy; the click, seek and lifecycle handlers read
     * it without a null check, so it must be built before any of them can run.
     */
    private LVVodPlayer vodPlayer;

    /**
     * Records of the selected day, deduplicated and sorted by initCardVideoListView; its size
     * decides whether buffering is shown and whether STATE_ENDED restarts the day.
     */
    private List<VideoInfo> videoInfoList = new ArrayList<>();
    /**
     * The selected day: set to today in initWidget and replaced only when the picker's onYes fires
     * with a card present; getStEtTime and the tv_times text read it.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Formats millisecond values as minutes:seconds, so 125000 ms shows as 02:05; the pattern has
     * no hour field, so 3725000 ms also shows as 02:05.
     */
    final SimpleDateFormat timeLineFormatter = new SimpleDateFormat("mm:ss");

    private SeekBar cardSeekBar;
    private SeekTimeBar seektimebar;

    /**
     * Two threads run the timeline and play-info timers; both tasks only hop to the UI thread, and
     * the pool is shut down in onDestroy.
     */
    ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(2);

    /**
     * Non-null while the 100 ms timeline timer is scheduled; updateTimeline creates it and
     * cancelUpdateTimeline clears it, so at most one such timer exists at a time.
     */
    ScheduledFuture<?> timelineUpdateHandle;

    /**
     * Main-looper handler for network-callback UI work; onDestroy drops its pending posts.
     */
    private Handler uiHandler;

    /**
     * Also on the main looper, but kept apart so replayVideo can drop pending restarts without
     * discarding queued UI updates on uiHandler.
     */
    private Handler playerHandler;

    /**
     * Restored per device from SharePreferenceManager in initWidget and saved back on every mute
     * toggle.
     */
    private boolean muted = false;

    /**
     * True while the pause button shows pause3, false after showPlayButton; the pause button and
     * onResume use it to decide between starting and pausing.
     */
    private boolean isPlayingStatus = true;

    private ProgressBar videoBufferingProgressBar;

    /**
     * Selected day as epoch seconds, derived from times by dividing by 1000; record queries and
     * restarts use them, and initCardVideoListView compares against them to drop stale replies.
     */
    private int curBeginTime, curEndTime;

    private ImageButton playBtn;

    /**
     * Created once in initWidget; its year/month/day follow the highlighted calendar cell, while
     * the fragment's own year/month/day change only on onYes.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Parallel lists handed to seektimebar: index i of each gives one span's start, end and
     * colour. initVideo fills them with records, requestMarkerPictures appends markers.
     */
    private List<SeekTimeBar.ColorPaint> cPaints;
    private List<Integer> stList;
    private List<Integer> etList;

    private Animation alphaAnimation;

    /**
     * End of the last record in epoch seconds, parsed when the player reaches STATE_ENDED.
     */
    private int endTimes;
    private Button bt_calenda;
    private TextView tv_title, tv_capture, tv_keep_playing;
    /**
     * Taken from the fragment arguments in onAttach and used for the SettingsCtrl request; every
     * other request uses activity.iotId.
     */
    private String iotId;
    /**
     * Card status read after SettingsCtrl.getProperties succeeds. It stays 0 until then, and while
     * it is 0 the play and pause buttons do nothing, the day picker only shows the no-card notice
     * and network events do not replay.
     */
    private int storageStatusValues;

    /**
     * Runs every 100 ms on an executor thread and moves to the UI thread; it refreshes only while
     * the player is in STATE_READY and does nothing once the activity is gone or finishing.
     */
    final Runnable timelineUpdateTask = new Runnable() {
        @Override
        public void run() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getActivity().isFinishing()) {

                    } else {
                        if (vodPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                            updateTimeline();
                        }
                    }
                }
            });
        }
    };

    /**
     * Non-null while the one-second play-info timer is scheduled; updatePlayInfo creates it and
     * dismissPlayInfo cancels it.
     */
    ScheduledFuture<?> updatePlayInfoHandle;

    /**
     * Each second, calls updatePlayInfo on the UI thread unless the activity is gone or finishing.
     */
    final Runnable updatePlayInfoTimerTask = new Runnable() {
        @Override
        public void run() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getActivity().isFinishing()) {

                    } else {
                        updatePlayInfo();
                    }
                }
            });
        }
    };

    private final int querySize = 30;

    /**
     * Time, two spaces, then date; used through DateUtil.getCompleteTime for the tv_time_show
     * clock.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss  yyyy-MM-dd");

    /**
     * Playback speed multiplier: 1, 2, 4 or 8.
     */
    private int curSpeed = 1;

    private CloudPictureAdapter mCloudPictureAdapter;
    private SwipeRecyclerView mRecyclerView;
    /**
     * Page counters for the two event queries, both reset to 0 when a new day is confirmed;
     * load-more increments eventPageStart, and the marker chain increments markerPageStart once a
     * page is used up.
     */
    private int eventPageStart = 0, markerPageStart = 0;

    /**
     * True from when a record list is requested until initCardVideoListView handles the reply;
     * while true, STATE_BUFFERING shows the spinner even though videoInfoList may still be empty.
     */
    private boolean isRequestNone;
    /**
     * The selected day's range in epoch milliseconds, set in initWidget and by the day picker.
     */
    private long[] times;

    /**
     * The host must be a RecordVideoActivity and the arguments must hold iotId; the cast throws
     * for any other host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (RecordVideoActivity) context;
        Bundle arguments = getArguments();
        iotId = arguments.getString("iotId");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * new Handler() binds to the looper of the thread constructing the fragment; Mp4Recording and
     * the delete callbacks post through it.
     */
    private Handler mHandler = new Handler();
    /**
     * Built during field initialisation, so mHandler above must already be assigned; field order
     * matters here.
     */
    private final Mp4Recording recording = new Mp4Recording(this, mHandler);

    /**
     * Requests WRITE_EXTERNAL_STORAGE only when it is not granted. The request is asynchronous, so
     * the recording toggle that follows runs before the user answers.
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Starts or stops recording the stream (Mp4Recording.toggle). */
    private void startOrStopRecordingMp4() {
        verifyStoragePermissions(activity);
        recording.toggle(vodPlayer, tvRecordTime);
    }

    /**
     * Saves the current frame to the gallery only in STATE_READY; a null bitmap from snapShot
     * shows no_snap instead. A successful save shows a plain toast and then a custom toast view.
     */
    private void snapshot() {
        if (vodPlayer.getPlayerState() != LVPlayerState.STATE_READY) {
            Toast.makeText(activity, R.string.only_play_snap, Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = vodPlayer.snapShot();
        if (null == bitmap) {
            showToast(getResources().getString(R.string.no_snap));
            return;
        }
        SnapshotPreviewDialog.saveImageToGallery(activity, bitmap);
        showToast(getResources().getString(R.string.camera_check));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_save_picture, null);
        TextView tvContent = view.findViewById(R.id.tv_desc);
        tvContent.setText(R.string.video_save_pic2);
        ToastUtil.show(getActivity(), view);
    }

    /**
     * Mirrors Mp4Recording's state onto both record buttons, each layout with its own selected and
     * normal drawables.
     */
    @Override
    public void setRecordState() {
        recordBtn.setImageResource(recording.isRecording() ? R.drawable.camera_record_selected : R.drawable.camera_record);
        recordBtn2.setImageResource(recording.isRecording() ? R.drawable.camera_record_selected3 : R.drawable.camera_record3);
    }

    /**
     * Rearranges the layout for the new orientation. Landscape lets the video fill its parent,
     * hides the timeline and picture list and moves the record timer under the landscape title.
     * Portrait restores a 16:9 height, the timeline, the list and the portrait title.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        if (newConfig.orientation == ORIENTATION_LANDSCAPE) {
            if (vodPlayer != null) {
                vodPlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
            }

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) card_video_rl.getLayoutParams();
            params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
            card_video_rl.setLayoutParams(params1);
            // Runs after the height change and after orientation is known, so the overlay bars
            // match the new layout.
            setFloatBarState();

            mRecyclerView.setVisibility(View.GONE);
            llSeekTimebar.setVisibility(View.GONE);

            // The record timer is anchored below ll_title2 in landscape and to the bottom in
            // portrait; the old rule is removed first so the two never apply together.
            RelativeLayout.LayoutParams tvparams = (RelativeLayout.LayoutParams) tvRecordTime.getLayoutParams();
            tvparams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tvparams.addRule(RelativeLayout.BELOW, R.id.ll_title2);
            tvRecordTime.setLayoutParams(tvparams);

            ll_title2.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);

        } else {
            if (vodPlayer != null) {
                vodPlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
            }

            float scale = ScreenUtil.getDisplayMetrics(getActivity())[1] * 1.0f / ScreenUtil.getDisplayMetrics(getActivity())[0];
            if (scale >= 1.85 && scale < 2) {

            } else if (scale > 2) {

            } else {

            }

            // 16:9 height from element 0 of ScreenUtil.getDisplayMetrics: 1080 gives 607.5,
            // truncated to 607 px.
            float height = 9.0f / 16 * ScreenUtil.getDisplayMetrics(getActivity())[0];
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) card_video_rl.getLayoutParams();
            params1.height = (int) height;
            card_video_rl.setLayoutParams(params1);
            setFloatBarState();

            llSeekTimebar.setVisibility(View.VISIBLE);

            ll_title2.setVisibility(View.GONE);
            ll_title.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams tvparams = (RelativeLayout.LayoutParams) tvRecordTime.getLayoutParams();
            tvparams.removeRule(RelativeLayout.BELOW);
            tvparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tvRecordTime.setLayoutParams(tvparams);

            mRecyclerView.setVisibility(View.VISIBLE);

            tv_title.setVisibility(View.INVISIBLE);

        }

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Whether the overlay control bars are shown; a tap on the video surface flips it.
     */
    private boolean isFloat = true;

    /**
     * Applies isFloat for the current orientation. In landscape the side bar, landscape title and
     * bottom bar follow it and the portrait column is hidden. In portrait the landscape-only views
     * stay hidden and only the bottom bar and portrait column follow it. The zoom icon is swapped
     * to match.
     */
    private void setFloatBarState() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == ORIENTATION_LANDSCAPE) {
            rightView.setVisibility(isFloat ? View.VISIBLE : View.GONE);
            ll_title2.setVisibility(isFloat ? View.VISIBLE : View.GONE);
            bottomView.setVisibility(isFloat ? View.VISIBLE : View.GONE);
            ll_proiate_right.setVisibility(View.GONE);
            exoZoomBtn.setImageResource(R.drawable.fullscreen);
        } else {
            rightView.setVisibility(View.GONE);
            ll_title2.setVisibility(View.GONE);
            bottomView.setVisibility(isFloat ? View.VISIBLE : View.GONE);
            ll_proiate_right.setVisibility(isFloat ? View.VISIBLE : View.GONE);
            exoZoomBtn.setImageResource(R.drawable.fullscreen_propriate);
        }
    }

    /**
     * Returns 00:00:00 and 23:59:59 of year/month/day as epoch milliseconds from
     * DateUtil.getTimeMillis. Callers divide by 1000 before handing them to the player.
     */
    private long[] getStEtTime() {
        long[] timesp = new long[2];
        long starttimemillins = DateUtil.getTimeMillis(year, month, day, 0, 0, 0);
        long endtimemillins = DateUtil.getTimeMillis(year, month, day, 23, 59, 59);
        timesp[0] = starttimemillins;
        timesp[1] = endtimemillins;
        return timesp;
    }

    /**
     * Dispatches the shared controls by view id; each button and its wrapping layout map to the
     * same action.
     */
    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.capture_btn || viewId == R.id.ll_capture) {
            snapshot();
        } else if (viewId == R.id.record_btn || viewId == R.id.ll_record) {
            startOrStopRecordingMp4();
        } else if (viewId == R.id.ll_listener || viewId == R.id.listener_btn || viewId == R.id.ll_listener2 || viewId == R.id.listener_btn2) {
            // Flips mute, applies it to the player, updates both icons and persists it for this
            // device, so the next session starts the same way.
            muted = !muted;
            vodPlayer.mute(muted);
            setListen(muted);

            SharePreferenceManager.getInstance().setPlaybackMuted(activity.iotId, muted);
        } else if (viewId == R.id.capture_btn2 || viewId == R.id.ll_capture2) {
            snapshot();
        } else if (viewId == R.id.record_btn2 || viewId == R.id.ll_record2) {
            startOrStopRecordingMp4();
        } else if (viewId == R.id.ll_zoom || viewId == R.id.exo_zoom_tbtn) {
            // Zoom switches between portrait and landscape requests. In landscape, a LANDSCAPE or
            // REVERSE_LANDSCAPE request goes to PORTRAIT and anything else goes to
            // REVERSE_PORTRAIT. In portrait, only a PORTRAIT request goes to LANDSCAPE, so a
            // REVERSE_PORTRAIT request becomes REVERSE_LANDSCAPE.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == ORIENTATION_LANDSCAPE) {
                if (activity.getRequestedOrientation() == SCREEN_ORIENTATION_LANDSCAPE || activity.getRequestedOrientation() == SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    activity.setRequestedOrientation(SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
            } else {
                if (activity.getRequestedOrientation() == SCREEN_ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }

        } else if (viewId == R.id.speed_btn || viewId == R.id.ll_speed) {
            // A new bubble dialog, anchored above ll_speed, is built on every click of the speed
            // control.
            BubbleLayout bl = new BubbleLayout(getActivity());
            bl.setBubbleColor(getResources().getColor(R.color.color_88000000));
            bl.setShadowColor(Color.BLACK);
            bl.setLookLength(0);
            bl.setLookWidth(Util.dpToPx(getActivity(), 16f));
            bl.setBubbleRadius(Util.dpToPx(getActivity(), 2f));
            codDialog = (CustomOperateDialog) new CustomOperateDialog(getActivity(), R.layout.layout_pop_speed).setBubbleLayout(bl);
            codDialog.setClickedView(ll_speed);
            codDialog.setPosition(BubbleDialog.Position.TOP);

            // A choice closes the dialog, stores curSpeed, sets the player speed and swaps the
            // speed icon; for 1 and 2 the icon comes from the curSpeed == 1 test, giving ic_speed1
            // or ic_speed2.
            codDialog.setClickListener(new CustomOperateDialog.OnClickCustomButtonListener() {
                @Override
                public void onClick(int id) {
                    codDialog.dismiss();
                    if (id == R.id.ll_speed1 || id == R.id.speed1_btn) {
                        curSpeed = 1;
                        vodPlayer.setPlaybackSpeed(curSpeed);
                        speedBtn.setImageResource(curSpeed == 1 ? R.drawable.ic_speed1 : R.drawable.ic_speed2);
                    } else if (id == R.id.ll_speed2 || id == R.id.speed2_btn) {
                        curSpeed = 2;
                        vodPlayer.setPlaybackSpeed(curSpeed);
                        speedBtn.setImageResource(curSpeed == 1 ? R.drawable.ic_speed1 : R.drawable.ic_speed2);
                    } else if (id == R.id.ll_speed4 || id == R.id.speed4_btn) {
                        curSpeed = 4;
                        vodPlayer.setPlaybackSpeed(curSpeed);
                        speedBtn.setImageResource(R.drawable.ic_speed4);
                    } else if (id == R.id.ll_speed8 || id == R.id.speed8_btn) {
                        curSpeed = 8;
                        vodPlayer.setPlaybackSpeed(curSpeed);
                        speedBtn.setImageResource(R.drawable.ic_speed8);
                    }
                }
            });
            codDialog.setViewClicked(R.id.speed1_btn, R.id.speed2_btn, R.id.speed4_btn, R.id.speed8_btn, R.id.ll_speed1, R.id.ll_speed2, R.id.ll_speed4, R.id.ll_speed8);
            codDialog.show();
            // The four speed buttons are looked up in the shown dialog so the current speed can be
            // drawn as selected.
            ImageButton btn1 = (ImageButton) codDialog.findViewById(R.id.speed1_btn);
            ImageButton btn2 = (ImageButton) codDialog.findViewById(R.id.speed2_btn);
            ImageButton btn3 = (ImageButton) codDialog.findViewById(R.id.speed4_btn);
            ImageButton btn4 = (ImageButton) codDialog.findViewById(R.id.speed8_btn);
            // Highlights the current speed when it is 1 or 2.
            if (curSpeed == 1) {
                btn1.setImageResource(R.drawable.ic_speed1_selected);
                btn2.setImageResource(R.drawable.ic_speed2);
                btn3.setImageResource(R.drawable.ic_speed4);
                btn4.setImageResource(R.drawable.ic_speed8);
            } else if (curSpeed == 2) {
                btn1.setImageResource(R.drawable.ic_speed1);
                btn2.setImageResource(R.drawable.ic_speed2_selected);
                btn3.setImageResource(R.drawable.ic_speed4);
                btn4.setImageResource(R.drawable.ic_speed8);
            }

        }
    }

    /**
     * Binds the views, builds the picture list, player, day picker and listeners, then starts
     * playback for today. times and curBeginTime/curEndTime must be set before initPlayVideo.
     * vodPlayer must exist before the SettingsCtrl request at the end, because its success path
     * may replay.
     */
    @Override
    protected void initWidget(View v) {
        super.initWidget(v);
        // The formatter reads durations, so no zone offset may be added to them.
        timeLineFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // EventBus throws on a second registration of the same subscriber, so registration is
        // skipped when already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        videoBufferingProgressBar = (ProgressBar) v.findViewById(R.id.card_video_buffering_bar);
        pauseBtn = (ImageButton) v.findViewById(R.id.pause_btn);
        // Ignored while storageStatusValues is 0. Otherwise isPlayingStatus decides: while
        // playing, the pause overlay is shown and the player paused; while paused, the overlay is
        // hidden and the player started.
        pauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storageStatusValues == 0) {

                } else {
                    if (!isPlayingStatus) {
                        ll_pause_state.setVisibility(View.GONE);
                        dismissPlayButton();
                        vodPlayer.start();
                    } else {
                        ll_pause_state.setVisibility(View.VISIBLE);
                        showPlayButton();
                        vodPlayer.pause();
                    }
                }
            }
        });

        ll_pause_state = (LinearLayout) v.findViewById(R.id.ll_pause_state);
        iv_status = (ImageView) v.findViewById(R.id.iv_status);

        tv_time_show = (TextView) v.findViewById(R.id.tv_time_show);
        ll_proiate_right = (LinearLayout) v.findViewById(R.id.ll_proiate_right);
        tvRecordTime = (TextView) v.findViewById(R.id.tv_record_time);
        iv_back2 = (ImageView) v.findViewById(R.id.iv_back2);
        iv_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        tv_voice = (TextView) v.findViewById(R.id.tv_voice);

        uiHandler = new Handler(Looper.getMainLooper());
        playerHandler = new Handler(Looper.getMainLooper());
        ll_listener = (LinearLayout) v.findViewById(R.id.ll_listener);
        ll_listener2 = (LinearLayout) v.findViewById(R.id.ll_listener2);
        ll_title = (LinearLayout) v.findViewById(R.id.ll_title);
        ll_title2 = (LinearLayout) v.findViewById(R.id.ll_title2);
        ll_md = (LinearLayout) v.findViewById(R.id.ll_md);
        tv_times = (TextView) v.findViewById(R.id.tv_times);
        playInfoTv = (TextView) v.findViewById(R.id.player_info_tv);
        playInfoTv2 = (TextView) v.findViewById(R.id.player_info_tv2);
        mRecyclerView = (SwipeRecyclerView) v.findViewById(R.id.recyclerview);

        playBtn = (ImageButton) v.findViewById(R.id.video_play_ibtn);
        tv_keep_playing = (TextView) v.findViewById(R.id.tv_keep_playing);

        cardSeekBar = (SeekBar) v.findViewById(R.id.card_player_seek_bar);
        durationTv = (TextView) v.findViewById(R.id.card_duration_tv);
        seektimebar = (SeekTimeBar) v.findViewById(R.id.seektimebar);

        tv_month = (TextView) v.findViewById(R.id.tv_month);
        tv_day = (TextView) v.findViewById(R.id.tv_day);

        recordBtn = (ImageButton) v.findViewById(R.id.record_btn);
        captureBtn = (ImageButton) v.findViewById(R.id.capture_btn);
        listenerBtn = (ImageButton) v.findViewById(R.id.listener_btn);
        recordBtn2 = (ImageButton) v.findViewById(R.id.record_btn2);
        captureBtn2 = (ImageButton) v.findViewById(R.id.capture_btn2);
        listenerBtn2 = (ImageButton) v.findViewById(R.id.listener_btn2);

        exoZoomBtn = (ImageView) v.findViewById(R.id.exo_zoom_tbtn);
        llSeekTimebar = v.findViewById(R.id.llSeekTimebar);
        rightView = v.findViewById(R.id.rightView);
        bottomView = (RelativeLayout) v.findViewById(R.id.bottomView);
        bottomView.setClickable(true);
        iv = (ImageView) v.findViewById(R.id.iv);
        ll_capture = (LinearLayout) v.findViewById(R.id.ll_capture);
        ll_record = (LinearLayout) v.findViewById(R.id.ll_record);

        ll_capture2 = (LinearLayout) v.findViewById(R.id.ll_capture2);
        ll_record2 = (LinearLayout) v.findViewById(R.id.ll_record2);
        ll_zoom = (LinearLayout) v.findViewById(R.id.ll_zoom);
        tv_capture = (TextView) v.findViewById(R.id.tv_capture);

        ll_root = (LinearLayout) v.findViewById(R.id.ll_root);
        card_video_rl = (RelativeLayout) v.findViewById(R.id.card_video_rl);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title2 = (TextView) v.findViewById(R.id.tv_title2);
        fl_title = (LinearLayout) v.findViewById(R.id.fl_title);
        tv_no_card = (TextView) v.findViewById(R.id.tv_no_card);
        // Title from the activity's intent is shown on both title views; tv_title is made visible
        // only by the landscape branch of onConfigurationChanged.
        title = activity.getIntent().getStringExtra("title");
        tv_title.setText(title);
        tv_title.setVisibility(View.INVISIBLE);
        tv_title2.setText(title);
        ll_speed = (LinearLayout) v.findViewById(R.id.ll_speed);
        ll_speed.setOnClickListener(this);
        speedBtn = (ImageButton) v.findViewById(R.id.speed_btn);
        speedBtn.setOnClickListener(this);

        alphaAnimation = AnimationUtils.loadAnimation(activity, R.anim.alpha_loop);

        // Each row gets one right-side delete item as wide as R.dimen.dimen_70 and as tall as the
        // row.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                int width = getResources().getDimensionPixelSize(R.dimen.dimen_70);

                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackgroundColor(getResources().getColor(R.color.color_ea410c))
                        .setImage(R.drawable.ic_delete)
                        .setText(getResources().getString(R.string.delete))
                        .setTextSize(14)
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                rightMenu.addMenuItem(deleteItem);
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, replaceData and remove redraw rows without change animations.
        mRecyclerView.setItemAnimator(null);

        // A right-side delete opens a confirmation dialog; the position captured at swipe time is
        // passed unchanged to deleteMessage.
        OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection();

                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    if (mCloudPictureAdapter.getData().size() > 0) {
                        BaseDialog baseDialog = new BaseDialog.Builder().view(R.layout.dialog_delete_camera)
                                .content(getString(R.string.sure_delete_msg))
                                .leftBtnText(getString(R.string.sure_delete))
                                .rightBtnText(getString(R.string.cancel))
                                .clickLeft(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Re-checked on confirm because the list may have been
                                        // emptied while the dialog was open.
                                        if (mCloudPictureAdapter.getData().size() <= 0) {
                                            return;
                                        }
                                        deleteMessage(position);

                                    }
                                }).canCancel(false)
                                .create();
                        baseDialog.show(getActivity().getSupportFragmentManager(), "");
                    }
                }
            }
        };

        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);

        // The adapter owns the picture list; the empty view shows when it holds no rows, and a 40
        // dp footer is appended below the rows.
        mCloudPictureAdapter = new CloudPictureAdapter(R.layout.item_cloud_picture);
        mCloudPictureAdapter.bindToRecyclerView(mRecyclerView);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_playback_empty_view, null);
        mCloudPictureAdapter.setEmptyView(emptyView);

        LinearLayout footerView = new LinearLayout(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2Px(getActivity(), 40));
        footerView.setLayoutParams(params);
        footerView.setBackgroundColor(getResources().getColor(R.color.color_1e000000));
        mCloudPictureAdapter.addFooterView(footerView);

        // Load-more advances eventPageStart and re-runs the event query over the same day;
        // getEventRecordList sends that counter as pageStart.
        mCloudPictureAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                eventPageStart++;
                getEventRecordList(activity.iotId, times[0], times[1], 0, 0, 100);
            }
        }, mRecyclerView);

        // Tapping a picture seeks to its time when the player is ready or buffering. Otherwise the
        // whole day's source is reloaded and the tapped time is not applied. Either way the pause
        // overlay is cleared and the button shows pause.
        mCloudPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (vodPlayer.getPlayerState() != LVPlayerState.STATE_READY && vodPlayer.getPlayerState() != LVPlayerState.STATE_BUFFERING) {
                    showToast(getResources().getString(R.string.restart_play));
                    vodPlayer.stop();
                    vodPlayer.setDataSourceByLocalRecordTime(activity.iotId, curBeginTime, curEndTime, 0, 99);
                    vodPlayer.start();
                } else {
                    final CloudRecordBean record = mCloudPictureAdapter.getData().get(position);
                    vodPlayer.start();
                    // picCreateTime is a millisecond string; getHMSTimeMillis turns it into the
                    // position handed to seekTo.
                    vodPlayer.seekTo(DateUtil.getHMSTimeMillis(Long.parseLong(record.picCreateTime)));
                }
                dismissPlayButton();
                ll_pause_state.setVisibility(View.GONE);
            }
        });

        // setCompoundDrawables draws with the drawable's own bounds, so the minimum size is set as
        // bounds first.
        Drawable drawable = getResources().getDrawable(R.drawable.bg_red_oval);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRecordTime.setCompoundDrawables(drawable, null, null, null);
        tvRecordTime.setCompoundDrawablePadding(5);
        // Same restart-or-seek rule as a picture tap: outside READY and BUFFERING the day is
        // reloaded and the requested time is not applied.
        seektimebar.setOnSeekPosListener(new SeekTimeBar.SeekPosListener() {
            @Override
            public void seekPos(int src, int type) {
                if (vodPlayer.getPlayerState() != LVPlayerState.STATE_READY && vodPlayer.getPlayerState() != LVPlayerState.STATE_BUFFERING) {
                    showToast(getResources().getString(R.string.restart_play));
                    vodPlayer.stop();
                    vodPlayer.setDataSourceByLocalRecordTime(activity.iotId, curBeginTime, curEndTime, 0, 99);
                    vodPlayer.start();
                } else {
                    // src is the second of the day
                    int hours = src / 3600;
                    // For src = 45296 this gives 12 hours, 34 minutes and 56 seconds, which
                    // DateUtil.getTimeMillis turns into the seek position.
                    int minutes = (src % 3600) / 60;
                    int seconds = src % 60;
                    vodPlayer.start();
                    vodPlayer.seekTo(DateUtil.getTimeMillis(hours, minutes, seconds));
                }
            }

            // A failed seek pauses, hides the spinner and stops the play-info and timeline timers;
            // dismissPlayButton leaves the button in its pause look.
            @Override
            public void seekError() {
                vodPlayer.pause();
                dismissBuffering();
                dismissPlayButton();
                dismissPlayInfo();
                cancelUpdateTimeline();
            }
        });

        captureBtn.setOnClickListener(this);
        ll_capture.setOnClickListener(this);

        recordBtn.setOnClickListener(this);
        ll_record.setOnClickListener(this);

        listenerBtn.setOnClickListener(this);
        ll_listener.setOnClickListener(this);
        captureBtn2.setOnClickListener(this);
        ll_capture2.setOnClickListener(this);

        recordBtn2.setOnClickListener(this);
        ll_record2.setOnClickListener(this);

        listenerBtn2.setOnClickListener(this);
        ll_listener2.setOnClickListener(this);

        exoZoomBtn.setOnClickListener(this);
        ll_zoom.setOnClickListener(this);

        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storageStatusValues == 0) {

                } else {
                    dismissPlayButton();
                    replayVideo();
                }

            }
        });

        // onCalendarSelect only tracks the highlighted day in the header and the dialog; nothing
        // loads until onYes. onMonthChange fetches that month's recorded-day flags.
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.onEvent() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                showToast(getString(R.string.start_below_current_date));
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (isClick) {
                    tv_month.setText(String.format("%02d", calendar.getMonth()));
                    tv_day.setText(String.format("%02d", calendar.getDay()));
                    datePickerDialog.setYear(calendar.getYear());
                    datePickerDialog.setMonth(calendar.getMonth());
                    datePickerDialog.setDay(calendar.getDay());
                }
            }

            @Override
            public void onMonthChange(int year, int month) {
                // The month fetch is skipped once the fragment is no longer added.
                if (!isAdded()) {
                    return;
                }
                datePickerDialog.setYear(year);
                datePickerDialog.setMonth(month);

                getCardRecordListByMonth(year, month);
            }
        });

        datePickerDialog.setOnClickListener(new DatePickerDialog.OnClickListener() {
            @Override
            public void onYes(Calendar calendar) {
                // With no card, only the notice is shown and the selected day stays unchanged.
                if (storageStatusValues == 0) {
                    tv_no_card.setVisibility(View.VISIBLE);
                } else {
                    tv_no_card.setVisibility(View.GONE);
                    year = calendar.getYear();
                    month = calendar.getMonth();
                    day = calendar.getDay();
                    // The day's bounds in ms are kept for the event queries and become epoch seconds
                    // for the player. The new source is set before the old lists are cleared.
                    times = getStEtTime();
                    curBeginTime = (int) (times[0] / 1000);
                    curEndTime = (int) (times[1] / 1000);
                    initPlayVideo(curBeginTime, curEndTime, 0);

                    // resetData clears the previous day's spans and records. isRequestNone keeps
                    // the spinner allowed until the new list arrives, and both page counters
                    // restart.
                    resetData();
                    isRequestNone = true;

                    eventPageStart = 0;
                    markerPageStart = 0;

                    getCardRecordList(curBeginTime, curEndTime);
                }
            }

            @Override
            public void onCancel() {

            }
        });

        // Only the seek listener acts on timeline input; these time callbacks do nothing.
        seektimebar.setTimeListener(new SeekTimeBar.OnTimeListener() {
            @Override
            public void setTime(int progress) {

            }

            @Override
            public void setTime(int hour, int minute, int second) {

            }
        });

        // While dragging, the label previews the target: progress 250 of max 1000 on a 60000 ms
        // file reads 00:15/01:00. The long cast keeps progress times duration from overflowing
        // int.
        cardSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (vodPlayer.getDurationMs() > 0) {
                    int seekPosition = (int) ((long) progress * vodPlayer.getDurationMs() / cardSeekBar.getMax());
                    durationTv.setText(timeLineFormatter.format(seekPosition) + "/" + timeLineFormatter.format(vodPlayer.getDurationMs()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // On release the same proportion is seeked to, and updateTimeline restarts the 100 ms
            // timer if none is running.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int seekPosition = (int) ((long) seekBar.getProgress() * vodPlayer.getDurationMs() / cardSeekBar.getMax());
                vodPlayer.seekTo(seekPosition);
                updateTimeline();
            }
        });

        playerTextureView = (TextureView) v.findViewById(R.id.card_player_surface_view);
        // Tapping the video shows or hides the overlay bars for the current orientation.
        playerTextureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFloat = !isFloat;
                setFloatBarState();
            }
        });

        // Built on the application context and released in onDestroy.
        vodPlayer = new LVVodPlayer(getContext().getApplicationContext());

        // Completion only stops the player; restarting the day is handled in the STATE_ENDED
        // branch below.
        vodPlayer.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                stopVideo();
            }
        });

        vodPlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);

        vodPlayer.setTextureView(playerTextureView);

        // Mute is restored before any playback is shown, so the saved setting applies from the
        // first frame.
        vodPlayer.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
        muted = SharePreferenceManager.getInstance().getPlaybackMuted(activity.iotId);
        vodPlayer.mute(muted);
        setListen(muted);

        // Player state drives the overlays: spinner, status dot, timers, the video surface and the
        // day restart at the end.
        vodPlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                switch (lvPlayerState) {
                    case STATE_IDLE:
                        Log.w(TAG, "STATE_IDLE");

                        break;

                    // READY hides the spinner, starts the one-second play-info timer and the 100
                    // ms timeline timer, and reveals the texture view while hiding the no-card
                    // notice.
                    case STATE_READY:
                        dismissBuffering();
                        showPlayInfo();
                        updateTimeline();

                        Log.w(TAG, "STATE_READY");
                        playerTextureView.setVisibility(View.VISIBLE);
                        iv.setVisibility(View.GONE);
                        tv_no_card.setVisibility(View.GONE);

                        break;

                    case STATE_BUFFERING:
                        // The spinner shows only while a record list is pending or the day has
                        // records, so a day with no records does not spin.
                        if (isRequestNone || videoInfoList.size() > 0) {

                            dismissPlayButton();
                            showBuffering();
                            Log.w(TAG, "STATE_BUFFERING");
                        }
                        break;

                    case STATE_ENDED:
                        Log.w(TAG, "STATE_ENDED");
                        dismissPlayInfo();
                        // Any MP4 recording ends with the stream.
                        recording.stop(vodPlayer, tvRecordTime);
                        if (videoInfoList.size() > 0) {
                            final VideoInfo info = videoInfoList.get(videoInfoList.size() - 1);
                            // Record times are epoch seconds. initVideo has already clamped this
                            // end to the day, and getHMSTimeSecs turns it into the value compared
                            // with the position in whole seconds.
                            endTimes = Integer.parseInt(info.endTime);
                            // restart from the beginning of the day once the last record has been played
                            if ((vodPlayer.getCurrentPositionMs() / 1000) >= DateUtil.getHMSTimeSecs(endTimes)) {
                                vodPlayer.stop();
                                vodPlayer.setDataSourceByLocalRecordTime(activity.iotId, curBeginTime, curEndTime, 0, 99);
                                vodPlayer.start();
                            }

                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] buffer, int size, long pts) {

            }

            // Handled on the UI thread. The spinner and the timeline timer stop, a toast appears
            // only for the listed code and subcode pairs, and the button always returns to its
            // play look.
            @Override
            public void onError(LVPlayerError lvPlayerError) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || getActivity().isFinishing()) {

                        } else {
                            dismissBuffering();
                            cancelUpdateTimeline();
                            // only a few known error / sub code pairs are shown to the user
                            switch (lvPlayerError.getCode()) {

                                case 6:
                                    switch (lvPlayerError.getSubCode()) {
                                        case 1005:

                                            showToast(getString(R.string.connect_failed, lvPlayerError.getSubCode()));
                                            break;

                                        case 1009:

                                            // Subcode 1009 compares the message with a fixed text
                                            // to choose the localized offline toast; any other
                                            // message is shown as it came.
                                            if ("device offline".equals(lvPlayerError.getLocalizedMessage())) {
                                                showToast(getString(R.string.device_offline));
                                            } else {
                                                showToast(lvPlayerError.getLocalizedMessage());
                                            }
                                            break;

                                        default:

                                            break;
                                    }
                                    break;

                                case 7:
                                    switch (lvPlayerError.getSubCode()) {
                                        case 1000:

                                            showToast(getString(R.string.decord_error, lvPlayerError.getSubCode()));
                                            break;

                                        default:

                                            break;
                                    }
                                    break;

                                case 8:
                                    switch (lvPlayerError.getSubCode()) {
                                        case 1100:

                                            showToast(getString(R.string.pull_stream_error, lvPlayerError.getSubCode()));
                                            break;

                                        default:

                                            break;
                                    }
                                    break;

                                default:
                                    break;
                            }
                            showPlayButton();
                        }
                    }
                });
            }

            @Override
            public void onSeiInfoUpdate(byte[] buffer, int size, long pts) {

            }

            @Override
            public void onRenderedFirstFrame(int elapsedTime) {

            }

            @Override
            public void onVideoSizeChanged(int width, int height) {

            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }
        });

        // Opening the picker also refreshes the recorded-day marks for the selected month.
        ll_md.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();

                getCardRecordListByMonth(year, month);
            }
        });

        // Start on today; setRange receives today, and picks outside the range raise
        // start_below_current_date.
        year = DateUtil.getYear();
        month = DateUtil.getMonth();
        day = DateUtil.getDay();
        tv_month.setText(String.format("%02d", month));
        tv_day.setText(String.format("%02d", day));
        datePickerDialog.setRange(year, month, day);
        datePickerDialog.setYear(year);
        datePickerDialog.setMonth(month);
        datePickerDialog.setDay(day);

        // times starts as today; the event queries read it.
        times = getStEtTime();

        curBeginTime = (int) (times[0] / 1000);
        curEndTime = (int) (times[1] / 1000);
        // Playback for today starts at once; the record list is requested only after SettingsCtrl
        // reports success.
        initPlayVideo(curBeginTime, curEndTime, 0);
        setFloatBarState();
        tv_time_show.setText(DateUtil.getCompleteTime(simpleDateFormat));
        float scale = ScreenUtil.getDisplayMetrics(getActivity())[1] * 1.0f / ScreenUtil.getDisplayMetrics(getActivity())[0];
        if (scale >= 1.85 && scale < 2) {

        } else if (scale > 2) {

        } else {

        }

        // Same 16:9 sizing as the portrait branch of onConfigurationChanged.
        float height = 9.0f / 16 * ScreenUtil.getDisplayMetrics(getActivity())[0];
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) card_video_rl.getLayoutParams();
        params1.height = (int) height;

        card_video_rl.setLayoutParams(params1);

        // On success the stored card status decides between the no-card notice and requesting
        // today's records with a fresh replay; on failure storageStatusValues stays 0 and the
        // controls stay inert.
        SettingsCtrl.getInstance().getProperties(iotId, new ISetCallback() {
            @Override
            public void onSucceed() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        storageStatusValues = SharePreferenceManager.getInstance().getStorageStatus(activity.iotId);
                        if (storageStatusValues == 0) {
                            tv_no_card.setVisibility(View.VISIBLE);
                        } else {

                            tv_no_card.setVisibility(View.GONE);

                            isRequestNone = true;
                            getCardRecordList(curBeginTime, curEndTime);
                            ll_pause_state.setVisibility(View.GONE);
                            pauseBtn.setImageResource(R.drawable.pause3);
                            replayVideo();
                        }
                    }
                });
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_storage;
    }

    /**
     * Puts the pause button into its play look and hides the spinner; isPlayingStatus false makes
     * the next pause-button tap start playback.
     */
    private void showPlayButton() {
        videoBufferingProgressBar.setVisibility(View.GONE);

        pauseBtn.setImageResource(R.drawable.play3);
        isPlayingStatus = false;
    }

    /**
     * On a network event, replays the current day when a card is present and the activity is in
     * the foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netEventChange(NetWorkEvent netEvent) {
        if (storageStatusValues == 0) {

        } else {
            if (ActivityUtils.isForeground(getActivity())) {
                replayVideo();
            }
        }
    }

    /**
     * Sets the button to its pause look and marks playback as running, so the next tap pauses.
     */
    private void dismissPlayButton() {
        pauseBtn.setImageResource(R.drawable.pause3);
        isPlayingStatus = true;
    }

    /**
     * Queries up to 100 thumbnail pictures of the device between the two times; on code 200 the
     * adapter rows are replaced with the parsed list, while other codes and failures are only
     * logged.
     */
    public void getPicList(long starttime, long endtime) {

        IPCManager.getInstance().getDevice(activity.iotId)
                .queryDevPictureFileList(starttime, endtime, 0, 100, PicRequestTypeEnums.THUMB.getCode(), 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogEx.e(true, TAG, "getPicList:" + ioTResponse.getData());
                int code = ioTResponse.getCode();
                String msg = ioTResponse.getLocalizedMsg();

                if (code == 200) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (activity == null || activity.isFinishing()) {

                            } else {
                                List<CloudRecordBean> cloudRecordBeans = JSON.parseArray(ioTResponse.getData().toString(), CloudRecordBean.class);
                                mCloudPictureAdapter.replaceData(cloudRecordBeans);
                            }
                        }
                    });

                } else {
                    LogEx.d(true, TAG, msg);
                }
            }
        });

    }

    /**
     * Requests one page of events for the range via API 2.1.2. On code 200 it posts a list clear
     * unless a load-more is in progress, then hands a non-empty page to requestPicture to append
     * rows. An empty page ends load-more.
     */
    private void getEventRecordList(String iotId, long begintime, long endtime, int eventtype, int pagestart, int pagesize) {
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("iotId", iotId);
        queryParams.put("beginTime", begintime);
        queryParams.put("endTime", endtime);
        queryParams.put("eventType", eventtype);
        // pageStart comes from the eventPageStart field, which load-more advances and onYes
        // resets.
        queryParams.put("pageStart", eventPageStart);
        queryParams.put("pageSize", pagesize);

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/event/query")
                .setApiVersion("2.1.2")
                .setAuthType("iotAuth")
                .setParams(queryParams).build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest request, Exception e) {

                        LogEx.d(true, TAG, e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(IoTRequest request, IoTResponse response) {
                        LogEx.i("getEventRecordList:", "" + response.getData());

                        final int code = response.getCode();
                        final String message = response.getLocalizedMsg();

                        if (code == 200) {

                            try {
                                final EventInfo eventInfo = JSON.parseObject(response.getData().toString(), EventInfo.class);
                                // This post is queued before requestPicture's network round trip,
                                // so the clear runs before the new rows are appended on the same
                                // handler.
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (activity == null || activity.isFinishing()) {

                                        } else {
                                            // During load-more the existing rows stay and the new
                                            // page is appended; otherwise the list is emptied
                                            // first.
                                            if (mCloudPictureAdapter.isLoading()) {

                                            } else {
                                                if (!isAdded()) {
                                                    return;
                                                }
                                                mCloudPictureAdapter.setNewData(null);
                                            }
                                        }
                                    }
                                });

                                if (eventInfo.eventList.size() > 0) {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    requestPicture(iotId, eventInfo.eventList, null, true);
                                } else {
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mCloudPictureAdapter.loadMoreEnd();
                                        }
                                    });

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                }
        );
    }

    /**
     * Same event query via API 2.0.0 with the caller's page, feeding each code 200 reply to
     * requestMarkerPictures; other codes and failures end the marker chain.
     */
    private void getMarkerEventList(String iotId, long begintime, long endtime, int eventtype, int pagestart, int pagesize) {
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("iotId", iotId);
        queryParams.put("beginTime", begintime);
        queryParams.put("endTime", endtime);
        queryParams.put("eventType", eventtype);
        queryParams.put("pageStart", pagestart);
        queryParams.put("pageSize", pagesize);

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/event/query")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(queryParams).build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
                    @Override
                    public void onResponse(IoTRequest request, IoTResponse response) {

                        final int code = response.getCode();

                        if (code == 200) {
                            EventInfo eventInfo = JSON.parseObject(response.getData().toString(), EventInfo.class);

                            requestMarkerPictures(iotId, eventInfo.eventList);
                        }
                    }

                    @Override
                    public void onFailure(IoTRequest request, Exception e) {

                    }
                }
        );
    }

    /**
     * Walks all events of the range 100 picture ids at a time and marks a red span on the timeline
     * at each picture time. When a page is used up, markerPageStart is increased and the next page
     * is requested. The chain ends when a page holds no events, when a request fails, or when the
     * event query returns a code other than 200.
     */
    public void requestMarkerPictures(final String iotId, final List<EventInfo.Info> eventInfoList) {

        // picture ids are queried at most 100 at a time
        final List<EventInfo.Info> finalInfoList = eventInfoList.subList(0, eventInfoList.size() < 100 ? eventInfoList.size() : 100);
        // Events without a picture id are skipped, so a batch may send fewer ids than events.
        final List<String> pictureIds = new ArrayList<>();

        for (EventInfo.Info eventInfo : finalInfoList) {
            if (!TextUtils.isEmpty(eventInfo.eventPicId)) {
                pictureIds.add(eventInfo.eventPicId);
            }
        }

        Map<String, Object> attrParams = new HashMap<>();
        attrParams.put("iotId", iotId);
        attrParams.put("pictureIdList", pictureIds);
        attrParams.put("type", 0);

        IoTRequest getPicUrlRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setHost("api.link.aliyun.com")
                .setPath("/vision/customer/picture/querybyids")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(attrParams).build();

        new IoTAPIClientFactory().getClient().send(getPicUrlRequest, new IoTCallback() {
                    @Override
                    public void onResponse(final IoTRequest request, final IoTResponse response) {

                        final int code = response.getCode();

                        if (code == 200) {

                            final PicInfoByIds picInfo = JSON.parseObject(response.getData().toString(), PicInfoByIds.class);
                            final List<PicInfoByIds.Picture> picList = picInfo.pictureList;
                            // The lists and the bar belong to the UI thread, which also clears and
                            // rebuilds them.
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    for (PicInfoByIds.Picture picture : picList) {
                                        // pictureTime becomes a millisecond value through
                                        // DateUtil.getDateTime, then a timeline position through
                                        // getHMSTimeSecs of its seconds; each marker ends 10 units
                                        // after it starts.
                                        String picCreateTime = String.valueOf(DateUtil.getDateTime(picture.pictureTime, DateUtil.DATE_TIME_FORMAT));

                                        // The null checks skip markers until initVideo has created
                                        // the lists.
                                        if (stList != null && etList != null && cPaints != null) {
                                            stList.add(DateUtil.getHMSTimeSecs(Long.parseLong(picCreateTime) / 1000));
                                            etList.add(DateUtil.getHMSTimeSecs(Long.parseLong(picCreateTime) / 1000) + 10);
                                            cPaints.add(SeekTimeBar.ColorPaint.RED);
                                        }

                                    }
                                    if (stList != null && etList != null && cPaints != null) {
                                        seektimebar.setTimeDate(stList, etList, cPaints);
                                    }
                                }
                            });
                        }

                        // Runs whether or not the batch returned 200: it queues the next 100
                        // events of this page, or the next page once this one is exhausted.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("=====22=", "" + finalInfoList.size() + "==" + eventInfoList.size());
                                if (eventInfoList.size() <= 0) {

                                } else {
                                    // For a page of 250 events this sends 100, recurses with 150,
                                    // sends 100, recurses with 50, sends 50, and then asks for the
                                    // next page.
                                    if (eventInfoList.size() > finalInfoList.size()) {
                                        requestMarkerPictures(iotId, eventInfoList.subList(finalInfoList.size(), eventInfoList.size()));
                                    } else {
                                        markerPageStart++;
                                        getMarkerEventList(activity.iotId, times[0], times[1], 0, markerPageStart, 100);
                                    }

                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(final IoTRequest request, Exception e) {

                    }
                }
        );
    }

    /**
     * Turns event batches of up to 100 into CloudRecordBean rows and appends them to the adapter.
     * It recurses on the remaining events of the page with the same row list, so one page of 250
     * events appends three batches.
     */
    public void requestPicture(final String iotId, final List<EventInfo.Info> eventInfoList, final List<CloudRecordBean> cloudRecordBeanList, final boolean isFirst) {

        final List<CloudRecordBean> finalCloudRecordBeanList = cloudRecordBeanList == null ? new ArrayList<CloudRecordBean>() : cloudRecordBeanList;

        // picture ids are queried at most 100 at a time
        final List<EventInfo.Info> finalInfoList = eventInfoList.subList(0, eventInfoList.size() < 100 ? eventInfoList.size() : 100);
        final List<String> pictureIds = new ArrayList<>();

        for (EventInfo.Info eventInfo : finalInfoList) {
            if (!TextUtils.isEmpty(eventInfo.eventPicId)) {
                pictureIds.add(eventInfo.eventPicId);
            }
        }

        Map<String, Object> attrParams = new HashMap<>();
        attrParams.put("iotId", iotId);
        attrParams.put("pictureIdList", pictureIds);
        attrParams.put("type", 0);

        IoTRequest getPicUrlRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setHost("api.link.aliyun.com")
                .setPath("/vision/customer/picture/querybyids")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(attrParams).build();

        new IoTAPIClientFactory().getClient().send(getPicUrlRequest, new IoTCallback() {
                    @Override
                    public void onResponse(final IoTRequest request, final IoTResponse response) {
                        if (response.getCode() == 200) {
                            try {
                                LogEx.i("getEventRecordList:getPicDetail:", "" + response.getData());
                                final PicInfoByIds picInfo = JSON.parseObject(response.getData().toString(), PicInfoByIds.class);
                                // The row list is shared with the next batch, so it is emptied
                                // before this batch's rows are built.
                                if (finalCloudRecordBeanList != null && finalCloudRecordBeanList.size() > 0) {
                                    finalCloudRecordBeanList.clear();
                                }
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (activity == null || activity.isFinishing()) {

                                        } else {
                                            if (!isAdded()) {
                                                return;
                                            }
                                            List<PicInfoByIds.Picture> picList = picInfo.pictureList;
                                            for (PicInfoByIds.Picture picture : picList) {
                                                CloudRecordBean cloudRecordBean = new CloudRecordBean();
                                                // Each returned picture is matched to its event by
                                                // id to take the event type. Type 1 and type 3 get
                                                // their own labels and any other type gets
                                                // other_alarm; a picture with no matching event
                                                // keeps no desc or picId.
                                                for (EventInfo.Info eventInfo : finalInfoList) {
                                                    if (!TextUtils.isEmpty(eventInfo.eventPicId) && eventInfo.eventPicId.equals(picture.pictureId)) {
                                                        cloudRecordBean.eventType = eventInfo.eventType;
                                                        int resId = R.string.other_alarm;

                                                        if (eventInfo.eventType == 1) {

                                                            resId = R.string.motion_detect_alarm;
                                                        } else if (eventInfo.eventType == 3) {

                                                            resId = R.string.human_detect_alarm;
                                                        }
                                                        String desc = activity.getString(resId);
                                                        cloudRecordBean.desc = desc;
                                                        cloudRecordBean.picId = eventInfo.eventPicId;
                                                        break;
                                                    }
                                                }

                                                cloudRecordBean.deviceName = activity.title;
                                                // picCreateTime holds DateUtil.getDateTime's
                                                // millisecond value as a string; item taps and
                                                // initCardVideoListView parse it back with
                                                // Long.parseLong.
                                                String picCreateTime = String.valueOf(DateUtil.getDateTime(picture.pictureTime, DateUtil.DATE_TIME_FORMAT));

                                                cloudRecordBean.picCreateTime = picCreateTime;
                                                cloudRecordBean.iotId = iotId;
                                                cloudRecordBean.thumbUrl = picture.thumbUrl;

                                                finalCloudRecordBeanList.add(cloudRecordBean);
                                            }

                                            mCloudPictureAdapter.addData(finalCloudRecordBeanList);
                                            mCloudPictureAdapter.loadMoreComplete();

                                        }
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The next batch is requested even after a non-200 reply; only a network
                        // failure stops the chain.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (eventInfoList.size() > finalInfoList.size()) {
                                    requestPicture(iotId, eventInfoList.subList(finalInfoList.size(), eventInfoList.size()), finalCloudRecordBeanList, false);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(final IoTRequest request, Exception e) {

                    }
                }
        );
    }

    /**
     * muted true shows the voice_on icons and false the voice_off icons, on both button copies.
     */
    private void setListen(boolean muted) {
        if (muted) {
            listenerBtn.setImageResource(R.drawable.voice_on);
            listenerBtn2.setImageResource(R.drawable.voice_on3);
        } else {
            listenerBtn.setImageResource(R.drawable.voice_off);
            listenerBtn2.setImageResource(R.drawable.voice_off3);
        }
    }

    /**
     * Callable from any thread: the toast is posted to the UI thread and dropped if the activity
     * is gone or finishing.
     */
    @Override
    public void showToast(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {

                } else {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Cancelling with interrupt and nulling the handle lets the next updateTimeline schedule a
     * fresh timer.
     */
    private void cancelUpdateTimeline() {
        if (timelineUpdateHandle != null) {
            timelineUpdateHandle.cancel(true);
            timelineUpdateHandle = null;
        }
    }

    /**
     * Starts the 100 ms timer if none runs, then refreshes the seek bar, label, timeline cursor
     * and date text from the player. For a position of 30000 ms of 120000 with max 1000, progress
     * is 250. With no duration it shows -/- and stops the timer.
     */
    private void updateTimeline() {
        if (timelineUpdateHandle == null) {
            timelineUpdateHandle = scheduledExecutorService.scheduleAtFixedRate(timelineUpdateTask, 100, 100, TimeUnit.MILLISECONDS);
        }
        if (vodPlayer != null) {
            long duration = vodPlayer.getDurationMs();
            if (duration <= 0) {
                durationTv.setText("-/-");
                cardSeekBar.setProgress(0);
                // The handle is non-null here because the block above has just created it if it
                // was missing.
                timelineUpdateHandle.cancel(true);
                timelineUpdateHandle = null;
            } else {
                cardSeekBar.setProgress((int) ((long) vodPlayer.getCurrentPositionMs() * cardSeekBar.getMax() / duration));
                durationTv.setText(timeLineFormatter.format(vodPlayer.getCurrentPositionMs()) + "/" + timeLineFormatter.format(duration));
                long curTimeMillis = vodPlayer.getCurrentPositionMs();
                // The cursor and date text are left alone once the position reaches the duration.
                if (curTimeMillis < duration) {
                    seektimebar.setTime((int) (curTimeMillis / 1000));
                    tv_times.setText(DateUtil.getCompleteTime(year, month, day, (int) (curTimeMillis / 1000)));
                }
            }
        }
    }

    /**
     * Turns the status dot green and runs the first play-info refresh, which also starts the
     * one-second timer.
     */
    private void showPlayInfo() {
        iv_status.setBackgroundResource(R.drawable.oval_green);
        updatePlayInfo();
    }

    /**
     * Stops the one-second timer and turns the status dot red.
     */
    private void dismissPlayInfo() {
        if (updatePlayInfoHandle != null) {
            updatePlayInfoHandle.cancel(true);
            updatePlayInfoHandle = null;
        }

        iv_status.setBackgroundResource(R.drawable.oval_red);
    }

    /**
     * Starts the one-second timer if needed, then shows bitRate divided by 1024 and by 8 as KB/S,
     * so 819200 gives 100 KB/S, and refreshes the clock.
     */
    public void updatePlayInfo() {
        if (updatePlayInfoHandle == null) {
            updatePlayInfoHandle = scheduledExecutorService.scheduleAtFixedRate(updatePlayInfoTimerTask, 1, 1, TimeUnit.SECONDS);
        }
        LVPlayInfo lvPlayInfo = vodPlayer.getCurrentPlayInfo();
        int speed = lvPlayInfo.bitRate / 1024 / 8;
        playInfoTv.setText(speed + "KB/S");
        playInfoTv2.setText(speed + "KB/S");
        tv_time_show.setText(DateUtil.getCompleteTime(simpleDateFormat));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Restores what the user left: starts if isPlayingStatus is true, otherwise keeps the pause
     * overlay and stays paused. Nothing changes while the player is buffering.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (vodPlayer.getPlayerState() != LVPlayerState.STATE_BUFFERING) {
            if (isPlayingStatus) {
                ll_pause_state.setVisibility(View.GONE);
                pauseBtn.setImageResource(R.drawable.pause3);
                isPlayingStatus = true;
                vodPlayer.start();
            } else {
                ll_pause_state.setVisibility(View.VISIBLE);
                pauseBtn.setImageResource(R.drawable.play3);
                isPlayingStatus = false;
                vodPlayer.pause();
            }
        }

    }

    /**
     * Stops now and posts one restart of the current day; pending restarts are dropped first, so
     * repeated calls from network events and button taps end in a single reload.
     */
    private void replayVideo() {
        vodPlayer.stop();
        playerHandler.removeCallbacksAndMessages(null);
        playerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {

                } else {
                    initPlayVideo(curBeginTime, curEndTime, 0);
                }
            }
        });
    }

    /**
     * Pauses without touching isPlayingStatus, so onResume can still tell whether the user had
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();

        vodPlayer.pause();
    }

    /**
     * Ends any recording and the play-info timer, and hides and clears the record timer text.
     */
    @Override
    public void onStop() {
        super.onStop();

        recording.stop(vodPlayer, tvRecordTime);
        dismissPlayInfo();

        tvRecordTime.setText("");
        tvRecordTime.setVisibility(View.GONE);
    }

    /**
     * Tears down in order: timeline timer, executor, player stop and release, then pending handler
     * posts and the EventBus subscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelUpdateTimeline();
        scheduledExecutorService.shutdown();
        stopVideo();
        vodPlayer.release();
        uiHandler.removeCallbacksAndMessages(null);
        playerHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cancels the timeline timer and stops the player before loading the epoch-second range, so a
     * READY state from the old source cannot keep the timer running.
     */
    private void initPlayVideo(int beginTime, int endTime, int type) {
        cancelUpdateTimeline();
        stopVideo();

        vodPlayer.setDataSourceByLocalRecordTime(activity.iotId, beginTime, endTime, 0, 99);
        vodPlayer.start();

    }

    private void stopVideo() {
        vodPlayer.stop();
    }

    /**
     * Posts to the UI thread so the player listener can call it from any thread; nothing is shown
     * once the activity is finishing.
     */
    private void showBuffering() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {

                } else {
                    videoBufferingProgressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * UI-thread counterpart of showBuffering with the same finishing check.
     */
    private void dismissBuffering() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {

                } else {
                    videoBufferingProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks the device for records between btime and etime in epoch seconds. Only successful,
     * non-empty replies reach initCardVideoListView on the UI thread, together with the range they
     * were requested for, so replies for an earlier day can be dropped there.
     */
    public void getCardRecordList(final int btime, final int etime) {

        IPCManager.getInstance().getDevice(activity.iotId).queryCardRecordList(btime, etime, 0, 0,
                new IPanelCallback() {
                    @Override
                    public void onComplete(boolean success, final Object data) {
                        Log.e(TAG, "queryCardRecordList:" + success + "  " + "     O:" + (data != null ? String.valueOf(data) : "null"));

                        if (success && data != null) {
                            if (!String.valueOf(data).equals("")) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isAdded()) {
                                            return;
                                        }
                                        initCardVideoListView(btime, etime, data);
                                    }
                                });
                            }
                        }
                    }
                }
        );
    }

    /**
     * Invokes the device's QueryMonthRecord service with Month formed from the year followed by a
     * zero-padded month, so month 3 is sent as 03 after the year digits. The recorded days are
     * then marked in the picker.
     */
    public void getCardRecordListByMonth(final int tyear, final int tmonth) {
        final ArrayList<Integer> days = new ArrayList<>();

        Map<String, Object> args = new HashMap<>();
        args.put("Month", tyear + String.format("%02d", tmonth));
        JSONObject jsonObject = new JSONObject(args);
        Map<String, Object> attrParams = new HashMap<>();
        attrParams.put("iotId", activity.iotId);
        attrParams.put("identifier", "QueryMonthRecord");
        attrParams.put("args", jsonObject);

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/thing/service/invoke")
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(attrParams).build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest request, Exception e) {

                        LogEx.d(true, TAG, e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(IoTRequest request, IoTResponse response) {

                        LogEx.e(true, TAG, "getCardRecordListByMonth:" + response.getData());

                        final int code = response.getCode();
                        final String message = response.getLocalizedMsg();

                        if (code == 200) {

                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity == null || activity.isFinishing()) {

                                    } else {
                                        if (!isAdded()) {
                                            return;
                                        }
                                        try {
                                            // RecordFlags holds one char per day of the month, '1' meaning recorded
                                            org.json.JSONObject object = (org.json.JSONObject) response.getData();
                                            String value = object.getString("RecordFlags");
                                            // Position i is day i + 1 of the month, so flags 0110
                                            // give days 2 and 3.
                                            for (int i = 1; i <= value.length(); i++) {
                                                char flag = value.charAt(i - 1);
                                                if (flag == '1') {
                                                    days.add(i);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                        }

                        // Queued after the parse post on the same handler, so days is already
                        // filled, or left empty after a non-200 reply, when setSelection reads it.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (activity == null || activity.isFinishing()) {

                                } else {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    if (datePickerDialog != null) {
                                        datePickerDialog.setSelection(tyear, tmonth, days);
                                    }
                                }
                            }
                        });

                    }
                }
        );

    }

    /**
     * True when the record overlaps the selected day in seconds: a record from 100 to 200 fails
     * against a day starting at 300, while one that starts before the day and ends inside it
     * passes.
     */
    private boolean verifyTimeRect(VideoInfo videoInfo) {
        return !(Integer.parseInt(videoInfo.endTime) < curBeginTime || curEndTime < Integer.parseInt(videoInfo.beginTime));
    }

    /**
     * Parses TimeList into videoInfoList, keeping records that overlap the day and are not already
     * present under VideoInfo.equals, sorted by VideoInfo's own ordering. It then prunes pictures,
     * draws the spans and starts both event queries; an empty TimeList resets the overlays
     * instead.
     */
    private void initCardVideoListView(int beginTime, int endTime, Object data) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // ignore results of an outdated request
        if (beginTime != curBeginTime || endTime != curEndTime) {
            return;
        }
        String dataStr = data.toString();
        if (TextUtils.isEmpty(dataStr)) {
            return;
        }
        try {
            JSONObject jsonObject = JSON.parseObject(dataStr);
            JSONObject json = jsonObject.getJSONObject("data");
            if (json == null) {
                return;
            }
            JSONArray timeList = json.getJSONArray("TimeList");
            if (timeList != null && timeList.size() > 0) {
                if (videoInfoList == null) {
                    videoInfoList = new ArrayList<>();
                } else {
                    videoInfoList.clear();
                }

                for (int i = 0; i < timeList.size(); i++) {
                    JSONObject videoJSONObject = timeList.getJSONObject(i);
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.iotId = activity.iotId;
                    videoInfo.fileName = videoJSONObject.getString("FileName");
                    videoInfo.recordType = videoJSONObject.getInteger("Type");
                    videoInfo.beginTime = videoJSONObject.getString("BeginTime");
                    videoInfo.endTime = videoJSONObject.getString("EndTime");

                    if (!videoInfoList.contains(videoInfo) && verifyTimeRect(videoInfo)) {
                        videoInfoList.add(videoInfo);
                    }
                    Log.e("timemillins", videoInfo.beginTime + "----" + videoInfo.endTime);
                }

                Collections.sort(videoInfoList);

                List<CloudRecordBean> datas = mCloudPictureAdapter.getData();
                if (datas.size() > 0) {
                    VideoInfo item = null;
                    if (videoInfoList.size() > 0) {
                        item = videoInfoList.get(videoInfoList.size() - 1);
                    }
                    if (item != null) {

                        // Walks backwards so removals do not shift the indices still to be
                        // visited.
                        for (int i = datas.size() - 1; i >= 0; i--) {
                            CloudRecordBean cloudRecordBean = datas.get(i);

                            // endTime seconds times 1000 is compared with picCreateTime
                            // milliseconds: with a last end of 1000 s, a picture at 1000500 ms is
                            // removed.
                            if ((Integer.parseInt(item.endTime) * 1000L) < Long.parseLong(cloudRecordBean.picCreateTime) || !verifyTimeRect(item)) {
                                datas.remove(cloudRecordBean);
                            }
                        }
                        mCloudPictureAdapter.replaceData(datas);
                    }
                }

                // Spans are drawn before the marker query starts, since requestMarkerPictures
                // appends to the lists that initVideo prepares here.
                initVideo();

                // Both event queries use the millisecond range in times, not the second-based
                // curBeginTime/curEndTime.
                getEventRecordList(activity.iotId, times[0], times[1], 0, 0, 100);

                getMarkerEventList(activity.iotId, times[0], times[1], 0, markerPageStart, 100);
            } else {
                showToast(activity.getResources().getString(R.string.the_date_no_record));

                dismissBuffering();

                dismissPlayButton();

                dismissPlayInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every path past the early returns, including parse failures, so buffering is
        // shown afterwards only when the day has records.
        isRequestNone = false;
        if (videoInfoList.size() > 0) {
            tv_no_card.setVisibility(View.GONE);
        } else {
            // With no records the list is emptied, the no-record notice is shown and the pause
            // overlay is hidden.
            tv_no_card.setText(getResources().getString(R.string.no_record_video));
            tv_no_card.setVisibility(View.VISIBLE);
            mCloudPictureAdapter.setNewData(null);
            ll_pause_state.setVisibility(View.GONE);
            pauseBtn.setImageResource(R.drawable.pause3);
        }
    }

    /**
     * Rebuilds the timeline spans from videoInfoList. Records are clamped to the selected day in
     * place, so the VideoInfo objects keep the clamped times afterwards. The lists are cleared
     * rather than replaced because requestMarkerPictures appends markers to these same instances.
     */
    private void initVideo() {

        if (stList == null) {
            stList = new ArrayList<>();
        } else {
            stList.clear();
        }

        if (etList == null) {
            etList = new ArrayList<>();
        } else {
            etList.clear();
        }

        if (cPaints == null) {
            cPaints = new ArrayList<>();
        } else {
            cPaints.clear();
        }

        for (int i = 0; i < videoInfoList.size(); i++) {
            VideoInfo videoInfo = videoInfoList.get(i);
            // clamp each record to the selected day
            if (Integer.parseInt(videoInfo.beginTime) < curBeginTime) {
                videoInfo.beginTime = String.valueOf(curBeginTime);
            }
            // A record that began before the day starts at curBeginTime, so its span is cut at the
            // start of the timeline.
            stList.add(DateUtil.getHMSTimeSecs(Integer.parseInt(videoInfo.beginTime)));

            if (Integer.parseInt(videoInfo.endTime) > curEndTime) {
                videoInfo.endTime = String.valueOf(curEndTime);
            }
            etList.add(DateUtil.getHMSTimeSecs(Integer.parseInt(videoInfo.endTime)));
            // recordType 1 is painted red; every other type is painted blue.
            if (videoInfo.recordType == 1) {

                cPaints.add(SeekTimeBar.ColorPaint.RED);
            } else {

                cPaints.add(SeekTimeBar.ColorPaint.BLUE);
            }

        }

        seektimebar.setTimeDate(stList, etList, cPaints);
    }

    /**
     * Clears the timeline data and the record list but keeps the list instances, so the null
     * checks in requestMarkerPictures still find them.
     */
    public void resetData() {
        if (stList != null) {
            stList.clear();
        }
        if (etList != null) {
            etList.clear();
        }
        if (cPaints != null) {
            cPaints.clear();
        }
        if (videoInfoList != null) {
            videoInfoList.clear();
        }
        seektimebar.setTimeDate(stList, etList, cPaints);
        cancelUpdateTimeline();
    }

    /**
     * Deletes one picture by id through batchdelete. On code 200 the row at position is removed
     * from the adapter; a non-200 reply and a network failure both show delete_fail. Callbacks
     * post to mHandler and do nothing once the fragment is detached.
     */
    public void deleteMessage(final int position) {
        List<String> picIds = new ArrayList<>();
        if (picIds.size() > 0) {
            picIds.clear();
        }
        picIds.add(mCloudPictureAdapter.getData().get(position).picId);
        Map<String, Object> param = new HashMap<>();
        param.put("iotId", mCloudPictureAdapter.getData().get(position).iotId);
        param.put("pictureIdList", picIds);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/picture/batchdelete")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(param)
                .build();
        new IoTAPIClientFactory()
                .getClient()
                .send(request, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest request, Exception e) {
                        ALog.d(TAG, "onFailure");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                showToast(getString(R.string.delete_fail));
                            }
                        });

                    }

                    @Override
                    public void onResponse(IoTRequest request, IoTResponse response) {
                        if (response.getCode() == 200) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    showToast(getString(R.string.delete_success));
                                    mCloudPictureAdapter.remove(position);
                                }
                            });

                        } else {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    showToast(getString(R.string.delete_fail));
                                }
                            });

                        }
                    }
                });
    }

    /**
     * Set from the intent extra in initWidget and shown on both title views.
     */
    private String title;

    private void showTimePicker(final TextView txt) {
    }

}
