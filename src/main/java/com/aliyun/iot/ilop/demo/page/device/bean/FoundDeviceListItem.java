/*
 * A holder with public fields and no logic. discoveryType records which search reported the
 * camera, and deviceInfo holds what that search returned.
 */
package com.aliyun.iot.ilop.demo.page.device.bean;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;

/**
 * A camera found on the local network, waiting its turn to be bound.
 */
public class FoundDeviceListItem {
    public String deviceStatus;
    public DiscoveryType discoveryType;
    public DeviceInfo deviceInfo;
    public String deviceName;
    public String productKey;
    public String token;
}
