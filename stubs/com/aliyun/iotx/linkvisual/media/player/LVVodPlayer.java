/*
 * Stand-in for the video SDK's player of recordings (see LVBasePlayer): a recording kept in the
 * cloud stand-in, by its file name, or a span of the camera's SD card, which plays from the span's
 * begin (position 0) to the end of the last card recording in it.
 */
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;

public class LVVodPlayer extends LVBasePlayer {
    private ILVVodPlayerCompletionListener completionListener;
    private String iotId;
    private String fileName;
    private int begin;
    private int end;

    public LVVodPlayer(Context context) {
    }

    public void setVodCompletionListener(ILVVodPlayerCompletionListener listener) {
        completionListener = listener;
    }

    public void setDecoderStrategy(LVDecoderStrategy strategy) {
    }

    /** A recording in the cloud. */
    public void setDataSourceByLocalRecordFileName(String iotId, String fileName) {
        setSource();
        this.iotId = iotId;
        this.fileName = fileName;
    }

    /** The SD card's recordings from begin to end, in seconds. */
    public void setDataSourceByLocalRecordTime(String iotId, int begin, int end, int unused, int unused2) {
        setSource();
        this.iotId = iotId;
        this.fileName = null;
        this.begin = begin;
        this.end = end;
    }

    @Override
    long open() throws LVPlayerError {
        CloudStore store = CloudStore.get();
        synchronized (store) {
            if (fileName != null) {
                CloudStore.Record record = store.record(iotId, fileName);
                if (record == null) {
                    throw new LVPlayerError(8, 1100, "no such recording");
                }
                return (record.endTime - record.beginTime) * 1000L;
            }
            CloudStore.Device device = store.device(iotId);
            if (device == null || device.status != 1) {
                throw new LVPlayerError(6, 1009, "device offline");
            }
            int last = -1;
            for (CloudStore.Record record : device.cardRecords) {
                if (record.beginTime <= end && record.endTime >= begin) {
                    last = Math.max(last, Math.min(record.endTime, end));
                }
            }
            if (last < 0) {
                throw new LVPlayerError(8, 1100, "no recording in this span");
            }
            return (last - begin) * 1000L;
        }
    }

    @Override
    void onEnded() {
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }
}
