/* Stand-in for the video SDK's scaling modes (see LVBasePlayer). */
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVVideoScalingMode {
    LV_VIDEO_SCALING_MODE_FIT
}
