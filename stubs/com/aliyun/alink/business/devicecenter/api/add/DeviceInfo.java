/*
 * Stand-in for the device-center SDK's found-device record, which no registry serves: the camera
 * that discovery found on the local network and the bind token it reported.
 */
package com.aliyun.alink.business.devicecenter.api.add;

public class DeviceInfo {
    public String productKey;
    public String deviceName;
    public String token;
}
