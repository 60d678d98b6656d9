/* Stand-in for the video SDK's decoder choices (see LVBasePlayer). */
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVDecoderStrategy {
    LV_DECODER_STRATEGY_HARDWARE_FIRST
}
