/*
 * Stand-in for a phone maker's push channel, which is not rebuilt here: registering does nothing.
 */
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
