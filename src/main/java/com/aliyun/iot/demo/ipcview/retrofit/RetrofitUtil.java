/*
 * Each call builds a new Retrofit proxy that parses JSON with Gson; nothing is cached, so a caller
 * that wants to reuse a proxy must keep it.
 */
package com.aliyun.iot.demo.ipcview.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.demo.ipcview.IPCViewHelper;
import com.aliyun.iot.demo.ipcview.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * REST interfaces: the vendor server's at the address of the setting vendor_api_url, or another
 * server's. Answers come on the main thread, as a phone's Retrofit gives them.
 */
public class RetrofitUtil {
    public static <T> T getAPI(Class<T> api) {
        return getAPI(IPCViewHelper.getInstance().getContext().getString(R.string.vendor_api_url), api);
    }

    public static <T> T getAPI(String baseUrl, Class<T> api) {
        // Retrofit requires the base URL to end in "/". Each answer is posted to a main-looper
        // handler, so callbacks may touch views.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(api);
    }
}
