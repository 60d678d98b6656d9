/*
 * Stand-in for the device-center SDK's kinds of discovery, which no registry serves.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
    /** A camera online on the phone's local network. */
    LOCAL_ONLINE_DEVICE
}
