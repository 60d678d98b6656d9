/*
 * Stand-in for the IoT app framework's router, which no registry serves. toUrl takes a page's
 * code or URL, as RouterExternal registered them, and hands it to that page's handler; an unknown
 * page opens nothing.
 */
package com.aliyun.iot.aep.component.router;

import android.content.Context;
import android.os.Bundle;

import com.aliyun.iot.aep.routerexternal.RouterExternal;

public class Router {
    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    /** Opens the page; false when no page is registered under it. */
    public boolean toUrl(Context context, String url, Bundle bundle) {
        String target = RouterExternal.getInstance().urlOf(url);
        IUrlHandler handler = RouterExternal.getInstance().handlerOf(target);
        if (handler == null) {
            return false;
        }
        handler.onUrlHandle(context, target, bundle, false, 0);
        return true;
    }
}
