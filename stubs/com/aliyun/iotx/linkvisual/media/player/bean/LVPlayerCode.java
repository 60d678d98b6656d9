/* Stand-in for the video SDK's result codes of a player call (see LVBasePlayer). */
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVPlayerCode {
    LV_PLAYER_SUCCESS, LV_PLAYER_ERROR
}
