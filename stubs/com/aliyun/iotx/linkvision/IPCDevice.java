/*
 * Stand-in for a camera, which is a device and can't be had here. It keeps the camera's
 * thing-model properties in the cloud stand-in's store: getProperties reads them and
 * setProperties writes them, so a set value is read back, and the cloud's message channel tells of
 * the change. An offline camera answers with code 9201, an unknown one fails. Answers come on a
 * background thread, as the real SDK's do. Formatting the card and the camera's event-record plan
 * go through the cloud stand-in's paths.
 */
package com.aliyun.iotx.linkvision;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvision.mqtt.ChannelManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IPCDevice {
    public static final int OFFLINE = CloudStore.OFFLINE;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final String iotId;

    IPCDevice(String iotId) {
        this.iotId = iotId;
    }

    static void answer(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public void getProperties(final IPanelCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                reply(callback, new Action() {
                    @Override
                    public Object apply(CloudStore.Device device) throws JSONException {
                        JSONObject data = new JSONObject();
                        for (Map.Entry<String, Object> property : device.properties.entrySet()) {
                            data.put(property.getKey(), new JSONObject().put("value", JSONObject.wrap(property.getValue())));
                        }
                        return data;
                    }
                });
            }
        });
    }

    public void setProperties(final Map<String, Object> properties, final IPanelCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                boolean written = reply(callback, new Action() {
                    @Override
                    public Object apply(CloudStore.Device device) {
                        device.properties.putAll(properties);
                        return null;
                    }
                });
                if (written) {
                    Map<String, Object> msg = new HashMap<>();
                    msg.put("iotId", iotId);
                    msg.put("items", properties);
                    ChannelManager.getInstance().push("/thing/properties", new JSONObject(msg).toString());
                }
            }
        });
    }

    /** Starts formatting the card: its status is 3 until the format ends, then 1 with the card empty. */
    public void formatStorageMedium(final IPanelCallback callback) {
        Map<String, Object> params = params();
        params.put("identifier", "FormatStorageMedium");
        params.put("args", new JSONObject());
        IPCManager.send("/thing/service/invoke", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                callback.onComplete(false, e);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Map<String, Object> result = new HashMap<>();
                result.put("code", response.getCode());
                result.put("data", response.getData());
                callback.onComplete(true, new JSONObject(result).toString());
            }
        });
    }

    /** Answers with the plan bound to the camera, its time template included, or code 9116. */
    public void getEventRecordPlan2Dev(IoTCallback callback) {
        IPCManager.send("/vision/customer/eventrecord/plan/getbyiotid", params(), callback);
    }

    /** Binds the plan to the camera; answers with true. */
    public void addEventRecordPlan2Dev(String planId, int type, IoTCallback callback) {
        Map<String, Object> params = params();
        params.put("planId", planId);
        IPCManager.send("/vision/customer/eventrecord/plan/device/bind", params, callback);
    }

    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        return params;
    }

    /** The SD card's recordings that overlap begin to end (epoch seconds), as the TimeList. */
    public void queryCardRecordList(final int begin, final int end, int unused, int unused2, final IPanelCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                reply(callback, new Action() {
                    @Override
                    public Object apply(CloudStore.Device device) throws JSONException {
                        JSONArray list = new JSONArray();
                        for (CloudStore.Record record : device.cardRecords) {
                            if (record.beginTime <= end && record.endTime >= begin) {
                                list.put(new JSONObject().put("FileName", record.fileName).put("Type", record.recordType)
                                        .put("BeginTime", record.beginTime).put("EndTime", record.endTime));
                            }
                        }
                        return new JSONObject().put("TimeList", list);
                    }
                });
            }
        });
    }

    /** The camera's pictures from begin to end (ms), size of them from start. */
    public void queryDevPictureFileList(final long begin, final long end, final int start, final int size, int type,
                                        int unused, final IoTCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                JSONArray list = new JSONArray();
                CloudStore store = CloudStore.get();
                synchronized (store) {
                    CloudStore.Device device = store.device(iotId);
                    if (device == null) {
                        callback.onFailure(null, new IllegalArgumentException("unknown device " + iotId));
                        return;
                    }
                    for (Map.Entry<String, Long> picture : device.pictures.entrySet()) {
                        if (picture.getValue() >= begin && picture.getValue() <= end && list.length() < start + size) {
                            try {
                                list.put(new JSONObject().put("picId", picture.getKey()).put("iotId", iotId)
                                        .put("picCreateTime", String.valueOf(picture.getValue()))
                                        .put("thumbUrl", CloudStore.BLANK_PICTURE));
                            } catch (JSONException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    }
                }
                for (int i = 0; i < start && list.length() > 0; i++) {
                    list.remove(0);
                }
                callback.onResponse(null, new IoTResponse(CloudStore.OK, list, "success"));
            }
        });
    }

    interface Action {
        Object apply(CloudStore.Device device) throws JSONException;
    }

    /**
     * Runs the action on the camera and answers with its data, or with why it could not run; true
     * when it ran.
     */
    boolean reply(IPanelCallback callback, Action action) {
        CloudStore store = CloudStore.get();
        Object result;
        boolean online;
        synchronized (store) {
            CloudStore.Device device = store.device(iotId);
            if (device == null) {
                callback.onComplete(false, "unknown device " + iotId);
                return false;
            }
            online = device.status == 1;
            try {
                result = online
                        ? new JSONObject().put("code", CloudStore.OK).put("data", action.apply(device))
                        : new JSONObject().put("code", OFFLINE).put("message", "device offline");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        callback.onComplete(true, result.toString());
        return online;
    }
}
