/*
 * Two chained cloud calls fetch a camera snapshot. triggerPicture invokes the device service and,
 * on a 200 reply, hands the returned pictureId to receivePicture, which queries the picture list
 * and passes on the first picture's URL. Both calls go through send, which builds an HTTPS request
 * with iotAuth. A failed trigger reports onTriggerPicFailure and never starts the query; a
 * successful one calls onTriggerPicSuccess before the query begins.
 */
package com.aliyun.iot.demo.ipcview.utils;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks a camera for a snapshot (its service TriggerPicCapture), then the cloud for the picture's
 * address. The listener hears of each step; its calls come off the UI thread.
 */
public class RequestSnapUtil {

    public interface OnIoCallBackListener {
        void onTriggerPicSuccess(String triggerResult);

        void onTriggerPicFailure();

        void onRecvPicSuccess(String url);

        void onRecvPicFailure();
    }

    public void triggerPicture(final String iotId, final OnIoCallBackListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("identifier", "TriggerPicCapture");
        // The service takes no input arguments, so args is an empty map.
        params.put("args", new HashMap<String, Object>());
        send("/thing/service/invoke", "1.0.2", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                listener.onTriggerPicFailure();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // A transport failure and a non-200 code both end the chain with
                // onTriggerPicFailure.
                if (response.getCode() != 200) {
                    listener.onTriggerPicFailure();
                    return;
                }
                String pictureId = ((JSONObject) response.getData()).optString("pictureId");
                listener.onTriggerPicSuccess(pictureId);
                receivePicture(iotId, pictureId, listener);
            }
        });
    }

    private void receivePicture(String iotId, String pictureId, final OnIoCallBackListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        // The query takes a list of ids but only one is sent, so only the first entry of
        // pictureList is read.
        params.put("pictureIdList", Collections.singletonList(pictureId));
        params.put("type", 0);
        send("/vision/customer/picture/querybyids", "2.0.0", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                listener.onRecvPicFailure();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                try {
                    // A non-200 code, an empty pictureList or a missing key all end at
                    // onRecvPicFailure below; the JSONException is only printed.
                    if (response.getCode() == 200) {
                        listener.onRecvPicSuccess(((JSONObject) response.getData())
                                .getJSONArray("pictureList").getJSONObject(0).getString("pictureUrl"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listener.onRecvPicFailure();
            }
        });
    }

    private static void send(String path, String apiVersion, Map<String, Object> params, IoTCallback callback) {
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setScheme(Scheme.HTTPS)
                .setApiVersion(apiVersion)
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // A new client factory is made for every request; the callback runs when the reply or the
        // failure arrives.
        new IoTAPIClientFactory().getClient().send(request, callback);
    }
}
