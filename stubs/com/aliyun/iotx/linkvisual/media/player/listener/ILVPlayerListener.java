/* Stand-in for the video SDK's player listener (see LVBasePlayer). */
package com.aliyun.iotx.linkvisual.media.player.listener;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;

/**
 * Callbacks through which a player reports state, errors, frames and SEI.
 */
public interface ILVPlayerListener {
    void onPlayerStateChange(LVPlayerState state);

    void onError(LVPlayerError error);

    void onVideoJitterBufferEmpty();

    void onSeiInfoUpdate(byte[] buffer, int size, long pts);

    void onStandardSeiInfoUpdate(byte[] buffer, int size, long pts);

    void onRenderedFirstFrame(int elapsedTime);

    void onVideoSizeChanged(int width, int height);
}
