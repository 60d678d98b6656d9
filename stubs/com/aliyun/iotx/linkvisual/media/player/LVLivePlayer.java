/*
 * Stand-in for the video SDK's live player (see LVBasePlayer): a camera's live stream, which plays
 * until stopped while the camera is online.
 */
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;

public class LVLivePlayer extends LVBasePlayer {
    private String iotId;

    public LVLivePlayer(Context context) {
    }

    public void setLiveDataSource(String iotId) {
        setSource();
        this.iotId = iotId;
    }

    @Override
    long open() throws LVPlayerError {
        CloudStore.Device device = CloudStore.get().device(iotId);
        if (device == null || device.status != 1) {
            throw new LVPlayerError(6, 1009, "device offline");
        }
        return -1;
    }
}
