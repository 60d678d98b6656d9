/*
 * Stand-in for the IoT API gateway client's scheme type, which no registry serves.
 */
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
    HTTP,
    HTTPS
}
