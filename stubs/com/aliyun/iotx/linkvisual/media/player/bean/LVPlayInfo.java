/* Stand-in for the video SDK's playing figures (see LVBasePlayer). */
package com.aliyun.iotx.linkvisual.media.player.bean;

public class LVPlayInfo {
    /** Bits a second of the stream. */
    public int bitRate;
}
