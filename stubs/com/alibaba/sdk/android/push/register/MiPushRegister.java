/*
 * Stand-in for a phone maker's push channel, which is not rebuilt here: registering does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
