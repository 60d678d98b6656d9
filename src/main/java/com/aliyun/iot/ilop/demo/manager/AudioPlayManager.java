/*
 * A static current instance holds the active MediaPlayer. The builder loads a raw resource in load
 * and, in build, releases the previous current before installing the new one, so current holds one
 * prompt at a time.
 */
package com.aliyun.iot.ilop.demo.manager;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a voice prompt. The prompt built last is the one with() returns and release() stops.
 */
public class AudioPlayManager {
    /**
     * Starts as an empty manager, so with() never returns null.
     */
    private static AudioPlayManager current = new AudioPlayManager(null);

    private final MediaPlayer player;

    private AudioPlayManager(MediaPlayer player) {
        this.player = player;
    }

    public static MediaPlayerBuilder newBuilder() {
        return new MediaPlayerBuilder();
    }

    public static AudioPlayManager with() {
        return current;
    }

    /** Plays the prompt; one the phone could not load stays silent. */
    public void play() {
        if (player != null) {
            player.start();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
        }
        // After release, with() returns a silent manager until the next build.
        current = new AudioPlayManager(null);
    }

    public static class MediaPlayerBuilder {
        public enum TYPE {
            RAW
        }

        private MediaPlayer player;

        /** Loads a sound of the app's res/raw. */
        public MediaPlayerBuilder load(Context context, int resId, TYPE type) {
            // MediaPlayer.create returns null when the resource cannot be prepared, which leaves
            // the manager silent.
            player = MediaPlayer.create(context, resId);
            return this;
        }

        public AudioPlayManager build() {
            current.release();
            current = new AudioPlayManager(player);
            return current;
        }
    }
}
