/*
 * Live camera screen. initWidget reads the device extra, builds the player through the static play
 * helper and shows any 4G prompt. The lifecycle then starts the player on resume, stops it on
 * pause and releases it on destroy, so the player field is the state these steps share. play and
 * name are static and need only a view and a device.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

/**
 * Live view of the camera in the extra device (a DeviceInfoBean). The video plays while the page
 * is in the foreground; the title's right button opens the camera's messages. The extra
 * isShowTraffic is the card's 4G state, shown with the card's prompt.
 */
public class IPCameraActivity extends CommonActivity {
    private DeviceInfoBean device;
    private LVLivePlayer player;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ipcamera;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Must be present, since name and play read it without a null check.
        device = (DeviceInfoBean) getIntent().getSerializableExtra("device");
        TitleView titleView = findViewById(R.id.fl_titlebar);
        titleView.setTitleText(name(device));
        titleView.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                finish();
            }

            @Override
            public void OnRightClick(View view) {
                // Passes the same device object on, so the messages page opens for this camera.
                startActivity(new Intent(IPCameraActivity.this, IPCMessageActivity.class).putExtra("device", device));
            }
        });
        // Created here but not started; onResume starts it.
        player = play(findViewById(R.id.live_view), device);
        // As DeviceAdapter.get4gUserInfo stores it: 1 the plan has ended, 2 it ends soon, 4 little traffic left.
        int traffic = getIntent().getIntExtra("isShowTraffic", 0);
        // Any other value, including the default 0, leaves prompt at 0 and the tip hidden.
        int prompt = traffic == 1 ? R.string.trafic_out_4g : traffic == 2 ? R.string.be_almost_expired
                : traffic == 4 ? R.string.no_enough_trafic_4g : 0;
        if (prompt != 0) {
            TextView tips = findViewById(R.id.tv_to_buy_4g);
            tips.setText(prompt);
            tips.setVisibility(View.VISIBLE);
        }
    }

    /** The nickname, else the product name. */
    static String name(DeviceInfoBean device) {
        // An empty or null nickname falls back: nickname "" with product "Cam" gives "Cam".
        return TextUtils.isEmpty(device.getNickName()) ? device.getProductName() : device.getNickName();
    }

    /**
     * A live player for the camera in liveView (item_live_view), which shows its picture, a spinner
     * until it plays, and a toast when it cannot.
     */
    public static LVLivePlayer play(View liveView, DeviceInfoBean device) {
        final Context context = liveView.getContext();
        // Looked up once and captured, because the listener runs later.
        final View buffering = liveView.findViewById(R.id.card_video_buffering_bar);
        ((TextView) liveView.findViewById(R.id.tv_title)).setText(name(device));
        // Given the application context, so the player holds no activity.
        LVLivePlayer player = new LVLivePlayer(context.getApplicationContext());
        player.setTextureView((TextureView) liveView.findViewById(R.id.card_player_surface_view));
        player.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                // Every state other than buffering hides the spinner, so it shows only while the
                // player waits for data.
                buffering.setVisibility(state == LVPlayerState.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(LVPlayerError error) {
                buffering.setVisibility(View.GONE);
                // Code 6 with sub code 1009 gets the device_offline text; any other error shows
                // the player's own message.
                Toast.makeText(context, error.getCode() == 6 && error.getSubCode() == 1009
                        ? context.getString(R.string.device_offline) : error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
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
        // The device's iotId chooses the stream; nothing plays until start is called.
        player.setLiveDataSource(device.getIotId());
        return player;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting here and stopping in onPause keeps the video off while the page is hidden.
        player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.stop();
    }

    @Override
    protected void onDestroy() {
        // release frees the player for good, whereas stop in onPause only halts it so that
        // onResume can start it again.
        player.release();
        super.onDestroy();
    }
}
