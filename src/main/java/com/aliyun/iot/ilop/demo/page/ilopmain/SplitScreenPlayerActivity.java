/*
 * Builds the screen in code as a vertical stack of rows with at most two cells each, one cell per
 * device. The LVLivePlayer returned for each cell is kept in players so the lifecycle callbacks
 * can start every player on resume, stop it on pause and release it on destroy.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.iot.demo.ipcview.activity.IPCameraActivity;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.globalpat.philipscamera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The live video of the cameras in the extra deviceInfoData (a list of DeviceInfoBean), two side
 * by side in each row. They play while the page is in the foreground.
 */
public class SplitScreenPlayerActivity extends FragmentActivity {
    /**
     * Filled only in onCreate, in the same order as the device list.
     */
    private final List<LVLivePlayer> players = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screens = new LinearLayout(this);
        screens.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (DeviceInfoBean device : (List<DeviceInfoBean>) getIntent().getSerializableExtra("deviceInfoData")) {
            // A new row starts when there is none yet or the current one holds two cells; for
            // example, three devices give rows of 2 and 1.
            if (row == null || row.getChildCount() == 2) {
                row = new LinearLayout(this);
                screens.addView(row);
            }
            // Inflating against the row without attaching it creates the layout params from the
            // XML, which the next line reads.
            View liveView = LayoutInflater.from(this).inflate(R.layout.item_live_view, row, false);
            // Width 0 with weight 1 splits the row evenly; the cell height is half the layout's
            // declared height, so 400 px becomes 200 px.
            row.addView(liveView, new LinearLayout.LayoutParams(0, liveView.getLayoutParams().height / 2, 1));
            players.add(IPCameraActivity.play(liveView, device));
        }
        setContentView(screens);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (LVLivePlayer player : players) {
            player.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (LVLivePlayer player : players) {
            player.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Players are released before super.onDestroy, while the activity is still intact.
        for (LVLivePlayer player : players) {
            player.release();
        }
        super.onDestroy();
    }
}
