package com.aliyun.iot.ilop.demo.utils;

import android.content.Context;

import com.globalpat.philipscamera.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the update server, whose address is the setting update_info_url, for the newest version: a
 * JSON object with versionCode and url. Blocks, so it runs off the UI thread.
 */
public class UpdateInfoService {
    private final Context context;

    public UpdateInfoService(Context context) {
        this.context = context;
    }

    public UpdateInfo getUpdateInfo() throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.update_info_url)).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            return new UpdateInfo(json.getInt("versionCode"), json.getString("url"));
        } finally {
            connection.disconnect();
        }
    }
}
