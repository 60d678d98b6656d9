/*
 * A thin JzvdStd subclass: the setUp that takes a context passes only url and title on, and
 * isPlaying is true only in JzvdStd's STATE_PLAYING.
 */
package com.aliyun.iot.demo.ipcview.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The local video player: JzvdStd, set up with the page it plays in, which tells whether it plays.
 */
public class MyJzvdStd extends JzvdStd {
    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(Context context, String url, String title) {
        setUp(url, title);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }
}
