/*
 * Classifies the device's network as WIFI, MOBILE or NONE, using per-type NetworkInfo lookups
 * before Android 5.0 and a scan of all known networks from 5.0 on.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkUtil {
    public static final NetworkStateEnum getCurrentNetworkState(Context ctx) {
        NetworkStateEnum networkType = NetworkStateEnum.NONE;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connMgr = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Both lookups must return non-null for any result other than NONE; then a connected
            // Wi-Fi gives WIFI whatever mobile's state, and a connected mobile gives MOBILE only
            // when Wi-Fi is disconnected.
            if ((wifiNetworkInfo != null && wifiNetworkInfo.isConnected())
                    && (mobileNetworkInfo != null && mobileNetworkInfo
                    .isConnected())) {
                networkType = NetworkStateEnum.WIFI;
            } else if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()
                    && mobileNetworkInfo != null
                    && !mobileNetworkInfo.isConnected()) {
                networkType = NetworkStateEnum.WIFI;
            } else if (wifiNetworkInfo != null && !wifiNetworkInfo.isConnected()
                    && mobileNetworkInfo != null
                    && mobileNetworkInfo.isConnected()) {
                networkType = NetworkStateEnum.MOBILE;
            }
        } else {
            ConnectivityManager connMgr = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            Network[] networks = connMgr.getAllNetworks();
            NetworkInfo networkInfo;
            // Only each network's type is read, and a later network overwrites an earlier one, so
            // the result follows the last Wi-Fi or mobile entry in the array: [Wi-Fi, mobile]
            // gives MOBILE. An empty array leaves NONE.
            for (Network network : networks) {
                networkInfo = connMgr.getNetworkInfo(network);
                if (networkInfo != null) {
                    if (networkInfo.getType() == (ConnectivityManager.TYPE_MOBILE)) {
                        networkType = NetworkStateEnum.MOBILE;
                    }
                    if (networkInfo.getType() == (ConnectivityManager.TYPE_WIFI)) {
                        networkType = NetworkStateEnum.WIFI;
                    }
                }
            }
        }
        return networkType;
    }
}
