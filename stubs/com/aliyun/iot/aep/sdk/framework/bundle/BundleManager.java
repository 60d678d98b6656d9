/*
 * Stand-in for the IoT app framework's bundle manager, which no registry serves. It reads the
 * app's page configuration from the asset PAGE_CONFIG (a JSON object with a
 * "navigationConfigures" array) and hands it to the register callback. Without that asset there
 * is nothing to register.
 */
package com.aliyun.iot.aep.sdk.framework.bundle;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class BundleManager {
    public static final String PAGE_CONFIG = "page_configure.json";

    public static void init(Application application, IBundleRegister register) {
        String json;
        try (InputStream in = application.getAssets().open(PAGE_CONFIG)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
            }
            json = out.toString("UTF-8");
        } catch (IOException e) {
            return;
        }
        try {
            JSONArray items = new JSONObject(json).getJSONArray("navigationConfigures");
            PageConfigure pageConfigure = new PageConfigure();
            pageConfigure.navigationConfigures = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                PageConfigure.NavigationConfigure config = new PageConfigure.NavigationConfigure();
                config.navigationCode = item.optString("navigationCode", null);
                config.navigationIntentUrl = item.optString("navigationIntentUrl", null);
                config.navigationIntentAction = item.optString("navigationIntentAction", null);
                config.navigationIntentCategory = item.optString("navigationIntentCategory", null);
                pageConfigure.navigationConfigures.add(config);
            }
            register.registerPage(application, pageConfigure);
        } catch (JSONException e) {
            throw new IllegalStateException("bad " + PAGE_CONFIG, e);
        }
    }
}
