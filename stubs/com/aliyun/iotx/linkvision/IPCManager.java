/*
 * Stand-in for the camera SDK's entry point, which no registry serves. getDevice hands out the
 * device stand-in of a camera of the cloud stand-in; the time-template and event-record-plan calls
 * ask the cloud stand-in through the IoT API client.
 */
package com.aliyun.iotx.linkvision;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvision.linkvisionapi.bean.TimeSection;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IPCManager {
    private static final IPCManager INSTANCE = new IPCManager();

    public static IPCManager getInstance() {
        return INSTANCE;
    }

    public IPCDevice getDevice(String iotId) {
        return new IPCDevice(iotId);
    }

    /** Opens the camera's panel; fails for a camera the cloud does not know. */
    public IPCDevice getDevice(final String iotId, final IPanelCallback callback) {
        IPCDevice device = new IPCDevice(iotId);
        IPCDevice.answer(new Runnable() {
            @Override
            public void run() {
                boolean known = CloudStore.get().device(iotId) != null;
                callback.onComplete(known, known ? "{\"code\":200}" : "{\"code\":404}");
            }
        });
        return device;
    }

    /** Answers with the new template's id. */
    public void createTimeTemplate(String name, boolean allDay, List<TimeSection> sections, IoTCallback callback) {
        send("/vision/customer/timetemplate/create", template(name, allDay, sections), callback);
    }

    /** Answers with true once the template holds the new sections. */
    public void updateTimeTemplate(String templateId, String name, boolean allDay, List<TimeSection> sections, IoTCallback callback) {
        Map<String, Object> params = template(name, allDay, sections);
        params.put("templateId", templateId);
        send("/vision/customer/timetemplate/update", params, callback);
    }

    /** Makes a plan that records eventType events by the template; answers with the plan's id. */
    public void setEventRecordPlan(String name, String eventType, int preRecordDuration, int recordDuration, String templateId, final IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("eventTypeList", Collections.singletonList(Integer.parseInt(eventType)));
        params.put("preRecordDuration", preRecordDuration);
        params.put("recordDuration", recordDuration);
        params.put("templateId", templateId);
        send("/vision/customer/eventrecord/plan/set", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                callback.onResponse(request, response.getCode() != CloudStore.OK ? response
                        : new IoTResponse(response.getCode(), ((JSONObject) response.getData()).optString("planId"), response.getMessage()));
            }
        });
    }

    private static Map<String, Object> template(String name, boolean allDay, List<TimeSection> sections) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (TimeSection section : sections) {
            Map<String, Object> item = new HashMap<>();
            item.put("mday", section.getMday());
            item.put("begin", section.getBegin());
            item.put("end", section.getEnd());
            list.add(item);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("isAllDay", allDay ? 1 : 0);
        params.put("timeSectionList", list);
        return params;
    }

    static void send(String path, Map<String, Object> params, IoTCallback callback) {
        IoTRequest request = new IoTRequestBuilder().setPath(path).setScheme(Scheme.HTTPS).setApiVersion("2.0.0")
                .setAuthType("iotAuth").setParams(params).build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }
}
