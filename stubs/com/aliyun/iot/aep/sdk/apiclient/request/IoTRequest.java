/*
 * Stand-in for the IoT API gateway client's request, which no registry serves.
 */
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.Collections;
import java.util.Map;

public class IoTRequest {
    private final String path;
    private final Scheme scheme;
    private final String apiVersion;
    private final String authType;
    private final String host;
    private final Map<String, Object> params;

    IoTRequest(String path, Scheme scheme, String apiVersion, String authType, String host, Map<String, Object> params) {
        this.path = path;
        this.scheme = scheme;
        this.apiVersion = apiVersion;
        this.authType = authType;
        this.host = host;
        this.params = params == null ? Collections.<String, Object>emptyMap() : params;
    }

    public String getPath() {
        return path;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getAuthType() {
        return authType;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
