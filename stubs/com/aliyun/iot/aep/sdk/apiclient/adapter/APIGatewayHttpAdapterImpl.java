/*
 * Stand-in for the IoT API gateway's HTTP adapter, which no registry serves.
 */
package com.aliyun.iot.aep.sdk.apiclient.adapter;

import android.content.Context;

import com.aliyun.iot.aep.sdk.IoTSmart;

public class APIGatewayHttpAdapterImpl {
    /** The app key that IoTSmart was initialised with for this auth code. */
    public static String getAppKey(Context context, String authCode) {
        // authCode is ignored here, unlike the real adapter, which looks the key up for the given
        // auth code.
        return IoTSmart.getAppKey();
    }
}
