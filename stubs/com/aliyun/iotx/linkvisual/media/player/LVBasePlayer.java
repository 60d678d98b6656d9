/*
 * Stand-in for the video SDK's players, which fetch, decode and render a camera's stream and can't
 * be had here (a renderer). A player takes a data source; start() reports buffering and then ready
 * to its listener, or the source's error. The position runs with the clock, at the chosen speed,
 * from the start, a pause or a seek; at the source's end the player reports ended. The picture is
 * blank: snapShot() gives a blank bitmap, and a recording is a file holding only an empty MP4 header.
 * Listener calls come on the main thread.
 */
package com.aliyun.iotx.linkvisual.media.player;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

import java.io.FileOutputStream;
import java.io.IOException;

abstract class LVBasePlayer {
    /** The ftyp box that opens an MP4 file: all a blank recording holds. */
    private static final byte[] MP4_HEADER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            positionMs = durationMs;
            since = -1;
            setState(LVPlayerState.STATE_ENDED);
            onEnded();
        }
    };
    ILVPlayerListener listener;
    private TextureView textureView;
    private LVPlayerState state = LVPlayerState.STATE_IDLE;
    private boolean hasSource;
    /** Length of the source; below 0 it plays until stopped. */
    private long durationMs;
    private long positionMs;
    /** Uptime at which the clock last started; -1 while it stands. */
    private long since = -1;
    private float speed = 1;
    private String recording;

    /** Opens the source set last and returns how long it plays (below 0: until stopped). */
    abstract long open() throws LVPlayerError;

    void onEnded() {
    }

    void setSource() {
        stop();
        hasSource = true;
    }

    public void setPlayerListener(ILVPlayerListener listener) {
        this.listener = listener;
    }

    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    /**
     * The mode is ignored here, while the SDK's player applies it to how the picture fills the
     * view.
     */
    public void setVideoScalingMode(LVVideoScalingMode mode) {
    }

    /** The blank stream has no sound to turn off. */
    public void mute(boolean mute) {
    }

    public LVPlayerState getPlayerState() {
        return state;
    }

    /** Opens the source (from its start once it has ended), or goes on after a pause. */
    public void start() {
        if (!hasSource || state == LVPlayerState.STATE_BUFFERING) {
            return;
        }
        if (state == LVPlayerState.STATE_READY) {
            run();
            return;
        }
        positionMs = 0;
        state = LVPlayerState.STATE_BUFFERING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyState(LVPlayerState.STATE_BUFFERING);
                try {
                    durationMs = open();
                } catch (LVPlayerError e) {
                    state = LVPlayerState.STATE_IDLE;
                    if (listener != null) {
                        listener.onError(e);
                    }
                    return;
                }
                setState(LVPlayerState.STATE_READY);
                LVBasePlayer.this.run();
            }
        });
    }

    public void pause() {
        hold();
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        since = -1;
        positionMs = 0;
        if (state != LVPlayerState.STATE_IDLE) {
            setState(LVPlayerState.STATE_IDLE);
        }
    }

    public void release() {
        stop();
        listener = null;
    }

    public void seekTo(long ms) {
        boolean running = since >= 0;
        hold();
        positionMs = Math.max(0, durationMs >= 0 ? Math.min(ms, durationMs) : ms);
        if (running) {
            run();
        }
    }

    public void setPlaybackSpeed(float speed) {
        boolean running = since >= 0;
        hold();
        this.speed = speed;
        if (running) {
            run();
        }
    }

    public long getDurationMs() {
        return Math.max(0, durationMs);
    }

    public long getCurrentPositionMs() {
        long position = positionMs + (since < 0 ? 0 : (long) ((SystemClock.uptimeMillis() - since) * speed));
        return durationMs >= 0 ? Math.min(position, durationMs) : position;
    }

    /**
     * A new, empty info object every time here, with none of the stream figures that the SDK's
     * player reports.
     */
    public LVPlayInfo getCurrentPlayInfo() {
        return new LVPlayInfo();
    }

    /** A blank picture of the view's size while the player is ready, else null. */
    public Bitmap snapShot() {
        if (state != LVPlayerState.STATE_READY) {
            return null;
        }
        int width = textureView != null && textureView.getWidth() > 0 ? textureView.getWidth() : 640;
        int height = textureView != null && textureView.getHeight() > 0 ? textureView.getHeight() : 360;
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** Starts writing what plays to the file at path; only while ready. */
    public LVPlayerCode startRecordingContent(String path) {
        if (state != LVPlayerState.STATE_READY || recording != null) {
            return LVPlayerCode.LV_PLAYER_ERROR;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(MP4_HEADER);
        } catch (IOException e) {
            return LVPlayerCode.LV_PLAYER_ERROR;
        }
        recording = path;
        return LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    public LVPlayerCode stopRecordingContent() {
        if (recording == null) {
            return LVPlayerCode.LV_PLAYER_ERROR;
        }
        recording = null;
        return LVPlayerCode.LV_PLAYER_SUCCESS;
    }

    private void run() {
        if (since >= 0 || state != LVPlayerState.STATE_READY) {
            return;
        }
        since = SystemClock.uptimeMillis();
        if (durationMs >= 0) {
            handler.postDelayed(end, (long) ((durationMs - positionMs) / speed));
        }
    }

    private void hold() {
        positionMs = getCurrentPositionMs();
        since = -1;
        handler.removeCallbacks(end);
    }

    private void setState(LVPlayerState state) {
        this.state = state;
        notifyState(state);
    }

    private void notifyState(LVPlayerState state) {
        if (listener != null) {
            listener.onPlayerStateChange(state);
        }
    }
}
