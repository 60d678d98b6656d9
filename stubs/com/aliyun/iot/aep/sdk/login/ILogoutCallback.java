/*
 * Stand-in for the IoT platform SDK's logout callback, which no registry serves.
 */
package com.aliyun.iot.aep.sdk.login;

public interface ILogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String error);
}
