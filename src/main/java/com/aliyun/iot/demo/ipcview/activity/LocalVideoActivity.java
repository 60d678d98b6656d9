/*
 * Plays a local MP4 in MyJzvdStd, taking the path from the "mp4Path" intent extra and starting
 * playback as soon as the widgets are set up. initWidget saves the window's initial system UI
 * flags before anything changes them, so showSystemUI can restore them later. onPause records
 * whether the video was playing and then pauses it, and onResume restarts playback only in that
 * case. Rotation to landscape hides the system bars and removes the player's top padding, and
 * portrait reverses both. Back presses go to the player first.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.jzvd.Jzvd;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.view.MyJzvdStd;

import java.io.File;

/**
 * 本地mp4播放页面
 */
public class LocalVideoActivity extends CommonActivity {

    private MyJzvdStd myjzvdstd;
    private RelativeLayout playerLayout;
    /**
     * True only if the video was playing at the last pause; read by onResume.
     */
    private boolean playingAtPause = false;
    private View decorView;
    private int uiVisibility;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_local_video;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The extra is required: if it is absent, new File(mp4Path) below throws
        // NullPointerException.
        String mp4Path = getIntent().getStringExtra("mp4Path");

        decorView = getWindow().getDecorView(); //记录初始的系统栏显示状态
        // Captured before any fullscreen change, so portrait restores exactly the starting state.
        uiVisibility = decorView.getSystemUiVisibility();

        playerLayout = findViewById(R.id.player_parent);
        myjzvdstd = findViewById(R.id.myjzvdstd);

        // The title is the bare file name, e.g. "/sdcard/clip.mp4" gives "clip.mp4".
        myjzvdstd.setUp(this, mp4Path,
                new File(mp4Path).getName());
        myjzvdstd.startVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playingAtPause) {
            myjzvdstd.onStatePlaying();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Captured before pausing, so it reflects playback as the user left it.
        playingAtPause = myjzvdstd.isPlaying();
        myjzvdstd.onStatePause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player and its media engine are static in the library: let them go with the page.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // True when the player consumed the press itself; only otherwise does the activity handle
        // it normally.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 横屏隐藏系统栏，竖屏恢复
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUI();
            playerLayout.setPadding(0, 0, 0, 0);//横屏时没有间距
        } else {
            showSystemUI();
            // In portrait the player is pushed down by statusbar_view_height so it sits below the
            // visible status bar.
            playerLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.statusbar_view_height), 0, 0);//竖屏时距离状态栏高度
        }
    }

    //全屏
    private void hideSystemUI() {
        // The LAYOUT flags keep content laid out as if the bars were gone, so it does not jump
        // when they hide, and IMMERSIVE lets a swipe from the edge bring them back.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(flags);
        // Also hides the status bar at window level; showSystemUI clears this flag again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //退出全屏
    private void showSystemUI() {
        // Restores the saved value rather than 0, so whatever flags the page started with come
        // back.
        decorView.setSystemUiVisibility(uiVisibility);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
