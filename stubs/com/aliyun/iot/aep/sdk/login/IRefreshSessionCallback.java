/*
 * Stand-in for the IoT platform SDK's session-refresh callback, which no registry serves.
 */
package com.aliyun.iot.aep.sdk.login;

public interface IRefreshSessionCallback {
    void onRefreshFailed();

    void onRefreshSuccess();
}
