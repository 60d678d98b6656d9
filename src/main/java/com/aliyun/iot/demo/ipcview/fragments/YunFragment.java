/*
 * Plays back a device's cloud-stored recordings for one chosen day and lists that day's event
 * pictures under the player. getCloudRecordList fetches record files page by page. Each page goes
 * to initCardVideoListView, which merges it into the sorted videoInfoList, draws the clips on the
 * SeekTimeBar through initVideo, starts the LVVodPlayer on the first clip and finally triggers
 * getEventRecordList and requestPicture to fill the picture list. The player listener drives the
 * buffering and play controls and, when a clip ends, moves on to the next one. Timeline positions
 * are seconds of the day, clips are stored in epoch seconds, and seekPlayerPos and seekTimeBarPos
 * convert between these and player milliseconds. The shared flags isSeeked and
 * isNeedPlayNextCloudInfo pass intent between user seeks and later player state changes.
 */
package com.aliyun.iot.demo.ipcview.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.activity.RecordVideoActivity;
import com.aliyun.iot.demo.ipcview.adapter.CloudPictureAdapter;
import com.aliyun.iot.demo.ipcview.base.CommonFragment;
import com.aliyun.iot.demo.ipcview.beans.CloudInfo;
import com.aliyun.iot.demo.ipcview.beans.CloudRecordBean;
import com.aliyun.iot.demo.ipcview.beans.EventInfo;
import com.aliyun.iot.demo.ipcview.beans.PicInfoByIds;
import com.aliyun.iot.demo.ipcview.beans.event.NetWorkEvent;
import com.aliyun.iot.demo.ipcview.dialog.BaseDialog;
import com.aliyun.iot.demo.ipcview.dialog.DatePickerDialog;
import com.aliyun.iot.demo.ipcview.dialog.SnapshotPreviewDialog;
import com.aliyun.iot.demo.ipcview.enums.PicRequestTypeEnums;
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
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A playback fragment that is also the click listener for the duplicated portrait and landscape
 * control buttons, and the Mp4Recording.Page whose setRecordState repaints the record icons from
 * recording.isRecording(). It owns the single vodPlayer, the recording helper and a two-thread
 * scheduler for the periodic UI tasks, and releases them in onStop and onDestroy.
 */
public class YunFragment extends CommonFragment implements View.OnClickListener, Mp4Recording.Page {
    private static final String TAG = "playback";
    private DatePickerDialog datePickerDialog;
    private CustomOperateDialog codDialog;
    private TextView tv_month, tv_day;
    private Button bt_calenda;
    /**
     * Set in onAttach by casting the host context. It supplies iotId for every request and player
     * call, the title used on picture rows, and runOnUiThread for posting work to the UI thread.
     */
    private RecordVideoActivity activity;
    /**
     * Created on the main looper in initWidget. IoT client callbacks post their UI work here, and
     * onDestroy clears its pending callbacks.
     */
    private Handler uiHandler;
    private ImageButton recordBtn, captureBtn, listenerBtn;
    private TextureView playerTextureView;
    private RelativeLayout bottomView;
    private ImageView exoZoomBtn;
    private ImageButton recordBtn2, captureBtn2, listenerBtn2;
    private LinearLayout ll_capture, ll_record, ll_listener, ll_zoom;
    private LinearLayout ll_capture2, ll_record2, ll_listener2;
    private LinearLayout ll_root;
    private LinearLayout ll_yun_service;
    private TextView tv_capture;
    /**
     * Passed directly to mute() and saved per iotId.
     */
    private boolean muted = false;
    private ProgressBar videoBufferingProgressBar;
    /**
     * Two values from getStEtTime: the epoch milliseconds of 00:00:00 and of 23:59:59 on the
     * selected day. times[0] is the start of the event query window for load-more, and it is also
     * used to find clips that begin before the day.
     */
    private long[] times;
    private LVVodPlayer vodPlayer;
    private FrameLayout flplayer;
    private ImageButton pauseBtn;
    private ImageButton speedBtn;
    private LinearLayout ll_pause_state;
    private ImageView iv_status;
    private TextView tv_time_show;
    private ImageView iv_back2;
    private LinearLayout ll_proiate_right;
    private TextView tvRecordTime;
    private RelativeLayout card_video_rl;
    private TextView tv_title, tv_title2;
    private TextView tv_voice;
    private LinearLayout ll_title2;
    private LinearLayout ll_title;
    private Button btn_yun_service;
    private View llSeekTimebar;
    private TextView tv_times;

    private SwipeRecyclerView mRecyclerView;
    private CloudPictureAdapter mCloudPictureAdapter;
    /**
     * Formats millisecond offsets as minutes and seconds for the card seek bar text. For example,
     * 75,000 ms formats as "01:15".
     */
    final SimpleDateFormat timeLineFormatter = new SimpleDateFormat("mm:ss");
    /**
     * All clips of the selected day, free of duplicates and sorted. Entry i matches segment i of
     * the SeekTimeBar, because initVideo builds the timeline in this order. The pos value from the
     * seek listener and the index lookup on STATE_ENDED both depend on that.
     */
    private List<CloudInfo> videoInfoList = new ArrayList<>();
    /**
     * Parallel lists of clip start and end times as seconds of the day, clipped to the selected
     * day. initVideo fills them and passes them to the SeekTimeBar.
     */
    private List<Integer> stList, etList;
    /**
     * One colour per clip, at the same index as stList and etList: RED when recordType is 1, BLUE
     * otherwise.
     */
    private List<SeekTimeBar.ColorPaint> cPaints;
    private LinearLayout rightView;
    private LinearLayout fl_title;

    private TextView tv_keep_playing;
    private LinearLayout ll_speed;
    private TextView durationTv;
    private SeekBar cardSeekBar;
    private TextView playInfoTv, playInfoTv2;
    private SeekTimeBar seektimebar;
    private ImageButton playBtn;
    private ImageView iv;
    private Animation alphaAnimation;
    private LinearLayout ll_md;
    private int year, month, day;
    /**
     * Bounds of the record query in epoch seconds. curBeginTime is half an hour before the start
     * of the day, and curEndTime is 23:59:59. curEndTime also clips clips that run past the day
     * and caps endTimes.
     */
    private int curBeginTime, curEndTime;
    private String title;
    private TextView tv_no_data;
    /**
     * Set before a clip is started from a timeline position. When the player next reports
     * STATE_READY, it seeks to the SeekTimeBar's current time instead of playing from the start of
     * the clip. While it is true, updateTimeline does not move the SeekTimeBar, so the pending
     * target is not overwritten.
     */
    private boolean isSeeked;
    /**
     * The selected day's start in epoch seconds, written as a side effect of getStEtTime.
     * verifyTimeRect and initVideo use it to keep clips and clip their start.
     */
    private int curBeginTimeHead;
    /**
     * Runs timelineUpdateTask every 100 ms and updatePlayInfoTimerTask every second. Both handles
     * are cancelled before onDestroy shuts the pool down.
     */
    ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(2);
    /**
     * True while the pause button shows the pause icon. showPlayButton and dismissPlayButton flip
     * it, and onSaveInstanceState stores it as "playState" for onResume.
     */
    private boolean isPlayingStatus = true;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss  yyyy-MM-dd");
    /**
     * Playback speed picked in the speed bubble: one of 1, 2, 4 or 8. It is applied to vodPlayer
     * and shown in the speed icon.
     */
    private int curSpeed = 1;
    /**
     * The clip currently loaded into vodPlayer, set by initPlayVideo. It stays null until the
     * first clip plays, and the seek, picture-tap and STATE_ENDED handlers return early while it
     * is null.
     */
    private CloudInfo cloudInfo;
    /**
     * Cleared whenever the user jumps to a position, so that the STATE_ENDED of the clip being
     * replaced does not auto-advance. The next STATE_READY sets it back to true.
     */
    private boolean isNeedPlayNextCloudInfo = true;
    /**
     * Whether the overlay controls are visible. Tapping the player toggles it, and
     * setFloatBarState applies it for the current orientation.
     */
    private boolean isFloat = true;
    /**
     * Scratch list holding one batch of picture rows. requestPicture empties and refills it on the
     * UI thread before passing it to the adapter.
     */
    List<CloudRecordBean> finalCloudRecordBeanList = new ArrayList<>();
    private View yunServiceHeader;
    private TextView tv_yun_service;
    /**
     * True while the selected day's first record query is outstanding, so STATE_BUFFERING still
     * shows the spinner even though videoInfoList is empty. initCardVideoListView clears it once a
     * page has been handled.
     */
    private boolean isRequestNone;
    /**
     * Built at field initialisation with the no-argument constructor, so it is bound to the looper
     * of the thread that creates the fragment. The cloud-service, delete and recording callbacks
     * post through it.
     */
    private Handler mHandler = new Handler();
    /**
     * Recording helper built with this fragment as its Page and with mHandler.
     * startOrStopRecordingMp4 toggles it against vodPlayer and the record-time label, and onStop
     * stops it.
     */
    private final Mp4Recording recording = new Mp4Recording(this, mHandler);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than RecordVideoActivity, because iotId and title are read from that type.
        activity = (RecordVideoActivity) context;
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with request code 1 only when it is not yet granted. It does
     * not wait for the user's answer, so the caller goes on at once. Any exception is printed and
     * swallowed.
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page size for the record query. initCardVideoListView treats a page with fewer files than
     * this as the last page of the day.
     */
    private final int querySize = 500;

    private void snapshot() {
        // A snapshot is taken only in STATE_READY. Otherwise the TextureView may hold no frame or
        // a stale one, so the user gets a toast instead.
        if (vodPlayer.getPlayerState() != LVPlayerState.STATE_READY) {
            Toast.makeText(activity, R.string.only_play_snap, Toast.LENGTH_SHORT).show();
            return;
        }
        // getBitmap copies the frame the TextureView currently shows. A null result means no frame
        // is available, and the method stops after a toast.
        Bitmap bitmap = playerTextureView.getBitmap();
        if (bitmap != null) {
            SnapshotPreviewDialog.saveImageToGallery(activity, bitmap);
        } else {
            showToast(getResources().getString(R.string.no_snap));
            return;
        }
        // Two notices follow a saved image: a plain toast, then a custom toast built from
        // layout_save_picture with the video_save_pic2 text.
        showToast(getResources().getString(R.string.camera_check));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_save_picture, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_desc);
        tv.setText(R.string.video_save_pic2);
        ToastUtil.show(getActivity(), view);
    }

    @Override
    public void setRecordState() {
        // The portrait and landscape control sets both have a record button, so both icons are
        // updated together to stay in step.
        recordBtn.setImageResource(recording.isRecording() ? R.drawable.camera_record_selected : R.drawable.camera_record);
        recordBtn2.setImageResource(recording.isRecording() ? R.drawable.camera_record_selected3 : R.drawable.camera_record3);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape fills the parent with the player, hides the picture list and timeline, and
        // shows the landscape title bar. Portrait restores the 16:9 height. Both branches re-run
        // setFloatBarState, because the overlay bars that apply depend on the orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (vodPlayer != null) {
                vodPlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
            }
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) card_video_rl.getLayoutParams();
            linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            card_video_rl.setLayoutParams(linearParams);
            setFloatBarState();
            mRecyclerView.setVisibility(View.GONE);
            llSeekTimebar.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvRecordTime.getLayoutParams();
            // The old rule is removed before the new one is added. RelativeLayout would otherwise
            // apply ALIGN_PARENT_BOTTOM and BELOW together, and the record-time label would be
            // stretched or misplaced.
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_title2);
            tvRecordTime.setLayoutParams(layoutParams);

            ll_title2.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            if (vodPlayer != null) {
                vodPlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
            }
            int[] outMetrics = ScreenUtil.getDisplayMetrics(getActivity());
            float scale = (float) 1.0 * outMetrics[1] / (float) outMetrics[0];
            // the player area always uses a 16:9 ratio in portrait
            scale = 9f / 16;
            // The height is 9/16 of the first display metric. For example, 1080 px gives
            // (int)(0.5625 × 1080) = 607 px.
            int height = (int) (scale * ScreenUtil.getDisplayMetrics(getActivity())[0]);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) card_video_rl.getLayoutParams();
            linearParams.height = height;
            card_video_rl.setLayoutParams(linearParams);
            setFloatBarState();
            llSeekTimebar.setVisibility(View.VISIBLE);
            ll_title2.setVisibility(View.GONE);
            ll_title.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvRecordTime.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tvRecordTime.setLayoutParams(layoutParams);
            mRecyclerView.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.INVISIBLE);
        }
        // super runs after the layout changes. The speed bubble is then dismissed, so it is not
        // left showing over a layout it no longer matches.
        super.onConfigurationChanged(newConfig);
        if (codDialog != null) {
            codDialog.dismiss();
        }
    }

    /**
     * Applies isFloat to the overlay bars for the current orientation. In landscape the right bar,
     * the landscape title and the bottom bar follow isFloat, and the portrait right bar is hidden.
     * In portrait the landscape-only bars are hidden and the bottom bar and portrait right bar
     * follow isFloat. The zoom icon is also switched to the orientation's image.
     */
    private void setFloatBarState() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rightView.setVisibility(isFloat ? View.VISIBLE : View.GONE);
            ll_title2.setVisibility(isFloat ? View.VISIBLE : View.GONE);
            bottomView.setVisibility(!isFloat ? View.GONE : View.VISIBLE);
            ll_proiate_right.setVisibility(View.GONE);
            exoZoomBtn.setImageResource(R.drawable.fullscreen);
        } else {
            rightView.setVisibility(View.GONE);
            ll_title2.setVisibility(View.GONE);
            bottomView.setVisibility(isFloat ? View.VISIBLE : View.GONE);
            ll_proiate_right.setVisibility(!isFloat ? View.GONE : View.VISIBLE);
            exoZoomBtn.setImageResource(R.drawable.fullscreen_propriate);
        }
    }

    /**
     * Returns the epoch milliseconds of 00:00:00 and 23:59:59 for the given date, as computed by
     * DateUtil.getTimeMillis. As a side effect it stores the start in seconds in curBeginTimeHead.
     * It must therefore run before verifyTimeRect or initVideo are used for a new day. For
     * example, a start of 1,700,000,000,000 ms stores 1,700,000,000.
     */
    private long[] getStEtTime(int year, int month, int day) {
        long st, et;
        long[] bounds = new long[2];
        curBeginTimeHead = (int) (DateUtil.getTimeMillis(year, month, day, 0, 0, 0) / 1000);
        st = DateUtil.getTimeMillis(year, month, day, 0, 0, 0);
        et = DateUtil.getTimeMillis(year, month, day, 23, 59, 59);
        bounds[0] = st;
        bounds[1] = et;
        return bounds;
    }

    @Override
    public void onClick(View view) {
        // Each action is wired to four views: the portrait and landscape button plus the layout
        // wrapping each one. Every branch therefore tests all four ids.
        if (view.getId() == R.id.capture_btn || view.getId() == R.id.ll_capture
                || view.getId() == R.id.capture_btn2 || view.getId() == R.id.ll_capture2) {
            snapshot();
        } else if (view.getId() == R.id.record_btn || view.getId() == R.id.ll_record
                || view.getId() == R.id.record_btn2 || view.getId() == R.id.ll_record2) {
            startOrStopRecordingMp4();
        } else if (view.getId() == R.id.ll_listener || view.getId() == R.id.listener_btn
                || view.getId() == R.id.ll_listener2 || view.getId() == R.id.listener_btn2) {
            // Mute is flipped, applied to the player, reflected in both icon sets and saved for
            // this device, so the next initWidget restores it.
            muted = !muted;
            vodPlayer.mute(muted);
            setListen(muted);
            SharePreferenceManager.getInstance().setPlaybackMuted(activity.iotId, muted);
        } else if (view.getId() == R.id.ll_zoom || view.getId() == R.id.exo_zoom_tbtn) {
            // The next orientation is chosen from the current one and the one currently requested.
            // Landscape goes to portrait when landscape or reverse landscape was requested, and to
            // reverse portrait otherwise. Portrait goes to landscape when portrait was requested,
            // and to reverse landscape otherwise.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                        activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
            } else {
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        } else if (view.getId() == R.id.speed_btn || view.getId() == R.id.ll_speed) {
            // A new bubble and dialog are built on each tap. The dialog is kept in codDialog so
            // that onConfigurationChanged can dismiss it.
            BubbleLayout bubbleLayout = new BubbleLayout(getActivity());
            bubbleLayout.setBubbleColor(getResources().getColor(R.color.color_88000000));
            bubbleLayout.setShadowColor(Color.BLACK);
            bubbleLayout.setLookLength(0);
            bubbleLayout.setLookWidth(Util.dpToPx(getActivity(), 16));
            bubbleLayout.setBubbleRadius(Util.dpToPx(getActivity(), 2));

            codDialog = (CustomOperateDialog) new CustomOperateDialog(getActivity(), R.layout.layout_pop_speed)
                    .setBubbleLayout(bubbleLayout);
            codDialog.setClickedView(ll_speed);
            codDialog.setPosition(BubbleDialog.Position.TOP);
            codDialog.setClickListener(new CustomOperateDialog.OnClickCustomButtonListener() {
                @Override
                public void onClick(int res) {
                    // The bubble closes first. Then the chosen speed is stored, applied to
                    // vodPlayer and shown on the speed button. For 1 and 2 the icon follows
                    // curSpeed; for 4 and 8 a fixed icon is set.
                    codDialog.dismiss();
                    if (res == R.id.ll_speed1 || res == R.id.speed1_btn) {
                        curSpeed = 1;
                        vodPlayer.setPlaybackSpeed(curSpeed);
                        speedBtn.setImageResource(curSpeed == 1 ? R.drawable.ic_speed1 : R.drawable.ic_speed2);
                    } else if (res == R.id.ll_speed2 || res == R.id.speed2_btn) {
                        curSpeed = 2;
                        vodPlayer.setPlaybackSpeed(curSpeed);
                        speedBtn.setImageResource(curSpeed == 1 ? R.drawable.ic_speed1 : R.drawable.ic_speed2);
                    } else if (res == R.id.ll_speed4 || res == R.id.speed4_btn) {
                        curSpeed = 4;
                        vodPlayer.setPlaybackSpeed(curSpeed);
                        speedBtn.setImageResource(R.drawable.ic_speed4);
                    } else if (res == R.id.ll_speed8 || res == R.id.speed8_btn) {
                        curSpeed = 8;
                        vodPlayer.setPlaybackSpeed(curSpeed);
                        speedBtn.setImageResource(R.drawable.ic_speed8);
                    }
                }
            });
            codDialog.setViewClicked(R.id.speed1_btn,R.id.speed2_btn,R.id.speed4_btn,R.id.speed8_btn,
                    R.id.ll_speed1,R.id.ll_speed2,R.id.ll_speed4,R.id.ll_speed8);
            codDialog.show();
            // The buttons are looked up only after show(), because the dialog's views come from
            // layout_pop_speed. The current speed of 1 or 2 is then drawn with its selected icon.
            ImageButton btn1 = (ImageButton) codDialog.findViewById(R.id.speed1_btn);
            ImageButton btn2 = (ImageButton) codDialog.findViewById(R.id.speed2_btn);
            ImageButton btn4 = (ImageButton) codDialog.findViewById(R.id.speed4_btn);
            ImageButton btn8 = (ImageButton) codDialog.findViewById(R.id.speed8_btn);

            if (curSpeed == 1) {
                btn1.setImageResource(R.drawable.ic_speed1_selected);
                btn2.setImageResource(R.drawable.ic_speed2);
                btn4.setImageResource(R.drawable.ic_speed4);
                btn8.setImageResource(R.drawable.ic_speed8);
            } else if (curSpeed == 2) {
                btn1.setImageResource(R.drawable.ic_speed1);
                btn2.setImageResource(R.drawable.ic_speed2_selected);
                btn4.setImageResource(R.drawable.ic_speed4);
                btn8.setImageResource(R.drawable.ic_speed8);
            }
        }
    }

    @Override
    protected void initWidget(View view) {
        // Binds the views, wires every listener, creates and configures vodPlayer, sets today as
        // the selected date and sends the first record query. The date, times and curBeginTime
        // must be set before getCloudRecordList runs, because the response handling reads
        // curBeginTimeHead, curEndTime and times.
        super.initWidget(view);
        // The formatter reads durations, so no zone offset may be added to them.
        timeLineFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The isRegistered check stops a second registration if initWidget runs again, since
        // EventBus throws when a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        videoBufferingProgressBar = (ProgressBar) view.findViewById(R.id.card_video_buffering_bar);
        pauseBtn = (ImageButton) view.findViewById(R.id.pause_btn);
        // The pause button acts on isPlayingStatus. It either resumes playback and hides the
        // paused overlay, or pauses playback and shows the overlay and the play icon.
        pauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        });
        speedBtn = (ImageButton) view.findViewById(R.id.speed_btn);
        speedBtn.setOnClickListener(this);
        ll_speed = (LinearLayout) view.findViewById(R.id.ll_speed);
        ll_speed.setOnClickListener(this);
        ll_pause_state = (LinearLayout) view.findViewById(R.id.ll_pause_state);
        iv_status = (ImageView) view.findViewById(R.id.iv_status);
        tv_time_show = (TextView) view.findViewById(R.id.tv_time_show);
        ll_proiate_right = (LinearLayout) view.findViewById(R.id.ll_proiate_right);
        tvRecordTime = (TextView) view.findViewById(R.id.tv_record_time);
        iv_back2 = (ImageView) view.findViewById(R.id.iv_back2);
        iv_back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        tvRecordTime = (TextView) view.findViewById(R.id.tv_record_time);
        tv_voice = (TextView) view.findViewById(R.id.tv_voice);
        // UI work from IoT client callbacks is posted to this main-looper handler.
        uiHandler = new Handler(Looper.getMainLooper());
        ll_listener = (LinearLayout) view.findViewById(R.id.ll_listener);
        ll_listener2 = (LinearLayout) view.findViewById(R.id.ll_listener2);

        ll_title = (LinearLayout) view.findViewById(R.id.ll_title);
        ll_title2 = (LinearLayout) view.findViewById(R.id.ll_title2);
        ll_yun_service = (LinearLayout) view.findViewById(R.id.ll_yun_service);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        // Inflated without a parent. getYunServiceBuild later adds it to the picture adapter as
        // its only header.
        yunServiceHeader = LayoutInflater.from(getActivity()).inflate(R.layout.layout_yun_header, null);
        tv_yun_service = yunServiceHeader.findViewById(R.id.tv_yun_service);
        btn_yun_service = (Button) view.findViewById(R.id.btn_yun_service);
        btn_yun_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claims the presented cloud-storage plan for this device through recvYunService.
                recvYunService(activity.iotId);
            }
        });
        ll_md = view.findViewById(R.id.ll_md);
        tv_times = view.findViewById(R.id.tv_times);

        playInfoTv = view.findViewById(R.id.player_info_tv);
        playInfoTv2 = view.findViewById(R.id.player_info_tv2);

        mRecyclerView = view.findViewById(R.id.recyclerview);
        playBtn = view.findViewById(R.id.video_play_ibtn);
        tv_keep_playing = view.findViewById(R.id.tv_keep_playing);
        durationTv = view.findViewById(R.id.card_duration_tv);
        cardSeekBar = view.findViewById(R.id.card_player_seek_bar);
        seektimebar = view.findViewById(R.id.seektimebar);
        tv_month = view.findViewById(R.id.tv_month);
        tv_day = view.findViewById(R.id.tv_day);
        recordBtn = (ImageButton) view.findViewById(R.id.record_btn);
        captureBtn = (ImageButton) view.findViewById(R.id.capture_btn);
        listenerBtn = (ImageButton) view.findViewById(R.id.listener_btn);
        recordBtn2 = (ImageButton) view.findViewById(R.id.record_btn2);
        captureBtn2 = (ImageButton) view.findViewById(R.id.capture_btn2);
        listenerBtn2 = (ImageButton) view.findViewById(R.id.listener_btn2);
        exoZoomBtn = (ImageView) view.findViewById(R.id.exo_zoom_tbtn);
        llSeekTimebar = view.findViewById(R.id.llSeekTimebar);
        rightView = (LinearLayout) view.findViewById(R.id.rightView);
        bottomView = (RelativeLayout) view.findViewById(R.id.bottomView);
        bottomView.setClickable(true);
        iv = (ImageView) view.findViewById(R.id.iv);
        ll_capture = (LinearLayout) view.findViewById(R.id.ll_capture);
        ll_record = (LinearLayout) view.findViewById(R.id.ll_record);
        ll_capture2 = (LinearLayout) view.findViewById(R.id.ll_capture2);
        ll_record2 = (LinearLayout) view.findViewById(R.id.ll_record2);
        ll_zoom = (LinearLayout) view.findViewById(R.id.ll_zoom);
        tv_capture = (TextView) view.findViewById(R.id.tv_capture);
        ll_root = (LinearLayout) view.findViewById(R.id.ll_root);
        card_video_rl = (RelativeLayout) view.findViewById(R.id.card_video_rl);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title2 = (TextView) view.findViewById(R.id.tv_title2);
        fl_title = (LinearLayout) view.findViewById(R.id.fl_title);
        // The title comes from the "title" intent extra and is shown in both title views. The
        // portrait one stays invisible until landscape.
        title = activity.getIntent().getStringExtra("title");
        tv_title.setText(title);
        tv_title.setVisibility(View.INVISIBLE);
        tv_title2.setText(title);
        alphaAnimation = AnimationUtils.loadAnimation(activity, R.anim.alpha_loop);
        // Each picture row gets a single right-side delete item, sized by the dimen_70 resource
        // and filling the row height.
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
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(null);
        // Only the right-side menu deletes. The position is captured when the swipe menu is
        // clicked, and the list is checked for emptiness again on confirm, because it may have
        // been cleared while the dialog was open.
        OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    if (mCloudPictureAdapter.getData().size() <= 0) return;
                    new BaseDialog.Builder().view(R.layout.dialog_delete_camera)
                            .content(getString(R.string.sure_delete_msg))
                            .leftBtnText(getString(R.string.sure_delete))
                            .rightBtnText(getString(R.string.cancel))
                            .clickLeft(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mCloudPictureAdapter.getData().size() <= 0) return;
                                    deleteMessage(position);
                                }
                            }).canCancel(false)
                            .create().show(getActivity().getSupportFragmentManager(), "");
                }
            }
        };
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        // The adapter is bound to the RecyclerView, which gives it an empty view, a 40 dp footer
        // and load-more paging on the same list.
        mCloudPictureAdapter = new CloudPictureAdapter(R.layout.item_cloud_picture);
        mCloudPictureAdapter.bindToRecyclerView(mRecyclerView);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_playback_empty_view, null);
        mCloudPictureAdapter.setEmptyView(emptyView);
        LinearLayout footerView = new LinearLayout(getActivity());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2Px(getActivity(), 40)));
        footerView.setBackgroundColor(getResources().getColor(R.color.color_1e000000));
        mCloudPictureAdapter.addFooterView(footerView);
        mCloudPictureAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // eventPageStart is advanced before the request, because getEventRecordList reads
                // the field rather than taking a page argument. endTimes is 0 only while no record
                // page has set it, and in that case load-more is simply ended.
                eventPageStart = eventPageStart + 1;
                if (endTimes != 0) {
                    // times[0] is the day start in ms; endTimes is in seconds, so it is multiplied by
                    // 1000L to give ms.
                    getEventRecordList(activity.iotId, times[0], endTimes * 1000L, 0, 100);
                } else {
                    mCloudPictureAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        // A tap on a picture moves playback to the picture's time. That time is snapped to the
        // timeline with getCorrectTime, and every clip whose clipped range contains it is
        // examined. If the current clip matches, it is sought or restarted at once. Among other
        // matching clips, the last one longer than 1790 s (3600/2 − 10) is preferred over the last
        // shorter one, and whichever is chosen is played with the timeline set to the target. For
        // example, an 1800 s clip counts as long and a 1740 s clip as short.
        mCloudPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (cloudInfo == null) return;
                String beginTime = mCloudPictureAdapter.getData().get(position).picCreateTime;
                // picCreateTime holds, as a string, the long produced by DateUtil.getDateTime in
                // requestPicture. It is parsed back, reduced by DateUtil.getHMSTimeMillis and
                // divided by 1000 to give seconds.
                int curSec = (int) DateUtil.getHMSTimeMillis(Long.parseLong(beginTime)) / 1000;
                int seconds = seektimebar.getCorrectTime(curSec);
                ll_pause_state.setVisibility(View.GONE);
                CloudInfo bigInfo = null;
                CloudInfo smallInfo = null;
                for (CloudInfo info : videoInfoList) {
                    int clipBegin = DateUtil.getHMSTimeSecs(info.actualBeginTime);
                    int clipEnd = DateUtil.getHMSTimeSecs(info.actualEndTime);
                    if (clipBegin <= seconds && seconds <= clipEnd) {
                        // Any match is a user jump, so auto-advance is turned off. The clip being
                        // stopped by playVideo will then not chain to its successor when it ends.
                        isNeedPlayNextCloudInfo = false;
                        if (info != cloudInfo) {
                            if (clipEnd - clipBegin > 3600 / 2 - 10) {
                                bigInfo = info;
                            } else {
                                smallInfo = info;
                            }
                        } else {
                            if (vodPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                                seekPlayerPos(seconds);
                            } else {
                                isSeeked = true;
                                seektimebar.setCorrectTime(seconds);
                                playVideo(info);
                            }
                        }
                    }
                }
                if (bigInfo != null) {
                    isSeeked = true;
                    seektimebar.setCorrectTime(seconds);
                    playVideo(bigInfo);
                } else if (smallInfo != null) {
                    isSeeked = true;
                    seektimebar.setCorrectTime(seconds);
                    playVideo(smallInfo);
                }
            }
        });

        Drawable drawable = getResources().getDrawable(R.drawable.bg_red_oval);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRecordTime.setCompoundDrawables(drawable, null, null, null);
        tvRecordTime.setCompoundDrawablePadding(5);
        // pos is an index into videoInfoList, which is valid because initVideo drew the segments
        // in list order. A different clip is started with isSeeked set, so STATE_READY seeks to
        // the timeline time. The same clip is sought at once if the player is ready, and restarted
        // with the target otherwise.
        seektimebar.setOnSeekPosListener(new SeekTimeBar.SeekPosListener() {
            @Override
            public void seekPos(int seconds, int pos) {
                if (cloudInfo == null) return;
                CloudInfo seekCloudInfo = videoInfoList.get(pos);
                isNeedPlayNextCloudInfo = false;
                if (seekCloudInfo != cloudInfo) {
                    isSeeked = true;
                    playVideo(seekCloudInfo);
                } else {
                    if (vodPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                        seekPlayerPos(seconds);
                    } else {
                        isSeeked = true;
                        seektimebar.setCorrectTime(seconds);
                        playVideo(seekCloudInfo);
                    }
                }
            }

            @Override
            public void seekError() {
                isSeeked = false;
                stopVideo();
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

        // Restarts the current clip from its beginning. playVideo ignores a null cloudInfo, so
        // nothing happens before the first clip.
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPlayButton();
                playVideo(cloudInfo);
            }
        });

        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.onEvent() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                showToast(getString(R.string.start_below_current_date));
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user clicks update the labels and the dialog's date. Programmatic
                // selections report isClick false and are ignored.
                if (!isClick) return;
                tv_month.setText(String.format("%02d", calendar.getMonth()));
                tv_day.setText(String.format("%02d", calendar.getDay()));

                datePickerDialog.setYear(calendar.getYear());
                datePickerDialog.setMonth(calendar.getMonth());
                datePickerDialog.setDay(calendar.getDay());

            }

            @Override
            public void onMonthChange(int year, int month) {
                // The month's record marks are fetched again whenever the picker pages to another
                // month. The isAdded check drops events after the fragment has been detached.
                if (!isAdded()) return;
                datePickerDialog.setYear(year);
                datePickerDialog.setMonth(month);
                getCardRecordListByMonth(year, month);
            }

        });
        datePickerDialog.setOnClickListener(new DatePickerDialog.OnClickListener() {
            // Confirming a date rebuilds the whole day. getStEtTime must run first, because it
            // refreshes curBeginTimeHead, which the new query's filtering reads. resetData stops
            // the player and clears the timeline. The paging counters and endTimes are reset, so
            // the record and event chains start again from page 0.
            @Override
            public void onYes(Calendar selectCalendar) {
                year = selectCalendar.getYear();
                month = selectCalendar.getMonth();
                day = selectCalendar.getDay();
                times = getStEtTime(year, month, day);
                // The query starts half an hour before the day so that clips crossing midnight are
                // returned. For example, a times[0] of 1,700,000,000,000 ms gives 1,700,000,000 −
                // 1,800 = 1,699,998,200.
                curBeginTime = (int) (times[0] / 1000) - 3600 / 2;
                curEndTime = (int) (times[1] / 1000);
                resetData();
                isRequestNone = true;
                isSeeked = false;
                videoPageStart = 0;
                eventPageStart = 0;
                endTimes = 0;
                getCloudRecordList(curBeginTime, curEndTime, true);
            }

            @Override
            public void onCancel() {

            }
        });
        seektimebar.setTimeListener(new SeekTimeBar.OnTimeListener() {
            @Override
            public void setTime(int ms) {

            }

            @Override
            public void setTime(int hour, int minute, int second) {
            }
        });
        // While the bar moves, the text shows the matching position: progress × duration ÷ max.
        // For example, with a max of 100, progress 25 and a duration of 120,000 ms, the position
        // is 30,000 ms and the text reads "00:30/02:00".
        cardSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (vodPlayer.getDurationMs() > 0) {
                    // getDurationMs is a long, so the product is computed in long arithmetic
                    // before the division and the cast to int.
                    int durationPosMs = (int) (progress * vodPlayer.getDurationMs() / cardSeekBar.getMax());
                    durationTv.setText(timeLineFormatter.format(durationPosMs) + "/" +
                            timeLineFormatter.format(vodPlayer.getDurationMs()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the player seeks to the same proportion of its duration, and
                // updateTimeline restarts the periodic refresh in case a zero duration had
                // cancelled it.
                int durationPosMs = (int) (seekBar.getProgress() * vodPlayer.getDurationMs() / cardSeekBar.getMax());
                vodPlayer.seekTo(durationPosMs);
                updateTimeline();
            }
        });

        flplayer = (FrameLayout) view.findViewById(R.id.flplayer);
        playerTextureView = (TextureView) view.findViewById(R.id.card_player_surface_view);
        // Tapping the video area shows or hides the overlay controls.
        flplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFloat = !isFloat;
                setFloatBarState();
            }
        });
        // The player is built on the application context and renders into the TextureView, which
        // snapshot later reads from.
        vodPlayer = new LVVodPlayer(getActivity().getApplicationContext());
        vodPlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);
        vodPlayer.setTextureView(playerTextureView);
        // The saved mute state for this device is applied to the player and icons before any clip
        // is started.
        muted = SharePreferenceManager.getInstance().getPlaybackMuted(activity.iotId);
        vodPlayer.mute(muted);
        setListen(muted);
        vodPlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                switch (state) {
                    case STATE_IDLE:
                        Log.w(TAG, "STATE_IDLE");
                        break;
                    case STATE_BUFFERING:
                        // The nested if has no braces, so it applies only when no first query is
                        // pending. A buffering report with an empty clip list is then ignored.
                        // While isRequestNone is true, the spinner is shown even with no clips.
                        if (!isRequestNone)
                            if (videoInfoList.size() <= 0) return;
                        dismissPlayButton();
                        showBuffering();
                        Log.w(TAG, "STATE_BUFFERING");
                        break;
                    case STATE_READY:
                        // After a clip change that carries a target, the player jumps to the
                        // SeekTimeBar's current time. If the user is still dragging, or there is
                        // no clip, the early return also skips hiding the spinner and starting the
                        // timeline for this transition.
                        if (isSeeked) {
                            isSeeked = false;
                            if (seektimebar.isSeeking()) return;
                            if (cloudInfo == null) return;
                            int second = (int) seektimebar.getCurTime();
                            seekPlayerPos(second);
                        } else {
                            Log.w(TAG, "STATE_READY");
                        }
                        // Reaching READY re-enables auto-advance, hides buffering, starts the
                        // play-info and timeline tasks and hides the no-data text.
                        isNeedPlayNextCloudInfo = true;
                        dismissBuffering();
                        showPlayInfo();
                        updateTimeline();
                        tv_no_data.setVisibility(View.GONE);
                        break;
                    // When a clip ends, the next clip is the first later entry that ends after the
                    // current one, so clips nested inside it are skipped. If the current clip runs
                    // past that clip's begin time, the two are treated as continuous.
                    case STATE_ENDED:
                        dismissPlayInfo();
                        showPlayButton();
                        if (cloudInfo == null) return;
                        int index = videoInfoList.indexOf(cloudInfo);
                        if (index <= -1) return;
                        int i = index + 1;
                        boolean isContinuous = false;
                        CloudInfo nextInfo = null;
                        // look for the next record that ends after the current one
                        for (; i < videoInfoList.size(); i++) {
                            CloudInfo info = videoInfoList.get(i);
                            // isContinuous is recomputed for each clip visited. The value that
                            // survives is the one for the clip chosen, and it is cleared if none
                            // was found.
                            isContinuous = cloudInfo.actualEndTime > info.beginTime;
                            if (info.actualEndTime > cloudInfo.actualEndTime) {
                                nextInfo = info;
                                break;
                            }
                        }
                        if (null == nextInfo)
                            isContinuous = false;
                        // With no later-ending clip, the next list entry is used. For a continuous
                        // pair, the timeline is set to the current clip's end and isSeeked is
                        // raised. For example, if the current clip ends at T+600 and the next
                        // begins at T+590, the next clip is sought to T+600 instead of playing
                        // from T+590.
                        if (index < videoInfoList.size() - 1) {
                            if (null == nextInfo)
                                nextInfo = videoInfoList.get(index + 1);
                            if (isContinuous) {
                                isSeeked = true;
                                int second = DateUtil.getHMSTimeSecs(cloudInfo.actualEndTime);
                                seektimebar.setCorrectTime(second);
                            }
                            // The successor is played only if no user jump has cleared
                            // isNeedPlayNextCloudInfo since the last READY.
                            if (isNeedPlayNextCloudInfo)
                                playVideo(nextInfo);
                        }
                        // After the day's last clip ends, the no_video_play message is shown.
                        if (index == videoInfoList.size() - 1) {
                            tv_no_data.setText(getResources().getString(R.string.no_video_play));
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

            @Override
            public void onError(final LVPlayerError exception) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || getActivity().isFinishing()) return;
                        dismissBuffering();
                        cancelUpdateTimeline();
                        switch (exception.getCode()) {
                            case 6:
                                switch (exception.getSubCode()) {
                                    case 1009:
                                        if ("device offline".equals(exception.getLocalizedMessage())) {
                                            showToast(getString(R.string.device_offline));
                                        } else {
                                            showToast(exception.getLocalizedMessage());
                                        }
                                        break;
                                    case 1005:
                                        showToast(getString(R.string.connect_failed, exception.getSubCode()));
                                        break;
                                }
                                break;
                            case 7:
                                switch (exception.getSubCode()) {
                                    case 1000:
                                        showToast(getString(R.string.decord_error, exception.getSubCode()));
                                        break;
                                }
                                break;
                            case 8:
                                switch (exception.getSubCode()) {
                                    case 1100:
                                        showToast(getString(R.string.pull_stream_error, exception.getSubCode()));
                                        break;
                                }
                                break;
                        }
                        showPlayButton();
                    }
                });
            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }

            @Override
            public void onSeiInfoUpdate(byte[] buffer, int size, long pts) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] buffer, int size, long pts) {

            }

            @Override
            public void onRenderedFirstFrame(int elapsedTime) {

            }

            @Override
            public void onVideoSizeChanged(int width, int height) {

            }
        });

        // Opening the date picker also refreshes the record marks for the month currently
        // selected.
        ll_md.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
                getCardRecordListByMonth(year, month);
            }
        });

        // The initial selection is today's date from DateUtil. It is shown as two-digit labels,
        // set as the picker's range bound and current date, and used to build the first query
        // window.
        year = DateUtil.getYear();
        month = DateUtil.getMonth();
        day = DateUtil.getDay();
        tv_month.setText(String.format("%02d", month));
        tv_day.setText(String.format("%02d", day));

        datePickerDialog.setRange(year, month, day);
        datePickerDialog.setYear(year);
        datePickerDialog.setMonth(month);
        datePickerDialog.setDay(day);

        times = getStEtTime(year, month, day);
        // start half an hour before the selected day
        curBeginTime = (int) (times[0] / 1000) - 3600 / 2;
        curEndTime = (int) (times[1] / 1000);
        setFloatBarState();
        tv_time_show.setText(DateUtil.getCompleteTime(simpleDateFormat));

        // The same 16:9 portrait sizing as onConfigurationChanged, applied once at startup.
        int[] outMetrics = ScreenUtil.getDisplayMetrics(getActivity());
        float scale = (float) 1.0 * outMetrics[1] / (float) outMetrics[0];
        scale = 9f / 16;
        int height = (int) (scale * ScreenUtil.getDisplayMetrics(getActivity())[0]);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) card_video_rl.getLayoutParams();
        linearParams.height = height;
        card_video_rl.setLayoutParams(linearParams);
        // The first query runs with isRequestNone set, so buffering reports are shown before any
        // clip is known.
        isRequestNone = true;
        getCloudRecordList(curBeginTime, curEndTime, true);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_yun;
    }

    /**
     * Marks the player as paused: hides the spinner, clears isPlayingStatus and shows the play
     * icon. It touches views directly, so it must run on the UI thread.
     */
    private void showPlayButton() {
        videoBufferingProgressBar.setVisibility(View.GONE);
        isPlayingStatus = false;
        pauseBtn.setImageResource(R.drawable.play3);
    }

    /**
     * On a network change, delivered on the main thread, the current clip is replayed only while
     * the app is in the foreground. isSeeked is cleared, so playback starts at the beginning of
     * the clip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netEventChange(NetWorkEvent event) {
        if (vodPlayer == null) return;
        isSeeked = false;
        if (ActivityUtils.isForeground(getActivity())) {
            playVideo(cloudInfo);
        }
    }

    /**
     * Marks the player as playing: the pause icon is shown and isPlayingStatus set, which the
     * pause button reads on its next tap.
     */
    private void dismissPlayButton() {
        pauseBtn.setImageResource(R.drawable.pause3);
        isPlayingStatus = true;
    }

    /**
     * Requests the device's thumbnail pictures between the two times, page 0 with up to 100 items.
     * On code 200 it replaces the adapter's data with the parsed list on the UI thread; other
     * outcomes are only logged.
     */
    public void getPicList(long startTime, long endTime) {
        IPCManager.getInstance().getDevice(activity.iotId)
                .queryDevPictureFileList(startTime, endTime, 0, 100, PicRequestTypeEnums.THUMB.getCode(),
                0, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest request, Exception e) {
                        LogEx.d(true, TAG, e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(final IoTRequest request, final IoTResponse ioTResponse) {
                        LogEx.e(true, TAG, "getPicList:" + ioTResponse.getData());
                        String msg = ioTResponse.getLocalizedMsg();
                        int code = ioTResponse.getCode();
                        if (code == 200) {
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity == null || activity.isFinishing()) return;
                                    List<CloudRecordBean> cloudRecordBeanList;
                                    cloudRecordBeanList = JSON.parseArray(ioTResponse.getData().toString(), CloudRecordBean.class);
                                    mCloudPictureAdapter.replaceData(cloudRecordBeanList);
                                }
                            });

                        } else {
                            LogEx.d(true, TAG, msg);
                        }

                    }
                });
    }

    /**
     * Queries events for the window and posts their pictures into the adapter. The page comes from
     * the eventPageStart field. On code 200, clearing the adapter is posted first. If events came
     * back, requestPicture is started, and its results are posted later to the same handler, so
     * the clear runs before they are added. An empty event list ends load-more. Failures and other
     * codes are only logged.
     */
    private void getEventRecordList(final String iotId, long startTime, long endTime, int eventType, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("beginTime", startTime);
        params.put("endTime", endTime);
        params.put("eventType", eventType);
        params.put("pageStart", eventPageStart);
        params.put("pageSize", pageSize);

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/event/query")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {
                LogEx.i("getEventRecordList:", response.getData().toString());

                int code = response.getCode();
                String msg = response.getLocalizedMsg();
                if (code == 200) {
                    try {
                        final EventInfo info = JSON.parseObject(response.getData().toString(), EventInfo.class);
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (activity == null || activity.isFinishing()) return;
                                // While a load-more is in progress, the existing rows are kept, so
                                // the next page is appended rather than replacing the list.
                                if (mCloudPictureAdapter.isLoading()) return;
                                if (!isAdded()) return;
                                mCloudPictureAdapter.setNewData(null);
                            }
                        });
                        if (info.eventList.size() > 0) {
                            if (!isAdded()) return;
                            requestPicture(iotId, info.eventList);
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

        });
    }

    /**
     * Fetches which days of a month have recordings and marks them in the date picker. The "month"
     * parameter is the four-digit year followed by the zero-padded month, so month 3 becomes "03".
     * A progress dialog is shown and dismissed on both failure and response.
     */
    public void getCardRecordListByMonth(final int year, final int month) {
        showProgressDialog();
        // Filled by one posted runnable and read by a second one posted afterwards to the same
        // handler. The selection therefore sees the complete list, or an empty one when the code
        // is not 200 or parsing fails.
        final ArrayList<Integer> days = new ArrayList<>();
        final Map<String, Object> params = new HashMap<>();
        params.put("iotId", activity.iotId);
        params.put("month", year + String.format("%02d", month));

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/monthrecord/query")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                dismissProgressDialog();
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse ioTResponse) {
                LogEx.e(true, TAG, "getCardRecordListByMonth:" + ioTResponse.getData());
                int code = ioTResponse.getCode();
                String msg = ioTResponse.getLocalizedMsg();
                if (code == 200) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (activity == null || activity.isFinishing()) return;
                            if (!isAdded()) return;
                            try {
                                JSONObject jsonObject = (JSONObject) ioTResponse.getData();
                                // one character per day of the month, '1' marks a day with recordings
                                String recordFlags = jsonObject.getString("recordFlags");
                                // Character i−1 stands for day i. For example, flags "0110" give
                                // days 2 and 3.
                                for (int i = 1; i <= recordFlags.length(); i++) {
                                    if (recordFlags.charAt(i - 1) == '1') {
                                        days.add(i);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                // Runs for every response code, so the picker is always updated and the progress
                // dialog dismissed even when no days were parsed.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null || activity.isFinishing()) return;
                        if (!isAdded()) return;
                        if (datePickerDialog != null)
                            datePickerDialog.setSelection(year, month, days);
                        dismissProgressDialog();
                    }
                });

            }
        });
    }

    /**
     * Handles events in batches of at most 100. It asks for picture details of the non-empty
     * picture ids in the batch, turns each returned picture into a row joined to its event,
     * appends the rows and then recurses on the rest. For example, 250 events give batches of 100,
     * 100 and 50.
     */
    public void requestPicture(final String iotId, final List<EventInfo.Info> list) {
        // subList returns a view onto list, so the later batches are views of views of the
        // caller's list.
        final List<EventInfo.Info> queryList = list.subList(0, list.size() < 100 ? list.size() : 100);
        List<String> pictureIdList = new ArrayList<>();
        for (EventInfo.Info info : queryList) {
            if (!TextUtils.isEmpty(info.eventPicId))
                pictureIdList.add(info.eventPicId);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("pictureIdList", pictureIdList);
        params.put("type", 0);

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setHost("api.link.aliyun.com")
                .setPath("/vision/customer/picture/querybyids")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest request, final IoTResponse response) {
                if (response.getCode() == 200) {
                    try {
                        LogEx.i("getEventRecordList:getPicDetail:", response.getData().toString());
                        final PicInfoByIds picInfoByIds = JSON.parseObject(response.getData().toString(), PicInfoByIds.class);
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (activity == null || activity.isFinishing()) return;
                                if (!isAdded()) return;
                                // The shared list is emptied, on the UI thread that fills it, so
                                // that each batch adds only its own pictures to the adapter.
                                if (finalCloudRecordBeanList != null && finalCloudRecordBeanList.size() > 0)
                                    finalCloudRecordBeanList.clear();
                                // Each returned picture is matched to its event by picture id. A
                                // picture with no matching event still becomes a row, but without
                                // the event type, description or ids.
                                for (PicInfoByIds.Picture picture : picInfoByIds.pictureList) {
                                    CloudRecordBean bean = new CloudRecordBean();
                                    for (EventInfo.Info info : queryList) {
                                        if (!TextUtils.isEmpty(info.eventPicId) && info.eventPicId.equals(picture.pictureId)) {
                                            bean.eventType = info.eventType;
                                            int strResId;
                                            // The row text is chosen from the event type: 1 uses
                                            // motion_detect_alarm, 3 uses human_detect_alarm and
                                            // any other value uses other_alarm.
                                            if (info.eventType == 1) {
                                                strResId = R.string.motion_detect_alarm;
                                            } else if (info.eventType == 3) {
                                                strResId = R.string.human_detect_alarm;
                                            } else {
                                                strResId = R.string.other_alarm;
                                            }
                                            bean.desc = activity.getString(strResId);
                                            bean.eventId = info.eventId;
                                            bean.picId = info.eventPicId;
                                            break;
                                        }
                                    }
                                    bean.deviceName = activity.title;
                                    // The picture time is parsed with DATE_TIME_FORMAT and kept as
                                    // a string of the resulting long. The row click handler parses
                                    // it back to seek the player.
                                    bean.picCreateTime = String.valueOf(DateUtil.getDateTime(picture.pictureTime, DateUtil.DATE_TIME_FORMAT));
                                    bean.iotId = iotId;
                                    bean.thumbUrl = picture.thumbUrl;
                                    finalCloudRecordBeanList.add(bean);
                                }
                                mCloudPictureAdapter.addData(finalCloudRecordBeanList);
                                // Each batch completes the load-more state, so the adapter can
                                // request another page after any batch.
                                mCloudPictureAdapter.loadMoreComplete();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // request the remaining pictures in batches of 100
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null || activity.isFinishing()) return;
                        if (list.size() > queryList.size()) {
                            requestPicture(iotId, list.subList(queryList.size(), list.size()));
                        }
                    }
                });
            }
        });
    }

    /**
     * true selects the voice_on icons and false the voice_off icons, in both the portrait and
     * landscape sets.
     */
    private void setListen(boolean isClose) {
        listenerBtn.setImageResource(isClose ? R.drawable.voice_on : R.drawable.voice_off);
        listenerBtn2.setImageResource(isClose ? R.drawable.voice_on3 : R.drawable.voice_off3);
    }

    @Override
    public void showToast(final String hint) {

        // Runs on the UI thread, so it may be called from network and player callbacks. It is
        // skipped once the activity is gone.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) return;
                Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles for the two repeating tasks. null means not scheduled, and updateTimeline and
     * updatePlayInfo schedule a task only while its handle is null.
     */
    ScheduledFuture<?> updatePlayInfoHandle;
    ScheduledFuture<?> timelineUpdateHandle;

    private void cancelUpdateTimeline() {
        if (timelineUpdateHandle != null) {
            // Cancelling with interruption and clearing the handle lets the next updateTimeline
            // schedule a new task.
            timelineUpdateHandle.cancel(true);
            timelineUpdateHandle = null;
        }
    }

    /**
     * Every 100 ms this hops to the UI thread and refreshes the timeline, but only while the
     * player is in STATE_READY. Paused or buffering playback leaves the bars where they are.
     */
    final Runnable timelineUpdateTask = new Runnable() {
        @Override
        public void run() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    if (vodPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                        updateTimeline();
                        Log.i(TAG, "run: " + cloudInfo.toString());
                    }
                }
            });

        }
    };

    /**
     * Ensures the 100 ms refresh task is scheduled, then mirrors the player position onto the card
     * seek bar, its text, the SeekTimeBar and the date-time label. For example, with a max of 100,
     * a position of 30,000 ms and a duration of 120,000 ms give progress 25. A duration of 0
     * resets the bar and cancels the task, and the next READY restarts it.
     */
    private void updateTimeline() {
        if (timelineUpdateHandle == null) {
            timelineUpdateHandle = scheduledExecutorService.scheduleAtFixedRate(timelineUpdateTask, 100, 100, TimeUnit.MILLISECONDS);
        }
        if (vodPlayer != null) {
            long durationMs = vodPlayer.getDurationMs();
            if (durationMs > 0) {
                cardSeekBar.setProgress((int) (vodPlayer.getCurrentPositionMs() * cardSeekBar.getMax() / durationMs));
                durationTv.setText(timeLineFormatter.format(vodPlayer.getCurrentPositionMs()) + "/" +
                        timeLineFormatter.format(durationMs));

                long currentPos = vodPlayer.getCurrentPositionMs();
                // While a seek target is pending, the SeekTimeBar is left alone, so it keeps the
                // target that STATE_READY will seek to.
                if (isSeeked)
                    return;
                seekTimeBarPos(currentPos);
                tv_times.setText(DateUtil.getCompleteTime(year, month, day, (int) seektimebar.getCurTime()));
            } else {
                durationTv.setText("-/-");
                cardSeekBar.setProgress(0);
                timelineUpdateHandle.cancel(true);
                timelineUpdateHandle = null;
            }

        }
    }

    /**
     * Green status dot plus the one-second play-info task, which is ended by dismissPlayInfo.
     */
    private void showPlayInfo() {
        iv_status.setBackgroundResource(R.drawable.oval_green);
        updatePlayInfo();
    }

    /**
     * Cancels the play-info task and turns the status dot red. It is called on clip end, seek
     * errors and onStop.
     */
    private void dismissPlayInfo() {
        if (updatePlayInfoHandle != null) {
            updatePlayInfoHandle.cancel(true);
            updatePlayInfoHandle = null;
        }
        iv_status.setBackgroundResource(R.drawable.oval_red);
    }

    final Runnable updatePlayInfoTimerTask = new Runnable() {
        @Override
        public void run() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    updatePlayInfo();
                }
            });
        }
    };

    /**
     * Schedules the one-second task only when no handle exists. Each tick then calls this method
     * again, which finds the handle already set.
     */
    public void updatePlayInfo() {
        if (updatePlayInfoHandle == null) {
            updatePlayInfoHandle = scheduledExecutorService.scheduleAtFixedRate(updatePlayInfoTimerTask, 1, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The play state is written into the fragment's arguments rather than outState, because
        // onResume reads it from there. Nothing is saved when the fragment has no arguments.
        if (getArguments() != null) {
            getArguments().putBoolean("playState", isPlayingStatus);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            // Without arguments nothing is restored. Otherwise "playState" defaults to true, so
            // playback resumes unless a paused state was saved.
            if (getArguments().getBoolean("playState", true)) {
                ll_pause_state.setVisibility(View.GONE);
                vodPlayer.start();
                pauseBtn.setImageResource(R.drawable.pause3);
                isPlayingStatus = true;
            } else {
                ll_pause_state.setVisibility(View.VISIBLE);
                vodPlayer.pause();
                pauseBtn.setImageResource(R.drawable.play3);
                isPlayingStatus = false;
            }
        }
    }

    /**
     * Reads the device's presented cloud-storage plan. For an unexpired plan it installs
     * yunServiceHeader as the adapter's only header and hides tv_yun_service, whether or not the
     * plan was consumed. Every outcome, including failure, parse errors and other codes, hides
     * ll_yun_service on the handler thread.
     */
    private void getYunServiceBuild(final String iotId) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/cloudstorage/presented/get")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) return;
                        ll_yun_service.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogEx.e(true, TAG, "getYunServiceBuild:" + response.getData());
                int code = response.getCode();
                if (code == 200) {
                    try {
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.getData().toString());
                        final int consumed = jsonObject.getIntValue("consumed");
                        int expired = jsonObject.getIntValue("expired");
                        String startTime = jsonObject.getString("startTime");
                        final String endTime = jsonObject.getString("endTime");
                        if (expired == 0) {
                            if (consumed == 1) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isAdded()) return;
                                        if (activity == null || activity.isFinishing())
                                            return;
                                        // Removing all headers first lets repeated calls keep a
                                        // single header instead of stacking copies.
                                        mCloudPictureAdapter.removeAllHeaderView();
                                        mCloudPictureAdapter.addHeaderView(yunServiceHeader);
                                        mCloudPictureAdapter.notifyDataSetChanged();
                                        try {
                                            String timeDes = DateUtil.getTimeDes(Long.parseLong(endTime) / 1000,
                                                    new SimpleDateFormat("yyyy/MM/dd"));
                                            tv_yun_service.setVisibility(View.GONE);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ll_yun_service.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isAdded()) return;
                                        if (activity == null || activity.isFinishing())
                                            return;
                                        mCloudPictureAdapter.removeAllHeaderView();
                                        mCloudPictureAdapter.addHeaderView(yunServiceHeader);
                                        mCloudPictureAdapter.notifyDataSetChanged();
                                        try {
                                            tv_yun_service.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ll_yun_service.setVisibility(View.GONE);
                                    }
                                });
                            }
                        } else {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isAdded()) return;
                                    ll_yun_service.setVisibility(View.GONE);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) return;
                                ll_yun_service.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) return;
                            ll_yun_service.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Claims the presented plan with enableDefaultPlan set, using API version 2.1.3. The progress
     * dialog shown here is dismissed on every path unless the fragment is detached or the activity
     * is finishing. A success toast appears only when consumed is 1. Failures, parse errors and
     * other codes show receive_fail2.
     */
    private void recvYunService(final String iotId) {
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("enableDefaultPlan", true);

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/cloudstorage/presented/consume")
                .setApiVersion("2.1.3")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) return;
                        if (activity == null || activity.isFinishing())
                            return;
                        showToast(activity.getResources().getString(R.string.receive_fail2));
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogEx.e(true, TAG, "recvYunService:" + response.getData());
                int code = response.getCode();
                String msg = response.getLocalizedMsg();
                if (code == 200) {
                    try {
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.getData().toString());
                        final int consumed = jsonObject.getIntValue("consumed");
                        int expired = jsonObject.getIntValue("expired");
                        String startTime = jsonObject.getString("startTime");
                        final String endTime = jsonObject.getString("endTime");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) return;
                                if (activity == null || activity.isFinishing())
                                    return;
                                if (consumed == 1) {
                                    showToast(activity.getResources().getString(R.string.receive_success2));
                                }
                                dismissProgressDialog();
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) return;
                                if (activity == null || activity.isFinishing())
                                    return;
                                showToast(activity.getResources().getString(R.string.receive_fail2));
                                dismissProgressDialog();
                            }
                        });
                    }
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) return;
                            if (activity == null || activity.isFinishing())
                                return;
                            showToast(activity.getResources().getString(R.string.receive_fail2));
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * A null clip is ignored. Otherwise the player is stopped and initPlayVideo loads the new
     * clip.
     */
    private void playVideo(CloudInfo info) {
        if (info == null) return;
        stopVideo();
        initPlayVideo(info);


    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses when the fragment leaves the foreground. onResume restarts it according
        // to the saved play state.
        vodPlayer.pause();
    }

    /**
     * Recording and the play-info task are stopped on every stop, not only on destroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        // The record-time label is passed to recording.stop and then emptied and hidden, so no
        // stale recording time is shown on return.
        recording.stop(vodPlayer, tvRecordTime);
        dismissPlayInfo();
        tvRecordTime.setText("");
        tvRecordTime.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timeline task is cancelled before the executor shuts down. The player is stopped and
        // released before its listener is removed, and pending uiHandler posts are dropped so they
        // cannot touch views after destruction.
        cancelUpdateTimeline();
        scheduledExecutorService.shutdown();
        stopVideo();
        vodPlayer.release();
        vodPlayer.setPlayerListener(null);
        uiHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the clip into the player by device id and file name, and starts it. cloudInfo is
     * updated afterwards, so later state changes and seeks refer to this clip. The timeline task
     * is cancelled first and restarted by the next STATE_READY.
     */
    private void initPlayVideo(CloudInfo cloudInfo) {
        cancelUpdateTimeline();
        stopVideo();

        ll_pause_state.setVisibility(View.GONE);
        pauseBtn.setImageResource(R.drawable.pause3);
        vodPlayer.setDataSourceByLocalRecordFileName(activity.iotId, cloudInfo.fileName);
        vodPlayer.start();
        this.cloudInfo = cloudInfo;
    }

    private void stopVideo() {
        vodPlayer.stop();
    }

    /**
     * Posted through runOnUiThread, so it may be called from the player listener. It does nothing
     * once the activity is finishing.
     */
    private void showBuffering() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                videoBufferingProgressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    private void dismissBuffering() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                videoBufferingProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Page counters sent as pageStart to the record query and to the event query. A new date
     * resets both to 0.
     */
    private int videoPageStart = 0;
    private int eventPageStart = 0;

    /**
     * Requests one page of up to querySize record files at videoPageStart for the time window.
     * isFirst is true only for a day's first page and picks the no-record toast. A code-200
     * response is handled on the UI thread, and failures are only logged, which ends the page
     * chain.
     */
    public void getCloudRecordList(final int btime, final int etime, final boolean isFirst) {
        final Map<String, Object> params = new HashMap<>();
        params.put("iotId", activity.iotId);
        params.put("beginTime", btime);
        params.put("endTime", etime);
        params.put("pageStart", videoPageStart);
        params.put("pageSize", querySize);

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/record/query")
                .setApiVersion("2.1.1")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                ALog.e(TAG, e.getLocalizedMessage());
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse ioTResponse) {
                LogEx.i("record_queque", ioTResponse.getData() + "");
                int code = ioTResponse.getCode();
                if (code == 200) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (activity == null || activity.isFinishing()) return;
                            if (!isAdded()) return;
                            initCardVideoListView(btime, etime, ioTResponse, isFirst);
                        }
                    });
                }

            }
        });
    }

    // a record is kept if it overlaps the selected day
    private boolean verifyTimeRect(CloudInfo info) {
        // The comparisons are inclusive, so a clip that ends exactly at the day's start is still
        // kept. For example, with start H, a clip from H−600 to H+300 is kept and one from H−900
        // to H−1 is dropped.
        return info.endTime >= curBeginTimeHead && curEndTime >= info.beginTime;
    }

    /**
     * End, in epoch seconds, of the last sorted clip after the latest non-empty page. 0 means no
     * clip has been seen for the day. It caps the event query and is clamped to curEndTime before
     * use.
     */
    private int endTimes;

    /**
     * Merges one page of record files into videoInfoList, then chains the next page. Times are
     * parsed with DateUtil.DATE_TIME_FORMAT and stored as int seconds. Records already in the list, compared
     * with CloudInfo's equals, are skipped, and so are records that do not overlap the selected
     * day. The list is then sorted in CloudInfo's natural order, which the timeline and the pos
     * index from SeekTimeBar depend on.
     */
    private void initCardVideoListView(int btime, int etime, IoTResponse ioTResponse, boolean isFirst) {
        if (activity == null || activity.isFinishing()) return;
        try {
            JSONArray recordFiles;
            Object data = ioTResponse.getData();
            if (null != data) {
                // The data is cast to an org.json JSONObject. Any parse or cast error lands in the
                // catch below, after which the event query still runs.
                JSONObject jsonObject = (JSONObject) data;
                recordFiles = jsonObject.getJSONArray("recordFileList");
                if (null != recordFiles && recordFiles.length() > 0) {
                    if (videoInfoList == null) {
                        videoInfoList = new ArrayList<>();
                    }

                    for (int i = 0; i < recordFiles.length(); i++) {
                        JSONObject videoInfo = recordFiles.getJSONObject(i);
                        CloudInfo tempInfo = new CloudInfo();
                        tempInfo.iotId = activity.iotId;
                        tempInfo.fileName = videoInfo.getString("fileName");
                        // fileSize is optional. A missing or non-integer value leaves the field at
                        // its default.
                        try {
                            tempInfo.fileSize = videoInfo.getInt("fileSize");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        tempInfo.recordType = videoInfo.getInt("recordType");
                        tempInfo.beginTime = (int) (DateUtil.getDateTime(videoInfo.getString
                                ("beginTime"), DateUtil.DATE_TIME_FORMAT) / 1000);
                        tempInfo.endTime = (int) (DateUtil.getDateTime(videoInfo.getString
                                ("endTime"), DateUtil.DATE_TIME_FORMAT) / 1000);

                        if (videoInfoList.contains(tempInfo)) continue;
                        if (!verifyTimeRect(tempInfo)) continue;
                        videoInfoList.add(tempInfo);
                    }
                    Collections.sort(videoInfoList);
                    // a short page is the last one: draw the timeline and start playing
                    if (recordFiles.length() != querySize) {
                        // A short page draws the timeline and starts playback from the first clip,
                        // but only when the day has at least one clip.
                        if (videoInfoList.size() > 0 && recordFiles.length() < querySize) {
                            initVideo();
                            // If the first clip began before the day, the timeline is set to 0
                            // with isSeeked raised, so READY seeks to the day's start inside that
                            // clip. For example, a clip from 23:50 on the previous day starts
                            // playback about 600 s into its file.
                            if (videoInfoList.get(0).beginTime < (int) (times[0] / 1000)) {
                                isSeeked = true;
                                seektimebar.setCorrectTime(0);
                            }
                            playVideo(videoInfoList.get(0));
                        }
                    }
                    // After any non-empty page, the next page is requested and the method returns,
                    // which skips the event query here. The chain ends on the first empty page,
                    // which runs the else branch and then the event query. A day with clips
                    // therefore always makes one extra, empty request.
                    if (videoInfoList.size() > 0) {
                        CloudInfo lastInfo = videoInfoList.get(videoInfoList.size() - 1);
                        if (lastInfo != null) {
                            endTimes = lastInfo.endTime;
                            videoPageStart = videoPageStart + 1;
                            getCloudRecordList(btime, etime, false);
                            return;
                        }
                    }
                } else {
                    // An empty page on a day with no clips shows no_record_video and resets the
                    // pause overlay. On the day's first page it also shows the_date_no_record and
                    // resets the play UI.
                    if (videoInfoList.size() <= 0) {
                        tv_no_data.setText(getResources().getString(R.string.no_record_video));
                        tv_no_data.setVisibility(View.VISIBLE);

                        ll_pause_state.setVisibility(View.GONE);
                        pauseBtn.setImageResource(R.drawable.pause3);
                    } else
                        tv_no_data.setVisibility(View.GONE);
                    if (isFirst) {
                        showToast(activity.getResources().getString(R.string.the_date_no_record));
                        dismissBuffering();
                        dismissPlayButton();
                        dismissPlayInfo();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The query is settled from here on, so buffering reports are shown only when clips exist.
        isRequestNone = false;
        if (endTimes == 0) {
            // btime is the day start minus 1800 s, so adding 1800 gives back the day start, which
            // is then scaled to milliseconds. The end is the whole query window, or the last
            // clip's end when clips were found. For example, btime D−1800 gives a begin of D ×
            // 1000.
            getEventRecordList(activity.iotId, (btime + 3600 / 2) * 1000L, etime * 1000L, 0, 100);
        } else {
            if (endTimes > curEndTime) {
                endTimes = curEndTime;
            }
            getEventRecordList(activity.iotId, (btime + 3600 / 2) * 1000L, endTimes * 1000L, 0, 100);
        }
    }

    /**
     * Rebuilds the three parallel timeline lists from videoInfoList in list order and hands them
     * to the SeekTimeBar. It also fills actualBeginTime and actualEndTime, which seekPlayerPos,
     * seekTimeBarPos and the click handlers read, so it must run before any of them uses a new
     * day's clips.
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
            CloudInfo info = videoInfoList.get(i);

            // A clip starting at or before the day's start is clipped to it. For example, a clip
            // beginning at H−600 gets actualBeginTime H, and its timeline segment starts at the
            // time of day of H.
            if (info.beginTime <= curBeginTimeHead) {
                // record starts on the previous day, clip it to the start of the day
                info.isBeginTimeLastDay = true;
                info.actualBeginTime = Math.max(curBeginTimeHead, info.beginTime);
                stList.add(DateUtil.getHMSTimeSecs(curBeginTimeHead));
            } else {
                info.actualBeginTime = info.beginTime;
                stList.add(DateUtil.getHMSTimeSecs(info.beginTime));
            }
            // A clip ending after curEndTime is clipped to 23:59:59, and seekTimeBarPos stops
            // playback when the position passes that point.
            if (info.endTime > curEndTime) {
                // record ends on the next day, clip it to the end of the day
                info.isEndTimeAfterDay = true;
                info.actualEndTime = Math.min(curEndTime, info.endTime);
                etList.add(DateUtil.getHMSTimeSecs(curEndTime));
            } else {
                info.actualEndTime = info.endTime;
                etList.add(DateUtil.getHMSTimeSecs(info.endTime));
            }

            if (info.recordType == 1) {
                cPaints.add(SeekTimeBar.ColorPaint.RED);
            } else {
                cPaints.add(SeekTimeBar.ColorPaint.BLUE);
            }
            Log.i("==========", DateUtil.getHMSTimeSecs(info.beginTime) + "==" + DateUtil.getHMSTimeSecs(info.endTime));
        }
        seektimebar.setTimeDate(stList, etList, cPaints);
    }

    /**
     * Empties the lists in place, so the SeekTimeBar, which was given these same instances, is
     * cleared too. The lists may still be null before initVideo's first run, and they are passed
     * to setTimeDate as they are. It then cancels the timeline task and stops the player.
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
        stopVideo();
    }

    /**
     * Maps a time of day in seconds to a player position. The time is clamped to the clip's
     * clipped range, shifted by the part cut from a previous-day start, and scaled by the player
     * duration over the clip's full length. For example, for a clip from 3600 s to 4800 s with no
     * clipping and a duration of 1,200,000 ms, 4200 s maps to 600 × 1,200,000 ÷ 1200 = 600,000 ms.
     * The clip must have endTime greater than beginTime, since that length is the divisor.
     */
    public void seekPlayerPos(int second) {
        int beginTime = cloudInfo.actualBeginTime;
        int endTime = cloudInfo.actualEndTime;
        int stime = second;

        if (second < DateUtil.getHMSTimeSecs(beginTime)) {
            stime = DateUtil.getHMSTimeSecs(beginTime);
        }
        if (second > DateUtil.getHMSTimeSecs(endTime)) {
            stime = DateUtil.getHMSTimeSecs(endTime);
        }
        // deltasecond is how far the clipped start lies into the file. For a clip that began 600 s
        // before the day, the file offset gains 600.
        int deltasecond = cloudInfo.actualBeginTime - cloudInfo.beginTime;
        int targetSecs = stime - DateUtil.getHMSTimeSecs(beginTime) + deltasecond;

        long correctPos = Math.max(0, vodPlayer.getDurationMs() * targetSecs / (cloudInfo.endTime - cloudInfo.beginTime));
        vodPlayer.seekTo(correctPos);
    }

    /**
     * Moves the SeekTimeBar to the time of the given player position.
     *
     * @param pos player position in ms
     */
    public void seekTimeBarPos(long pos) {
        int beginTime = cloudInfo.actualBeginTime;
        int endTime = cloudInfo.actualEndTime;

        int deltasecond = cloudInfo.actualBeginTime - cloudInfo.beginTime;
        int targetSecs = (int) ((cloudInfo.endTime - cloudInfo.beginTime) * pos / vodPlayer.getDurationMs());
        targetSecs = Math.max(0, targetSecs - deltasecond);
        targetSecs += DateUtil.getHMSTimeSecs(beginTime);
        if (!cloudInfo.isEndTimeAfterDay || targetSecs <= DateUtil.getHMSTimeSecs(endTime)) {
            seektimebar.setTime(targetSecs);
        } else {
            stopVideo();
            dismissBuffering();
            dismissPlayButton();
            cancelUpdateTimeline();
        }
    }

    /**
     * position is an index into the adapter data. The row is removed only after the server answers
     * 200.
     */
    public void deleteMessage(final int position) {
        // Deletes one picture by its id, using the device id stored on that row. The position is
        // the row's index when the request is sent, and the same index is removed after a code-200
        // answer. Failures and other codes only show delete_fail.
        final List<String> pictureIdList = new ArrayList<>();
        if (pictureIdList.size() > 0)
            pictureIdList.clear();
        pictureIdList.add(mCloudPictureAdapter.getData().get(position).picId);
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", mCloudPictureAdapter.getData().get(position).iotId);
        params.put("pictureIdList", pictureIdList);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/picture/batchdelete")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                com.aliyun.iot.aep.sdk.log.ALog.d(TAG, "onFailure");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) return;
                        showToast(getString(R.string.delete_fail));
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() != 200) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) return;
                            showToast(getString(R.string.delete_fail));
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) return;
                            showToast(getString(R.string.delete_success));
                            mCloudPictureAdapter.remove(position);
                        }
                    });
                }
            }

        });
    }

    /** Starts or stops recording the stream (Mp4Recording.toggle). */
    private void startOrStopRecordingMp4() {
        // The permission request does not block, so recording.toggle runs at once, even the first
        // time, before the user has answered.
        verifyStoragePermissions(activity);
        recording.toggle(vodPlayer, tvRecordTime);
    }

    private void showTimePicker(final TextView tvTimePick) {
    }
}
