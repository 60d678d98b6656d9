/* Stand-in for the video SDK's end-of-recording listener (see LVBasePlayer). */
package com.aliyun.iotx.linkvisual.media.player.listener;

public interface ILVVodPlayerCompletionListener {
    void onCompletion();
}
