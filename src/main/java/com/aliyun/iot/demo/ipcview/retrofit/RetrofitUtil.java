package com.aliyun.iot.demo.ipcview.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.demo.ipcview.IPCViewHelper;
import com.aliyun.iot.demo.ipcview.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The vendor server's REST interfaces, at the address of the setting vendor_api_url. Answers come
 * on the main thread, as a phone's Retrofit gives them.
 */
public class RetrofitUtil {
    public static <T> T getAPI(Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(IPCViewHelper.getInstance().getContext().getString(R.string.vendor_api_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(api);
    }
}
