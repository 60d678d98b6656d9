/*
 * Stand-in for the IoT platform SDK's login callback, which no registry serves.
 */
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String error);
}
