/*
 * Stand-in for the IoT API gateway client, which no registry serves. Instead of the cloud it asks
 * CloudStore, on a background thread, as the real client answers off the UI thread.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IoTAPIClientImpl implements IoTAPIClient {
    private static final IoTAPIClientImpl INSTANCE = new IoTAPIClientImpl();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private String language;

    public static IoTAPIClientImpl getInstance() {
        return INSTANCE;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public void send(final IoTRequest request, final IoTCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Every request gets onResponse here and never onFailure, unlike the real client,
                // which reports network failures through onFailure.
                callback.onResponse(request, CloudStore.get().handle(request));
            }
        });
    }
}
